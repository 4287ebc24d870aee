package app.activity.flow

import app.privacy.advance.model.AdvanceCfg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every element of the source flow on as an AdvanceCfg.
class MappedFlow(private val source: Flow<*>) :
    Flow<AdvanceCfg> {
    /**
     * Elements are cast one by one as they are collected; nothing is buffered or filtered.
     */
    override suspend fun collect(collector: FlowCollector<AdvanceCfg>) {
        source.collect(MappedFlowCollector<Any?>(collector))
    }
}
