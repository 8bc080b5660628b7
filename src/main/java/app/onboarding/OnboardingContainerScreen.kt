package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.service.LanguageRepository

/**
 * The onboarding flow's container, whose body is the decompiled OnboardingScreen: the welcome step (the sign-in
 * choice, or in tutorial mode the intro with its start), then the tutorial's language picker, experience (the
 * first-study guide's sample cards), completion and real-context steps, with the finished overlay and the sign-in
 * conversion prompt. In tutorial mode, replayed from the profile, the welcome step has a close button ([onDismiss]).
 */
@Composable
fun OnboardingContainerScreen(
    isTutorialMode: Boolean = false,
    onDismiss: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    val step = remember { mutableStateOf(OnboardingStep.welcome) }
    val nativeLanguage = remember { mutableStateOf(LanguageRepository.nativeLanguageCode.value) }
    val learningLanguage = remember { mutableStateOf(LanguageRepository.targetLanguageCode.value) }
    val completion = remember { mutableStateOf<OnboardingCompletionData?>(null) }
    val finished = remember { mutableStateOf(false) }
    val selectedLanguage = remember { mutableStateOf<Any?>(null) }
    val showPinPadSheet = remember { mutableStateOf(false) }
    val showConversion = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    OnboardingScreen(
        modifier as n1.r_2, isTutorialMode, onDismiss as ub.a_2<*>, step as y0.u0_2<*>, nativeLanguage as y0.u0_2<*>,
        learningLanguage as y0.u0_2<*>, completion as y0.u0_2<*>, finished as y0.u0_2<*>, selectedLanguage as y0.u0_2<*>,
        showPinPadSheet as y0.u0_2<*>, showConversion as y0.u0_2<*>, 0, scope as fc.y_2
    ).invoke(currentComposer, 0)
}
