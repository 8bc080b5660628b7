package app.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.service.ApiClient2
import app.service.NotificationPermissions
import app.service.VibrationHelper
import app.onboarding.NotifPrimeScreenKt.applyPromptResult
import app.onboarding.NotifPrimeScreenKt.resetToPrompt
import kotlin.coroutines.Continuation

class PermissionFlow(
    private val scope: fc.y_2,
    private val rationale: y0.u0_2<Boolean>,
    private val settings: y0.u0_2<Boolean>,
    private val state: y0.u0_2<PermissionState>,
    private val currentScreen: y0.b1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val color: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Mode 0 registers the token, then applies the prompt result with "settings". Any other mode
     * asks for notification permission first.
     */
    override suspend operator fun invoke(currentScope: CoroutineScope) {
        when (color) {
            0 -> {
                ApiClient2.registerTokenIfNeeded()
                applyPromptResult(scope, rationale, settings, state, currentScreen, "settings")
            }
            else -> {
                val permissionGranted: Boolean = NotificationPermissions.requestPermission()
                // A refusal only marks the state denied and vibrates. Token registration and the
                // reset to the prompt run only after a grant.
                if (!permissionGranted) {
                    state.value = PermissionState.denied
                    VibrationHelper.vibrateDouble()
                } else {
                    ApiClient2.registerTokenIfNeeded()
                    resetToPrompt(scope, rationale, settings, state, currentScreen)
                }
            }
        }
    }
}
