package app.onboarding

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The completion step with no completion data (ScreenContent ordinal 3): there is no summary to show, so it goes on
 * at once as the completion's continue does (app.study.ActionLambda mode 2, OnboardingScreens.trackOnboardingCompleted).
 */
class StateEffect(
    private val isTutorialMode: Boolean,
    private val onDismiss: () -> Unit,
    private val selectedLanguage: MutableState<*>,
    private val showPinPadSheet: MutableState<*>,
    private val step: MutableState<*>,
    private val showConversion: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        OnboardingScreens.trackOnboardingCompleted(isTutorialMode, onDismiss, selectedLanguage, showPinPadSheet, step, showConversion)
}
