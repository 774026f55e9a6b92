package coroutines.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * a is a suspending block whose receiver is a collector of T.
 */
class L_2<T>(
    @JvmField val a: suspend FlowCollector<in T>.() -> Unit
) : a_2<T>()
