/*
 * Tests the analytics queue against a local BackendStub. Events stay queued until a batch reaches
 * the server, the queue keeps only the newest 500, and it comes back in order after being written
 * to and read from the app's store. It is sent in POSTs of 100. The server address is passed in
 * through EvveTecApplication.pendingItems, and tearDown resets each global the tests touch, so the
 * next test starts with an empty queue.
 */
package app.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.demo.JsonStore
import com.evvetec.app.EvveTecApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsBatchTest {
    private val stub = BackendStub()
    /**
     * Port 0 lets the stub take any free port; base is its URL.
     */
    private val base = stub.start(0)

    @After fun tearDown() {
        stub.stop()
        AppHelper.checkingBooks = false
        JsonStore.storeDir = null
        EvveTecApplication.pendingItems = emptyList()
        synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.clear() }
    }

    /**
     * The helper polls the sending flag under queueLock every 20 ms for up to 30 s, so the asserts
     * run once the batch has ended or the time has run out.
     */
    private fun sendBatchTo(url: String) {
        EvveTecApplication.pendingItems = listOf("--api-base-url", url)
        AnalyticsTracker.flush()
        val deadline = System.currentTimeMillis() + 30_000
        while (synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.sending } && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun aBatchLeavesTheQueueOnlyOnceTheServerTookIt() {
        AnalyticsTracker.track("battle_result_upgrade_card_shown", mapOf("next_unlock_left" to 2))
        AnalyticsTracker.track("app_open", mapOf("source" to "icon"))

        // A server that can't be reached: the events stay queued for the next batch.
        val gone = BackendStub()
        // Starting a stub and then stopping it gives an address on which nothing listens.
        val goneBase = gone.start(0)
        gone.stop()
        sendBatchTo(goneBase)
        assertEquals(2, synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.size })

        sendBatchTo(base)
        assertEquals(0, synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.size })
        val received = stub.shared("events").values.toList()
        // Both events arrive in the order they were tracked. Names come back as JSON strings, so
        // their quotes are trimmed.
        assertEquals(listOf("battle_result_upgrade_card_shown", "app_open"), received.map { it["name"].toString().trim('"') })
        assertTrue(received.first()["props"].toString().contains("\"next_unlock_left\":2"))
    }

    @Test
    fun theQueueKeepsTheNewest500OnDiskAndSendsThemInBatchesOf100() {
        // While sending is off (--skip-external-requests) events only queue: past 500 the oldest go.
        AppHelper.checkingBooks = true
        // Tracking 505 while sending is off drops the 5 oldest, leaving e5 to e504.
        repeat(505) { AnalyticsTracker.track("e$it", emptyMap<String, Any>()) }
        val names = { synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.map { (it as Map<*, *>)["name"] } } }
        assertEquals((5 until 505).map { "e$it" }, names())

        // Saved in the app's store and read back at the next start, in order.
        JsonStore.storeDir = ApplicationProvider.getApplicationContext<Context>().filesDir
        AnalyticsTracker.persistQueue()
        synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.clear() }
        AnalyticsTracker.restoreQueue()
        assertEquals((5 until 505).map { "e$it" }, names())

        AppHelper.checkingBooks = false
        sendBatchTo(base)
        assertEquals(0, synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.size })
        // 500 queued events in batches of 100 make 5 POSTs.
        assertEquals(5, stub.requestLog.count { it == "POST /api/v1/events" })
        assertEquals(500, stub.shared("events").size)
    }
}
