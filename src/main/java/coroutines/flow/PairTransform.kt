/*
 * Turns a two-argument suspending function into a transform over an array of values; with l as
 * addition, [2, 3] emits 5 downstream.
 */
package coroutines.flow

import kotlinx.coroutines.flow.FlowCollector

class PairTransform(
    @JvmField val l: suspend (Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(downstream: FlowCollector<Any?>, values: Array<Any?>) {
        // Only the first two values are used, so the array must hold at least two.
        val v1 = values[0]
        val v2 = values[1]
        val r = l.invoke(v1, v2)
        downstream.emit(r)
    }
}
