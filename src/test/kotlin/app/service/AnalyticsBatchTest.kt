package app.service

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
    private val base = stub.start(0)

    @After fun tearDown() {
        stub.stop()
        EvveTecApplication.pendingItems = emptyList()
        synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.clear() }
    }

    private fun sendBatchTo(url: String) {
        EvveTecApplication.pendingItems = listOf("--api-base-url", url)
        AnalyticsTracker.flush()
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.sending } && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun aBatchLeavesTheQueueOnlyOnceTheServerTookIt() {
        AnalyticsTracker.track("battle_result_upgrade_card_shown", mapOf("next_unlock_left" to 2))
        AnalyticsTracker.track("app_open", mapOf("source" to "icon"))

        // A server that can't be reached: the events stay queued for the next batch.
        val gone = BackendStub()
        val goneBase = gone.start(0)
        gone.stop()
        sendBatchTo(goneBase)
        assertEquals(2, synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.size })

        sendBatchTo(base)
        assertEquals(0, synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.size })
        val received = stub.shared("events").values.toList()
        assertEquals(listOf("battle_result_upgrade_card_shown", "app_open"), received.map { it["name"].toString().trim('"') })
        assertTrue(received.first()["props"].toString().contains("\"next_unlock_left\":2"))
    }
}
