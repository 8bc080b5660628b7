package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.battle.BattleViewModel
import app.demo.UserPrefs
import app.log.AppLog
import app.nav.MainTabs
import app.service.ChallengeApi
import app.service.FirstStudyOnboardingState
import app.service.SentenceGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File
import java.util.concurrent.CancellationException

private suspend fun CoroutineScope.loadStartupTabs(tabIndex: Int, tabState: MutableState<Boolean>, selected: MutableIntState, swipeHintState: MutableState<Boolean>) {
    // Onboarding in progress forces tab 1, overriding any requested tab.
    if (FirstStudyOnboardingState.isOnboardingInProgress()) {
        MainTabs.toggleTab(1, tabState, selected)
    } else if (tabIndex != 0) {
        MainTabs.toggleTab(tabIndex, tabState, selected)
    } else {
        // The launch argument applies only when no tab was requested; non-numeric or out-of-range
        // values are ignored.
        val readArg = AppLog.readArg("--initial-tab")?.toIntOrNull()
        if (readArg != null) {
            val tabIndexValue = readArg
            if (tabIndexValue in MainTabs.tabs.indices) {
                MainTabs.toggleTab(tabIndexValue, tabState, selected)
            }
        }
    }
    if (UserPrefs.readBoolean("swipeExamplesUpgradePending")) {
        // The flag is cleared before the delay, so the hint is offered once even if cancelled
        // while waiting.
        UserPrefs.writeBoolean("swipeExamplesUpgradePending", false)
        delay(600L)
        swipeHintState.value = true
    }
}

private suspend fun loadSentencesOrEmpty(input: String, tabIndex: Int, first: String, second: String): List<SentenceData>? {
    return try {
        SentenceGenerator.generateSentences(input, tabIndex, first, second)
    } catch (ioe: CancellationException) {
        throw ioe
    } catch (_: Throwable) {
        null
    }
}

private suspend fun CoroutineScope.uploadRecovery(battle: BattleViewModel, tabIndex: Int, file: File) {
    try {
        // Upload failures are ignored.
        ChallengeApi.queueUpload(battle.challenge.id, tabIndex, file)
    } catch (_: Throwable) {
    }
}

private suspend fun CoroutineScope.fetchWordDefinitions(words: ArrayList<String>, scope: DataSource, count: Int) {
    for (word in words) {
        // Each word gets the same count in memory and in saved storage; an empty list writes
        // nothing.
        scope.store[word] = count
        scope.saveWordCount(word, count)
    }
}
