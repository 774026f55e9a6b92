/*
 * Adapts a FlowCollector of T so that a flow of nullable values can be collected into it.
 */
package coroutines.flow

import kotlinx.coroutines.flow.FlowCollector

class NotNullCollector<T>(@JvmField val a: FlowCollector<T>) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // Null values are dropped silently; only non-null values reach a.
        if (value != null) a.emit(value)
    }
}
