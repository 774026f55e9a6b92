package coroutines.flow

/**
 * Adds no members; it only narrows e_2 as a type.
 */
interface M_2<T> : e_2<T>
