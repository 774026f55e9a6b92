/*
 * Tests end to end that screen visits produce analytics events that reach the test server's
 * collector, and that a failed upload leaves a batch in the database with a retry counted. It logs
 * in, opens About Us from the menu, and polls until the health report arrives and the event table
 * is empty. It then checks event names, app id, session id, screens and request fields. Next it
 * stops the server, finishes the current screen, and advances the looper clock until the stored
 * batch shows a retry.
 */
package com.alvarel.caterpillar.analytics

import com.alvarel.caterpillar.analytics.implementation.room.EventDatabaseWrap
import `in`.selrifen.nihands.AppTest
import `in`.selrifen.nihands.ui.activity.AboutusActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * App starts analytics; the app's own screens log the session and screen events, which WorkManager uploads to the
 * backend's collector. Analytics is one per process, tied to the first App: this class runs in a JVM of its own.
 */
class AnalyticsUploadTest : AppTest() {

    /** Runs the main looper (moving its clock by advanceMs) until the condition holds. */
    private fun waitUntil(advanceMs: Long = 0, condition: () -> Boolean) {
        // Real time bounds the wait at 90 seconds, independently of the looper clock that
        // advanceMs moves.
        val deadline = System.currentTimeMillis() + 90_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            host.idleFor(advanceMs)
            Thread.sleep(100)
        }
    }

    @Test
    fun screenEventsReachTheCollectorThenAFailedUploadCountsARetry() {
        val main = startLoggedIn()
        tapMenu(main, "About Us")
        host.waitFor(AboutusActivity::class.java)
        val dao = EventDatabaseWrap.Factory.getInstance(RuntimeEnvironment.getApplication()).database.batchedEventDao()
        // A local helper re-queried on each poll; null means no event row is left.
        fun row() = runBlocking(Dispatchers.IO) { dao.getNextEvent(Long.MAX_VALUE) }

        val collector = server.collector()
        // Uploaded rows are deleted: the table is empty once the run has reported.
        waitUntil { collector.received().any { it.name == "event_health_report" } && row() == null }
        // Only events carrying an app id are kept for the checks below.
        val stored = collector.received().filter { it.appId != null }
        val names = stored.map { it.name }
        assertTrue(names.toString(), names.containsAll(listOf("session_start", "first_open", "activity_created", "activity_resumed")))
        assertEquals(setOf("nihands"), stored.map { it.appId }.toSet())
        // Every kept event carries the same sid, so all came from one session.
        assertEquals(1, stored.map { it.signal.get("sid").asString }.toSet().size)
        val screens = stored.filter { it.name == "activity_resumed" }
            .map { it.signal.getAsJsonObject("params").getAsJsonObject("ep").get("activity").asString }
        // Sorted, so the order in which the three screens resumed does not matter.
        assertEquals(listOf("AboutusActivity", "MainActivity", "Splash"), screens.sorted())
        assertEquals(main.packageName, stored[0].request.getAsJsonObject("app").get("pn").asString)
        assertEquals("android", stored[0].request.getAsJsonObject("device").get("platform").asString)
        val report = collector.received().first { it.name == "event_health_report" }
        assertEquals("success", report.signal.getAsJsonObject("params").get("result").asString)

        // With the collector down, the next batch stays, marked FAILED with a raised retry count.
        server.stop()
        // Finishing the current screen gives a new batch to upload while the server is down.
        host.current().finish()
        // The retries of the failed call wait on the main looper's clock.
        waitUntil(advanceMs = 5_000) { (row()?.retryCount ?: 0) > 0 }
        // Exactly one retry is expected, and the row's status must be FAILED.
        val failed = row()!!
        assertEquals(1, failed.retryCount)
        assertEquals(BatchedEventRecord.RecordStatus.FAILED, failed.status)
    }
}
