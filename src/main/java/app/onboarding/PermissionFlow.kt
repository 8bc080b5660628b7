package app.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.service.ApiClient2
import app.service.NotificationPermissions
import app.service.VibrationHelper

class PermissionFlow(
    private val scope: CoroutineScope,
    private val rationale: MutableState<Boolean>,
    private val settings: MutableState<Boolean>,
    private val state: MutableState<PermissionState>,
    private val currentScreen: y0.b1_2,
    private val color: Int,
) : suspend CoroutineScope.() -> Unit {
    /**
     * Mode 0 registers the token, then applies the prompt result with "settings". Any other mode
     * asks for notification permission first.
     */
    override suspend operator fun invoke(currentScope: CoroutineScope) {
        when (color) {
            0 -> {
                ApiClient2.registerTokenForState()
                applyPromptResult(scope, rationale, settings, state, currentScreen, "settings")
            }
            else -> {
                val permissionGranted: Boolean = NotificationPermissions.requestPermission()
                // A refusal only marks the state denied and vibrates. Token registration and the
                // reset to the prompt run only after a grant.
                if (!permissionGranted) {
                    state.value = PermissionState.denied
                    VibrationHelper.onPermissionDenied()
                } else {
                    ApiClient2.registerTokenIfNeeded()
                    resetToPrompt(scope, rationale, settings, state, currentScreen)
                }
            }
        }
    }
}
