// Stand-in for an obfuscated kotlinx-coroutines internal, a flow (Q4.I): only the members this project calls.
package Q4

interface I<out T> : kotlinx.coroutines.flow.Flow<T>
