// Stand-in for an obfuscated kotlinx-coroutines internal, a forwarding collector (Q4.C_2): only the members this project calls.
package Q4

import coroutines.flow.f_2

class C_2(private val collector: f_2<Any?>) : f_2<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
