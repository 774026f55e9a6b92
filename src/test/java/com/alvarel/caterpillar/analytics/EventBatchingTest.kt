/*
 * Checks that saving ten signals through EventDatabaseWrap leaves exactly one stored row that
 * holds all ten. An in-memory Room database that allows main-thread queries backs the wrapper.
 * rows() reads every row back as a status and a signal count, and save() feeds signals named e0,
 * e1 and so on.
 */
package com.alvarel.caterpillar.analytics

import androidx.room.Room
import com.alvarel.caterpillar.analytics.implementation.room.BatchedEventDatabase
import com.alvarel.caterpillar.analytics.implementation.room.EventDatabaseWrap
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signals are stored as one batched_events row (status CREATED) per 10 signals (the upload test covers the idle flush). */
@RunWith(RobolectricTestRunner::class)
class EventBatchingTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BatchedEventDatabase::class.java)
        .allowMainThreadQueries().build()
    private val wrap = EventDatabaseWrap(database)

    /** (status, number of signals) of each row. */
    private fun rows(): List<Pair<Int, Int>> = database.query("SELECT status, payload FROM batched_events", null).use {
        // Each row's payload is parsed as a JSON array and its size is counted. generateSequence
        // stops at the first null, which comes once the cursor has no next row.
        generateSequence { if (it.moveToNext()) it.getInt(0) to JsonParser.parseString(it.getString(1)).asJsonArray.size() else null }.toList()
    }

    private fun save(count: Int) = repeat(count) { wrap.saveSignal("nihands", HoneycombSignal("e$it", "sid", mapOf<String, Any>())) }

    @Test
    fun tenSignalsMakeOneRowAtOnce() {
        save(10)
        val start = System.currentTimeMillis()
        // Polls every 50 ms for up to 2 s, since the row need not be written by the time save
        // returns. The assertion then expects a single row with status 0 and 10 signals.
        while (rows().isEmpty() && System.currentTimeMillis() - start < 2_000) Thread.sleep(50)
        assertEquals(listOf(0 to 10), rows())
    }
}
