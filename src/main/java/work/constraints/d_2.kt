@file:JvmName("d_2")

package work.constraints

import androidx.work.Logger

/**
 * Shared log tag, built once with the logger's standard prefix.
 */
@JvmField
val a: String = Logger.tagWithPrefix("WorkConstraintsTracker")
