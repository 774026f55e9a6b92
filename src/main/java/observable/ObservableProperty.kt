/*
 * Holds one value and lets subclasses veto a write in beforeChange and react to an accepted write
 * in afterChange. Reads return the stored value directly.
 */
package observable

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : PropertyDelegate<Any?, V> {

    private var value = initialValue

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    open fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    open fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A veto leaves the value as it was and skips afterChange. For example, a check that
        // rejects negatives keeps 5 when -1 is written.
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
