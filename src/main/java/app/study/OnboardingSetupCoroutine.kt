/*
 * Completes onboarding once onboardingDone is set: it marks onboarding complete in preferences,
 * syncs settings, decides whether to show the notification prompt, turns on the swipe preference
 * and prefetches audio. The sync and prefetch are each wrapped so their failures do not stop the
 * later steps.
 */
package app.study

import androidx.compose.runtime.MutableState
import app.demo.AppStoreKt
import app.demo.UserPrefs
import app.model.UserSettings
import app.nav.RootScreens
import app.service.ApiClient2
import app.service.AppHelper
import app.service.AudioCache
import app.service.NotificationPermissions
import app.service.PermissionStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards every argument to submitForm unchanged, except that input moves from first to last
 * position.
 */
private suspend fun CoroutineScope.runSubmitForm(
    input: String,
    flag: Boolean,
    first: String,
    second: String,
    firstTarget: l1.v_2,
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>,
    secondTarget: l1.v_2
) {
    submitForm(flag, first, second, firstTarget, firstState, secondState, secondTarget, input)
}

private suspend fun CoroutineScope.onboardingSetup(flagState: MutableState<Boolean>, flagStateTwo: MutableState<Boolean>, shouldDelay: Boolean, onboardingDone: MutableState<Boolean>, notificationShown: MutableState<Boolean>, stateHolder: MutableState<Boolean>, promptState: MutableState<Boolean>) {
    // Returns with no effect, leaving notificationShown untouched, unless onboardingDone is
    // already true.
    if (!onboardingDone.value) {
        return
    }
    notificationShown.value = false
    // When AppHelper.initialized is true, clearing notificationShown is the only effect; the
    // preference write, sync, prompt and prefetch are skipped.
    if (AppHelper.initialized) {
        return
    }
    flagState.value = true
    UserPrefs.writeBoolean("hasCompletedOnboarding", true)
    RootScreens.readBooleanState(onboardingDone, flagStateTwo, stateHolder)
    if (!shouldDelay) {
        RootScreens.readFlagState(true)
    }
    // A failed settings sync is swallowed so the prompt and swipe steps still run.
    try {
        ApiClient2.syncSettings()
    } catch (_: Throwable) {
    }
    // The prompt is shown only when notificationPrimeShown is false and the permission status is
    // still notDetermined; either condition failing hides it.
    promptState.value = !((UserPrefs.readBoolean("notificationPrimeShown")) || (NotificationPermissions.currentAuthorizationStatus() != PermissionStatus.notDetermined))
    if (!AppStoreKt.currentSettings().swipePreference) {
        // The copy, change, reassign and persist run as one step for any code that also holds
        // AppStoreKt.lock.
        synchronized(AppStoreKt.lock) {
            val settingsCopy = UserSettings.copy(AppStoreKt.userSettings.value)
            settingsCopy.swipePreference = true
            AppStoreKt.userSettings.value = settingsCopy
            AppStoreKt.persistUserSettings()
        }
    }
    // A prefetch failure is ignored; this is the last step.
    try {
        AudioCache.prefetchAllPairs()
    } catch (_: Throwable) {
    }
}
