/*
 * Forwards each value to the wrapped collector cast to AdvanceCfg; values of another type, or
 * null, make the cast throw.
 */
package app.activity.flow

import app.privacy.advance.model.AdvanceCfg
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector<T>(private val collector: FlowCollector<AdvanceCfg>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value as AdvanceCfg)
    }
}
