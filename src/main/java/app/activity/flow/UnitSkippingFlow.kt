/*
 * Wraps a Flow and drops every emission that is a Unit instance, such as configState's initial
 * Unit, passing all other values on unchanged.
 */
package app.activity.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitSkippingFlow<T>(val flow: Flow<T>) : Flow<T> {

    class UnitSkippingCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A runtime instance check, so it still works when T is Any.
            if (value !is Unit) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(
            UnitSkippingCollector(
                collector
            )
        )
    }
}
