/*
 * Checks that DictionaryWorker, invoked while signed in, fills the given state with the server's
 * free quota and stores it where ChallengeApi.readFreeQuota finds it. The stub and the app's API
 * base URL are set once, in the companion, for the whole class. The call helper runs each suspend
 * call on the IO dispatcher while pumping the main looper, and then hands back its result.
 */
package app.dictionary

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.service.ApiClient
import app.service.BattleFreeQuotaDto
import app.service.ChallengeApi
import com.evvetec.app.EvveTecApplication
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

@RunWith(RobolectricTestRunner::class)
class DictionaryWorkerTest {
    companion object {
        /**
         * One stub for the class; its start result is the base URL passed to the app.
         */
        val stub = BackendStub()
        val live = stub.start()
        /**
         * Runs when the class is first loaded, so the setting exists before any test calls the
         * client.
         */
        init { EvveTecApplication.pendingItems = listOf("--api-base-url", live) }
    }

    /** Runs a client call off the main thread, as the app does, while the main looper keeps turning. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        // Idles the main looper every 5 ms, so work the call posts to the main thread still runs
        // while the test thread waits.
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // The deferred value is already complete; await returns its value or rethrows its failure.
        return runBlocking { result.await() }
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun freeQuotaKindLoadsTheServerQuotaAndKeepsItForLater() {
        call {
            ApiClient.sendEmailCode("quota@example.com", null)
            ApiClient.loginWithEmail("quota@example.com", stub.lastCode("quota@example.com")!!)
        }
        val quota = mutableStateOf<BattleFreeQuotaDto?>(null)
        // The holder starts as null. After the call it must hold limit 3 and used 0, and must
        // equal what ChallengeApi reads back.
        call { DictionaryWorker(quota, null, 4).invoke(GlobalScope) }
        assertEquals(3, quota.value!!.limit)
        assertEquals(0, quota.value!!.used)
        assertEquals(quota.value, ChallengeApi.readFreeQuota())
    }
}
