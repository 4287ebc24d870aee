/*
 * Dispatches agreement analytics events of three types (show, click and state) to the EventSink
 * kept in the shared ListenerHolder.listener. Each report method fills that shared field from
 * AppContextHolder on first use, so no setup call is needed before reporting.
 */
package app.privacy.events

import app.sdk.api.event.EventSink
import app.sdk.api.event.ListenerHolder
import app.sdk.api.event.type.EventType
import app.base.AppContextHolder

/**
 * Sends events through the uploader service, which is looked up once and cached in [ListenerHolder].
 */
abstract class AgreementEventTracker {

    fun reportShow(eventCode: String, params: Map<String, String>) {
        // If the lookup returns null, the field stays null, this call dispatches nothing, and the
        // next report tries the lookup again.
        if (ListenerHolder.listener == null) {
            ListenerHolder.listener = AppContextHolder.service(EventSink::class.java).get()
        }
        ListenerHolder.listener?.dispatchEvent(eventCode, params, EventType.SHOW, false)
    }

    fun reportClick(eventCode: String, params: Map<String, String>) {
        if (ListenerHolder.listener == null) {
            ListenerHolder.listener = AppContextHolder.service(EventSink::class.java).get()
        }
        ListenerHolder.listener?.dispatchEvent(eventCode, params, EventType.CLICK, false)
    }

    fun reportState(eventCode: String, params: Map<String, String>) {
        if (ListenerHolder.listener == null) {
            ListenerHolder.listener = AppContextHolder.service(EventSink::class.java).get()
        }
        ListenerHolder.listener?.dispatchEvent(eventCode, params, EventType.STATE, false)
    }
}
