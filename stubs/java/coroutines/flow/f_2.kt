// Stand-in for an obfuscated kotlinx-coroutines internal, the flow collector (coroutines.flow.f_2): only the members this project calls.
package coroutines.flow

interface f_2<in T> {
    suspend fun emit(value: T)
}
