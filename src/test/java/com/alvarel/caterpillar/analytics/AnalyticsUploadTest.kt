package com.alvarel.caterpillar.analytics

import android.app.Activity
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CollectorHandler
import java.net.InetSocketAddress
import java.time.Duration

class FirstScreen : Activity()

class SecondScreen : Activity()

/** Runs the main looper (and moves its clock by advanceMs) until the condition holds. */
internal fun waitUntil(advanceMs: Long = 0, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 90_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advanceMs))
        Thread.sleep(100)
    }
}

/** The session started by App and two screens reach the collector, decoded, followed by the health report. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsUploadTest {
    companion object {
        private val collector = CollectorHandler()
        private lateinit var server: HttpServer

        @JvmStatic
        @BeforeClass
        fun startCollector() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/collector/", collector)
            server.start()
            System.setProperty("nihands.baseUrl", "http://127.0.0.1:${server.address.port}/")
        }

        @JvmStatic
        @AfterClass
        fun stopCollector() = server.stop(0)
    }

    @Test
    fun sessionAndScreenEventsReachTheCollector() {
        val app = RuntimeEnvironment.getApplication()
        // The session has started once first_open is marked.
        waitUntil { !app.getSharedPreferences("hcmb_pref", 0).getBoolean("FIRST_OPEN", true) }
        Robolectric.buildActivity(FirstScreen::class.java).setup()
        Robolectric.buildActivity(SecondScreen::class.java).setup()

        waitUntil { collector.received().any { it.name == "event_health_report" } }
        val stored = collector.received().filter { it.appId != null }
        val names = stored.map { it.name }
        assertTrue(names.toString(), names.containsAll(listOf("session_start", "first_open", "activity_created", "activity_resumed")))
        assertEquals(setOf("nihands"), stored.map { it.appId }.toSet())
        assertEquals(1, stored.map { it.signal.get("sid").asString }.toSet().size)
        val screens = stored.filter { it.name == "activity_resumed" }
            .map { it.signal.getAsJsonObject("params").getAsJsonObject("ep").get("activity").asString }
        assertEquals(listOf("FirstScreen", "SecondScreen"), screens.sorted())
        assertEquals(app.packageName, stored[0].request.getAsJsonObject("app").get("pn").asString)
        assertEquals("android", stored[0].request.getAsJsonObject("device").get("platform").asString)
        val report = collector.received().first { it.name == "event_health_report" }
        assertEquals("success", report.signal.getAsJsonObject("params").get("result").asString)
    }
}
