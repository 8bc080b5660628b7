/*
 * Builds the final-test reading screen. It generates an article from the study words, parses it
 * into paragraphs of tokens that carry sentence indices, offsets and highlights, and shows it with
 * the current sentence emphasised above a translation and definition footer. FinalTestScreen
 * remembers all state objects and passes them into top-level functions that write to them:
 * generateArticle fills paragraphs, sentenceCount, translations, glossary and highlights;
 * speakArticle and sentenceText read them back; showDefinition and queryDefinition fill the
 * definition caches. Sentence coordinates recorded during layout must exist before
 * scrollToSentence can move anything, and speech or lookups only produce output once generation
 * has populated the article state.
 */
@file:JvmName("ArticleKt")

package app.study

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evvetec.app.model.MemoryState
import com.evvetec.app.model.TargetWordStyle
import app.compat.localized
import app.ui.localizedFormat
import app.compat.pressClickable
import app.ui.iconSize as scaledIconSize
import app.compat.accentColor
import app.ui.borderColor as dividerColor
import app.ui.onAccentColor
import app.ui.textPrimaryColor
import app.ui.textSecondaryColor
import app.ui.textTertiaryColor
import app.compat.adaptiveColor as themedColor
import components.GenerationErrorView
import app.error.FailureKind as ErrorKind
import app.service.SessionManager
import app.service.ApiClient
import app.service.ApiException
import app.service.ApiParseException
import app.service.AppHelper
import app.battle.SpeechRepository
import app.service.GeneratedArticle
import app.service.HttpMethod
import app.service.LanguageRepository
import app.service.SubscriptionRequiredException as QuotaExceededException
import app.service.SentenceGenerator
import app.service.SyncMode as SpeechOptions
import app.service.TextToSpeechManager
import app.service.ArticleTargetSpan as WordHighlight
import app.theme.AppIcons
import design.AppTypography
import design.Corners
import design.Dimens
import design.LocalDarkMode
import design.ReadingPreferences
import app.model.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.nav.LocalRootNavigator as LocalNavigator
import app.demo.UserPrefs
import app.demo.WordStore as WordRepository
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

/**
 * Process-wide scope on the IO dispatcher for work that is not tied to a screen. SupervisorJob
 * keeps one failed child from cancelling the scope's other children. launchArticleWarmUp starts
 * its work here.
 */
val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** The final test's word colours (packed Color values, read by MemoryStrengthLambda): new or forgotten words red, fuzzy ones orange. */
@JvmField
val highlightRed = ForgottenColor.value.toLong()

@JvmField
val highlightOrange = FuzzyColor.value.toLong()

/**
 * Vertical gap between paragraph rows in the scrolling column of ArticleParagraphs.
 */
val ParagraphSpacing = 24.dp

val DefinitionPanelHeight = 170.dp

val SystemOrange = Color(0xFFFF9500)

/**
 * SystemRed, SystemGreen and SystemBlue are the fixed underline colours ArticleWordText uses for
 * the matching TargetWordStyle cases; only underlineBlack follows the colour the caller passes.
 */
val SystemRed = Color(0xFFFF3B30)

val SystemGreen = Color(0xFF34C759)

val SystemBlue = Color(0xFF007AFF)

// Lowercase abbreviations whose trailing period does not end a sentence.
val abbreviations = setOf(
    "mr", "mrs", "ms", "dr", "prof", "sr", "jr", "st", "ave", "blvd", "dept", "est",
    "govt", "inc", "ltd", "corp", "co", "vs", "etc", "vol", "no", "fig", "approx", "gen", "sgt", "cpl",
    "pvt", "capt", "lt", "col", "jan", "feb", "mar", "apr", "jun", "jul", "aug", "sep", "oct", "nov", "dec",
    "a.m", "p.m", "e.g", "i.e",
)

/**
 * Ideographic full stop plus fullwidth exclamation and question marks. parseArticle ends a
 * sentence at them unconditionally. The repeated entries collapse, so the set has three members.
 */
val fullWidthTerminators = setOf('\u3002', '\uff01', '\uff1f', '\uff01', '\uff1f')

/**
 * In parseArticle these end a sentence only when followed by a space, an uppercase letter or the
 * end of the block. A period must also not follow an abbreviation.
 */
val asciiTerminators = setOf('.', '!', '?')

/**
 * Animates scrollState so the sentence's recorded layout sits at the viewport top (alignTop) or is
 * centred vertically. container is the fixed viewport box, not the scrolling column, so the
 * sentence's position in it already reflects the current scroll and the difference is the needed
 * delta. Example: scroll value 100, sentence at y=500 in the viewport, viewport 800 px, sentence
 * 40 px tall, centred: offset = 500 - (800 - 40) / 2 = 120, so it scrolls to 220 unless maxValue
 * is lower.
 */
suspend fun scrollToSentence(
    sentenceIndex: Int,
    sentencePositions: Map<Int, LayoutCoordinates>,
    container: LayoutCoordinates?,
    viewportHeight: Float,
    scrollState: ScrollState,
    alignTop: Boolean,
    durationMillis: Int,
) {
    // Nothing happens until ArticleParagraphs has reported coordinates for this sentence and for
    // the container; a missing entry simply skips the scroll.
    val target = sentencePositions[sentenceIndex]
    // Coordinates from a layout that is no longer attached cannot be related to each other, so
    // they are ignored rather than measured.
    if (target != null && container != null && target.isAttached && container.isAttached) {
        // Distance from the sentence to the top (or the vertical centre) of the viewport.
        val offset = container.localPositionOf(target, Offset.Zero).y -
            (if (alignTop) 0f else (viewportHeight - target.size.height) / 2f)
        // Offsets under half a pixel are left alone, which avoids starting a no-op animation.
        if (!(abs(offset) < 0.5f)) {
            // The target is clamped to the scrollable range, so a sentence near either end scrolls
            // only as far as the content allows.
            val destination = (scrollState.value + offset).coerceIn(0f, scrollState.maxValue.toFloat()).toInt()
            // animateScrollBy takes a delta, so the clamped destination is turned back into a
            // distance from the current value.
            scrollState.animateScrollBy(
                (destination - scrollState.value).toFloat(),
                tween(durationMillis, easing = FastOutSlowInEasing),
            )
        }
    }
}

/**
 * Parses an article from its plain text. It splits englishText into paragraphs at blank lines and
 * into sentences at terminators. Long sentences are split into clause chunks, and each chunk is
 * tokenized as its own display sentence. Each display sentence records its start offset and the
 * index of the original sentence it came from; that index then picks its translation from
 * sentencePairs, or from a punctuation split of chineseTranslation. The result carries no
 * highlight spans.
 */
fun parseArticle(article: GeneratedArticle, language: String): AppliedArticle {
    val paragraphs = ArrayList<ArticleParagraph>()
    // Counts display sentences after clause splitting; it becomes the total sentence count and
    // every token's sentenceIndex.
    var sentenceIndex = 0
    // Start offset of each display sentence, in the same running character count that
    // tokenizeSentence uses for token positions.
    val sentenceOffsets = ArrayList<Int>()
    // For each display sentence, the index of the terminator-delimited sentence it was cut from,
    // so every chunk of one sentence shares that sentence's translation.
    val sourceSentenceIndices = ArrayList<Int>()
    var sourceSentence = 0
    // Running article-wide character offset carried across paragraphs; flushSentence advances it,
    // and each paragraph adds 2 more after its text.
    var offset = 0

    // Blank lines separate paragraphs. Surrounding whitespace is trimmed and empty blocks are
    // dropped, so three or more newlines in a row still yield a single break.
    val blocks = article.englishText.split("\n\n").map { it.trim() }.filter { it.isNotEmpty() }
    for (block in blocks) {
        val words = ArrayList<WordToken>()
        val paragraphSentences = HashSet<Int>()
        var wordIndex = 0
        // Single line breaks inside a paragraph become spaces, so a wrapped line does not glue two
        // words together.
        val chars = block.replace("\n", " ").toCharArray()
        val builder = StringBuilder()
        var paragraphOffset = offset

        // Splits a long sentence at clause punctuation and tokenizes every chunk as its own sentence.
        fun flushSentence(text: String) {
            // Sentences of up to 15 space-separated words stay whole and untrimmed. Longer ones
            // are cut after clause punctuation, but only once the current chunk holds at least 6
            // words. Example: a 20-word sentence with commas after words 4 and 12 is not cut at
            // the first comma (4 words) but is cut at the second (12 words), leaving an 8-word
            // second chunk.
            val trimmed = text.trim()
            val wordCount = trimmed.split(" ").filter { it.isNotEmpty() }.size
            val chunks: List<String> = if (wordCount <= 15) {
                listOf(text)
            } else {
                // Clause breaks are the ASCII and fullwidth comma, semicolon and colon plus the em
                // dash; the repeated em dash adds nothing to the set.
                val clauseBreaks = setOf(',', '\uff0c', '\u2014', '\u2014', ';', '\uff1b', ':', '\uff1a')
                val parts = ArrayList<String>()
                val chunk = StringBuilder()
                for (ch in trimmed) {
                    chunk.append(ch)
                    if (ch in clauseBreaks) {
                        val count = chunk.toString().trim().split(" ").filter { it.isNotEmpty() }.size
                        if (count >= 6) {
                            parts.add(chunk.toString())
                            chunk.setLength(0)
                        }
                    }
                }
                val rest = chunk.toString().trim()
                // A tail of under 6 words is appended to the previous chunk instead of standing
                // alone; if there is no previous chunk, it becomes the only one.
                if (rest.isNotEmpty()) {
                    val count = rest.split(" ").filter { it.isNotEmpty() }.size
                    if (count < 6 && parts.isNotEmpty()) {
                        parts[parts.size - 1] = parts[parts.size - 1] + chunk
                    } else {
                        parts.add(chunk.toString())
                    }
                }
                // If no cut happened, the original text is kept, so the sentence keeps its leading
                // whitespace and is tokenized exactly like a short one.
                if (parts.size > 1) parts else listOf(text)
            }
            for (chunk in chunks) {
                // Each chunk's start is recorded before tokenizing, so sentenceOffsets[i] is the
                // start offset of display sentence i.
                sentenceOffsets.add(paragraphOffset)
                // tokenizeSentence continues word indices and offsets from the previous chunk and
                // returns the offset just past this chunk, which becomes the next start.
                val (tokens, nextOffset) = tokenizeSentence(sentenceIndex, wordIndex, paragraphOffset, chunk, language)
                words.addAll(tokens)
                wordIndex += tokens.size
                paragraphSentences.add(sentenceIndex)
                sourceSentenceIndices.add(sourceSentence)
                sentenceIndex++
                paragraphOffset = nextOffset
            }
            // Incremented once per flushed sentence, after all its chunks, so the chunks'
            // translation lookups share one source index.
            sourceSentence++
            offset = paragraphOffset
        }

        // Walks the paragraph one character at a time, accumulating into builder until a
        // terminator closes a sentence.
        for (index in chars.indices) {
            val ch = chars[index]
            builder.append(ch)
            if (ch in fullWidthTerminators) {
                flushSentence(builder.toString())
                builder.setLength(0)
            } else if (ch in asciiTerminators) {
                // A period, exclamation or question mark ends the sentence only at the block's
                // end, before a space or before an uppercase letter, so decimals such as 3.14 stay
                // inside one sentence.
                val atEnd = index == chars.size - 1
                val next = index + 1
                val spaceFollows = next < chars.size && chars[next] == ' '
                val upperFollows = next < chars.size && Character.isUpperCase(chars[next])
                // Only a period can follow an abbreviation. The word before it is lowercased,
                // trimmed of edge punctuation and checked against abbreviations, and any single
                // letter also counts. So "Dr. Smith" and "J. Smith" stay one sentence, while "U.S.
                // Army" splits after "U.S." because "u.s" is neither.
                val isAbbreviation = if (ch == '.') {
                    // Drops the terminator itself and takes the last non-empty space-separated
                    // word; builder may start with the space left after the previous sentence,
                    // which the empty-word filter skips.
                    val lastWord = builder.substring(0, builder.length - 1).split(" ").lastOrNull { it.isNotEmpty() }
                    if (lastWord != null) {
                        val bare = trimWordPunctuation(lastWord.lowercase(Locale.ROOT))
                        var abbreviation = bare in abbreviations
                        if (bare.length == 1 && bare.first().isLetter()) {
                            abbreviation = true
                        }
                        abbreviation
                    } else {
                        false
                    }
                } else {
                    false
                }
                if (!isAbbreviation && (atEnd || spaceFollows || upperFollows)) {
                    flushSentence(builder.toString())
                    builder.setLength(0)
                }
            }
        }
        // Text after the last terminator, such as a closing sentence with no period, still becomes
        // a sentence.
        val remainder = builder.toString().trim()
        if (remainder.isNotEmpty()) {
            flushSentence(remainder)
        }
        // A paragraph is added only if it produced tokens; its sentence set records which display
        // sentences it holds.
        if (words.isNotEmpty()) {
            paragraphs.add(ArticleParagraph(words.toList(), paragraphSentences.toSet()))
        }
        // Adds 2 for the blank-line separator so offsets in the next paragraph start past this
        // one.
        offset += 2
    }
    // Intermediate result; the translation pass below needs its per-display-sentence source
    // indices.
    val split = ParsedArticle(paragraphs, sentenceIndex, sentenceOffsets, sourceSentenceIndices)

    // Each element is used below as a source sentence index, one per display sentence, in order.
    val sourceIndices = split.sentenceMapping as List<Int>
    // Article-level definitions are copied with their keys as given. Per-sentence definitions are
    // lowercased and overwrite them on collision. showDefinition looks up both the lowercased key
    // and the displayed word, so either form is found.
    val glossary = HashMap<String, String>()
    glossary.putAll(article.wordDefinitions)
    val translations = HashMap<Int, String>()
    val sentences = article.sentencePairs
    if (sentences.isNotEmpty()) {
        val bySource = HashMap<Int, String>()
        // Source sentence i takes the translation of sentencePairs[i] by position only; the pair's
        // text is not compared with the parsed sentence.
        sentences.forEachIndexed { index, sentence ->
            bySource[index] = sentence.translation
            sentence.wordDefinitions?.forEach { (key, value) ->
                glossary[key.lowercase(Locale.ROOT)] = value
            }
        }
        // Display sentences take the translation of their source sentence by position in
        // article.sentencePairs. A source without an entry leaves no translation for that display
        // sentence.
        sourceIndices.forEachIndexed { index, source ->
            val translation = bySource[source]
            if (translation != null) {
                translations[index] = translation
            }
        }
    } else {
        // Without structured sentences the translation text is split at sentence punctuation.
        val bySource = HashMap<Int, String>()
        // Uses the same blank-line paragraph split as the English text, but line breaks are
        // removed without adding a space, since the translation may be CJK text.
        val translatedBlocks = article.chineseTranslation.split("\n\n").map { it.trim() }.filter { it.isNotEmpty() }
        var index = 0
        for (block in translatedBlocks) {
            val text = block.replace("\n", "")
            val sentence = StringBuilder()
            // Any ASCII or fullwidth terminator ends a translated sentence, with no abbreviation
            // or spacing rules, and the index runs across paragraphs. Example: "A. B! C" yields
            // source 0 "A.", source 1 "B!" and, from the trailing rest, source 2 "C".
            for (ch in text) {
                sentence.append(ch)
                if (ch == '!' || ch == '.' || ch == '?' || ch == '\u3002' || ch == '\uff01' || ch == '\uff1f') {
                    val candidate = sentence.toString().trim()
                    if (candidate.isNotEmpty()) {
                        bySource[index] = candidate
                        index++
                        sentence.setLength(0)
                    }
                }
            }
            val rest = sentence.toString().trim()
            if (rest.isNotEmpty()) {
                bySource[index] = rest
                index++
            }
        }
        // A display sentence whose source index has no translated counterpart, for example when
        // the translation has fewer sentences, gets no entry, and the footer shows no translation
        // for it.
        sourceIndices.forEachIndexed { position, source ->
            val translation = bySource[source]
            if (translation != null) {
                translations[position] = translation
            }
        }
    }
    // The last argument is the empty highlight list: text parsed this way has no span data, so no
    // token gets a highlightIndex.
    return AppliedArticle(split.paragraphs, split.totalSentenceCount, split.charPositions, translations, glossary, emptyList<Any>())
}

// Trims characters that are neither letters, digits, apostrophes, hyphens nor CJK characters.
fun trimWordPunctuation(text: String): String {
    // Only the ends are trimmed: "(well-known)," becomes "well-known", while an inner dot such as
    // the one in "a.m" stays.
    return text.trim { !Character.isLetterOrDigit(it) && it != '\'' && it != '-' && !isCjkCodePoint(it.code) }
}

/**
 * Renders the article as a fixed-height viewport box holding a vertically scrolling column of
 * paragraphs, each a wrapping row of token texts. Tokens of currentSentence take activeColor and
 * all others inactiveColor, so the sentence being read stands out. Layout callbacks report the
 * viewport box and each token's coordinates under its sentence index, which scrollToSentence later
 * uses. Gestures on a token are forwarded with the token and the tap offset.
 */
@Composable
fun ArticleParagraphs(
    paragraphs: List<ArticleParagraph>,
    height: Dp,
    scrollState: ScrollState,
    scrollEnabled: Boolean,
    backgroundColor: Color,
    fontSize: Float,
    currentSentence: Int,
    activeColor: Color,
    inactiveColor: Color,
    targetStyle: TargetWordStyle,
    onContainerPositioned: (LayoutCoordinates, Float) -> Unit,
    onSentencePositioned: (Int, LayoutCoordinates) -> Unit,
    onWordTap: (WordToken, Offset) -> Unit,
    isTargetWord: (WordToken) -> Boolean,
    onWordLongPress: (WordToken, Offset) -> Unit,
    onSentenceDoubleTap: (Int) -> Unit,
) {
    // A spacer of a quarter of the viewport height before and after the text (100 dp each for a
    // 400 dp viewport) leaves scroll room to move the first and last sentences away from the
    // edges.
    val edgeSpace = height * 0.25f
    // remember without keys keeps the lambda built on first composition. It passes the box's pixel
    // height along as the viewport height.
    val containerCallback = remember<(LayoutCoordinates) -> Unit> {
        { onContainerPositioned(it, it.size.height.toFloat()) }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(backgroundColor, RectangleShape)
            .onGloballyPositioned(containerCallback),
    ) {
        // The column scrolls inside the fixed box, so the box's coordinates act as the viewport
        // against which sentence positions are measured.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState, enabled = scrollEnabled)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(ParagraphSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(edgeSpace))
            for (paragraph in paragraphs) {
                WordFlowRow(Modifier.fillMaxWidth(), 4f) {
                    for (token in paragraph.tokens) {
                        val isCurrent = token.sentenceIndex == currentSentence
                        // Colour is chosen per token by sentence index, so the whole current
                        // sentence changes colour at once. Every token also reports its
                        // coordinates under its sentence index, and the screen keeps only the
                        // first one per sentence.
                        ArticleWordText(
                            text = token.text,
                            fontSize = fontSize,
                            color = if (isCurrent) activeColor else inactiveColor,
                            alpha = 1f,
                            isTarget = isTargetWord(token),
                            style = targetStyle,
                            underlineColor = activeColor,
                            modifier = Modifier
                                .onGloballyPositioned { onSentencePositioned(token.sentenceIndex, it) }
                                .pointerInput(token) {
                                    // Because a double-tap handler is set, single taps are
                                    // reported only after the double-tap timeout. The pointerInput
                                    // block is keyed on the token, so it restarts with the new
                                    // token's callbacks when this slot shows a different token.
                                    detectTapGestures(
                                        onTap = { onWordTap(token, it) },
                                        onLongPress = { onWordLongPress(token, it) },
                                        onDoubleTap = { onSentenceDoubleTap(token.sentenceIndex) },
                                    )
                                },
                        )
                    }
                }
            }
            Spacer(Modifier.height(edgeSpace))
        }
    }
}

/**
 * Draws one token and styles target words by TargetWordStyle. The bold style switches the weight,
 * the underline styles draw a 2 dp line under the text in the passed or a fixed colour, and
 * non-targets stay plain. alpha scales the opacity of the text and the underline.
 */
@Composable
fun ArticleWordText(
    text: String,
    fontSize: Float,
    color: Color,
    alpha: Float,
    isTarget: Boolean,
    style: TargetWordStyle,
    underlineColor: Color,
    modifier: Modifier,
) {
    var wordModifier = modifier
    // alpha multiplies the colour's own alpha: a colour at 0.8 with alpha 0.5 draws at 0.4.
    val textColor = color.copy(alpha = color.alpha * alpha)
    val underline: Color? = if (isTarget) {
        when (style) {
            TargetWordStyle.bold -> null
            // Underline colours take alpha as their absolute opacity, not multiplied by the
            // colour's own alpha as the text colour is.
            TargetWordStyle.underlineBlack -> underlineColor.copy(alpha = alpha)
            TargetWordStyle.underlineBlue -> SystemBlue.copy(alpha = alpha)
            TargetWordStyle.underlineGreen -> SystemGreen.copy(alpha = alpha)
            TargetWordStyle.underlineRed -> SystemRed.copy(alpha = alpha)
        }
    } else {
        null
    }
    val weight = if (isTarget && style == TargetWordStyle.bold) FontWeight.Bold else FontWeight.Normal
    if (underline != null) {
        // The draw lambda is remembered per underline colour, so drawBehind gets the same instance
        // until the colour changes.
        val drawUnderline = remember<DrawScope.() -> Unit>(underline) {
            {
                val strokeWidth = 2.dp.toPx()
                // The line is centred half a stroke above the bottom edge so the whole stroke
                // stays inside the text bounds: with a 6 px stroke on a 30 px tall word it is
                // drawn at y = 27.
                val y = size.height - strokeWidth / 2f
                drawLine(underline, Offset(0f, y), Offset(size.width, y), strokeWidth)
            }
        }
        // Built on the original modifier, so the caller's position reporting and gesture handling
        // stay in place.
        wordModifier = modifier.drawBehind(drawUnderline)
    }
    Text(
        text = text,
        modifier = wordModifier,
        color = textColor,
        style = TextStyle(fontSize = fontSize.sp, fontWeight = weight),
    )
}

/**
 * Footer under the article. It shows the current sentence's translation when given, then a
 * hairline divider, then a panel. The panel holds either the selected word (title, optional
 * vocabulary badge, phonetic and definition) or a hint to tap a word. The caller chooses what
 * appears by passing null for translation or word.
 */
@Composable
fun FinalTestFooter(
    horizontalPadding: Dp,
    translation: String?,
    word: String?,
    lookupKey: String?,
    isVocabulary: Boolean,
    wordColor: Color,
    phonetic: String?,
    definition: String,
    panelColor: Color,
    textColor: Color,
    hintColor: Color,
    hyphenate: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null translation, because translations are hidden or the sentence has none, omits the
        // line and its bottom padding.
        if (translation != null) {
            Text(
                text = translation,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .padding(bottom = Dimens.spacingLarge),
                color = textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 15.sp, lineHeight = 18.sp),
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(dividerColor(), RectangleShape),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(panelColor, RectangleShape)
                .padding(horizontal = horizontalPadding, vertical = Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (word != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Words from the study list are titled in the accent colour and get a badge;
                    // other words use wordColor.
                    val titleColor = if (isVocabulary) accentColor() else wordColor
                    // A long word shrinks to as little as 75% of 22 sp across up to two lines.
                    AutoSizeText(
                        text = word,
                        fontSize = 22f,
                        fontWeight = FontWeight.SemiBold,
                        color = titleColor,
                        minScale = 0.75f,
                        maxLines = 2,
                        textAlign = TextAlign.Center,
                    )
                    if (isVocabulary) {
                        Text(
                            text = localized("finalTest.vocabulary"),
                            modifier = Modifier
                                .clip(RoundedCornerShape(Corners.small))
                                .background(accentColor(), RectangleShape)
                                .padding(horizontal = Dimens.spacingSmall, vertical = 2.dp),
                            color = onAccentColor(),
                            style = AppTypography.caption(),
                        )
                    }
                }
                // An empty phonetic is treated like a missing one.
                if (phonetic != null && phonetic.length != 0) {
                    Text(
                        text = phonetic,
                        color = textColor,
                        style = TextStyle(fontSize = 15.sp),
                    )
                }
                // The definition is capped at five lines; words are hyphenated only when hyphenate
                // is set.
                Text(
                    text = definition,
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 5,
                    style = TextStyle(
                        fontSize = 15.sp,
                        lineHeight = 18.sp,
                        hyphens = if (hyphenate) Hyphens.Auto else Hyphens.None,
                    ),
                )
            } else {
                // With no selected word, the panel keeps its place and shows a hint instead of
                // collapsing.
                Text(
                    text = localized("finalTest.tapTip"),
                    modifier = Modifier.fillMaxWidth(),
                    color = hintColor,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 14.sp),
                )
            }
        }
    }
}

/**
 * Hosts the final test. On first composition it generates an article from the study words, then
 * shows it with the current sentence highlighted above a footer with that sentence's translation
 * and the last tapped word's definition. Generation, playback, definition lookup and scrolling run
 * in top-level functions that read and write the state objects remembered here, so the parsed
 * article, current sentence and sentence positions are shared among them. currentSentence drives
 * colouring, auto-scroll and, when scrollTarget is given, the position reported to the host.
 * Reading time pauses and resumes with the lifecycle, and speech stops when the screen leaves
 * composition.
 */
@Composable
fun FinalTestScreen(
    words: List<Word>,
    extraItems: List<*>,
    progressRecord: Metadata?,
    topic: String?,
    instructions: String?,
    previousScore: Double?,
    isRetake: Boolean,
    embedded: Boolean = false,
    scrollTarget: MutableState<Int>? = null,
    autoPlay: Boolean = true,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val isDarkMode = LocalDarkMode.current
    val textMeasurer = rememberTextMeasurer()
    val speechState = TextToSpeechManager.isSpeaking.collectAsState()
    val backgroundColor = if (embedded) {
        themedColor(Color(0xFFFFFFFF), Color(0xFF000000))
    } else {
        themedColor(Color(0xFFFFFFFF), Color(0xFF000000))
    }
    val textPrimary = textPrimaryColor()
    val textSecondary = textSecondaryColor()
    val textTertiary = textTertiaryColor()
    val panelColor = themedColor(Color(0xFFF9F9F9), Color(0xFF1C1C1E))
    val hintColor = themedColor(Color(0xFF8E8E93), Color(0xFFAEAEB2))
    // Base size is 20 sp scaled by the reading preference: a scale of 1.2 gives 24 sp.
    val fontSize = ReadingPreferences.fontScale().toFloat() * 20f
    // Grey for sentences other than the current one: darker on dark backgrounds and lighter on
    // light ones, so it stays subdued in both themes.
    val grey = if (isDarkMode) 0.45f else 0.65f
    val dimmedColor = Color(grey, grey, grey)

    // Study words keyed by lowercased text. It is filled when generation starts and used for the
    // definitions and translations of selected words.
    val wordsByKey = remember { mutableStateMapOf<String, Word>() }
    val answers = remember { mutableStateOf<List<Any>>(emptyList()) }
    val answeredSentences = remember { mutableStateOf<Set<Int>>(emptySet()) }
    val settings = app.demo.userSettingsFlow.collectAsState()
    val targetStyle = settings.value.targetWordStyleValue
    val autoPronounce = UserPrefs.readBooleanOrNull("tts_auto_pronounce_enabled") == true
    val isLoading = remember { mutableStateOf(true) }
    val isGenerated = remember { mutableStateOf(false) }
    val showFreeGenerationBanner = remember { mutableStateOf(false) }
    val loadingText = remember { mutableStateOf("") }
    val generatedArticle = remember { mutableStateOf<GeneratedArticle?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val quotaExceeded = remember { mutableStateOf(false) }
    val readingSeconds = remember { mutableStateOf(0.0) }
    val readingStartedAt = remember { mutableStateOf<Long?>(null) }
    val paragraphs = remember { mutableStateOf<List<ArticleParagraph>>(emptyList()) }
    val currentSentence = remember { mutableIntStateOf(0) }
    val sentenceCount = remember { mutableIntStateOf(0) }
    val highlights = remember { mutableStateOf<List<WordHighlight>>(emptyList()) }
    val sentenceOffsets = remember { mutableStateOf<List<Int>>(emptyList()) }
    val translations = remember { mutableStateOf<Map<Int, String>>(emptyMap()) }
    val memoryStates = remember { mutableStateMapOf<String, MemoryState>() }
    val revealedWords = remember { mutableStateMapOf<String, Boolean>() }
    val sentenceHeights = remember { HashMap<Int, Float>() }
    val wordLineCounts = remember { HashMap<String, Int>() }
    val selectedWord = remember { mutableStateOf<String?>(null) }
    val selectedKey = remember { mutableStateOf<String?>(null) }
    val definitionText = remember { mutableStateOf("") }
    val definitionCache = remember { mutableStateMapOf<String, String>() }
    val phonetics = remember { mutableStateMapOf<String, String>() }
    val wordTranslations = remember { mutableStateMapOf<String, String>() }
    val glossary = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val selectedDisplay = remember { mutableStateOf<String?>(null) }
    val definitionVisible = remember { mutableStateOf(false) }
    val showTranslation = remember { mutableStateOf(true) }
    val followPlayback = remember { mutableStateOf(true) }
    val pageIndex = remember { mutableIntStateOf(0) }
    val isPlaying = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val orientation = remember { mutableStateOf(LayoutAxis.vertical) }
    val playingWord = remember { mutableStateOf<String?>(null) }
    val showStats = remember { mutableStateOf(false) }
    val pendingSentence = remember { mutableStateOf<Int?>(null) }
    val hasAutoPlayed = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // A plain map, not snapshot state, so recording positions does not cause recomposition; it
    // keeps the first coordinates reported for each sentence index.
    val sentencePositions = remember { HashMap<Int, LayoutCoordinates>() }
    val containerCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val viewportHeight = remember { mutableStateOf(0f) }
    // Read once per screen; an empty resolved language falls back to "en" for speech.
    val appLanguage = remember {
        val language = app.language.LanguageManager.resolvedLanguage.value
        if (language.length == 0) "en" else language
    }

    // Lowercased study-word texts plus each highlight's surface and lemma. It is recomputed when
    // the words or highlights change and used for target styling and the vocabulary badge.
    val targetWords = remember(words, highlights.value) {
        val set = HashSet<String>()
        for (word in words) {
            set.add(word.text.lowercase(Locale.ROOT))
        }
        for (highlight in highlights.value) {
            set.add(highlight.surface.lowercase(Locale.ROOT))
            set.add(highlight.lemma.lowercase(Locale.ROOT))
        }
        set
    }

    val total = words.size
    val rememberedCount = memoryStates.values.count { it == MemoryState.remembered }
    val percent = if (total > 0) (rememberedCount.toDouble() / total * 100).toInt() else 0
    val fuzzyCount = memoryStates.values.count { it == MemoryState.fuzzy }
    val forgottenCount = memoryStates.values.count { it == MemoryState.forgotten }
    val stats = FinalTestResult(total, rememberedCount, fuzzyCount, forgottenCount, percent)
    val isLastSentence = currentSentence.intValue >= sentenceCount.intValue - 1
    val progress = if (sentenceCount.intValue <= 0) {
        0f
    } else if (currentSentence.intValue >= sentenceCount.intValue - 1) {
        1f
    } else {
        (currentSentence.intValue + 1).toFloat() / sentenceCount.intValue
    }
    val elapsedSeconds = remember<() -> Double> {
        {
            readingSeconds.value +
                (readingStartedAt.value?.let { (System.currentTimeMillis() - it) / 1000.0 } ?: 0.0)
        }
    }

    // Starts the reading timer on first composition.
    LaunchedEffect(Unit) {
        readingStartedAt.value = System.currentTimeMillis()
    }

    // Resets answers and indexes the words before generating. generateArticle returns at once if
    // an article was already generated, so running this again does not regenerate.
    LaunchedEffect(Unit) {
        answers.value = emptyList()
        answeredSentences.value = emptySet()
        for (word in words) {
            wordsByKey[word.text.lowercase(Locale.ROOT)] = word
        }
        generateArticle(
            memoryStates, words, isGenerated, paragraphs, sentenceCount, sentenceOffsets, isLoading,
            generatedArticle, scrollTarget, translations, glossary, highlights, currentSentence, errorMessage,
            loadingText, topic, instructions, showFreeGenerationBanner, quotaExceeded,
        )
    }

    // Stops any speech when the screen leaves composition, so reading does not continue on another
    // screen.
    DisposableEffect(Unit) {
        onDispose { TextToSpeechManager.stopSpeaking() }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Reading time counts only while resumed. Pausing adds the time since the last start and
        // clears the start; resuming restarts only a cleared timer. Example: started at 0 s,
        // paused at 30 s, resumed at 50 s: readingSeconds is 30 and the timer restarts at 50 s.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    val startedAt = readingStartedAt.value
                    if (startedAt != null) {
                        readingSeconds.value += (System.currentTimeMillis() - startedAt) / 1000.0
                        readingStartedAt.value = null
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    if (readingStartedAt.value == null) {
                        readingStartedAt.value = System.currentTimeMillis()
                    }
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Mirrors the current sentence into the host's scrollTarget once the article has sentences;
    // generateArticle reads the same value to restore a position.
    LaunchedEffect(currentSentence.intValue, sentenceCount.intValue) {
        if (scrollTarget != null && sentenceCount.intValue > 0) {
            scrollTarget.value = currentSentence.intValue
        }
    }

    // Each change of the current sentence centres it over 300 ms while autoPlay and followPlayback
    // are on.
    LaunchedEffect(Unit) {
        snapshotFlow { currentSentence.intValue }.collect { index ->
            if (autoPlay && followPlayback.value) {
                scrollToSentence(
                    index, sentencePositions, containerCoordinates.value, viewportHeight.value, scrollState, false, 300,
                )
            }
        }
    }

    // Keyed on whether the article exists, so it runs again once paragraphs arrive. hasAutoPlayed
    // limits reading aloud to one automatic start per screen, even after a retry.
    LaunchedEffect(autoPlay, paragraphs.value.isEmpty()) {
        if (autoPlay && paragraphs.value.isNotEmpty() && !hasAutoPlayed.value) {
            hasAutoPlayed.value = true
            speakArticle(appLanguage, sentenceCount, paragraphs, currentSentence.intValue)
        }
    }

    // After a new article is set, this tries to centre the current sentence; if no coordinates
    // have been recorded yet, scrollToSentence does nothing.
    LaunchedEffect(paragraphs.value) {
        scrollToSentence(
            currentSentence.intValue, sentencePositions, containerCoordinates.value, viewportHeight.value,
            scrollState, false, 300,
        )
    }

    // Once the article's viewport is measured (and whenever the article changes), the word layout brings the
    // current sentence into view, measured with the screen's text measurer.
    LaunchedEffect(paragraphs.value, viewportHeight.value) {
        // The job runs with this effect's coroutine scope, so whatever it starts there is
        // cancelled when the article or the viewport height changes and the effect restarts.
        @Suppress("UNCHECKED_CAST")
        WordLayoutJob(
            sentencePositions, scrollState as ScrollState, textMeasurer as x2.m0_2, fontSize, density as j3.c_2, paragraphs,
            currentSentence, sentenceCount, containerCoordinates as MutableState<k2.w_2?>, viewportHeight,
        ).invoke(this)
    }

    // When a study word is selected, its definitions joined with "; " are stored as its
    // translation; keys outside the study list are ignored.
    LaunchedEffect(selectedKey.value) {
        val key = selectedKey.value ?: return@LaunchedEffect
        val word = wordsByKey[key] ?: return@LaunchedEffect
        wordTranslations[key] = word.definitions.joinToString("; ")
    }

    // Embedded screens leave back handling to the host; otherwise back calls onBack and then pops
    // the navigator.
    val backAction: (() -> Unit)? = if (embedded) {
        null
    } else {
        remember(onBack, navigator) {
            {
                onBack()
                navigator.pop()
            }
        }
    }
    BackHandler(enabled = backAction != null) { backAction?.invoke() }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .testTag("finalTest"),
    ) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            // The 44 dp header with back button and title appears only when the screen is not
            // embedded.
            if (!embedded) {
                Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 2.dp)
                            .size(44.dp)
                            .pressClickable(onClick = {
                                onBack()
                                navigator.pop()
                            }),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            AppIcons.back,
                            contentDescription = null,
                            modifier = Modifier.size(scaledIconSize(16, AppIcons.back)),
                            tint = textPrimary,
                        )
                    }
                    Text(
                        text = localized("finalTest.title"),
                        modifier = Modifier.align(Alignment.Center),
                        color = textPrimary,
                        style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
                    )
                }
            }
            // The content area fills the space the header leaves and shows one state in priority
            // order: loading, quota exceeded, the article, then an error.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                if (isLoading.value) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.scale(1.5f).size(24.dp),
                            color = textPrimary,
                            strokeWidth = 2.dp,
                        )
                        Spacer(Modifier.height(20.dp))
                        Text(
                            text = loadingText.value,
                            color = textSecondary,
                            style = TextStyle(fontSize = 15.sp),
                        )
                        Spacer(Modifier.height(20.dp))
                        Text(
                            text = localizedFormat("finalTest.creatingArticle %lld", words.size),
                            modifier = Modifier.padding(horizontal = 32.dp),
                            color = textTertiary,
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 13.sp),
                        )
                    }
                } else if (quotaExceeded.value) {
                    // When quota is exceeded, a sample preview built from the study words and
                    // topic replaces the article.
                    val wordTexts = ArrayList<String>(words.size)
                    for (word in words) {
                        wordTexts.add(word.text)
                    }
                    val closeAction = remember(onBack, navigator) {
                        {
                            onBack()
                            navigator.pop()
                        }
                    }
                    GenerationSamplePreview("article", Modifier.fillMaxSize(), wordTexts, topic ?: "", closeAction)
                } else if (paragraphs.value.isNotEmpty()) {
                    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                        // The article takes 55% of the available height and the footer sits below
                        // it; 700 dp available gives a 385 dp article viewport.
                        val articleHeight = maxHeight * (1f - 0.45f)
                        Column(modifier = Modifier.fillMaxSize()) {
                            // A tap moves the current sentence and, on a word, opens its
                            // definition. A long press reads aloud from the pressed sentence. A
                            // double tap only moves the current sentence. A token counts as a
                            // target if it starts a highlight or its trimmed lowercase text is in
                            // targetWords.
                            ArticleParagraphs(
                                paragraphs = paragraphs.value,
                                height = articleHeight,
                                scrollState = scrollState,
                                scrollEnabled = true,
                                backgroundColor = backgroundColor,
                                fontSize = fontSize,
                                currentSentence = currentSentence.intValue,
                                activeColor = textPrimary,
                                inactiveColor = dimmedColor,
                                targetStyle = targetStyle,
                                onContainerPositioned = { coordinates, height ->
                                    containerCoordinates.value = coordinates
                                    viewportHeight.value = height
                                },
                                onSentencePositioned = { index, coordinates ->
                                    if (!sentencePositions.containsKey(index)) {
                                        // Only the first reported coordinates per sentence are
                                        // kept; later tokens of the same sentence do not overwrite
                                        // them.
                                        sentencePositions[index] = coordinates
                                    }
                                },
                                onWordTap = { token, _ ->
                                    currentSentence.intValue = token.sentenceIndex
                                    if (token.isWord) {
                                        // A token inside a highlight shows the highlight's surface
                                        // and is looked up by its lemma; any other word uses its
                                        // trimmed text for both. The dictionary path stays off
                                        // here.
                                        val highlight = highlightForToken(highlights, token)
                                        val display = highlight?.surface ?: trimWordPunctuation(token.text)
                                        val key = highlight?.lemma ?: display
                                        showDefinition(
                                            definitionCache, wordsByKey, scope, selectedWord, selectedKey,
                                            selectedDisplay, glossary, definitionText, definitionVisible, false, null,
                                            null, phonetics, display, key,
                                        )
                                    }
                                },
                                isTargetWord = { token ->
                                    token.isHighlightStart ||
                                        (token.isWord &&
                                            trimWordPunctuation(token.text.lowercase(Locale.ROOT)) in targetWords)
                                },
                                onWordLongPress = { token, _ ->
                                    currentSentence.intValue = token.sentenceIndex
                                    speakArticle(appLanguage, sentenceCount, paragraphs, token.sentenceIndex)
                                },
                                onSentenceDoubleTap = { currentSentence.intValue = it },
                            )
                            // showDefinition lowercases the key, so the vocabulary check matches
                            // targetWords' lowercase entries.
                            val key = selectedKey.value
                            FinalTestFooter(
                                horizontalPadding = 24.dp,
                                translation = if (showTranslation.value) {
                                    translations.value[currentSentence.intValue]
                                } else {
                                    null
                                },
                                word = selectedDisplay.value,
                                lookupKey = key,
                                isVocabulary = key != null && key in targetWords,
                                wordColor = textPrimary,
                                phonetic = key?.let { phonetics[it] },
                                definition = definitionText.value,
                                panelColor = panelColor,
                                textColor = textSecondary,
                                hintColor = hintColor,
                                hyphenate = false,
                            )
                        }
                    }
                } else if (errorMessage.value != null) {
                    val title = localized("error.generate.article.title")
                    val message = errorMessage.value
                    // Retry reruns the same generation; isGenerated is still false after a
                    // failure, so it is not skipped.
                    val retry: suspend () -> Unit = {
                        generateArticle(
                            memoryStates, words, isGenerated, paragraphs, sentenceCount, sentenceOffsets, isLoading,
                            generatedArticle, scrollTarget, translations, glossary, highlights, currentSentence,
                            errorMessage, loadingText, topic, instructions, showFreeGenerationBanner, quotaExceeded,
                        )
                    }
                    GenerationErrorView(
                        source = "final_test",
                        kind = ErrorKind.Generate,
                        title = title,
                        message = message,
                        onRetry = retry,
                    )
                }
            }
        }
        // The free-generation badge overlays the top of the screen only after a successful first
        // free generation.
        if (showFreeGenerationBanner.value && !isLoading.value && paragraphs.value.isNotEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize().statusBarsPadding(),
                contentAlignment = Alignment.TopCenter,
            ) {
                Box(modifier = Modifier.padding(top = 6.dp)) {
                    freeGiftBadge(Modifier)
                }
            }
        }
    }
}

// Distance between a character offset and the middle of the current sentence.
fun distanceToCurrentSentence(
    position: Int,
    sentenceOffsets: MutableState<List<Int>>,
    currentSentence: MutableIntState,
): Int {
    // Without offsets, or with the current sentence past the last offset, every position scores 0.
    if (sentenceOffsets.value.isEmpty() || currentSentence.intValue >= sentenceOffsets.value.size) {
        return 0
    }
    val start = sentenceOffsets.value[currentSentence.intValue]
    val end = if (currentSentence.intValue + 1 < sentenceOffsets.value.size) {
        sentenceOffsets.value[currentSentence.intValue + 1]
    } else {
        // The last sentence has no next start, so its end is taken as 80 characters past its
        // start.
        start + 80
    }
    // Example: offsets [0, 40, 100], current sentence 1, position 90: the midpoint is (40 + 100) /
    // 2 = 70, so the distance is 20.
    return abs(position - (start + end) / 2)
}

/**
 * Starts SentenceGenerator's warm-up on backgroundScope and returns without waiting for it.
 */
fun launchArticleWarmUp() {
    backgroundScope.launch {
        SentenceGenerator.warmUp()
    }
}

// Searches backwards from the current sentence, then forwards, for a highlighted or target word.
fun findNearestTargetWord(
    targetWords: Set<String>,
    currentSentence: MutableIntState,
    paragraphs: MutableState<List<ArticleParagraph>>,
    highlights: MutableState<List<WordHighlight>>,
    sentenceCount: MutableIntState,
): String? {
    // For each sentence a highlight wins over plain target words, and a plain word is returned in
    // its original case with edge punctuation trimmed. Example: current sentence 3 of 6 checks 3,
    // 2, 1, 0, then 4, 5.
    for (sentence in currentSentence.intValue downTo 0) {
        val highlight = highlightForSentence(paragraphs, highlights, sentence)
        if (highlight != null) {
            return highlight.surface
        }
        for (paragraph in paragraphs.value) {
            for (token in paragraph.tokens) {
                if (token.sentenceIndex == sentence && token.isWord) {
                    if (targetWords.contains(trimWordPunctuation(token.text.lowercase(Locale.ROOT)))) {
                        return trimWordPunctuation(token.text)
                    }
                }
            }
        }
    }
    // With no sentences last is 0; the forward pass runs only when sentences follow the current
    // one.
    val last = max(0, sentenceCount.intValue - 1)
    if (currentSentence.intValue < last) {
        for (sentence in currentSentence.intValue + 1..last) {
            val highlight = highlightForSentence(paragraphs, highlights, sentence)
            if (highlight != null) {
                return highlight.surface
            }
            for (paragraph in paragraphs.value) {
                for (token in paragraph.tokens) {
                    if (token.sentenceIndex == sentence && token.isWord) {
                        if (targetWords.contains(trimWordPunctuation(token.text.lowercase(Locale.ROOT)))) {
                            return trimWordPunctuation(token.text)
                        }
                    }
                }
            }
        }
    }
    return null
}

/**
 * Returns the display text and lowercase lookup key of the sentence's first target. A highlight
 * gives its surface and lowercased lemma; otherwise the first token whose trimmed lowercase text
 * is a target word gives its trimmed text and that key.
 */
fun targetWordInSentence(
    targetWords: Set<String>,
    paragraphs: MutableState<List<ArticleParagraph>>,
    highlights: MutableState<List<WordHighlight>>,
    sentence: Int,
): Pair<String, String>? {
    val highlight = highlightForSentence(paragraphs, highlights, sentence)
    if (highlight != null) {
        return Pair(highlight.surface, highlight.lemma.lowercase(Locale.ROOT))
    }
    for (paragraph in paragraphs.value) {
        for (token in paragraph.tokens) {
            if (token.sentenceIndex == sentence && token.isWord) {
                val key = trimWordPunctuation(token.text.lowercase(Locale.ROOT))
                if (targetWords.contains(key)) {
                    return Pair(trimWordPunctuation(token.text), key)
                }
            }
        }
    }
    return null
}

/**
 * Returns the highlight of the first token in the sentence, in paragraph order, that starts one. A
 * start whose index lies outside the highlight list is skipped and the scan continues.
 */
fun highlightForSentence(
    paragraphs: MutableState<List<ArticleParagraph>>,
    highlights: MutableState<List<WordHighlight>>,
    sentence: Int,
): WordHighlight? {
    for (paragraph in paragraphs.value) {
        for (token in paragraph.tokens) {
            if (token.sentenceIndex == sentence && token.isHighlightStart) {
                val index = token.highlightIndex
                if (index != null) {
                    val highlight = highlights.value.getOrNull(index)
                    if (highlight != null) {
                        return highlight
                    }
                }
            }
        }
    }
    return null
}

/**
 * Reads the current sentence aloud in the given language and passes options on as the speech
 * trigger; an empty or out-of-range sentence is skipped silently.
 */
fun speakSentence(
    language: String,
    currentSentence: MutableIntState,
    sentenceCount: MutableIntState,
    paragraphs: MutableState<List<ArticleParagraph>>,
    options: SpeechOptions,
) {
    val text = sentenceText(currentSentence.intValue, paragraphs, sentenceCount) ?: return
    TextToSpeechManager.speak(text, lang = language, trigger = options)
}

/**
 * Rebuilds a sentence's text by joining its tokens with no separator, since spaces and punctuation
 * are tokens themselves, then trims it. Indices outside 0 until sentenceCount, and sentences of
 * only whitespace, give null. Each call flattens every paragraph, so its cost grows with the
 * article's token count.
 */
fun sentenceText(
    sentence: Int,
    paragraphs: MutableState<List<ArticleParagraph>>,
    sentenceCount: MutableIntState,
): String? {
    if (sentence >= 0 && sentence < sentenceCount.intValue) {
        val tokens = ArrayList<WordToken>()
        for (paragraph in paragraphs.value) {
            tokens.addAll(paragraph.tokens)
        }
        val text = tokens.filter { it.sentenceIndex == sentence }.joinToString("") { it.text }.trim()
        if (text.length != 0) {
            return text
        }
    }
    return null
}

// Shows a definition from the glossary, the caches or the word list, else looks it up in the background.
fun showDefinition(
    definitionCache: SnapshotStateMap<String, String>,
    wordsByKey: SnapshotStateMap<String, Word>,
    scope: CoroutineScope,
    selectedWord: MutableState<String?>,
    selectedKey: MutableState<String?>,
    selectedDisplay: MutableState<String?>,
    glossary: MutableState<Map<String, String>>,
    definitionText: MutableState<String>,
    definitionVisible: MutableState<Boolean>,
    useDictionary: Boolean,
    sourceLanguage: String?,
    targetLanguage: String?,
    phonetics: SnapshotStateMap<String, String>,
    word: String,
    lookupWord: String,
) {
    // The key is lowercased. The selection is set before any lookup so a background result can
    // later check that it still belongs to the selected word.
    val key = lookupWord.lowercase(Locale.ROOT)
    selectedWord.value = word
    selectedKey.value = key
    selectedDisplay.value = word
    // Lookup order is the glossary by key, the glossary by the displayed word (for keys kept in
    // original case), the definition cache, then the study list. An empty string counts as missing
    // at every step.
    val glossaryByKey = glossary.value[key]?.takeIf { it.length > 0 }
    if (glossaryByKey != null) {
        definitionText.value = glossaryByKey
        definitionVisible.value = true
        return
    }
    val glossaryByWord = glossary.value[word]?.takeIf { it.length > 0 }
    if (glossaryByWord != null) {
        definitionText.value = glossaryByWord
        definitionVisible.value = true
        return
    }
    val cached = definitionCache[key]?.takeIf { it.length > 0 }
    if (cached != null) {
        definitionText.value = cached
        definitionVisible.value = true
        return
    }
    val entry = wordsByKey[key]
    if (entry != null && entry.definitions.isNotEmpty()) {
        // A study-list hit is cached under the key, so later taps find it in the cache.
        val text = entry.definitions.joinToString("; ")
        definitionText.value = text
        definitionCache[key] = text
        definitionVisible.value = true
        return
    }
    // Otherwise a placeholder shows at once and the query runs in the screen's scope. The query is
    // made for the displayed word, which queryDefinition lowercases into its own key.
    definitionText.value = localized("finalTest.querying")
    definitionVisible.value = true
    scope.launch {
        queryDefinition(
            useDictionary, sourceLanguage, targetLanguage, definitionCache, selectedWord, definitionText, phonetics,
            word,
        )
    }
}

/**
 * Tokens outside any highlight have no index; an index beyond the current highlight list also
 * gives null.
 */
fun highlightForToken(highlights: MutableState<List<WordHighlight>>, token: WordToken): WordHighlight? {
    val index = token.highlightIndex
    if (index != null) {
        return highlights.value.getOrNull(index)
    }
    return null
}

/**
 * Turns a stored session, when the id resolves to one, into the screen's inputs; otherwise it
 * selects words by wordIds and uses the given topic. A session's non-empty sentence replaces the
 * topic. onBack only drops the session from the registry, because FinalTestScreen pops the
 * navigator itself after calling it.
 */
@Composable
fun FinalTestRoute(sessionId: String?, wordIds: List<String>, topic: String?, modifier: Modifier = Modifier) {
    val navigator = LocalNavigator.current
    val session = remember(sessionId) {
        if (sessionId != null) ShardRegistry.byId[sessionId] as StudyScenario? else null
    }
    // Session items are used as the word list when present; selectWords is consulted only when
    // they are absent.
    val words = remember(session, wordIds) {
        @Suppress("UNCHECKED_CAST")
        (session?.items as List<Word>?) ?: app.demo.selectWords(wordIds)
    }
    val extraItems = session?.words ?: emptyList<Any>()
    val progressRecord = session?.source
    val resolvedTopic = session?.sentence?.takeIf { it.length > 0 } ?: topic
    val instructions = session?.translation
    val previousScore = session?.weight
    val isRetake = session?.enabled ?: false
    val onBack = remember(session, sessionId, navigator) {
        {
            if (session != null && sessionId != null) {
                ShardRegistry.byId.remove(sessionId)
            }
        }
    }
    FinalTestScreen(
        words,
        extraItems,
        progressRecord,
        resolvedTopic,
        instructions,
        previousScore,
        isRetake,
        onBack = onBack,
        modifier = modifier,
    )
}

// Fetches a missing definition for a stored word and writes it back to the word and the caches.
suspend fun refreshWordDefinition(
    definitions: SnapshotStateMap<String, String>,
    phonetics: SnapshotStateMap<String, String>,
    translations: SnapshotStateMap<String, String>,
    wordId: String,
) {
    val word = WordRepository.findWord(wordId) ?: return
    val text = word.text
    val key = text.lowercase(Locale.ROOT)
    // A cached definition other than the no-definition text is written to the stored word without
    // a request. An empty or placeholder entry falls through to a fresh lookup.
    val cached = definitions[key]
    if (cached != null) {
        val usable = if (cached.length <= 0 || cached == localized("completion.noDefinition")) null else cached
        if (usable != null) {
            WordRepository.updateWord(wordId) { it.copy(definitions = listOf(usable)) }
            return
        }
    }
    // Languages default to "en" for the learning language and "zh" for the native language when
    // the repository returns empty codes.
    var sourceLanguage = LanguageRepository.getLearningLanguageCode()
    if (sourceLanguage.length == 0) {
        sourceLanguage = "en"
    }
    val nativeLanguage = LanguageRepository.getNativeLanguageCode()
    val targetLanguage = if (nativeLanguage.length == 0) "zh" else nativeLanguage
    // Request and parse failures become null through runCatching, leaving the word and the caches
    // unchanged.
    val response = runCatching {
        val body = ApiClient.request(
            "/api/v1" + "/dictionary/lookup",
            HttpMethod.POST,
            mapOf("word" to text, "source_lang" to sourceLanguage, "target_lang" to targetLanguage),
            null,
            true,
        )
        try {
            // A blank body is decoded as "{}" rather than as an empty string.
            ApiClient.json.decodeFromString(DictionaryResponse.serializer(), if (body.isBlank()) "{}" else body)
        } catch (e: Throwable) {
            // Decoding errors are rethrown as ApiParseException, which the enclosing runCatching
            // absorbs as well.
            throw ApiParseException(e)
        }
    }.getOrNull()
    if (response != null) {
        val entries = response.definitions
        var definition = ""
        val translation = response.translation
        // The translation, when present, becomes the first line, followed by the formatted
        // definitions: translation "T" with definitions ["a", "b"] gives "T\n1. a\n2. b".
        if (translation != null && translation.length > 0) {
            definition = definition + translation + "\n"
            translations[key] = translation
        }
        if (entries.isNotEmpty()) {
            definition = definition + formatDefinitions(entries)
        }
        // Nothing is stored when both the translation and the definitions are empty.
        if (definition.length != 0) {
            val phonetic = response.phonetic?.takeIf { it.length > 0 }
            // The stored phonetic is replaced only when the response has a non-empty one.
            WordRepository.updateWord(wordId) { it.copy(definitions = listOf(definition), phonetic = phonetic ?: it.phonetic) }
            if (phonetic != null) {
                phonetics[key] = phonetic
            }
            definitions[key] = definition
        }
    }
}

/**
 * Looks a word up through the dictionary repository or the dictionary API and caches the formatted
 * result under the word's lowercased form. The screen's definition text is replaced only while
 * that word is still selected, so a slow reply for an earlier tap fills the cache without
 * overwriting a newer selection.
 */
suspend fun queryDefinition(
    useDictionary: Boolean,
    sourceLanguage: String?,
    targetLanguage: String?,
    definitions: SnapshotStateMap<String, String>,
    selectedWord: MutableState<String?>,
    definitionText: MutableState<String>,
    phonetics: SnapshotStateMap<String, String>,
    word: String,
) {
    val key = word.lowercase(Locale.ROOT)
    // Explicit languages apply only in dictionary mode. The API path always uses the repository's
    // codes, with "en" and "zh" as fallbacks for empty ones.
    var source = if (useDictionary) sourceLanguage ?: LanguageRepository.getLearningLanguageCode() else LanguageRepository.getLearningLanguageCode()
    var target = if (useDictionary) targetLanguage ?: LanguageRepository.getNativeLanguageCode() else LanguageRepository.getNativeLanguageCode()
    if (source.length == 0) {
        source = "en"
    }
    if (target.length == 0) {
        target = "zh"
    }
    val meanings: List<String>?
    var phonetic: String?
    if (useDictionary) {
        val result = SpeechRepository.dictRepo.lookupWord(word, source, target)
        meanings = result?.definitions
        phonetic = result?.phonetic
    } else {
        val response = runCatching {
            val body = ApiClient.request(
                "/api/v1" + "/dictionary/lookup",
                HttpMethod.POST,
                mapOf("word" to word, "source_lang" to source, "target_lang" to target),
                null,
                true,
            )
            try {
                ApiClient.json.decodeFromString(DictionaryResponse.serializer(), if (body.isBlank()) "{}" else body)
            } catch (e: Throwable) {
                throw ApiParseException(e)
            }
        }.getOrNull()
        meanings = response?.definitions
        phonetic = response?.phonetic
    }
    if (meanings == null) {
        // Nothing is kept under the key on failure, so a later tap sends a new request.
        definitions.remove(key)
        if (selectedWord.value?.lowercase(Locale.ROOT) == key) {
            definitionText.value = localized("finalTest.queryFailed")
        }
    } else {
        // An empty or all-blank list caches the no-definition text, so later taps show it without
        // a new request; refreshWordDefinition treats that text as missing.
        var text = formatDefinitions(meanings)
        if (text.length == 0) {
            text = localized("completion.noDefinition")
        }
        definitions[key] = text
        if (phonetic != null) {
            // Empty phonetics are dropped rather than cached.
            if (phonetic.length <= 0) {
                phonetic = null
            }
            if (phonetic != null) {
                phonetics[key] = phonetic
            }
        }
        if (selectedWord.value?.lowercase(Locale.ROOT) == key) {
            definitionText.value = text
        }
    }
}

/**
 * Generates an article from the study words and publishes its parsed form into the screen's state,
 * or sets quota or error state when the request fails. Articles with span data are tokenized
 * sentence by sentence, with highlights attached to tokens; the others go through parseArticle.
 * isGenerated keeps it from running twice, and isLoading is cleared after both a successful and a
 * failed request.
 */
suspend fun generateArticle(
    memoryStates: SnapshotStateMap<String, MemoryState>,
    words: List<Word>,
    isGenerated: MutableState<Boolean>,
    paragraphs: MutableState<List<ArticleParagraph>>,
    sentenceCount: MutableIntState,
    sentenceOffsets: MutableState<List<Int>>,
    isLoading: MutableState<Boolean>,
    generatedArticle: MutableState<GeneratedArticle?>,
    scrollTarget: MutableState<Int>?,
    translations: MutableState<Map<Int, String>>,
    glossary: MutableState<Map<String, String>>,
    highlights: MutableState<List<WordHighlight>>,
    currentSentence: MutableIntState,
    errorMessage: MutableState<String?>,
    loadingText: MutableState<String>,
    topic: String?,
    instructions: String?,
    showFreeGenerationBanner: MutableState<Boolean>,
    quotaExceeded: MutableState<Boolean>,
) {
    if (isGenerated.value) {
        return
    }
    isLoading.value = true
    errorMessage.value = null
    loadingText.value = localized("finalTest.generatingArticle")
    // Whether this is the user's first free generation is decided before the request, so the badge
    // reflects the state at the start.
    val firstFreeGeneration = if (!SessionManager.isPremium()) {
        !UserPrefs.readBoolean("first_generation_used_" + AppHelper.getUserKey())
    } else {
        false
    }
    val wordTexts = ArrayList<String>(words.size)
    for (word in words) {
        wordTexts.add(word.text)
    }
    loadingText.value = localizedFormat("finalTest.creatingArticle %lld", wordTexts.size)
    // Any exception from the generator, including the quota error, is captured and handled below.
    val result = runCatching { SentenceGenerator.generateArticle(wordTexts, topic, instructions) }
    result.onSuccess { article ->
        generatedArticle.value = article
        val sentences = article.sentencePairs
        // The schema version comes from the article, else 2 when any sentence has spans and 1
        // otherwise. Version 2 or later, or any spans at all, selects the structured path; a
        // version-1 article without spans goes to parseArticle.
        val version = article.rawSchemaVersion ?: if (sentences.any { !it.spans.isNullOrEmpty() }) 2 else 1
        val structured = if (version < 2) sentences.any { !it.spans.isNullOrEmpty() } else true
        val parsed: AppliedArticle
        if (structured) {
            val language = LanguageRepository.getLearningLanguageCode()
            // A structured article with no sentence pairs has nothing to tokenize per sentence, so
            // the plain-text parser runs.
            if (sentences.isEmpty()) {
                parsed = parseArticle(article, language)
            } else {
                // All spans are flattened into one list, and each sentence's slice is recorded as
                // an index range: span counts 2, 0, 1 give 0 until 2, 2 until 2 (empty) and 2
                // until 3.
                val allHighlights = ArrayList<WordHighlight>()
                val highlightRanges = ArrayList<IntRange>()
                for (sentence in sentences) {
                    val start = allHighlights.size
                    val sentenceHighlights = sentence.spans
                    if (sentenceHighlights != null) {
                        allHighlights.addAll(sentenceHighlights)
                    }
                    highlightRanges.add(start until allHighlights.size)
                }
                // Sentence indices after which a paragraph ends.
                val paragraphBreaks = (article.paragraphBreaksAfter ?: emptyList()).toSet()
                val parsedParagraphs = ArrayList<ArticleParagraph>()
                var paragraphWords = ArrayList<WordToken>()
                var paragraphSentences = HashSet<Int>()
                val offsets = ArrayList<Int>()
                val sentenceTranslations = HashMap<Int, String>()
                val articleGlossary = HashMap<String, String>()
                for ((key, value) in article.wordDefinitions) {
                    articleGlossary[key.lowercase(Locale.ROOT)] = value
                }
                val iterator = sentences.iterator()
                var offset = 0
                var sentenceIndex = 0
                var wordIndex = 0
                while (iterator.hasNext()) {
                    val nextSentence = sentenceIndex + 1
                    val sentence = iterator.next()
                    offsets.add(offset)
                    // Here translations map one to one onto sentences, with no clause splitting.
                    sentenceTranslations[sentenceIndex] = sentence.translation
                    val text = sentence.sentence
                    val (tokens, endOffset) = tokenizeSentence(sentenceIndex, wordIndex, offset, text, language)
                    val sentenceTokens = tokens.toMutableList()
                    val range = highlightRanges[sentenceIndex]
                    if (!range.isEmpty()) {
                        // Searching resumes after the previous match, so repeated surfaces map to
                        // successive occurrences. An exact-case match is tried before a
                        // case-insensitive one.
                        var searchFrom = 0
                        for (highlightIndex in range.first..range.last) {
                            val highlight = allHighlights[highlightIndex]
                            // Each highlight's definition overrides the article glossary under
                            // both its lemma and its surface.
                            articleGlossary[highlight.lemma.lowercase(Locale.ROOT)] = highlight.definition
                            articleGlossary[highlight.surface.lowercase(Locale.ROOT)] = highlight.definition
                            var found = text.indexOf(highlight.surface, searchFrom)
                            if (found < 0) {
                                found = text.indexOf(highlight.surface, searchFrom, ignoreCase = true)
                            }
                            if (found >= 0) {
                                searchFrom = found + highlight.surface.length
                                val rangeStart = offset + found
                                val rangeEnd = offset + searchFrom
                                // Only the first word token of a highlight is marked as its start.
                                var marked = false
                                for (position in sentenceTokens.indices) {
                                    val token = sentenceTokens[position]
                                    if (token.highlightIndex == null) {
                                        // Tokens store their centre, so the start is recovered as
                                        // position minus half the length, as tokenizeSentence
                                        // computed it: "cats" starting at 10 has position 12,
                                        // giving 10 to 14. Only tokens wholly inside the match and
                                        // not yet claimed by an earlier highlight are tagged.
                                        val tokenStart = token.position - token.text.length / 2
                                        val tokenEnd = token.text.length + tokenStart
                                        if (tokenStart >= rangeStart && tokenEnd <= rangeEnd) {
                                            sentenceTokens[position] = token.copy(
                                                highlightIndex = highlightIndex,
                                                isHighlightStart = !marked && token.isWord,
                                            )
                                            if (!marked && token.isWord) {
                                                marked = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    paragraphWords.addAll(sentenceTokens)
                    paragraphSentences.add(sentenceIndex)
                    wordIndex += sentenceTokens.size
                    val isLast = sentenceIndex == sentences.size - 1
                    if (!paragraphBreaks.contains(sentenceIndex) && !isLast) {
                        // Sentences in the same paragraph are joined by a space token, which
                        // advances the word index and the offset by one.
                        paragraphWords.add(WordToken(" ", false, wordIndex, sentenceIndex = sentenceIndex, position = endOffset))
                        wordIndex++
                        offset = endOffset + 1
                        sentenceIndex = nextSentence
                        continue
                    }
                    // At a paragraph break or the last sentence the paragraph is closed; breaks
                    // {1} with four sentences give paragraphs of sentences 0-1 and 2-3.
                    parsedParagraphs.add(ArticleParagraph(paragraphWords.toList(), paragraphSentences.toSet()))
                    paragraphWords = ArrayList()
                    paragraphSentences = HashSet()
                    if (!isLast) {
                        // A paragraph gap advances the offset by 2, as in parseArticle.
                        offset = endOffset + 2
                        sentenceIndex = nextSentence
                        continue
                    }
                    sentenceIndex = nextSentence
                    offset = endOffset
                }
                parsed = AppliedArticle(
                    parsedParagraphs, sentences.size, offsets, sentenceTranslations, articleGlossary, allHighlights,
                )
            }
        } else {
            parsed = parseArticle(article, LanguageRepository.getLearningLanguageCode())
        }
        var count = parsed.totalSentenceCount
        paragraphs.value = parsed.paragraphs as List<ArticleParagraph>
        sentenceCount.intValue = count
        sentenceOffsets.value = parsed.charPositions as List<Int>
        translations.value = parsed.translations as Map<Int, String>
        glossary.value = parsed.definitions as Map<String, String>
        highlights.value = parsed.spans as List<WordHighlight>
        // A requested position is clamped into the new article, so 12 with 8 sentences becomes 7.
        // If currentSentence already equals it, the clamped value is written back to scrollTarget
        // directly.
        if (scrollTarget != null && count > 0) {
            val requested = scrollTarget.value
            count--
            val target = requested.coerceIn(0, count)
            if (currentSentence.intValue != target) {
                currentSentence.intValue = target
            } else {
                scrollTarget.value = target
            }
        }
        // Every study word starts as remembered, keyed by lowercased text.
        for (word in words) {
            memoryStates[word.text.lowercase(Locale.ROOT)] = MemoryState.remembered
        }
        isLoading.value = false
        isGenerated.value = true
        showFreeGenerationBanner.value = firstFreeGeneration
        AppHelper.trackFirstGenerationUsed("article")
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        if (error is QuotaExceededException) {
            // The first free generation is marked used under the first known user identifier, or
            // "anonymous", and the sample preview is shown instead of an error.
            val userKey = SessionManager.backendUserIdFlow.value ?: SessionManager.appleUserIdentifierFlow.value ?: "anonymous"
            UserPrefs.writeBoolean("first_generation_used_" + userKey, true)
            quotaExceeded.value = true
        } else {
            val apiError = error as? ApiException
            // The message prefers the API exception's message, then any exception message, then
            // the exception's string form.
            errorMessage.value = apiError?.message ?: error.message ?: error.toString()
        }
        isLoading.value = false
    }
}

/**
 * Queues every non-empty sentence for speech and starts at startIndex's sentence. queueStart is
 * lowered once for each skipped sentence before startIndex, so it points at the same sentence in
 * the compacted list. With sentence 1 empty and startIndex 3, four items are queued and playback
 * starts at item 2, which is sentence 3.
 */
fun speakArticle(
    language: String,
    sentenceCount: MutableIntState,
    paragraphs: MutableState<List<ArticleParagraph>>,
    startIndex: Int,
) {
    val items = ArrayList<Pair<String, String?>>()
    var queueStart = startIndex
    for (index in 0 until sentenceCount.intValue) {
        val text = sentenceText(index, paragraphs, sentenceCount)
        val item = if (text != null) Pair<String, String?>(text, null) else null
        if (item != null) {
            items.add(item)
        } else if (index < startIndex) {
            queueStart--
        }
    }
    // Nothing is spoken when the article has no text.
    if (items.isEmpty()) {
        return
    }
    TextToSpeechManager.speakAll(queueStart, items, language)
}

// Number of lines the text needs at the given font size when wrapped to the given width.
fun lineCount(text: String?, textMeasurer: TextMeasurer, fontSize: Float, width: Float): Int {
    if (text != null && text.length != 0 && !(width <= 0f)) {
        // The text is measured with no width limit, giving the width of one unwrapped line.
        // Dividing by the available width and rounding up estimates the line count: 250 px of text
        // in 100 px gives 3.
        val layout = textMeasurer.measure(
            AnnotatedString(text),
            TextStyle(fontSize = fontSize.sp),
            constraints = Constraints(),
        )
        return max(1, ceil(layout.size.width / width).toInt())
    }
    // Null or empty text, or a width of zero or less, counts as one line.
    return 1
}

// Splits one sentence into tokens that join back to its text: runs of letters, digits,
// apostrophes and hyphens are words, each CJK character is a word of its own, and every other
// character is a separate non-word token. Indices count on from wordIndex, positions are the
// centres of the tokens in article-wide offsets starting at offset, and the offset just past the
// sentence is returned with them.
fun tokenizeSentence(sentenceIndex: Int, wordIndex: Int, offset: Int, text: String, language: String): Pair<List<WordToken>, Int> {
    val tokens = ArrayList<WordToken>()
    var start = 0
    while (start < text.length) {
        val ch = text[start]
        var end = start + 1
        // CJK characters are kept out of word runs even though they are letters, so each becomes a
        // one-character token.
        val isWord = Character.isLetterOrDigit(ch) && !isCjkCodePoint(ch.code)
        if (isWord) {
            // Apostrophes and hyphens can extend a run but never start one, so "don't" and
            // "well-known" are single words while a leading "-" is a token of its own.
            while (end < text.length && !isCjkCodePoint(text[end].code) &&
                (Character.isLetterOrDigit(text[end]) || text[end] == '\'' || text[end] == '-')
            ) end++
        }
        val piece = text.substring(start, end)
        // CJK tokens are flagged as words too, so taps and target matching treat them like words.
        // The position is the token's centre: "don't" at index 4 of a sentence starting at offset
        // 100 gets 106.
        tokens.add(
            WordToken(
                piece, isWord || isCjkCodePoint(ch.code), wordIndex + tokens.size,
                sentenceIndex = sentenceIndex, position = offset + start + piece.length / 2,
            )
        )
        start = end
    }
    return tokens to offset + text.length
}

// A sentence's tokens on their own (the study card's words), its `**keyword**` marks left out.
fun tokenize(sentence: String, language: String): List<WordToken> = tokenizeSentence(0, 0, 0, sentence.replace("**", ""), language).first

// The definitions as the footer shows them: blank ones dropped, several numbered one per line.
fun formatDefinitions(definitions: List<String>): String {
    val items = definitions.map { it.trim() }.filter { it.isNotEmpty() }
    // A single item is returned as is; several are numbered: ["a", " ", "b"] gives "1. a\n2. b",
    // and an empty or all-blank list gives an empty string.
    return if (items.size == 1) items[0] else items.mapIndexed { index, text -> "${index + 1}. $text" }.joinToString("\n")
}

// The article's word texts, wrapped into lines with spacing (dp) between words and between lines.
@Composable
fun WordFlowRow(modifier: Modifier, spacing: Float, content: @Composable () -> Unit) {
    // The same spacing is applied between words in a line and between wrapped lines.
    androidx.compose.foundation.layout.FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
    ) { content() }
}

// Text whose font steps down, never below minScale of fontSize, while it overflows its lines.
@Composable
fun AutoSizeText(
    text: String,
    fontSize: Float,
    fontWeight: FontWeight,
    color: Color,
    minScale: Float,
    maxLines: Int,
    textAlign: TextAlign,
) {
    // The scale resets to full size whenever the text or the base size changes.
    val scale = remember(text, fontSize) { androidx.compose.runtime.mutableFloatStateOf(1f) }
    // The layout callback receives the scale state and minScale. The style reads the scale, so any
    // change to it lays the text out again at the new size.
    val onTextLayout = remember(scale, minScale) { ShrinkOnOverflow(minScale, scale, 1) }
    Text(
        text = text,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = TextStyle(fontSize = (fontSize * scale.floatValue).sp, fontWeight = fontWeight),
    )
}
