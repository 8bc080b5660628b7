/*
 * Handles a confirm tap on the word selection as a no-argument function, and ignores any call made
 * while submitting is true. Otherwise it records an analytics event. When isConfirmed is false, it
 * starts the session at once. When confirmed, it cancels the owner's earlier job and finds the
 * selected words that have no sentences yet: with none missing it starts the session directly,
 * else it resolves a book title and description and launches a DictionaryImportJob on scope,
 * stored in owner.job and given the submitting flag.
 */
package app.study

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compat.LocalizedStrings
import app.service.AnalyticsTracker
import app.service.FirstStudyOnboardingState
import app.service.LanguageRepository
import app.service.FirstStudyOnboardingPhase
import app.service.SentenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmWordSelectionAction(
    private val isConfirmed: Boolean,
    private val submitting: MutableState<Boolean>,
    private val selectedWordIds: MutableState<Set<String>>,
    private val customScenario: MutableState<String?>,
    private val owner: ViewHost,
    private val isLogin: Boolean,
    private val input: String,
    private val scope: CoroutineScope,
    private val wordsState: State<List<WordDisplayItem>>,
    private val scenarioId: MutableState<String?>,
    private val dataState: MutableState<StudySelection?>,
    private val source: MutableState<List<CustomScenarioSummary>>,
    private val callback: MutableState<List<CustomScenarioSummary>>,
    private val emailField: MutableState<String>,
    private val passwordField: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (!submitting.value) {
            // The event is tracked before any branch, so an empty selection or an unconfirmed tap
            // is counted too.
            AnalyticsTracker.track("word_selection_confirmed", mapOf(
                "word_count" to selectedWordIds.value.size, "is_custom_scenario" to (customScenario.value != null)
            ))
            if (isConfirmed) {
                // The job is cancelled even when the selection turns out empty, so a pending
                // import stops and no new one starts.
                owner.job?.cancel()
                if (selectedWordIds.value.isNotEmpty()) {
                    submitting.value = true
                    val selectedWords = wordsState.value.filter { selectedWordIds.value.contains(it.id) }
                    val missingSentenceWords = selectedWords.filter { SentenceRepository.getSentences(it.id).isEmpty() }
                    // Ids with no entry in wordsState drop out. For example, selected {a, b, c}
                    // where only b has no sentences gives wordsToImport [(b, b's text)], which
                    // takes the import path.
                    val wordsToImport = ArrayList(missingSentenceWords.map { Pair(it.id, it.text) })
                    if (wordsToImport.isEmpty()) {
                        // The flag is reset at once because nothing asynchronous runs on this
                        // path.
                        submitting.value = false
                        // The session's sentences are made in the chosen scenario, as the import's are.
                        StudyScreens.updateLanguageState(customScenario, source, scenarioId, callback, emailField, passwordField)
                        StudyScreens.startSession(isLogin, input, selectedWordIds, scenarioId, customScenario, dataState)
                    } else {
                        val selectedCustomScenario = customScenario.value
                        val currentScenarioId = scenarioId.value
                        val bookInfo = if (selectedCustomScenario != null) {
                            // The custom scenario is matched by its description text. The first
                            // match's name is used, or the localized custom label when nothing
                            // matches.
                            val matchingCustomScenario = source.value.find { it.description == selectedCustomScenario }
                            (matchingCustomScenario?.name ?: LocalizedStrings.getString("study.custom")) to selectedCustomScenario
                        } else if (currentScenarioId != null) {
                            val (bookTitle, bookDescription) = StudyScreens.resolveBook(callback, emailField, passwordField, currentScenarioId)
                            (bookTitle ?: LocalizedStrings.getString("scenario.general")) to (bookDescription ?: LocalizedStrings.getString("scenario.general.description"))
                        } else {
                            LocalizedStrings.getString("scenario.general") to LocalizedStrings.getString("scenario.general.description")
                        }
                        StudyScreens.updateLanguageState(customScenario, source, scenarioId, callback, emailField, passwordField)
                        // The ids are copied to a list so later changes to the selection don't
                        // reach the running job.
                        val selectedIds = selectedWordIds.value.toList()
                        // Onboarding moves to the study phase only in a login flow whose input
                        // matches the word book.
                        val trackOnboarding = if (isLogin) FirstStudyOnboardingState.isWordBookMatch(input) else false
                        if (trackOnboarding) {
                            FirstStudyOnboardingState.setPhase(FirstStudyOnboardingPhase.study)
                        }
                        // The job is kept in owner.job so the next confirmed tap cancels it. Here
                        // submitting stays true and is handed to the job.
                        owner.job = scope.launch(
                            block = DictionaryImportJob(
                                wordsToImport, bookInfo.first, bookInfo.second, SentenceRepository.systemScenarioId,
                                SentenceRepository.buildScenarioKey(), LanguageRepository.getTargetLanguageCode(),
                                LanguageRepository.getNativeLanguageCode(), selectedIds, input, currentScenarioId, selectedCustomScenario,
                                isLogin, dataState, submitting
                            )
                        )
                    }
                }
            } else {
                // Unconfirmed taps skip the sentence check and the import, and leave submitting
                // unchanged.
                StudyScreens.startSession(isLogin, input, selectedWordIds, scenarioId, customScenario, dataState)
            }
        }
    }
}
