package coroutines.flow

import kotlinx.coroutines.flow.Flow

/**
 * Adds no members; it only narrows Flow as a type.
 */
interface SharedFlow<T> : Flow<T>
