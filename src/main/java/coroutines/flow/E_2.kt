/*
 * A Flow over two sources: the flow constructor stores two flows and a transform, and collect
 * passes them with the collector into a block run in its own scope. collect casts a and b to
 * flows, so it expects the fields set by that constructor.
 */
package coroutines.flow

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class E_2 : Flow<Any?> {
    @JvmField
    val a: Any

    @JvmField
    val b: Any

    @JvmField
    val c: Any

    constructor(masks: List<*>) {
        c = masks
        a = ArrayList<Any?>(masks.size)
        b = ArrayList<Any?>(masks.size)
        // Index i of both a and b comes from masks[i], so the two lists keep the same length and
        // order; an empty list leaves both empty.
        for (i in 0 until masks.size) {
            val shape = (masks[i] as g1.h_2).b
            (a as ArrayList<Any?>).add(c1.k_2(shape.b as List<*>))
            val opacity = (masks[i] as g1.h_2).c
            (b as ArrayList<Any?>).add(opacity.a())
        }
    }

    constructor(
        flow1: Flow<*>,
        flow2: V<*>,
        transform: suspend (Any?, Any?) -> Any?
    ) {
        a = flow1
        b = flow2
        c = transform
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flows = arrayOf<Flow<*>>(a as Flow<*>, b as V<*>)
        val transform = PairTransform(c as suspend (Any?, Any?) -> Any?)
        val block = R4.l_2(flows, NullArrayFactory.e, transform, collector, null)
        // Run the combining block in its own scope, starting it undispatched.
        suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
            val coroutine = R4.n_2<Any?>(uCont, uCont.context)
            A4.a_2.y(coroutine, coroutine, block)
        }
    }
}
