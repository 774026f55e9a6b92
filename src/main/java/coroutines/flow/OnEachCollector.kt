/*
 * Decorates a downstream collector with a suspending side action b that runs on every value, in
 * arrival order.
 */
package coroutines.flow

import kotlinx.coroutines.flow.FlowCollector

class OnEachCollector<T>(
    @JvmField val a: FlowCollector<T>,
    @JvmField val b: suspend (T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // b runs before forwarding, so a gets each value only after b returns; if b throws, a
        // never sees it.
        b.invoke(value)
        a.emit(value)
    }
}
