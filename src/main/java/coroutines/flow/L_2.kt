package coroutines.flow

/**
 * a is a suspending block whose receiver is a collector of T.
 */
class L_2<T>(
    @JvmField val a: suspend f_2<in T>.() -> Unit
) : a_2<T>()
