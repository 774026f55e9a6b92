// Stand-in for an obfuscated kotlinx-coroutines internal, a forwarding collector (Q4.C_2): only the members this project calls.
package Q4

import kotlinx.coroutines.flow.FlowCollector

class C_2(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
