/*
 * Runs one of two suspend steps of the notification permission onboarding, picked by the color
 * value given at construction. With 0 it calls ApiClient2.registerTokenIfNeeded and then applies
 * the "settings" result to the shared states and screen; any other value asks for the permission
 * and either marks the state denied with a double vibration, or calls registerTokenIfNeeded and
 * resets to the prompt.
 */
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
    private val scope: CoroutineScope,
    private val rationale: MutableState<Boolean>,
    private val settings: MutableState<Boolean>,
    private val state: MutableState<PermissionState>,
    private val currentScreen: y0.b1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val color: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The currentScope argument is ignored; both branches use the captured scope and states, which
     * must be an fc.y_2 and y0.u0_2 instances or the casts throw.
     */
    override suspend operator fun invoke(currentScope: CoroutineScope) {
        when (color) {
            0 -> {
                ApiClient2.registerTokenIfNeeded()
                applyPromptResult(scope as fc.y_2, rationale as y0.u0_2<*>, settings as y0.u0_2<*>, state as y0.u0_2<*>, currentScreen, "settings")
            }
            else -> {
                // The token call happens only after a grant; a denial sets state to denied and
                // vibrates, leaving rationale, settings and the screen unchanged.
                val permissionGranted: Boolean = NotificationPermissions.requestPermission()
                if (!permissionGranted) {
                    state.value = PermissionState.denied
                    VibrationHelper.vibrateDouble()
                } else {
                    ApiClient2.registerTokenIfNeeded()
                    resetToPrompt(scope as fc.y_2, rationale as y0.u0_2<*>, settings as y0.u0_2<*>, state as y0.u0_2<*>, currentScreen)
                }
            }
        }
    }
}
