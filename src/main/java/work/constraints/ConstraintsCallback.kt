/*
 * Declares a callback contract over WorkManager work specs with two methods: one takes a typed
 * List<WorkSpec>, the other an ArrayList of any element type.
 */
package work.constraints

import androidx.work.impl.model.WorkSpec

/**
 * Implementations receive work specs as a typed list or an unchecked ArrayList.
 */
interface ConstraintsCallback {
    fun f(workSpecs: List<WorkSpec>)
    fun c(workSpecs: ArrayList<*>)
}
