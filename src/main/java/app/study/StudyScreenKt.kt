/*
 * Builds the study screen and the pieces it draws from one StudySession2. StudyScreen creates and
 * remembers that session, wires up its start, back handling, lifecycle and keyed effects, and then
 * passes layout to StudyScreenContent. The other composables only read session state: StudyToolbar
 * derives a remembered/total progress count, WordSegments draws three dots for the previous,
 * current and next card, WordCard resolves the card (or a shifted example variant), its headword,
 * gloss and definition, and forwards them with callbacks to SentenceCard. StudyGuide shows an
 * onboarding bubble chosen by the guide step, and StudyOverlay covers the screen and blocks taps
 * while loading.
 */
@file:JvmName("StudyScreenKt")

package app.study

import android.view.View
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.guide.BubbleArrow
import app.guide.GuideBubble
import app.guide.animatedAlpha
import app.lessons.LightbulbIcon
import app.lessons.collectState
import app.nav.LoadingIndicator
import app.navigation.LocalAppNavigator
import app.service.LanguageRepository
import app.service.TextToSpeechManager
import app.settings.AppSettings
import app.theme.ArrowsLeftRightIcon
import app.theme.BackChevronIcon
import app.theme.HandDrawIcon
import app.theme.HandTapIcon
import app.theme.LocalDarkTheme
import app.theme.SpeakerWaveIcon
import app.ui.StudyBackHandler
import app.study.CardGeometry as CardMetrics
import app.study.ExerciseStep as TapMode
import app.study.Orientation as IndicatorAxis
import app.study.SenseKind as CardKind
import app.ui.accentColor
import app.ui.forgottenColor
import app.ui.fuzzyColor
import app.ui.iconSize
import app.ui.inactiveColor
import app.ui.localized
import app.ui.localizedFormat
import app.ui.noRippleClickable
import app.ui.rememberedColor
import app.ui.scaledSp
import app.ui.secondaryTextColor
import app.ui.surfaceColor
import app.ui.themedColor
import com.evvetec.app.model.MemoryState
import com.evvetec.app.model.TargetWordStyle
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Fixed height of the toolbar box. The toolbar is moved down by the top inset with an offset, so
 * the status bar does not add to this height.
 */
@get:JvmName("getToolbarHeight")
val toolbarHeight: Dp = 44.dp

/**
 * Draws one filled circle with diameter w. Both indicator layouts call it three times, once per
 * segment.
 */
@Composable
fun drawSegment(w: Dp, color: Color) {
    Box(
        modifier = Modifier
            .size(w)
            .background(color, CircleShape)
    )
}

/**
 * Chooses the bubble's icon and text from the ordinal of session.guideStep(). Its opacity follows
 * session.guideAlpha through animatedAlpha. Ordinals 0 to 10 are handled, and any higher ordinal
 * throws NoWhenBranchMatchedException, so a new step added to the enum needs a branch in both
 * whens.
 */
@Composable
fun StudyGuide(session: StudySession2) {
    val guideOp = animatedAlpha(session.guideAlpha.floatValue)
    val isExamples = session.guideStep() == TapMode.swipeSidewaysExamples

    // Steps 0–4 share the tap icon, and steps 9 and 10 have no icon key, so guideImage becomes
    // null and the bubble is drawn without an image.
    val guideIcon = when (session.guideStep().ordinal) {
        0, 1, 2, 3, 4 -> "hand.tap"
        5 -> "speaker.wave.2"
        6 -> "arrow.left.arrow.right"
        7 -> "hand.draw"
        8 -> "lightbulb"
        9, 10 -> null
        else -> throw NoWhenBranchMatchedException()
    }
    // Turns the string key into a vector. A null key, or any key not listed here, gives no image.
    val guideImage = when (guideIcon) {
        "hand.tap" -> HandTapIcon
        "hand.draw" -> HandDrawIcon
        "arrow.left.arrow.right" -> ArrowsLeftRightIcon
        "lightbulb" -> LightbulbIcon
        "speaker.wave.2" -> SpeakerWaveIcon
        else -> null
    }

    Box(modifier = Modifier.fillMaxSize()) {
        val guideText = when (session.guideStep().ordinal) {
            0 -> localized("onboarding.guide.tapBlankToToggle")
            1 -> localized("onboarding.guide.tapBoldWord")
            2 -> localized("onboarding.guide.stateFuzzy")
            3 -> localized("onboarding.guide.stateForgotten")
            4 -> localized("onboarding.guide.stateRemembered")
            5 -> localized("study.longPressTip")
            6 -> localized("onboarding.guide.swipeSidewaysExamples")
            7 -> localized("onboarding.guide.swipeUp")
            8 -> localized("onboarding.guide.tapAnyWord")
            // Step 9 shows how many cards are left after the current one. For example, with 10
            // cards and index 3 that is 10 - 1 - 3 = 6. On the last card maxOf clamps the count to
            // 0 rather than going negative.
            9 -> localizedFormat(
                "onboarding.guide.freeExplore %lld",
                maxOf(0, session.cards.size - 1 - session.currentIndex.intValue)
            )
            // Step 10 still composes the bubble, but its text is empty.
            10 -> ""
            else -> throw NoWhenBranchMatchedException()
        }

        // The sideways-examples step puts the bubble at the bottom centre, 60dp above the edge.
        // Every other step puts it at the top centre, 100dp down. The arrow is BubbleArrow.Bottom
        // in both cases.
        val guideAlignment = if (isExamples) Alignment.BottomCenter else Alignment.TopCenter
        GuideBubble(
            guideText,
            Modifier
                .align(guideAlignment)
                .padding(
                    top = if (isExamples) 0.dp else 100.dp,
                    bottom = if (isExamples) 60.dp else 0.dp
                )
                .graphicsLayer { alpha = guideOp },
            BubbleArrow.Bottom,
            guideImage
        )
    }
}

/**
 * Full-screen opaque surface with a spinner, an optional status message and, during a launch
 * review, a skip link.
 */
@Composable
fun StudyOverlay(session: StudySession2) {
    val loadingText by session.loadingMessage
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(surfaceColor())
            // swallows touches so the content below stays inert while loading
            .pointerInput(Unit) { detectTapGestures { } }
            .testTag("study.loadingOverlay"),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIndicator(null)
            // The message shows only when it is non-empty and the session still reports loading.
            if (loadingText.isNotEmpty() && session.isLoading()) {
                Text(
                    text = loadingText,
                    color = secondaryTextColor(),
                    fontSize = scaledSp(14),
                )
            }
        }
        // The skip link appears only in launch-review mode while loading. Tapping it calls
        // skipLaunchReview.
        if (session.launchReview && session.isLoading()) {
            Text(
                text = localized("launchReview.skip"),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 8.dp)
                    .noRippleClickable(onClick = { session.skipLaunchReview() })
                    .padding(horizontal = 12.dp)
                    .testTag("study.launchReviewSkip"),
                color = secondaryTextColor(),
                fontSize = scaledSp(15),
            )
        }
    }
}

/**
 * Draws three dots, and the accent colour marks where the current card sits among the cards. First
 * card: accent, pending, pending. Middle card (such as index 5 of 10): state colour of card 4, a
 * 10dp accent dot, pending. Last card: state colours of cards index-2 and index-1, then a 10dp
 * accent dot. With only one card, both isFirst and isLast hold, so the first and third dots take
 * the accent.
 */
@Composable
@JvmName("WordSegments")
fun BoxScope.WordSegments(
    session: StudySession2,
    anchorY: Dp,
    topInset: Dp,
    contentHeight: Dp,
    cardHeight: Dp,
    endInset: Dp
) {
    val index = session.currentIndex.intValue
    val isFirst = index == 0
    val isLast = index == (session.cards.size - 1)
    val current = accentColor()
    val pending = inactiveColor()
    val remembered = rememberedColor()
    val fuzzy = fuzzyColor()
    val forgotten = forgottenColor()

    val prevColor = when {
        isFirst -> current
        // On the last card the first slot shows the card two back, and it falls back to pending
        // when there are fewer than three cards.
        isLast -> if (index >= 2) colorForState(session, pending, remembered, fuzzy, forgotten, index - 2) else pending
        else -> colorForState(session, pending, remembered, fuzzy, forgotten, index - 1)
    }
    val currentColor = if (isFirst) pending
        else if (isLast) colorForState(session, pending, remembered, fuzzy, forgotten, index - 1)
        else current
    val nextColor = if (isLast) current else pending

    val spacing = 8.dp
    val prevW = spacing
    val curW = if (!isFirst && !isLast) 10.dp else spacing
    val nextW = if (isLast) 10.dp else spacing

    val segWidths = listOf(prevW, curW, nextW)
    val segColors = listOf(prevColor, currentColor, nextColor)
    // The largest dot size is used to centre the row or column on its anchor line.
    val largest = segWidths.maxOrNull() ?: 10.dp

    // The horizontal row is centred horizontally. Its top is offset so the row's centre lies
    // cardHeight/2 above anchorY.
    if (session.indicatorAxis.value == IndicatorAxis.horizontal) {
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = anchorY - cardHeight / 2f - largest / 2f),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (i in 0..<3) {
                drawSegment(segWidths[i], segColors[i])
            }
        }
    } else {
        // Sums the dot sizes: 8 + 10 + 8 = 26dp for a middle card.
        var total = 0.dp
        for (w in segWidths) {
            total += w
        }
        // Margin equals the two 8dp gaps, so total + margin is the column's full height. For
        // example, (26 + 16) / 2 = 21 centres the column on contentHeight * 0.52 + topInset.
        val margin = 16.dp
        // The column's centre sits edge dp from the right side. With endInset 0, edge = 16 + 8 =
        // 24 and x = -(24 - 5) = -19, so the 10dp-wide column ends 19dp from the right.
        val edge = maxOf(endInset, margin) + spacing
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(
                    x = -(edge - largest / 2f),
                    y = contentHeight * 0.52f + topInset - (total + margin) / 2f
                ),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            for (i in 0..<3) {
                drawSegment(segWidths[i], segColors[i])
            }
        }
    }
}

/**
 * Maps the focus word's memory state on card index to its colour. An index outside session.cards,
 * including a negative one, returns fallback.
 */
fun colorForState(
    session: StudySession2,
    fallback: Color,
    remembered: Color,
    fuzzy: Color,
    forgotten: Color,
    index: Int
): Color {
    val card = session.cards.getOrNull(index) ?: return fallback
    return when (card.focusWord().state) {
        MemoryState.remembered -> remembered
        MemoryState.fuzzy -> fuzzy
        MemoryState.forgotten -> forgotten
    }
}

/**
 * Resolves which card to draw and gathers everything SentenceCard needs. A nonzero exampleOffset
 * draws another example sentence of the same card, shifted from the variant now shown. Example
 * renders pass null or empty values for playback, override gloss and translation text, and their
 * callbacks carry showsExample so the session can tell them apart from the main card.
 */
@Composable
fun WordCard(
    session: StudySession2,
    index: Int,
    metrics: CardMetrics,
    label: String,
    exampleOffset: Int = 0
) {
    // read so the card recomposes when the active word changes
    session.activeWord.value
    val showsExample = exampleOffset != 0
    val cards = session.cards
    val card = if (showsExample) {
        cards.getOrNull(index)?.let { base ->
            val examples = session.examplesAt(index)
            // Only cards with more than one example get swapped. Otherwise the base card is drawn
            // as it is.
            if (examples.size > 1) {
                val currentVariant = session.variantIndex(base, examples)
                val size = examples.size
                var target = 0
                if (size > 0) {
                    // The index wraps in both directions. For example, with size 3, current
                    // variant 0 and offset -1, -1 % 3 = -1, then + 3 gives 2.
                    target = (currentVariant + exampleOffset) % size
                    if (target < 0) {
                        target += size
                    }
                }
                base.withExample(examples[target])
            } else {
                base
            }
        }
    } else {
        cards.getOrNull(index)
    }
    // When there is no card at index, only the themed background is drawn, and the early return
    // skips every effect below.
    if (card == null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(themedColor(Color(0xFFFFFFFF), Color(0xFF000000)))
        )
        return
    }

    val words = card.words
    val sentence = card.sentence
    // Falls back in order: the focus word's text, then the session cache by wordId, then the
    // dictionary entry's headword, then an empty string.
    val headword = card.focusWord().text ?: run {
        val wordId = card.focusWord().wordId
        session.wordTextCache[wordId] ?: StudySession2.lookupEntry(wordId)?.headword ?: ""
    }
    val reading = card.focusWord().baseForm ?: headword
    val language = LanguageRepository.currentLanguage()
    // Tokens are recomputed only when the sentence or the current language changes.
    val tokens = remember(sentence, language) { tokenize(sentence, language) }
    // A gloss is looked up only when there is no gloss override and the headword has no space. The
    // dictionary reading comes first, then readingOverrides keyed by the lowercased headword, and
    // empty strings are skipped at both steps.
    val gloss = if (session.glossOverride.value == null && !headword.contains(" ")) {
        StudySession2.lookupEntry(card.focusWord().wordId)?.reading?.takeIf { it.isNotEmpty() }
            ?: session.readingOverrides()[headword.lowercase(Locale.ROOT)]?.takeIf { it.isNotEmpty() }
    } else {
        null
    }

    // Re-runs, cancelling the previous run, whenever the focus word id, the headword or example
    // mode changes.
    LaunchedEffect(card.focusWord().wordId, headword, showsExample) {
        session.loadWordDetails(showsExample, headword, card)
    }

    // A cached definition is kept unless it is empty or equals one of the two localized
    // placeholder texts. In those cases the dictionary is tried, and its first non-empty
    // definition other than the no-definition text is written back into the cache during
    // composition.
    val key = headword.lowercase(Locale.ROOT)
    val cache = session.definitionCache
    var definition = cache[key]
    if (definition.isNullOrEmpty() || definition == localized("study.queryFailed")
        || definition == localized("study.querying")
    ) {
        val entry = StudySession2.lookupByText(key)
        definition = if (entry != null) {
            val found = entry.definitions.firstOrNull { it.isNotEmpty() && it != localized("study.noDefinition") }
            if (found != null) {
                cache[key] = found
                found
            } else {
                localized("study.querying")
            }
        } else {
            localized("study.querying")
        }
    }

    // Receives the definition resolved in this composition. Because it is keyed only on headword
    // and showsExample, a later change to definition alone does not relaunch it.
    LaunchedEffect(headword, showsExample) {
        session.fetchDefinition(showsExample, headword, definition)
    }

    // Lists every word except the focus word, trimmed and with blanks dropped, paired with its
    // memory state. The two lists built from it keep the same order.
    val otherWords = words.withIndex().mapNotNull { (position, word) ->
        val text = word.text.trim()
        if (position != card.focusIndex && text.isNotEmpty()) Pair(text, word.state) else null
    }
    // The single-word hint requires all of these: the card is the current main card, the session
    // is not complete, no drag is in progress, the sheet is closed and the card has exactly one
    // word.
    val showSingleWordHint = index == session.currentIndex.intValue && !showsExample && !session.isComplete()
        && !session.isDragging.value && !session.isSheetOpen.value && words.size == 1
    val pinnedHint = showSingleWordHint && StudySession2.isPinnedWord(card.focusWord().wordId)
    val revealedHint = showSingleWordHint && session.revealedWordIds.value.contains(card.focusWord().wordId)
    // Example renders get no playback state.
    val playback = if (showsExample) null else session.playbackFor(card)
    val otherTexts = otherWords.map { it.first }
    val otherStates = otherWords.map { it.second }
    val state = card.focusWord().state
    val keywords = card.keywords
    val translation = card.translation
    val detail = card.focusWord().detail
    val extra = card.focusWord().extra
    val isUsage = card.kind == CardKind.usage
    val isPattern = card.kind == CardKind.pattern
    val frozen = card.isFrozen
    val frozenCaption = localized("study.wordFrozenCaption")
    val style: TargetWordStyle = AppSettings.snapshot().targetWordStyle()
    val boldTarget = AppSettings.snapshot().boldTarget == true
    val overrideGloss = if (showsExample) null else session.glossOverride.value
    val translationText = if (showsExample) "" else session.translationText.value
    val newWordLabel = localized("study.newWord")
    val surface = surfaceColor()
    val accent = accentColor()
    val inactive = inactiveColor()
    val mutedText = themedColor(Color(0xFF8D8D8D), Color(0xFFAEAEB2))
    val cardBackground = themedColor(Color(0xFFF9F9F9), Color(0xFF1C1C1E))
    val fontScale = session.fontScale
    val isSaved = session.savedSentences.value.contains(sentence)
    // Only the main render of the first card gets a first-card action. Everywhere else
    // SentenceCard receives null.
    val onFirstCard: (() -> Unit)? = if (index == 0 && !showsExample) {
        { session.onFirstCardAction() }
    } else {
        null
    }

    // Arguments are positional, so their order must match SentenceCard's parameter list exactly.
    // Each callback captures index and showsExample so the session acts on the card and variant
    // that was touched.
    SentenceCard(
        sentence, reading, headword, state, keywords, translation, detail, extra, gloss, definition,
        isUsage, frozen, tokens, style, boldTarget, overrideGloss, translationText, newWordLabel, metrics, label,
        surface, accent, inactive, mutedText, cardBackground, fontScale,
        { session.onWordTap(index, it, showsExample) },
        { session.onCardTap(index, showsExample) },
        { session.onCardLongPress(index, showsExample) },
        { session.toggleSaved(card, showsExample) },
        { session.onSwipeUp(index, showsExample) },
        null, otherTexts, otherStates, showSingleWordHint, pinnedHint, revealedHint, frozenCaption, isSaved,
        { session.onRevealWord(index, showsExample) },
        { session.speakWord(card, headword, reading, gloss, showsExample) },
        onFirstCard, isPattern, playback,
        {}
    )
}

/**
 * Draws the back chevron and a centred title, and builds a progress label from the session's
 * cards.
 */
@Composable
@JvmName("StudyToolbar")
fun StudyToolbar(session: StudySession2, topInset: Dp, onBack: () -> Unit) {
    val launchReview = session.launchReview
    val cards = session.cards
    // Progress is hidden only when a launch review is complete. The back button is hidden during
    // launch review and in embedded sessions.
    val showProgress = !(launchReview && session.isComplete())
    val showBack = !launchReview && !session.embedded
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(toolbarHeight)
            .offset(y = topInset)
            .testTag("study.toolbar"),
    ) {
        if (showBack) {
            Icon(
                imageVector = BackChevronIcon,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
                    .size(iconSize(24.dp, BackChevronIcon))
                    .noRippleClickable(onClick = { onBack() })
                    .testTag("study.back"),
                tint = themedColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            )
        }
        if (showProgress) {
            SessionHeader.Title(session.titleText(), session.subtitleText(), Modifier.align(Alignment.Center))

            // remembered words on the cards that count toward progress
            val countedIds = session.countedIds()
            val rememberedIds = HashSet<String>()
            // Walks a copy of the list. Cards with reviewCount 0 are always counted. A card with
            // reviewCount above 0 is skipped if it is new, or if its id is not in countedIds.
            // Remembered words are counted by distinct wordId.
            for (card in cards.toList()) {
                val skip = if (card.isNew) card.reviewCount > 0 else !countedIds.contains(card.id) && card.reviewCount > 0
                if (skip) {
                    continue
                }
                for (word in card.words) {
                    if (word.state == MemoryState.remembered) {
                        rememberedIds.add(word.wordId)
                    }
                }
            }
            val rememberedCount = rememberedIds.size

            // The denominator counts distinct word ids over all cards, plus keywords that match no
            // word's lemma or dictionary headword.
            val wordIds = HashSet<String>()
            val knownTexts = HashSet<String>()
            for (card in cards) {
                for (word in card.words) {
                    wordIds.add(word.wordId)
                    if (word.lemma.isNotEmpty()) {
                        knownTexts.add(word.lemma.lowercase(Locale.ROOT))
                    }
                    val entry = StudySession2.lookupEntry(word.wordId)
                    if (entry != null) {
                        knownTexts.add(entry.headword.lowercase(Locale.ROOT))
                    }
                }
            }
            val keywords = HashSet<String>()
            for (card in cards) {
                for (keyword in card.keywords) {
                    keywords.add(keyword.lowercase(Locale.ROOT))
                }
            }
            // keywords that are not already covered by a word of the deck
            val extraKeywords = LinkedHashSet<String>()
            for (keyword in keywords) {
                if (!knownTexts.contains(keyword)) {
                    extraKeywords.add(keyword)
                }
            }
            // The numerator counts word ids only, so the extra keywords add to the total but never
            // to the remembered count.
            val progress = "$rememberedCount/${extraKeywords.size + wordIds.size}"
            Text(
                text = progress,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .testTag("study.progress"),
                color = themedColor(
                    Color(0xFF3C3C43).copy(alpha = 0.3f),
                    Color(0xFFEBEBF5).copy(alpha = 0.3f)
                ),
                fontSize = scaledSp(14),
                fontFamily = FontFamily.Default,
                maxLines = 1,
                style = TextStyle(fontFeatureSettings = "tnum"),
            )
        }
    }
}

/**
 * Entry composable: it builds the session once, wires it to navigation, back handling, the
 * lifecycle and keyed effects, then draws StudyScreenContent inside a themed root box.
 */
@Composable
fun StudyScreen(
    words: List<Any>,
    test: String,
    groupID: String,
    himitsuKey: String,
    pinnedMode: Boolean = false,
    reviewMode: Boolean,
    modifier: Modifier = Modifier,
) {
    val navigator = LocalAppNavigator.current
    val coroutineScope = rememberCoroutineScope()
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // the pending launch flag is consumed once per screen
    val launchState = remember {
        // The global flag is read and cleared inside remember, so recompositions of this screen do
        // not read it again. The second element is null.
        val state = Pair(pendingLaunchFlag, null)
        pendingLaunchFlag = false
        state
    }
    // The session is remembered with no keys, so later changes to these parameters do not rebuild
    // it.
    val session = remember {
        StudySession2(
            coroutineScope, words, test, groupID, himitsuKey, pinnedMode, reviewMode,
            launchState.first, launchState.second
        )
    }
    // The listener is reassigned on every recomposition, so it tracks the current navigator.
    session.listener = navigator
    // Switches to the filled speaker icon key while text-to-speech is speaking.
    val speakerIcon = if (collectState(TextToSpeechManager.speaking).value) "speaker.wave.2.fill" else "speaker.wave.2"

    val back: () -> Unit = { session.exit(navigator, dispatcher) }

    // The back handler is enabled only for an embedded session that has cards or is still loading.
    val backEnabled = session.embedded && (session.cards.isNotEmpty() || session.isLoading())
    StudyBackHandler(enabled = backEnabled) { session.onBackRequested() }

    LaunchedEffect(Unit) { session.start() }
    DisposableEffect(Unit) {
        // Entering the screen restores the hints, favourites and looked-up meanings (StudyViewAction's
        // default kind).
        // Stops the session when the screen leaves composition.
        StudyViewAction(session, 6).invoke(this) as DisposableEffectResult
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is tied to this lifecycle owner. It is removed on dispose, or when a new owner
    // restarts the effect.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> session.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Each of these effects re-runs only when its key changes: the card index, the guide step
    // number, the active word or autoplay.
    LaunchedEffect(session.currentIndex.intValue) { session.onIndexChanged() }
    // A one-element array the session can flip. It survives recompositions, and changing it does
    // not trigger a recomposition.
    val guideSeen = remember { booleanArrayOf(false) }
    LaunchedEffect(session.guideStep().stepNumber) { session.onGuideStepChanged(guideSeen) }
    LaunchedEffect(session.activeWord.value) { session.onActiveWordChanged() }
    LaunchedEffect(session.autoPlay.value) { session.onAutoPlayChanged() }

    val isDark = LocalDarkTheme.current
    val view: View = LocalView.current
    // Uses dark status-bar icons on the light theme and light icons on the dark theme, re-applied
    // when the view or theme changes. Dispose leaves the setting unchanged.
    DisposableEffect(view, isDark) {
        ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars = !isDark
        onDispose { }
    }

    val density = LocalDensity.current
    val insets = WindowInsets.systemBars
    // Converts the system-bar insets to Dp. Left and right are measured as left-to-right, so they
    // mean physical sides even in right-to-left layouts.
    val topInset = with(density) { insets.getTop(density).toDp() }
    val bottomInset = with(density) { insets.getBottom(density).toDp() }
    val leftInset = with(density) { insets.getLeft(density, LayoutDirection.Ltr).toDp() }
    val rightInset = with(density) { insets.getRight(density, LayoutDirection.Ltr).toDp() }

    // The content receives the top, bottom and right insets as raw dp floats through .value.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(themedColor(Color(0xFFFFFFFF), Color(0xFF000000)))
            .testTag("study.root"),
    ) {
        // The screen's content (StudyScreenContent): the cards' pager with its segments and tips, then the toolbar,
        // the guide and the loading overlay, the error view, the panels, the banner and the sheet.
        // Later children draw on top, so the loading overlay covers both the toolbar and the
        // guide.
        @Suppress("UNCHECKED_CAST")
        (StudyScreenContent(
            topInset.value, bottomInset.value, session, rightInset.value, back as ub.a_2<Any?>, speakerIcon, coroutineScope as fc.y_2,
            session.launchReview, session.sentences, session.pinnedMode,
        ) as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)
    }
}
