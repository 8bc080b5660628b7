package app.service

import android.os.Looper
import app.demo.UserPrefs
import com.evvetec.app.EvveTecApplication
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import java.net.ServerSocket

/** The app's HTTP client (ApiClient, EndpointManager, AppHelper) against the in-process stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    companion object {
        val stub = BackendStub()
        val live = stub.start()
        // A closed port: the first server of the list is down. EndpointManager reads the list once.
        val dead = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        init { EvveTecApplication.pendingItems = listOf("--api-base-url", "$dead,$live") }
    }

    // Robolectric keeps static state from test to test: a token left behind would run the next app start's syncs.
    @After fun signOut() = ApiClient.clearTokens()

    /** Runs a client call off the main thread, as the app does, while the main looper keeps turning. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return runBlocking { result.await() }
    }

    private fun signIn(email: String) = call {
        ApiClient.sendEmailCode(email, null)
        ApiClient.loginWithEmail(email, stub.lastCode(email)!!)
    }

    private fun usePrimary(url: String) {
        while (AppHelper.getBaseUrl() != url) EndpointManager.reportFailure(AppHelper.getBaseUrl())
    }

    private fun me() = call { ApiClient.sendWithRetry("/api/v1/users/me", HttpMethod.GET, null, null, true) }

    @Test fun signedInRequestCarriesTheBearerToken() {
        signIn("bearer@example.com")
        assertTrue(me().contains("bearer@example.com"))
    }

    @Test fun tokenIsRefreshedAfterA401AndNearExpiry() {
        signIn("refresh@example.com")
        val first = UserPrefs.readString("api_access_token")
        stub.expireTokens("refresh@example.com")
        assertTrue(me().contains("refresh@example.com"))
        val second = UserPrefs.readString("api_access_token")
        assertNotEquals(first, second)
        // Within 60 s of expiry the token is refreshed before the request goes out.
        UserPrefs.writeDouble(System.currentTimeMillis() / 1000.0 + 30, "api_token_expires_at")
        val refreshes = stub.requestLog.count { it == "POST /api/v1/refresh" }
        me()
        assertEquals(refreshes + 1, stub.requestLog.count { it == "POST /api/v1/refresh" })
        assertNotEquals(second, UserPrefs.readString("api_access_token"))
        // A refresh that fails signs the user out (SessionManager.kt:507 must test AuthenticationRequiredException2).
        stub.expireTokens("refresh@example.com")
        stub.failNext("/api/v1/refresh", 401, times = 3)
        try { me(); fail() } catch (e: AuthenticationRequiredException2) {}
        stub.failNext("/api/v1/refresh", 401, times = 3)
        call { SessionManager.syncSubscriptionStatus() }
        assertTrue(!ApiClient.hasAccessToken())
    }

    @Test fun requestsFailOverToTheNextServer() {
        usePrimary(dead)
        val before = stub.requestLog.count { it == "GET /health" }
        repeat(2) { call { ApiClient.sendWithRetry("/health", HttpMethod.GET, null, null, false) } }
        assertEquals(before + 2, stub.requestLog.count { it == "GET /health" })
        // The second failure in a row of the first server makes the next one primary.
        assertEquals(live, AppHelper.getBaseUrl())
    }

    @Test fun launchRaceMakesTheAnsweringServerPrimary() {
        usePrimary(dead)
        call { app.ui.CoroutineJob(2, null, 16).invoke(kotlinx.coroutines.GlobalScope) }
        assertEquals(live, AppHelper.getBaseUrl())
    }

    @Test fun errorStatusesMapToTheirExceptions() {
        usePrimary(live)
        fun failure(status: Int): Throwable {
            stub.failNext("/health", status)
            return try { call { ApiClient.request("/health", HttpMethod.GET, requiresAuth = false) }; error("no failure") } catch (e: Throwable) { e }
        }
        val limited = failure(429) as RateLimitException
        assertEquals(1, limited.retryAfter)
        assertEquals("rate_limited", limited.detail)
        assertTrue(failure(402) is SubscriptionRequiredException2)
        assertTrue(failure(403) is SubscriptionRequiredException2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(QuotaStatus.exceeded.value)
        assertTrue(failure(409) is ImportInProgressException)
        // An error body's detail reaches the caller.
        val wrongCode = try { call { ApiClient.loginWithEmail("detail@example.com", "000000") }; null } catch (e: ServerErrorException) { e }
        assertEquals("invalid_verification_code", wrongCode?.detail)
    }
}
