/*
 * Callback pair receiving either a result or a failure, each possibly null.
 */
package app.rx.observer

interface ResultObserver
{
    fun onResult(value: Any?)
    fun onFailure(error: Any?)
}
