/*
 * Runs as a suspend lambda on a CoroutineScope. It waits, then cancels the job held in the shared
 * JobHolder. If AI help is on, grid mode is off and words are selected, it resets the six
 * explanation states and shows the selection with its count. It then launches a
 * MultiStepSuspendTask over the ordered ids and stores that job back in the holder. Otherwise it
 * hides the selection and zeroes its index and count.
 */
package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.lambda.MultiStepSuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** After a short delay, cancels the previous job and starts a new one for the selected words that are still listed. */
class WordSelectionDelayJob(
    val jobHolder: JobHolder,
    val askAi: Boolean,
    val gridMode: Boolean,
    val scope: CoroutineScope,
    val selectedWordIds: MutableState<Set<Any?>>,
    val selectionVisible: MutableState<Boolean>,
    val selectionIndex: MutableIntState,
    val selectionCount: MutableIntState,
    val wordItems: State<List<WordItem>>,
    val explanationWord: MutableState<*>,
    val explanationText: MutableState<*>,
    val explanationDefinition: MutableState<*>,
    val explanationUsage: MutableState<*>,
    val explanationExample: MutableState<*>,
    val explanationError: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // If this coroutine is cancelled during the 500 ms wait, the delay throws and none of the
        // steps below run.
        delay(500L)
        // The cancel happens before either branch, so the earlier job stops even when the
        // selection ends up hidden.
        jobHolder.job?.cancel()
        if (askAi && !gridMode && selectedWordIds.value.isNotEmpty()) {
            // Keep the order of the word list rather than that of the selection set.
            val selectedWords = wordItems.value.filter { selectedWordIds.value.contains(it.id) }
            val orderedSelectionIds = selectedWords.map { it.id }
            // Selected ids may match no listed word. For example, selection {a, x} with items [b,
            // a] gives [a], while selection {x} gives an empty list and hides the panel.
            if (orderedSelectionIds.isEmpty()) {
                setBooleanState(selectionVisible, false)
                selectionIndex.intValue = 0
                selectionCount.intValue = 0
            } else {
                // The explanation fields are cleared before the new run, so no text from the
                // previous selection remains.
                resetExplanationStates(
                    explanationWord,
                    explanationText,
                    explanationDefinition,
                    explanationUsage,
                    explanationExample,
                    explanationError
                )
                setBooleanState(selectionVisible, true)
                selectionIndex.intValue = 0
                selectionCount.intValue = orderedSelectionIds.size
                // The new job is kept in jobHolder so that the next invocation cancels it.
                jobHolder.job = scope.launch(
                    block = MultiStepSuspendTask(
                        orderedSelectionIds,
                        selectionVisible,
                        selectionIndex,
                        selectionCount,
                        null,
                        6
                    )
                )
            }
        } else {
            // This branch covers AI help being off, grid mode, or an empty selection.
            setBooleanState(selectionVisible, false)
            selectionIndex.intValue = 0
            selectionCount.intValue = 0
        }
    }
}
