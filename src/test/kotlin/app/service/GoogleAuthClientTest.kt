package app.service

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until EvveTecApplication is in the build
class GoogleAuthClientTest {
    /** With no Google account or servers here, the Credential Manager flow ends in an error the app shows. */
    @Test
    fun signInWithoutGoogleEndsInAnAppError() {
        // The host has no platform credential service (its binder never answers): Credential Manager
        // then goes to Play services, which this machine lacks, as on a device without Google.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val result = CoroutineScope(Dispatchers.Unconfined).async {
            runCatching { GoogleAuthClient.signInWithGoogle(ApplicationProvider.getApplicationContext()) }.exceptionOrNull()
        }
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val error = result.getCompleted()
        println("google sign-in: $error")
        assertTrue(error is ApiException)
        assertFalse(error is SignInCancelledError)
    }
}
