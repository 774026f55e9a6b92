/*
 * A no-argument function object whose one shared instance serves wherever a factory yielding null
 * is expected.
 */
package coroutines.flow

/**
 * Always returns null; E_2 passes the shared instance e.
 */
class NullArrayFactory : () -> Any? {

    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val e = NullArrayFactory()
    }
}
