/*
 * Declares a memberless delegate type with owner and value parameters, which ObservableProperty
 * implements.
 */
package observable

interface PropertyDelegate<T, V>
