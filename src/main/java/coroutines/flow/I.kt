package coroutines.flow

/**
 * Adds a readable and writable current value, plus d, which takes an expected value and an update
 * value.
 */
interface I<T> : U_2<T>, H_2<T> {
    override fun getValue(): T
    fun setValue(value: T)
    fun d(expect: T, update: T): Boolean
}
