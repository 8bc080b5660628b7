package app.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * One conversation screen's run (ChatFlow.conversationContent): the job that plays or generates its
 * dialogue (the StateHolder's job, which a retry or restart replaces), and whether a host embeds the screen.
 */
class BattleUtils : StateHolder() {
    var embedded = false
        private set

    fun setEmbedded(value: Boolean) {
        embedded = value
    }
}

/**
 * Starts the dialogue of [source]: a live request or a registered dialogue session is generated
 * ([generateDialogue]), no request plays the demo dialogue ([playDemoDialogue]). Both hide the input bar
 * ([inputReady]) until the run is done.
 */
fun runConversation(
    session: BattleUtils,
    scope: CoroutineScope,
    showLimitReached: MutableState<Boolean>,
    source: ConversationState,
    glossary: SnapshotStateMap<String, Translation>,
    words: SnapshotStateList<String>,
    wordLevels: SnapshotStateMap<String, RecallLevel>,
    lines: SnapshotStateList<StatusItem>,
    selections: SnapshotStateMap<Int, ChatItem>,
    selectedWords: SnapshotStateList<String>,
    revealedWords: SnapshotStateList<String>,
    scenario: MutableState<String?>,
    typingLine: MutableState<Boolean?>,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    inputReady: MutableState<Boolean>,
    progress: MutableFloatState,
    generationDone: MutableState<Boolean>,
    isFirstFreeGeneration: MutableState<Boolean>,
) {
    val request = (source as? PayloadRequest)?.payload
    (session.job as Job?)?.cancel()
    session.job = scope.launch {
        if (request != null) {
            generateDialogue(
                glossary, words, wordLevels, lines, selections, selectedWords, revealedWords, scenario, typingLine, isBusy,
                errorMessage, inputReady, progress as app.compose.state.a1_2, isFirstFreeGeneration, generationDone, showLimitReached, request
            )
        } else {
            playDemoDialogue(
                glossary, words, wordLevels, lines, selections, selectedWords, revealedWords, scenario, typingLine, isBusy,
                errorMessage, inputReady, progress as app.compose.state.a1_2
            )
        }
    } as fc.t1_2
}

/** The error footer's restart: drops the failed run and plays the demo dialogue instead. */
fun restartConversation(
    session: BattleUtils,
    scope: CoroutineScope,
    errorMessage: MutableState<String?>,
    glossary: SnapshotStateMap<String, Translation>,
    words: SnapshotStateList<String>,
    wordLevels: SnapshotStateMap<String, RecallLevel>,
    lines: SnapshotStateList<StatusItem>,
    selections: SnapshotStateMap<Int, ChatItem>,
    selectedWords: SnapshotStateList<String>,
    revealedWords: SnapshotStateList<String>,
    scenario: MutableState<String?>,
    typingLine: MutableState<Boolean?>,
    isBusy: MutableState<Boolean>,
    inputReady: MutableState<Boolean>,
    progress: MutableFloatState,
) {
    (session.job as Job?)?.cancel()
    session.job = scope.launch {
        playDemoDialogue(
            glossary, words, wordLevels, lines, selections, selectedWords, revealedWords, scenario, typingLine, isBusy,
            errorMessage, inputReady, progress as app.compose.state.a1_2
        )
    } as fc.t1_2
}

/**
 * One line of the conversation: BranchLayoutAction is its body (the bubble with its words, their
 * selection, recall levels and lookups, and the partner's avatar).
 */
@Composable
fun conversationMessageRow(
    index: Int,
    line: StatusItem,
    lines: SnapshotStateList<StatusItem>,
    palette: BubblePalette,
    maxWidth: Float,
    selections: SnapshotStateMap<Int, ChatItem>,
    wordLevels: SnapshotStateMap<String, RecallLevel>,
    selectedWords: SnapshotStateList<String>,
    glossary: SnapshotStateMap<String, Translation>,
    words: SnapshotStateList<String>,
    requested: SnapshotStateList<String>,
    accent: Color,
    partnerId: String,
    background: Color,
    targetCode: String,
    scope: CoroutineScope,
    nativeCode: String,
) {
    BranchLayoutAction(
        index, line, lines as SnapshotStateList<*>, palette, maxWidth, selections as l1.v_2<*, *>, wordLevels as l1.v_2<*, *>,
        selectedWords as SnapshotStateList<*>, glossary as l1.v_2<*, *>, words as SnapshotStateList<*>, requested as SnapshotStateList<*>, accent.value.toLong(),
        partnerId, background.value.toLong(), targetCode, scope, nativeCode
    ).invoke(currentComposer, 0)
}

/**
 * Applies one event of the dialogue stream (a line, the summary or the server's error) through
 * ReplyEventCollector, the stream's collector: true when the event ends the run with an error.
 */
suspend fun applyDialogueEvent(
    event: Any,
    lines: SnapshotStateList<StatusItem>,
    scenario: MutableState<String?>,
    typingLine: MutableState<Boolean?>,
    isBusy: MutableState<Boolean>,
    words: SnapshotStateList<String>,
    wordLevels: SnapshotStateMap<String, RecallLevel>,
    glossary: SnapshotStateMap<String, Translation>,
    errorMessage: MutableState<String?>,
): Boolean {
    val failed = Ref.BooleanRef()
    ReplyEventCollector(failed, lines, scenario, typingLine, isBusy, words, wordLevels, glossary, errorMessage).emit(event)
    return failed.element
}
