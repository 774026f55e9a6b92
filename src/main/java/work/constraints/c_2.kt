package work.constraints

import U0.u_2

/**
 * Implementations receive work specs as a typed list or an unchecked ArrayList.
 */
interface c_2 {
    fun f(workSpecs: List<u_2>)
    fun c(workSpecs: ArrayList<*>)
}
