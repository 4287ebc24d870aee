/*
 * Lists the four kinds of event that EventSink.dispatchEvent accepts.
 */
package app.sdk.api.event.type

/** 事件类型。 */
enum class EventType {
    STATE,
    SHOW,
    CLICK,
    AD
}
