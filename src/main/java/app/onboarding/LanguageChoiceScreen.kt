package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.service.LanguageRepository

/**
 * The root's language-choice route (NavScreenContent's LanguageChoice, OnboardingScreenLambda): the onboarding language
 * step over the app's language settings. It starts from the stored native and learning languages,
 * offers the server's supported languages (the step's own lists until they arrive), and on start
 * stores the pair as the user's language preference before [onDone].
 */
@Composable
fun languageChoiceScreen(modifier: Modifier, onDone: () -> Unit) {
    val supported = LanguageRepository.supportedLanguages.collectAsState()
    val native = remember { mutableStateOf(LanguageRepository.nativeLanguageCode.value) }
    val target = remember { mutableStateOf(LanguageRepository.targetLanguageCode.value) }
    LaunchedEffect(Unit) { runCatching { LanguageRepository.fetchSupportedLanguages() } }
    val onNativeChange: (Any?) -> Unit = { native.value = it as String }
    val onTargetChange: (Any?) -> Unit = { target.value = it as String }
    val onContinue: () -> Unit = {
        LanguageRepository.updateLanguagePreference(native.value, target.value)
        LanguageRepository.setHasCompletedLanguageSetup(true)
        onDone()
    }
    LanguageOnboardingKt.LanguageOnboardingStep(
        native.value, target.value,
        onNativeChange as ub.l_2<Any?, Any?>, onTargetChange as ub.l_2<Any?, Any?>, onContinue as ub.a_2<Any?>,
        modifier as n1.r_2, supported.value, supported.value, false, null,
        currentComposer as y0.p_2, 0, 0
    )
}
