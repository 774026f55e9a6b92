/*
 * Owns the event database and the path from a logged signal to a stored batch. saveSignal hands
 * each signal to EventBatcher. A coroutine started at construction collects the batches it emits
 * and runs BatchReadyCoroutine on each. Factory.getInstance gives one instance per process.
 */
package com.alvarel.caterpillar.analytics.implementation.room

import android.content.Context
import androidx.room.Room
import com.alvarel.caterpillar.analytics.BatchReadyCoroutine
import com.alvarel.caterpillar.analytics.EventBatcher
import com.alvarel.caterpillar.analytics.HoneycombSignal
import com.alvarel.caterpillar.analytics.WorkerManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Batches the signals (EventBatcher) and stores each batch as one row of batched_events, one batch
 * at a time.
 */
internal class EventDatabaseWrap(val database: BatchedEventDatabase) {
    /** Writes the stored batches and reads them back, whole numbers staying whole. */
    val serializer: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val scope = CoroutineScope(Dispatchers.IO)
    val batchWriter = WorkerManager(scope, 1, null)
    private val batcher = EventBatcher()
    @Volatile
    private var appKey = ""

    init {
        // appKey is read when a batch is collected. The batch therefore carries the last key
        // passed to saveSignal, not the key current when its signals were added.
        scope.launch { batcher.batches.collect { BatchReadyCoroutine(this@EventDatabaseWrap, appKey, it)() } }
    }

    fun saveSignal(key: String, signal: HoneycombSignal) {
        appKey = key
        batcher.addEvent(signal)
    }

    object Factory {
        @Volatile
        private var instance: EventDatabaseWrap? = null

        /**
         * Passing applicationContext keeps the singleton from holding an Activity; the database
         * file is named hcmb_events.
         */
        fun getInstance(context: Context): EventDatabaseWrap = instance ?: synchronized(this) {
            instance ?: EventDatabaseWrap(
                Room.databaseBuilder(context.applicationContext, BatchedEventDatabase::class.java, "hcmb_events").build()
            ).also { instance = it }
        }
    }
}
