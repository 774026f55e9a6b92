/*
 * Serializes one list of signals with the given Gson and stores it as one batched_events row under
 * the app key, then reports success.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.Gson
import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase
import java.util.UUID

internal class StoreBatchTask(
    private val db: BatchedEventDatabase,
    private val gson: Gson,
    private val appKey: String,
    private val list: List<HoneycombSignal>,
) :
    WorkerTask {
    /**
     * The whole list is stored as one JSON record, so an empty list still inserts "[]". The
     * returned id is random and unrelated to the inserted row.
     */
    override suspend fun execute(): JobResult {
        val eventsJson = gson.toJson(list)
        // Only appKey and payload are passed, so every other field takes the constructor's default
        // value.
        val batchedEvent = BatchedEventRecord(appKey = appKey, payload = eventsJson)
        db.batchedEventDao().insertEvent(batchedEvent)
        return JobResult.Success(UUID.randomUUID().toString())
    }

}
