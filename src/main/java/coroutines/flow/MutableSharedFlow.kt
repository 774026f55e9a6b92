/*
 * Lets producers push values into a shared flow; as a FlowCollector it can also be the target of
 * another flow's collect.
 */
package coroutines.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Values arrive through the suspending emit or through the non-suspending c, which returns a
 * Boolean.
 */
interface MutableSharedFlow<T> : SharedFlow<T>, FlowCollector<T> {
    override suspend fun emit(value: T)
    fun c(value: T): Boolean
}
