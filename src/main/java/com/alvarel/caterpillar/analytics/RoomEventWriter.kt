/*
 * Persists each signal under its key through the Room database wrapper. Both the companion and
 * Factory build a new writer around the wrapper that EventDatabaseWrap.Factory returns for the
 * context.
 */
package com.alvarel.caterpillar.analytics

import android.content.Context
import com.alvarel.caterpillar.analytics.implementation.room.EventDatabaseWrap

internal class RoomEventWriter(private val database: EventDatabaseWrap) : EventSink {
    override suspend fun dispatch(key: String, signal: HoneycombSignal) {
        database.saveSignal(key, signal)
    }

    object Factory {
        fun create(context: Context) = RoomEventWriter(EventDatabaseWrap.Factory.getInstance(context))
    }

    companion object {
        fun getInstance(context: Context) = Factory.create(context)
    }
}
