package app.rx.observer

interface Observer2
{
    // Success callback; value may be null.
    fun onResult(value: Any?)
    fun onFailure(error: Any?)
}
