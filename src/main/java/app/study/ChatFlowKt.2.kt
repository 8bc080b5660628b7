package app.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.demo.UserPrefs
import app.service.ApiClient
import app.service.AppHelper
import app.service.AuthenticationRequiredException
import app.service.DialogueRequest
import app.service.DialogueService
import app.service.SessionManager
import app.service.Speaker
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import app.compose.state.a1_2

/** The symbols that [splitLeadingChars] and [splitFromIndex] split off words. */
lateinit var closingPunctuation: Set<Char>

/**
 * Draws one bubble in the item's colours: the text when there is any, else a small empty
 * placeholder.
 */
@Composable
fun renderMessage(item: ChatItem, displayText: String?) {
    if (displayText != null) {
        Box(
            Modifier.clip(RoundedCornerShape(14.dp))
                .background(item.background)
                .padding(horizontal = 14.dp, vertical = 9.dp)
        ) {
            Text(displayText, color = item.contentColor, fontSize = TextSizes.scaled(14), fontWeight = FontWeight.Medium)
        }
    } else {
        Box(Modifier.size(30.dp, 13.dp).clip(RoundedCornerShape(6.dp)).background(item.background))
    }
}

/**
 * The three little round dots that say "thinking". Each one pulses on a 1.05 cycle, 0.15
 * behind the one before it.
 */
@Composable
fun renderLoadingDots(color: Color, modifier: Modifier = Modifier) {
    val phase = remember { mutableDoubleStateOf(0.0) }
    // Advances the phase, in seconds, once per frame.
    LaunchedEffect(Unit) { while (true) phase.doubleValue = withFrameMillis { it / 1000.0 } }
    Row(
        modifier = modifier.height(8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (i in 0..2) {
            // Kotlin's % keeps the sign of the left operand, so early frames and later dots give a
            // negative remainder; adding 1.05 wraps it into 0..1.05. For example, phase 0.1 and i
            // = 1 give -0.05, which becomes 1.0.
            var p = ((phase.doubleValue - i * 0.15) % 1.05)
            if (p < 0) p += 1.05
            // Raised cosine: alpha is 0 at p = 0, 1 at p = 0.525 (half a cycle), and back to 0 at
            // 1.05, so each dot fades in and out smoothly with no jump at the wrap.
            val quasi = 0.5 - 0.5 * kotlin.math.cos(p / 1.05 * 2 * kotlin.math.PI)
            Box(
                Modifier.size(7.dp)
                    .graphicsLayer { alpha = quasi.toFloat() }
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

/**
 * Places [content] inside the incoming bounds at [horizontalBias] and [verticalBias]
 * (0 = start/top, 1 = end/bottom).
 */
@Composable
fun renderPanel(modifier: Modifier = Modifier, horizontalBias: Float, verticalBias: Float, content: @Composable () -> Unit) {
    val measurePolicy = remember {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            // Fills bounded space, but with unbounded constraints it wraps to the largest child,
            // or 0 when there are no children.
            val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
            val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeables.maxOfOrNull { it.height } ?: 0
            layout(width, height) {
                placeables.forEach {
                    // The offset is the spare space times the bias. For example, width 300, child
                    // 100 and bias 0.5 give x = 100, which centres it.
                    it.place(((width - it.width) * horizontalBias).toInt(), ((height - it.height) * verticalBias).toInt())
                }
            }
        }
    }
    Layout(content, modifier, measurePolicy)
}

/** Maps the three-way choice onto [flag]; the default choice clears it and also turns [historyHeavyFlag] off. */
fun applyFlag(flag: MutableState<Boolean?>, historyHeavyFlag: MutableState<Boolean>, enabled: Speaker) {
    when (enabled) {
        Speaker.ON -> { flag.value = true }
        Speaker.OFF -> { flag.value = false }
        Speaker.DEFAULT -> { setFlag(historyHeavyFlag, false); flag.value = null }
    }
}

/**
 * Clears the session and streams a new dialogue for [request] into it. On success marks
 * [generationDone]; on failure shows the limit notice or an error message.
 */
suspend fun generateDialogue(
    glossary: SnapshotStateMap<String, String>,
    words: SnapshotStateList<String>,
    wordLevels: SnapshotStateMap<String, RecallLevel>,
    lines: SnapshotStateList<ChatMessage>,
    translations: SnapshotStateMap<String, String>,
    selectedWords: SnapshotStateList<String>,
    revealedWords: SnapshotStateList<String>,
    scenario: MutableState<String?>,
    typingLine: MutableState<String?>,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    selectedWord: MutableState<String?>,
    progress: a1_2,
    isFirstFreeGeneration: MutableState<Boolean>,
    generationDone: MutableState<Boolean>,
    showLimitReached: MutableState<Boolean>,
    request: DialogueRequest,
) {
    resetState(lines, translations, selectedWords, revealedWords, scenario, typingLine, isBusy, errorMessage, selectedWord, progress)
    glossary.clear()
    words.clear()
    wordLevels.clear()
    // Only non-premium users who have not yet used the per-user flag get the first free
    // generation.
    isFirstFreeGeneration.value = !SessionManager.isPremium() &&
            !UserPrefs.getBoolean("first_generation_used_" + AppHelper.currentUserKey())
    var aborted = false
    try {
        // The unlimited buffer means the stream's sends never suspend while the collector is still
        // updating state.
        channelFlow { DialogueService.stream(request, this) }
            .buffer(Channel.UNLIMITED)
            .collect { event ->
                if (applyDialogueEvent(event, lines, scenario, typingLine, isBusy, words, wordLevels, glossary, errorMessage)) {
                    // A true result from applyDialogueEvent means the event aborted the run, so
                    // the session is not marked done and no generation is recorded.
                    aborted = true
                }
            }
        if (!aborted) {
            // The stream may end while still busy; clearing busy here stops the typing indicator
            // from staying on screen.
            if (isBusy.value) {
                isBusy.value = false
                typingLine.value = null
            }
            generationDone.value = true
            AppHelper.recordGeneration("dialogue")
        }
    } catch (e: CancellationException) {
        // Cancelled: the screen is left as it is.
    } catch (e: Throwable) {
        if (AppHelper.isFreeLimitError(e)) {
            // The key falls back from account to device to "anonymous", so the flag is always
            // written under some key.
            val userKey = SessionManager.accountId.state.value as String?
                ?: SessionManager.deviceId.state.value as String?
                ?: "anonymous"
            UserPrefs.putBoolean("first_generation_used_" + userKey, true)
            setFlag(isBusy, false)
            typingLine.value = null
            showLimitReached.value = true
        } else {
            setFlag(isBusy, false)
            typingLine.value = null
            errorMessage.value = if (e is AuthenticationRequiredException) LocalizedStrings.get("conversation.errorAuth")
            else LocalizedStrings.get("conversation.errorGeneric")
        }
    }
}

/** Fills the session with the built-in demo and plays its lines one by one while the coroutine stays active. */
suspend fun playDemoDialogue(
    glossary: SnapshotStateMap<String, String>,
    words: SnapshotStateList<String>,
    wordLevels: SnapshotStateMap<String, RecallLevel>,
    lines: SnapshotStateList<ChatMessage>,
    translations: SnapshotStateMap<String, String>,
    selectedWords: SnapshotStateList<String>,
    revealedWords: SnapshotStateList<String>,
    scenario: MutableState<String?>,
    typingLine: MutableState<String?>,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    selectedWord: MutableState<String?>,
    progress: a1_2,
) {
    resetState(lines, translations, selectedWords, revealedWords, scenario, typingLine, isBusy, errorMessage, selectedWord, progress)
    glossary.clear()
    glossary.putAll(DemoDialogue.glossary)
    words.clear()
    val demoWords = DemoDialogue.words
    words.addAll(demoWords)
    wordLevels.clear()
    for (word in demoWords) {
        wordLevels[word] = RecallLevel.know
    }
    scenario.value = "\u4e24\u4e2a\u4eba\u6b63\u5728\u804a\u65b0\u5f00\u59cb\u7684\u5065\u8eab\u8ba1\u5212\u3002"
    // Timing is 380 ms up front, then 760 ms of typing and a 260 ms gap per line, so n lines take
    // 380 + 1020·n ms.
    delay(380L)
    for (line in DemoDialogue.lines) {
        // Cancellation ends the loop quietly and keeps the lines already shown.
        if (!coroutineContext.isActive) return
        typingLine.value = line.text
        delay(760L)
        if (!coroutineContext.isActive) return
        typingLine.value = null
        lines.add(line)
        delay(260L)
    }
    setFlag(isBusy, false)
}

/**
 * Returns null when the summary request returns null.
 */
suspend fun fetchSummary(article: String, translation: String, audioUrl: String): ConversationLookupResult? =
    ApiClient.requestSummary(article, translation, audioUrl)?.let {
        ConversationLookupResult(it.allTokens, it.knownWordSet, it.allLookupCount, it.totalRows)
    }

/**
 * Splits the trailing run of [closingPunctuation] symbols off the end of [leading]: returns
 * the rest and the symbols, in their original order.
 */
fun splitLeadingChars(leading: String): Pair<String, String> {
    var rest = leading
    var shown = ""
    // Prepending keeps the original order. For example, if '.' and '!' are in the set, "hi!."
    // gives ("hi", "!."), and empty input gives ("", "").
    while (rest.isNotEmpty() && rest.last() in closingPunctuation) {
        shown = rest.last() + shown
        rest = rest.dropLast(1)
    }
    return rest to shown
}

/** Collects the run of [closingPunctuation] symbols in [prefix] from [start]; returns it with the index just past it. */
fun splitFromIndex(start: Int, prefix: String): Pair<String, Int> {
    var end = start
    // For example, with '.' and '!' in the set, ".!ab" from 0 gives (".!", 2). A start at or past
    // the end gives ("", start).
    val shown = buildString { while (end < prefix.length && prefix[end] in closingPunctuation) append(prefix[end++]) }
    return shown to end
}

fun hasDialogueAndArticle(types: Set<ContentType>): Boolean =
    ContentType.dialogue in types && ContentType.article in types

/** True for Han ideographs (basic, extensions A and B, compatibility) and kana. */
fun isCjkCodePoint(code: Int): Boolean =
    code in 0x4E00..0x9FFF || code in 0x3400..0x4DBF ||
            code in 0x3040..0x30FF || code in 0x31F0..0x31FF ||
            code in 0xF900..0xFAFF || code in 0x20000..0x2A6DF
