package app.study

import app.service.LanguageRepository
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import app.service.DialogueRequest
import app.service.ErrorMessage
import app.service.MessagePayload
import app.service.Speaker
import app.service.SummaryText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.jvm.internal.Ref

/**
 * One conversation screen's run (ChatFlow.conversationContent): the job that plays or generates its
 * dialogue, which a retry or restart replaces, and whether a host embeds the screen.
 */
class BattleUtils {
    var job: Job? = null
    var embedded = false
        private set

    fun setEmbedded(value: Boolean) {
        embedded = value
    }
}

/**
 * Starts the dialogue of [source]: a live request or a registered dialogue session is generated
 * ([generateDialogue]), no request plays the demo dialogue ([playDemoDialogue]). The input bar stays
 * hidden until the run is done.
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
    val request = when (source) {
        is LiveRequest -> source.request
        // The study's topic and instructions (StudySession2.languagePair) name the dialogue's scenario.
        is LoadedChatSource -> DialogueRequest(source.data.lines, LanguageRepository.getTargetLanguageCode(),
            LanguageRepository.getNativeLanguageCode(), null, source.data.sourceLanguage, source.data.language)
        else -> null
    }
    session.job?.cancel()
    inputReady.value = false
    val selectedWord = mutableStateOf<String?>(null)
    session.job = scope.launch {
        if (request != null) {
            generateDialogue(
                glossary, words, wordLevels, lines, selections, selectedWords, revealedWords, scenario, typingLine, isBusy,
                errorMessage, selectedWord, progress as app.compose.state.a1_2, isFirstFreeGeneration, generationDone, showLimitReached, request
            )
        } else {
            playDemoDialogue(
                glossary, words, wordLevels, lines, selections, selectedWords, revealedWords, scenario, typingLine, isBusy,
                errorMessage, selectedWord, progress as app.compose.state.a1_2
            )
        }
    }
}

/** The error footer's retry: clears the error and runs the same dialogue again. */
fun retryConversation(
    errorMessage: MutableState<String?>,
    session: BattleUtils,
    generationDone: MutableState<Boolean>,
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
    inputReady: MutableState<Boolean>,
    progress: MutableFloatState,
    isFirstFreeGeneration: MutableState<Boolean>,
) {
    errorMessage.value = null
    generationDone.value = false
    runConversation(
        session, scope, showLimitReached, source, glossary, words, wordLevels, lines, selections, selectedWords, revealedWords,
        scenario, typingLine, isBusy, errorMessage, inputReady, progress, generationDone, isFirstFreeGeneration
    )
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
    session.job?.cancel()
    inputReady.value = false
    session.job = scope.launch {
        playDemoDialogue(
            glossary, words, wordLevels, lines, selections, selectedWords, revealedWords, scenario, typingLine, isBusy,
            errorMessage, mutableStateOf<String?>(null), progress as app.compose.state.a1_2
        )
    }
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
        index, line, lines as l1.s_2<*>, palette, maxWidth, selections as l1.v_2<*, *>, wordLevels as l1.v_2<*, *>,
        selectedWords as l1.s_2<*>, glossary as l1.v_2<*, *>, words as l1.s_2<*>, requested as l1.s_2<*>, accent.value.toLong(),
        partnerId, background.value.toLong(), targetCode, scope, nativeCode
    ).invoke(currentComposer, 0)
}

/**
 * Applies one event of the dialogue stream: a line joins [lines] (its key words join [words], their
 * level and glossary entry), the summary becomes the [scenario] notice, and [typingLine] shows who
 * types next. An error stops the run: true.
 */
fun applyDialogueEvent(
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
    when (event) {
        is MessagePayload -> {
            val spans = event.payload.spans.mapNotNull { it as? JsonObject }
            for (span in spans) {
                val word = span["s"]?.jsonPrimitive?.contentOrNull ?: continue
                if (word !in words) words.add(word)
                if (wordLevels[word] == null) wordLevels[word] = RecallLevel.know
                if (glossary[word] == null) {
                    glossary[word] = Translation("", span["p"]?.jsonPrimitive?.contentOrNull ?: "", span["d"]?.jsonPrimitive?.contentOrNull ?: "")
                }
            }
            val keys = spans.mapNotNull { span -> span["s"]?.jsonPrimitive?.contentOrNull?.let { it to span["l"]?.jsonPrimitive?.contentOrNull } }
            lines.add(StatusItem(event.payload.side == "me", tokenizeLine(event.payload.text, keys), event.payload.tr, null))
            typingLine.value = typingSide(event.next)
        }
        is SummaryText -> {
            scenario.value = event.text
            typingLine.value = typingSide(event.next)
        }
        is ErrorMessage -> {
            setFlag(isBusy, false)
            typingLine.value = null
            errorMessage.value = event.message
            return true
        }
    }
    return false
}

/** The side of the typing bubble while [next] speaks: true for the user, none once the dialogue ends. */
private fun typingSide(next: Speaker): Boolean? = when (next) {
    Speaker.me -> true
    Speaker.other -> false
    Speaker.end -> null
}

/**
 * Splits a chat line into its tokens: each key phrase of [keys] (with its dictionary form) as one
 * highlighted token, each CJK character alone, other words at spaces; trailing punctuation is a
 * token's suffix.
 */
fun tokenizeLine(text: String, keys: List<Pair<String, String?>>): List<ChatToken> {
    val tokens = ArrayList<ChatToken>()
    val buffer = Ref.ObjectRef<StringBuilder>()
    buffer.element = StringBuilder()
    var i = 0
    while (i < text.length) {
        val key = if (buffer.element.isEmpty()) keys.firstOrNull { text.startsWith(it.first, i, ignoreCase = true) } else null
        if (key != null) {
            val (suffix, end) = splitFromIndex(i + key.first.length, text)
            tokens.add(ChatToken(text.substring(i, i + key.first.length), suffix, key.second, true))
            i = end
            continue
        }
        val code = text.codePointAt(i)
        val next = i + Character.charCount(code)
        when {
            Character.isWhitespace(code) -> flushSegment(buffer, tokens)
            isCjkCodePoint(code) -> {
                flushSegment(buffer, tokens)
                val (suffix, end) = splitFromIndex(next, text)
                tokens.add(ChatToken(text.substring(i, next), suffix, null, false))
                i = end
                continue
            }
            else -> buffer.element.appendCodePoint(code)
        }
        i = next
    }
    flushSegment(buffer, tokens)
    return tokens
}
