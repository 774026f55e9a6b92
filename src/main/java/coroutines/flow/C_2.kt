package coroutines.flow

class C_2<T>(@JvmField val a: f_2<T>) : f_2<T?> {

    override suspend fun emit(value: T?) {
        // Null values are dropped silently; only non-null values reach a.
        if (value != null) a.emit(value)
    }
}
