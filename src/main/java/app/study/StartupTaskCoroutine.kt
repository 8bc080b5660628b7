/*
 * Suspending helpers that wrap remote calls: one loads generated sentences and turns any failure
 * except cancellation into null, the other queues an upload for the battle session and ignores any
 * failure.
 */
package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.battle.BattleViewModel
import app.demo.UserPrefs
import app.service.ChallengeApi
import app.service.FirstStudyOnboardingState
import app.service.GeneratedSentence
import app.service.SentenceGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File
import java.util.concurrent.CancellationException

private suspend fun loadSentencesOrEmpty(input: String, tabIndex: Int, first: String, second: String): List<GeneratedSentence>? {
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
        ChallengeApi.queueUpload(battle.session.id, tabIndex, file)
    } catch (_: Throwable) {
    }
}
