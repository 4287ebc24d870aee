/*
 * Keeps a single shared, nullable EventSink in a static companion field.
 */
package app.sdk.api.event

/** 持有已注册的事件监听器。 */
class ListenerHolder {
    companion object {
        /** 已注册的事件监听器。 */
        @JvmField
        var listener: EventSink? = null
    }
}
