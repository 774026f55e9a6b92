// Stand-in for an obfuscated kotlinx-coroutines internal, a forwarding collector (Q4.C_2): only the members this project calls.
package Q4

class C_2(@Suppress("UNUSED_PARAMETER") collector: f_2<Any?>) : f_2<Any?>
