/*
 * Readers call getValue for the current value; writers may use setValue or the emit and c calls
 * from MutableSharedFlow.
 */
package coroutines.flow

/**
 * Adds a readable and writable current value, plus d, which takes an expected value and an update
 * value.
 */
interface MutableStateFlow<T> : U_2<T>, MutableSharedFlow<T> {
    override fun getValue(): T
    fun setValue(value: T)
    fun d(expect: T, update: T): Boolean
}
