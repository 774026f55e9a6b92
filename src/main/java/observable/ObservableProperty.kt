package observable

import I4.i_2

abstract class ObservableProperty<V>(initialValue: V) : PropertyDelegate<Any?, V> {

    private var value = initialValue

    open fun beforeChange(property: i_2<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: i_2<*>, oldValue: V, newValue: V) {}

    open fun getValue(thisRef: Any?, property: i_2<*>): V {
        return value
    }

    open fun setValue(thisRef: Any?, property: i_2<*>, value: V) {
        val oldValue = this.value
        // A false veto leaves the stored value unchanged and skips afterChange.
        if (!beforeChange(property, oldValue, value)) return
        this.value = value
        // Runs only after the store, so getValue already returns the new value here.
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
