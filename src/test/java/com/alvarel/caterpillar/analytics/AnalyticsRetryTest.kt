package com.alvarel.caterpillar.analytics

import com.alvarel.caterpillar.analytics.implementation.room.EventDatabaseWrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.ServerSocket

/** With the collector down, the stored batch stays, marked FAILED with a raised retry count. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsRetryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtStoppedCollector() {
            val port = ServerSocket(0, 0, InetAddress.getByName("127.0.0.1")).use { it.localPort }
            System.setProperty("nihands.baseUrl", "http://127.0.0.1:$port/")
        }
    }

    @Test
    fun failedUploadKeepsTheRowAndCountsARetry() {
        val app = RuntimeEnvironment.getApplication()
        waitUntil { !app.getSharedPreferences("hcmb_pref", 0).getBoolean("FIRST_OPEN", true) }
        Robolectric.buildActivity(FirstScreen::class.java).setup()

        val dao = EventDatabaseWrap.Factory.getInstance(app).database.batchedEventDao()
        fun row() = runBlocking(Dispatchers.IO) { dao.getNextEvent(Long.MAX_VALUE) }
        // The retries of the failed call wait on the main looper's clock.
        waitUntil(advanceMs = 5_000) { (row()?.retryCount ?: 0) > 0 }
        val row = row()!!
        assertEquals(1, row.retryCount)
        assertEquals(BatchedEventRecord.RecordStatus.FAILED, row.status)
    }
}
