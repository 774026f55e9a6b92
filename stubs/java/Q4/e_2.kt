// Stand-in for an obfuscated kotlinx-coroutines internal, the flow (Q4.e_2): only the members this project calls.
package Q4

interface e_2<out T> {
    suspend fun collect(collector: f_2<T>)
}
