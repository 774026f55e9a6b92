package coroutines.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * block is a suspending block whose receiver is a collector of T.
 */
class SafeFlow<T>(
    @JvmField val block: suspend FlowCollector<in T>.() -> Unit
) : a_2<T>()
