/*
 * Defines one shared log tag for constraint tracking, built by WorkManager's Logger.
 */
@file:JvmName("ConstraintsTag")

package work.constraints

import androidx.work.Logger

@JvmField
val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
