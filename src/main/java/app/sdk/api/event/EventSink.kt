/*
 * Declares an SdkModule that receives named events with attribute maps, each tagged by an
 * EventType.
 */
package app.sdk.api.event

import app.sdk.api.event.type.EventType
import app.core.sdk.tracker.SdkModule

/** 接收事件的回调接口。 */
interface EventSink : SdkModule {
    fun onDestroy()

    /**
     * 将事件（名称 + 属性）分发给注册的监听器。
     */
    fun dispatchEvent(name: String, value: Map<String, Any?>, type: EventType, synchronous: Boolean)
}
