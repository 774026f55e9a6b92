/*
 * The Room database class whose single accessor, batchedEventDao, is the only way storage and sync
 * code reaches batched_events.
 */
package com.alvarel.caterpillar.analytics.implementation.room

import androidx.room.RoomDatabase
import com.alvarel.caterpillar.analytics.BatchedEventDao

/** The Room database of the stored event batches; Room.databaseBuilder finds its implementation, BatchedEventDatabase_Impl (written by this project). */
abstract class BatchedEventDatabase : RoomDatabase() {
    abstract fun batchedEventDao(): BatchedEventDao
}
