// Stand-in for an obfuscated kotlinx-coroutines internal, the flow (coroutines.flow.e_2): only the members this project calls.
package coroutines.flow

interface e_2<out T> {
    suspend fun collect(collector: f_2<T>)
}
