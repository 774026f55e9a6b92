package com.alvarel.caterpillar.analytics

import com.alvarel.caterpillar.analytics.implementation.room.EventDatabaseWrap

internal class BatchReadyCoroutine(
    private val wrapper: EventDatabaseWrap,
    private val appKey: String,
    private val events: List<HoneycombSignal>
) {
    /**
     * Writes the whole event list as one batch under appKey through the wrapper's batchWriter.
     */
    suspend operator fun invoke() {
        wrapper.batchWriter.submitTask(
            StoreBatchTask(
                wrapper.database, wrapper.serializer, appKey, events
            )
        )
    }
}
