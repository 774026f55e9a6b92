package coroutines.flow

/**
 * Values arrive through the suspending emit or through the non-suspending c, which returns a
 * Boolean.
 */
interface H_2<T> : M_2<T>, f_2<T> {
    override suspend fun emit(value: T)
    fun c(value: T): Boolean
}
