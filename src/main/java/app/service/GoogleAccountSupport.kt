package app.service

import android.content.Context
import app.onboarding.PlayServicesCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Google sign-in on the welcome screen: Play services availability (cached) and the sign-in itself. */
object GoogleAccountSupport {
    val cachedAvailability: Boolean? get() = ApiClient2.cachedFlag

    @Suppress("UNCHECKED_CAST")
    suspend fun isAvailable(context: Context): Boolean = withContext(Dispatchers.IO) {
        (PlayServicesCheck(context, null, 0) as suspend CoroutineScope.() -> Any?).invoke(this) as Boolean
    }

    suspend fun signIn(context: Context) = SessionManager.signInWithGoogle(context, "onboarding_welcome")
}
