/*
 * Exposes a MutableStateFlow through a read-only type. Collection and getValue are delegated to a,
 * and the wrapper adds no setter of its own.
 */
package coroutines.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.BufferOverflow

class ReadonlyStateFlow<T>(@JvmField val a: MutableStateFlow<T>) : U_2<T>, Flow<T>, R4.p_2<T> {

    override fun b(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<T> {
        // Capacity 0, 1 or -2 with DROP_OLDEST returns this unchanged; every other combination is
        // wrapped by P_2.f.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && overflow == BufferOverflow.DROP_OLDEST) {
            return this
        }
        return P_2.f(this, context, capacity, overflow)
    }

    /**
     * Collecting this wrapper collects a itself, so its collectors see the same values as a's
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<T>) = a.collect(collector)

    override fun getValue(): T {
        return a.getValue()
    }
}
