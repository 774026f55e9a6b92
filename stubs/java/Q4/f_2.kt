// Stand-in for an obfuscated kotlinx-coroutines internal, the flow collector (Q4.f_2): only the members this project calls.
package Q4

interface f_2<in T>
