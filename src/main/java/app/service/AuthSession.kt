package app.service

import kotlinx.coroutines.flow.StateFlow

/** The sign-in state the welcome screen shows: SessionManager's login error and progress. */
object AuthSession {
    val message: StateFlow<String?> get() = SessionManager.loginErrorFlow
    val busy: StateFlow<Boolean> get() = SessionManager.loginInProgressFlow

    /** A login error stays until the next attempt clears it; showing it is only logged. */
    fun markMessageShown(message: String?) {
        if (message != null) android.util.Log.i("Auth", "login error shown: $message")
    }
}
