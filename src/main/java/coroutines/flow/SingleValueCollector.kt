/*
 * Stores the one value of a flow in a shared Ref that must start as R4.s_2.a, compared by
 * identity. Emitting 7 sets element to 7, and a second emit throws.
 */
package coroutines.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SingleValueCollector<T>(@JvmField val a: Ref.ObjectRef<Any?>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the first value is stored; once the ref holds anything but R4.s_2.a, emitting
        // throws.
        if (a.element !== R4.s_2.a) {
            throw IllegalArgumentException("Flow has more than one element")
        }

        a.element = value
    }
}
