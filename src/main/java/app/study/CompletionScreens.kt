/*
 * Builds the end-of-study completion screen in Compose, and runs the saving and navigation that
 * happen when the user leaves it. completionScreen finds the session by its origin key in two
 * registries, derives the summary, items and mode flags, and hands them to completionContent.
 * completionContent loads word entries once, shows stats, memory bars, word lists, patterns and
 * any final-test result, and builds share-card data through buildShareData and shareBackground.
 * Done and back both call one finish path: persistSession first (review scheduling, sentence
 * marking, the daily log, uploads), then finishSession (navigation events and onFinish after a
 * short delay). The loaded, persisted and finishing flags, owned by completionContent and passed
 * down, keep that order and stop persistence from running twice.
 */
@file:JvmName("CompletionScreens")

package app.study

import android.graphics.Bitmap

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evvetec.app.model.MemoryState

import app.error.AppSheet
import app.error.SwitchDefaults
import app.widgets.PatternText
import components.UpgradeBanner
import app.error.BitmapDecoder.decodeBitmap as decodeScaledBitmap
import app.demo.UserPrefs as Prefs
import app.demo.WordStore
import app.model.StreakCalculator as DailyStats
import app.demo.dailyStatisticsFlow
import app.demo.upsertWord
import app.demo.updateDailyStatistics
import app.model.Word as WordEntry
import app.study.Metadata as StudySessionSummary
import app.study.StudyTimeReportPayload as StudyTimeRecord
import app.nav.LocalRootNavigator as LocalNavigator
import nav.NavEvents
import app.theme.AppIcons
import la.LocalDarkTheme
import app.service.PlanRepository
import app.service.LanguageRepository
import app.service.FirstStudyOnboardingState as FirstStudyOnboarding
import app.service.FirstStudyOnboardingPhase as OnboardingStep
import service.PatternMatch
import app.service.FsrsRating as ReviewGrade
import app.service.SentenceRepository
import app.service.TextToSpeechManager as WordSpeaker
import app.service.SessionManager as Subscription
import app.service.ApiClient2 as SyncService
import app.service.AnalyticsEvent
import app.service.PaywallManager
import app.share.SharePainting
import app.share.SharePaintingCatalog as ShareBackgrounds
import app.share.ShareCardModel as ShareCardData
import app.share.ContentComposables
import app.practice2.PracticeSetupContent
import app.service.PracticeScope
import app.model.DailyStatistics
import androidx.compose.runtime.currentComposer
import share.currentProfileName
import share.currentProfileTitle
import share.loadProfileAvatar
import app.multi.MultiHolder as Scheduler
import app.lessons.startOfDay as dayIndexOf
import ui.AppBackHandler
import ui.AppColors
import ui.AppFontWeights
import app.compat.LocalizedStrings as Strings
import app.compat.adaptiveColor
import ui.bounceClick
import ui.iconSize
import ui.pressable
import ui.tapClickable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale

/**
 * Process-wide scope on the IO dispatcher for background work that must outlive the screen:
 * study-time reports, sentence marking and uploads. SupervisorJob keeps one failing child from
 * cancelling the others, and nothing in this file cancels the scope.
 */
val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Colors for the three memory states, mapped by memoryColor and also used directly by the memory
 * bars and the promoted-word rows.
 */
val FuzzyColor = Color(0xFFFF9500)
val ForgottenColor = Color(0xFFFF3B30)
val RememberedColor = Color(0xFF34C759)

/**
 * Used whenever no book cover can be used: no bitmap, plus the id of a random catalog painting.
 * The id is null when the catalog is empty, because randomOrNull returns null for an empty list.
 */
fun defaultShareBackground(): Pair<Bitmap?, String?> {
    val preset = (ShareBackgrounds.paintings as List<SharePainting>).randomOrNull()
    return Pair(null, preset?.id)
}

/**
 * Higher means weaker: forgotten 2, fuzzy 1, remembered 0. needsReview sorts by this in descending
 * order so forgotten words come first, and mergedMemoryStates keeps the higher-ranked state when a
 * word appears twice.
 */
fun memoryRank(state: MemoryState): Int = when (state) {
    MemoryState.forgotten -> 2
    MemoryState.fuzzy -> 1
    MemoryState.remembered -> 0
}

/**
 * Each overflowing layout lowers the scale by 0.05 and triggers a recomposition at the smaller
 * size, so with minScale 0.7 the text steps through 1.0, 0.95, … down to 0.7, at most six passes.
 * The scale state is keyed on text, fontSize and maxLines, so new text starts again at full size.
 */
@Composable
fun statusLabel(
    text: String,
    fontSize: Float,
    fontWeight: FontWeight,
    color: Color,
    minScale: Float,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Shrinks the font until the text fits, but never below minScale.
    val scale = remember(text, fontSize, maxLines) { mutableStateOf(1f) }
    // With one line, soft wrap is off, so overflow shows up as width. With several lines, only
    // height overflow counts.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        softWrap = maxLines > 1,
        maxLines = maxLines,
        onTextLayout = { result ->
            val overflow = if (maxLines > 1) result.didOverflowHeight else result.didOverflowWidth
            if (overflow && scale.value > minScale) {
                // maxOf clamps the last step, so the scale lands exactly on minScale and the
                // overflow check stops firing.
                scale.value = maxOf(minScale, scale.value - 0.05f)
            }
        },
        style = TextStyle(fontSize = (scale.value * fontSize).sp, fontWeight = fontWeight),
    )
}

/**
 * A centred value above a smaller label. The caller's modifier carries the weight, so several of
 * these split a row equally.
 */
@Composable
fun summaryStat(label: String, value: String, valueColor: Color, labelColor: Color, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = value, color = valueColor, style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold))
        Text(text = label, color = labelColor, style = TextStyle(fontSize = 12.sp))
    }
}

/**
 * One row of a word list. Tapping anywhere on it speaks the word. The word sits in a fixed 100dp
 * column and may shrink to 70% to fit, while the definition takes the rest of the width and wraps
 * freely.
 */
@Composable
fun wordRow(word: String, definition: String, dotColor: Color, wordColor: Color, definitionColor: Color) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 46.dp)
            .pressable(true) { WordSpeaker.speak(word) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Status dot nudged 4dp down so it lines up with the first text line under top alignment.
        Box(
            Modifier
                .padding(top = 4.dp)
                .size(10.dp)
                .clip(CircleShape)
                .background(dotColor)
        )
        statusLabel(word, 15f, FontWeight.Medium, wordColor, 0.7f, Modifier.width(100.dp))
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopEnd) {
            Text(
                text = definition,
                color = definitionColor,
                textAlign = TextAlign.Start,
                style = TextStyle(fontSize = 13.sp),
            )
        }
    }
}

/**
 * Renders count rows by calling itemContent with each index from 0 to count − 1, all inside one
 * rounded card. A count of 0 leaves an empty card under the title.
 */
@Composable
fun wordListSection(
    title: String,
    backgroundColor: Color,
    dividerColor: Color,
    titleColor: Color,
    count: Int,
    itemContent: @Composable (Int) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = titleColor,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        )
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(backgroundColor)
        ) {
            for (index in 0 until count) {
                itemContent(index)
                // Dividers go only between rows, so three rows get dividers after rows 0 and 1.
                // The 40dp start inset begins the line past the status dot.
                if (index < count - 1) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 40.dp)
                            .height(0.5.dp)
                            .background(dividerColor)
                    )
                }
            }
        }
    }
}

/**
 * One count over its label for the final-test card. The label may shrink to 70% so long
 * translations stay on one line.
 */
@Composable
fun finalTestStat(count: Int, label: String, color: Color, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = count.toString(),
            color = color,
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
        )
        statusLabel(label, 12f, FontWeight.Normal, color, 0.7f, Modifier)
    }
}

/**
 * Title row, then a card with the score as a percent, a hairline divider, and the remembered,
 * fuzzy and forgotten counts in three equal-weight columns.
 */
@Composable
fun finalTestCard(
    result: FinalTestResult,
    textColor: Color,
    labelColor: Color,
    backgroundColor: Color,
    dividerColor: Color,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = AppIcons.finalTest(),
                contentDescription = null,
                modifier = Modifier.size(iconSize(16, AppIcons.finalTest())),
                tint = textColor,
            )
            Text(
                text = Strings.text("completion.finalTest"),
                color = textColor,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(backgroundColor)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The score is printed as given, with a percent sign appended and no rounding
                    // or range check here.
                    Text(
                        text = result.score.toString() + "%",
                        color = textColor,
                        style = TextStyle(fontSize = 23.sp, fontWeight = FontWeight.Bold),
                    )
                    Text(
                        text = Strings.text("completion.retentionRate"),
                        color = labelColor,
                        style = TextStyle(fontSize = 11.sp),
                    )
                }
                Box(
                    Modifier
                        .width(0.5.dp)
                        .height(40.dp)
                        .background(dividerColor)
                )
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    finalTestStat(result.rememberedCount, Strings.text("completion.remembered"), labelColor, Modifier.weight(1f))
                    finalTestStat(result.fuzzyCount, Strings.text("completion.fuzzy"), labelColor, Modifier.weight(1f))
                    finalTestStat(result.forgottenCount, Strings.text("completion.forgotten"), labelColor, Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Bars grow upward from the bottom of the column. maxCount must be at least 1, which
 * completionContent ensures, or the division would not be finite.
 */
@Composable
fun memoryBar(count: Int, maxCount: Int, color: Color, labelColor: Color, label: String, modifier: Modifier) {
    // Bar height is proportional to the count, with a 4dp minimum.
    val barHeight = maxOf(4.0f, count.toFloat() / maxCount * 50.0f)
    // Worked example: count 3 with maxCount 6 gives 3/6 × 50 = 25dp, and count 0 gives the 4dp
    // minimum, so an empty state still shows a stub.
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier
                .width(40.dp)
                .height(barHeight.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(color.copy(alpha = 0.3f))
        )
        Text(
            text = count.toString(),
            modifier = Modifier.padding(top = 8.dp),
            color = color,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = 2.dp, bottom = 12.dp),
            color = labelColor,
            style = TextStyle(fontSize = 11.sp),
        )
    }
}

/**
 * Lists the session's pattern matches with their counts. When locked, the pattern text is drawn
 * obscured, each row and the upgrade banner open the paywall for the pattern library, and unlocked
 * rows do nothing on tap.
 */
@Composable
fun patternSection(
    patterns: List<PatternMatch>,
    locked: Boolean,
    backgroundColor: Color,
    dividerColor: Color,
    textColor: Color,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = Strings.format("patterns.sessionTitle %lld", patterns.size),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = textColor,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        )
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(backgroundColor)
        ) {
            // Rows are keyed only by position, so duplicate matches in the list show up as
            // duplicate rows.
            patterns.forEachIndexed { index, match ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .pressable(true) { if (locked) PaywallManager.requirePaywall(AnalyticsEvent.patternLibrary) }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        Modifier
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(textColor)
                    )
                    PatternText(match.pattern.text, Modifier.weight(1f), 15f, color = textColor, obscured = locked)
                    Text(
                        text = Strings.format("patterns.count %lld", match.count),
                        color = adaptiveColor(Color(0xFFA0A0A0), Color(0xFF8E8E93)),
                        style = TextStyle(fontSize = 13.sp),
                    )
                }
                // Same between-rows divider rule as wordListSection: none after the last match.
                if (index < patterns.size - 1) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 40.dp)
                            .height(0.5.dp)
                            .background(dividerColor)
                    )
                }
            }
        }
        if (locked) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 14.dp),
                contentAlignment = Alignment.Center,
            ) {
                UpgradeBanner(onClick = { PaywallManager.requirePaywall(AnalyticsEvent.patternLibrary) }, compact = true)
            }
        }
    }
}

/**
 * Owns all screen state and the finish path. Values derived from summary and items are recomputed
 * on each composition. The load effect fills the lookup maps and lists once, and finish chains
 * persistSession and finishSession. The loaded, persisted and finishing holders are passed into
 * those functions so they can read and set them.
 */
@Composable
fun completionContent(
    summary: StudySessionSummary?,
    items: List<SentenceStudyItem>,
    finalTest: FinalTestResult?,
    duration: Double?,
    memoryStates: Map<String, MemoryState>,
    promotedWordIds: Set<String>,
    newWordIds: Set<String> = emptySet(),
    practiceMode: Boolean,
    showReport: Boolean,
    firstStudy: Boolean,
    shareNote: String?,
    onFinish: () -> Unit,
    modifier: Modifier,
) {
    // Finish work runs in this composition-bound scope. The uploads and reports it starts go to
    // the file-level scope instead, so they keep running after the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    val background = adaptiveColor(Color(0xFFF0F0F0), Color(0xFF000000))
    val cardColor = adaptiveColor(Color(0xFFFEFEFE), Color(0xFF141414))
    val primaryText = adaptiveColor(Color(0xFF1A1A1A), Color(0xFFFFFFFF))
    val secondaryText = adaptiveColor(Color(0xFF666666), Color(0xFFABABAB))
    val accent = AppColors.accent()
    val divider = AppColors.divider()
    val darkTheme = LocalDarkTheme.current

    // Lookup maps read by definitionLine and definitionFor. The load effect fills entriesById
    // (keyed by word id) and entriesByText (keyed by lowercased word text).
    val definitionsByWord = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val entriesByText = remember { mutableStateOf<Map<String, WordEntry>>(emptyMap()) }
    // loaded gates both the content and finish. persisted makes persistSession run its work once.
    // finishing dims and disables Done once finishSession starts.
    val loaded = remember { mutableStateOf(false) }
    val persisted = remember { mutableStateOf(false) }
    val finishing = remember { mutableStateOf(false) }
    // Set just before finishSession when no report follows, and it drives the fade-in overlay.
    var returningHome by remember { mutableStateOf(false) }
    var showShareSheet by remember { mutableStateOf(false) }
    val shareData = remember { mutableStateOf<ShareCardData?>(null) }
    val practiceCardVisible = remember { mutableStateOf(false) }
    var showPracticeSheet by remember { mutableStateOf(false) }
    val patterns = remember { mutableStateOf<List<PatternMatch>>(emptyList()) }
    val sessionWords = remember { mutableStateOf<List<SentenceWord>>(emptyList()) }
    val newVocabulary = remember { mutableStateOf<List<SentenceWord>>(emptyList()) }
    val definitionsById = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val fallbackDefinitions = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val entriesById = remember { mutableStateOf<Map<String, WordEntry>>(emptyMap()) }

    // Word id to memory state: the summary's answerCounts when there is a summary, otherwise the
    // weakest state seen for each word across the items, or an empty map.
    val stateMap = remember(summary, items) {
        if (summary != null) {
            summary.answerCounts
        } else if (!items.isEmpty()) {
            mergedMemoryStates(items)
        } else {
            emptyMap()
        }
    }
    // Without a summary, this counts distinct ids across all items, so a word that appears in two
    // sentences counts once.
    val wordCount = summary?.wordCount ?: items.flatMap { it.wordIds() }.toSet().size
    // With a summary these count summary.answerCounts, which is also what stateMap holds in that
    // case, so both branches read the same map.
    val rememberedCount = summary?.answerCounts?.values?.count { it == MemoryState.remembered } ?: stateMap.values.count { it == MemoryState.remembered }
    val fuzzyCount = summary?.answerCounts?.values?.count { it == MemoryState.fuzzy } ?: stateMap.values.count { it == MemoryState.fuzzy }
    val forgottenCount = summary?.answerCounts?.values?.count { it == MemoryState.forgotten } ?: stateMap.values.count { it == MemoryState.forgotten }
    // Review items are counted only for summary-less sessions, and the review-times line below
    // appears only when this is above zero.
    val reviewCount = if (summary != null) 0 else items.count { it.isReview() }
    // Passed to persistSession, where it seeds the set of ids that are not rated again.
    val reviewedWordIds = summary?.reviewWords ?: emptySet()
    // Seconds come from summary.studyTime, then duration, then 0. Zero or negative shows "--:--".
    // Otherwise m:ss with truncated seconds and uncapped minutes: 125.7 gives "2:05" and 3725
    // gives "62:05".
    val studyTime = remember(summary, duration) {
        val seconds = summary?.studyTime ?: duration ?: 0.0
        if (seconds <= 0.0) {
            "--:--"
        } else {
            val total = seconds.toInt()
            String.format(Locale.US, "%d:%02d", total / 60, total % 60)
        }
    }
    // Integer percent of remembered over words, truncated: 7 remembered of 9 gives 77.7…, shown as
    // 77. Zero words gives 0 rather than dividing by zero.
    val mastery = if (wordCount > 0) (100 * (rememberedCount.toDouble() / wordCount)).toInt() else 0
    // Bands are 90–100, 80–89 and 60–79. Any other value, including 0, takes the last color.
    val masteryColor = if (mastery in 90..100) {
        adaptiveColor(Color(0xFF34C759), Color(0xFF30D158))
    } else if (mastery in 80..89) {
        adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))
    } else if (mastery in 60..79) {
        adaptiveColor(Color(0xFFFF9500), Color(0xFFFF9F0A))
    } else {
        adaptiveColor(Color(0xFFFF3B30), Color(0xFFFF453A))
    }
    // Fuzzy and forgotten words from memoryStates, minus those promoted to vocabulary, with
    // forgotten first. sortedWith is stable, so words of equal rank keep the map's iteration
    // order.
    val needsReview = remember(memoryStates, promotedWordIds) {
        memoryStates
            .filter { it.value == MemoryState.fuzzy || it.value == MemoryState.forgotten }
            .filter { !promotedWordIds.contains(it.key) }
            .map { it.key to it.value }
            .sortedWith(compareByDescending { memoryRank(it.second) })
    }

    // Keyed on Unit, so it runs when the content first enters composition and not on later
    // recompositions. It reads the stateMap and items of that first composition.
    LaunchedEffect(Unit) {
        // Store lookups run on IO, and keys with no stored word are dropped, so both entry maps
        // can be smaller than stateMap.
        val entries = withContext(Dispatchers.IO) { stateMap.keys.mapNotNull { WordStore.findWord(it) } }
        entriesById.value = entries.associateBy { it.id }
        entriesByText.value = entries.associateBy { it.text.lowercase(Locale.ROOT) }
        // distinctBy keeps the first occurrence of each word id, including that occurrence's
        // memory state for the dot color.
        sessionWords.value = items.flatMap { it.words }.distinctBy { it.id }
        // New vocabulary is the subset of session words whose ids were promoted, in session order.
        newVocabulary.value = sessionWords.value.filter { promotedWordIds.contains(it.id) }
        patterns.value = items.flatMap { it.patterns }
        // The practice shortcut is offered only when no report follows and the session had words.
        practiceCardVisible.value = !showReport && wordCount > 0
        // loaded flips before the share data is built, so the content shows and Done works while
        // buildShareData is still loading the avatar and cover. The share icon stays dimmed until
        // shareData is set.
        loaded.value = true
        // The caller passes this session's study seconds, not yet in the day's log, and they are
        // added to today's study time on the card.
        shareData.value = buildShareData(items, summary, shareNote, entriesById.value, studyTimeRecord(summary, duration)?.durationSeconds ?: 0)
    }

    // Does nothing until loading has finished, and once finishing is true. finishing is only set inside finishSession, after
    // persistence has run. Persistence itself runs at most once because of its own persisted flag.
    val finish: () -> Unit = {
        if (loaded.value && !finishing.value) {
            // Persistence finishes before returningHome and finishSession run, so the daily log is
            // written before navigation events are emitted.
            coroutineScope.launch {
                persistSession(practiceMode, summary, reviewedWordIds, items, loaded, persisted, duration, definitionsByWord)
                // Only when no report follows does the opaque overlay fade in over 120ms, hiding
                // the content before the screen is popped.
                returningHome = !showReport
                finishSession(practiceMode, onFinish, firstStudy, showReport, finishing)
            }
        }
    }
    // Back goes through the same finish lambda as Done, so both share the loaded and finishing
    // guards.
    AppBackHandler { finish() }
    val overlayAlpha by animateFloatAsState(
        targetValue = if (returningHome) 1.0f else 0.0f,
        animationSpec = tween(durationMillis = 120, easing = LinearEasing),
        label = "isReturningHome",
    )

    Box(
        modifier
            .fillMaxSize()
            .background(background)
            .testTag("studyCompletion")
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Done is dimmed to 30% and disabled once finishSession has set finishing. Nothing
                // here sets it back.
                val doneColor = if (finishing.value) primaryText.copy(alpha = 0.3f) else primaryText
                Text(
                    text = Strings.text("common.done"),
                    modifier = Modifier.bounceClick(enabled = !finishing.value, onClick = finish),
                    color = doneColor,
                    style = TextStyle(fontSize = 16.sp, fontWeight = AppFontWeights.button()),
                )
                Spacer(Modifier.weight(1f))
                // Share is dimmed and disabled while shareData is null, either still building or
                // null because no item had text.
                val shareTint = if (shareData.value == null) primaryText.copy(alpha = 0.3f) else primaryText
                Icon(
                    imageVector = AppIcons.share(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize(18, AppIcons.share()))
                        .testTag("studyCompletionShareButton")
                        .bounceClick(enabled = shareData.value != null) { showShareSheet = true },
                    tint = shareTint,
                )
            }
            // Until the load effect finishes, a centred spinner with a loading label is shown
            // instead of the scrolling content.
            if (loaded.value) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp, bottom = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(60.dp)
                                .clip(CircleShape)
                                .background(primaryText.copy(alpha = if (darkTheme) 0.16f else 0.08f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = AppIcons.completionBadge(),
                                contentDescription = null,
                                modifier = Modifier.size(26.dp),
                                tint = primaryText,
                            )
                        }
                        Column(
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = Strings.text("completion.title"),
                                color = primaryText,
                                style = TextStyle(fontSize = 22.sp, fontWeight = AppFontWeights.title()),
                            )
                            Text(
                                text = Strings.text("completion.subtitle"),
                                color = secondaryText,
                                textAlign = TextAlign.Center,
                                style = TextStyle(fontSize = 14.sp),
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(cardColor)
                            .padding(vertical = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            summaryStat(Strings.text("completion.wordsLearned"), wordCount.toString(), primaryText, secondaryText, Modifier.weight(1f))
                            Box(
                                Modifier
                                    .width(0.5.dp)
                                    .height(50.dp)
                                    .background(divider)
                            )
                            summaryStat(Strings.text("completion.studyTime"), studyTime, primaryText, secondaryText, Modifier.weight(1f))
                            Box(
                                Modifier
                                    .width(0.5.dp)
                                    .height(50.dp)
                                    .background(divider)
                            )
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = "$mastery%",
                                    color = masteryColor,
                                    style = TextStyle(fontSize = 22.sp, fontWeight = AppFontWeights.title()),
                                )
                                Text(
                                    text = Strings.text("completion.masteryRate"),
                                    color = secondaryText,
                                    style = TextStyle(fontSize = 12.sp),
                                )
                            }
                        }
                        // Extra accent line under the stats, shown only for summary-less sessions
                        // that contain review items.
                        if (reviewCount > 0) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    text = Strings.format("completion.reviewTimes %lld", reviewCount),
                                    color = accent,
                                    style = TextStyle(fontSize = 12.sp),
                                )
                            }
                        }
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        Text(
                            text = Strings.text("completion.memoryStatus"),
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = primaryText,
                            style = TextStyle(fontSize = 16.sp, fontWeight = AppFontWeights.section()),
                        )
                        // The floor of 1 keeps memoryBar's division finite. Counts 5, 2, 0 give
                        // max 5 and bars of 50, 20 and 4dp, and all zeros give three 4dp stubs.
                        val maxCount = maxOf(rememberedCount, fuzzyCount, forgottenCount, 1)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(130.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .background(cardColor),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The remembered bar uses the primary text color, while fuzzy and
                            // forgotten use their fixed state colors.
                            memoryBar(rememberedCount, maxCount, primaryText, secondaryText, Strings.text("completion.remembered"), Modifier.weight(1f))
                            memoryBar(fuzzyCount, maxCount, FuzzyColor, secondaryText, Strings.text("completion.fuzzy"), Modifier.weight(1f))
                            memoryBar(forgottenCount, maxCount, ForgottenColor, secondaryText, Strings.text("completion.forgotten"), Modifier.weight(1f))
                        }
                    }
                    // Every distinct word of the session, with its definition looked up by text
                    // and by id.
                    if (!sessionWords.value.isEmpty()) {
                        wordListSection(
                            Strings.format("completion.wordsThisSession %lld", sessionWords.value.size),
                            cardColor,
                            divider,
                            primaryText,
                            sessionWords.value.size,
                        ) { index ->
                            val word = sessionWords.value[index]
                            // The dot color comes from the word's memory state within its first
                            // item, not from the merged stateMap.
                            wordRow(
                                word.text,
                                definitionLine(definitionsByWord, entriesByText, definitionsById, fallbackDefinitions, entriesById, word.text, word.id),
                                memoryColor(word.memoryState),
                                primaryText,
                                secondaryText,
                            )
                        }
                    }
                    if (!newVocabulary.value.isEmpty()) {
                        wordListSection(
                            Strings.text("completion.newVocabulary"),
                            cardColor,
                            divider,
                            primaryText,
                            newVocabulary.value.size,
                        ) { index ->
                            val word = newVocabulary.value[index]
                            wordRow(
                                word.text,
                                definitionLine(definitionsByWord, entriesByText, definitionsById, fallbackDefinitions, entriesById, word.text, word.id),
                                memoryColor(word.memoryState),
                                primaryText,
                                secondaryText,
                            )
                        }
                    }
                    // Patterns are locked whenever there is no active subscription, checked on
                    // each composition.
                    if (!patterns.value.isEmpty()) {
                        patternSection(patterns.value, !Subscription.hasActiveSubscription(), cardColor, divider, primaryText)
                    }
                    // Needs-review and promoted lists appear only when a final test result exists.
                    if (finalTest != null) {
                        finalTestCard(finalTest, primaryText, secondaryText, cardColor, divider)
                        if (!needsReview.isEmpty()) {
                            wordListSection(
                                Strings.text("completion.needsReview"),
                                cardColor,
                                divider,
                                primaryText,
                                needsReview.size,
                            ) { index ->
                                val (word, state) = needsReview[index]
                                // Keys of memoryStates are shown as the word text and looked up
                                // with no id, so only the text-keyed maps can supply a definition.
                                wordRow(
                                    word,
                                    definitionLine(definitionsByWord, entriesByText, definitionsById, fallbackDefinitions, entriesById, word, null),
                                    memoryColor(state),
                                    primaryText,
                                    secondaryText,
                                )
                            }
                        }
                        if (!promotedWordIds.isEmpty()) {
                            // Set order becomes list order. The remembered list is rebuilt only
                            // when promotedWordIds changes.
                            val promotedList = remember(promotedWordIds) { promotedWordIds.toList() }
                            wordListSection(
                                Strings.text("completion.newVocabulary"),
                                cardColor,
                                divider,
                                primaryText,
                                promotedList.size,
                            ) { index ->
                                val id = promotedList[index]
                                // Shows the stored word text when the load effect found an entry,
                                // otherwise the raw id.
                                val text = entriesById.value[id]?.text ?: id
                                wordRow(
                                    text,
                                    definitionLine(definitionsByWord, entriesByText, definitionsById, fallbackDefinitions, entriesById, text, id),
                                    RememberedColor,
                                    primaryText,
                                    secondaryText,
                                )
                            }
                        }
                    }
                    // Opens the practice setup sheet declared at the bottom of the Box.
                    if (practiceCardVisible.value) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(16.dp))
                                .background(cardColor)
                                .tapClickable { showPracticeSheet = true }
                                .padding(horizontal = 18.dp, vertical = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                                Text(
                                    text = Strings.text("home.practice.title"),
                                    color = primaryText,
                                    style = TextStyle(fontSize = 16.sp, fontWeight = AppFontWeights.title()),
                                )
                                Text(
                                    text = Strings.text("home.practice.todayLearned"),
                                    color = secondaryText,
                                    textAlign = TextAlign.Start,
                                    style = TextStyle(fontSize = 12.5.sp),
                                )
                            }
                            Spacer(Modifier.weight(1f))
                            Icon(
                                imageVector = AppIcons.practiceArrow(),
                                contentDescription = null,
                                modifier = Modifier.size(13.dp),
                                tint = accent,
                            )
                        }
                    }
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .scale(1.2f)
                            .size(24.dp),
                        color = secondaryText,
                        strokeWidth = 2.dp,
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = Strings.text("common.loading"),
                        color = secondaryText,
                        style = TextStyle(fontSize = 14.sp),
                    )
                }
            }
        }
        // The overlay is only composed while its alpha is above zero, so it is absent until
        // returningHome starts the fade.
        if (overlayAlpha > 0.0f) {
            Box(
                Modifier
                    .fillMaxSize()
                    .alpha(overlayAlpha)
                    .background(background)
            )
        }
        // The share sheet is composed only after data exists, and showShareSheet controls its
        // visibility.
        val data = shareData.value
        if (data != null) {
            ContentComposables.shareSheet(showShareSheet, data, { showShareSheet = false } as ub.a_2<Any?>, null, currentComposer as y0.p_2, 0)
        }
        // Practice setup in a bottom sheet. Both its dismiss and the content's close reset
        // showPracticeSheet.
        AppSheet(
            visible = showPracticeSheet,
            onDismiss = { showPracticeSheet = false },
            style = SwitchDefaults.standard,
            centered = false,
        ) {
            PracticeSetupContent(Strings.text("practice.title"), app.practice.PreselectedScope(), onClose = { showPracticeSheet = false })
        }
    }
}

/**
 * Text shown under a word: the definitionFor result after DefinitionText.clean, the no-definition
 * text if that leaves nothing, and then a phonetic prefix when the text has none.
 */
fun definitionLine(
    definitionsByWord: MutableState<Map<String, String>>,
    entriesByText: MutableState<Map<String, WordEntry>>,
    definitionsById: MutableState<Map<String, String>>,
    fallbackDefinitions: MutableState<Map<String, String>>,
    entriesById: MutableState<Map<String, WordEntry>>,
    word: String,
    wordId: String?,
): String {
    var definition = DefinitionText.clean(definitionFor(definitionsByWord, entriesByText, definitionsById, fallbackDefinitions, word, wordId))
    // Only an empty result is replaced, so whitespace-only text left by clean is kept.
    if (definition.length == 0) {
        definition = Strings.text("completion.noDefinition")
    }
    if (!DefinitionText.hasPronunciation(definition)) {
        val trimmed = definition.trim()
        // Prefix the phonetic unless the definition already starts with one.
        if (!trimmed.startsWith("/") && !trimmed.startsWith("[")) {
            // The id-keyed entry wins. Without an id or its phonetic, the entry found by
            // lowercased text is used, and empty phonetics count as missing. Example: "run" with
            // phonetic "/rʌn/" and definition "to move fast" becomes "/rʌn/ to move fast".
            val phonetic = wordId?.let { entriesById.value[it]?.phonetic?.takeIf { p -> p.length > 0 } }
                ?: entriesByText.value[word.lowercase(Locale.ROOT)]?.phonetic?.takeIf { it.length > 0 }
            if (phonetic != null && phonetic.length > 0) {
                definition = "$phonetic $definition"
            }
        }
    }
    return definition
}

/**
 * First match wins: the text-keyed definition map, then the stored entry's own definitions, then
 * the id-keyed map, then the fallback map, then the no-definition text. All text lookups use the
 * word lowercased with Locale.ROOT, so "Run" and "run" share entries.
 */
fun definitionFor(
    definitionsByWord: MutableState<Map<String, String>>,
    entriesByText: MutableState<Map<String, WordEntry>>,
    definitionsById: MutableState<Map<String, String>>,
    fallbackDefinitions: MutableState<Map<String, String>>,
    word: String,
    wordId: String?,
): String {
    definitionsByWord.value[word.lowercase(Locale.ROOT)]?.let { return it }
    val entry = entriesByText.value[word.lowercase(Locale.ROOT)]
    if (entry != null) {
        // cleanDefinition drops null, blank and placeholder definitions, so an entry holding only
        // placeholders falls through to the later sources.
        val definitions = entry.definitions.mapNotNull { cleanDefinition(it) }
        if (!definitions.isEmpty()) {
            return DefinitionText.join(definitions)
        }
    }
    if (wordId != null) {
        definitionsById.value[wordId]?.let { return it }
    }
    fallbackDefinitions.value[word.lowercase(Locale.ROOT)]?.let { return it }
    return Strings.text("completion.noDefinition")
}

/**
 * Seconds come from summary.studyTime, then duration, then 0, and negatives are raised to 0.
 * Without a summary, the end is now and the start is worked back from those seconds. Returns null
 * when the end comes before the start.
 */
fun studyTimeRecord(summary: StudySessionSummary?, duration: Double?): StudyTimeRecord? {
    // Negative inputs become 0 here, before anything is derived from them.
    val seconds = maxOf(0.0, summary?.studyTime ?: duration ?: 0.0)
    val endedAt = summary?.endedAt ?: System.currentTimeMillis()
    // With a summary that has an end but no start, the start is worked back from the seconds, so
    // the span equals the seconds.
    val startedAt = summary?.startedAt ?: (endedAt - (1000 * seconds).toLong())
    if (endedAt < startedAt) {
        return null
    }
    // Never more than the wall-clock span, capped at eight hours.
    val clamped = minOf(seconds.toInt(), minOf(maxOf(0L, (endedAt - startedAt) / 1000L).toInt(), 28800))
    // Worked example: 600 seconds over a 300-second span gives 300, and 40000 seconds over a
    // 40000-second span gives the 28800 cap. Fractional seconds are truncated.
    return StudyTimeRecord(clamped, startedAt, endedAt)
}

/**
 * Sends one study-time record to the sync service. Nothing is sent when studyTimeRecord returns
 * null, and any failure is swallowed without a retry.
 */
suspend fun recordStudyTime(summary: StudySessionSummary?, duration: Double?) {
    val record = studyTimeRecord(summary, duration) ?: return
    try {
        SyncService.instance.reportStudyTime(record.startedAt, record.endedAt, record.durationSeconds)
    } catch (e: Throwable) {
    }
}

/**
 * Adds this session to today's daily statistics. Without a summary, newWordIds is empty, so every
 * remembered word counts as reviewed rather than newly learned.
 */
fun saveSessionLog(
    summary: StudySessionSummary?,
    items: List<SentenceStudyItem>,
    duration: Double?,
    definitionsByWord: MutableState<Map<String, String>>,
) {
    val newWordIds = summary?.learnedWords ?: emptySet()
    val record = studyTimeRecord(summary, duration)
    // Highlight words are lowercased and deduplicated before they go to addSession.
    val highlightWords = items.flatMap { it.highlightWords }.map { it.lowercase(Locale.ROOT) }.toSet()
    updateDailyStatistics(System.currentTimeMillis()) { log ->
        log.addSession(summary, newWordIds, items, highlightWords, record, definitionsByWord.value)
    }
}

/**
 * Adds one sentence session to the day: its remembered words (new ones as learned, the others as
 * reviewed), the retention of the reviewed ones, the words it added, its time and one session.
 */
@Suppress("UNUSED_PARAMETER")
fun DailyStatistics.addSession(
    summary: StudySessionSummary?,
    newWordIds: Set<String>,
    items: List<SentenceStudyItem>,
    highlightWords: Set<String>,
    record: StudyTimeRecord?,
    definitions: Map<String, String>,
) {
    // Worked example: states {a remembered, b fuzzy, c remembered} with new {a} and skipped {b}
    // give one new word learned (a), one word reviewed (c) and one reviewed total with one
    // remembered (c only, since a is new and b is skipped).
    val states = summary?.answerCounts ?: mergedMemoryStates(items)
    val skipped = summary?.skippedWords ?: emptySet()
    for ((key, state) in states) {
        if (state == MemoryState.remembered) {
            if (key in newWordIds) newWordsLearned++ else wordsReviewed++
        }
        if (key !in newWordIds && key !in skipped) {
            reviewedTotal++
            if (state == MemoryState.remembered) reviewedRemembered++
        }
    }
    // Counts every id in newWordIds, whether or not it appears in the session's states.
    wordsAddedToVocabulary += newWordIds.size
    if (record != null) totalStudyTimeSeconds += record.durationSeconds
    sessionsCompleted++
}

/**
 * Finds the session under sessionOrigin and maps it onto completionContent's inputs. A null or
 * unknown origin leaves both lookups null, giving an empty summary, no items and no final test.
 */
@Composable
fun completionScreen(
    sessionOrigin: String?,
    effectiveHideBackTopBar: Boolean,
    effectiveShowReport: Boolean,
    modifier: Modifier = Modifier,
) {
    val navigator = LocalNavigator.current
    val wordSession = remember(sessionOrigin) {
        if (sessionOrigin != null) ShardRegistry.byName[sessionOrigin] as LessonSession? else null
    }
    val sentenceSession = remember(sessionOrigin) {
        if (sessionOrigin != null) CacheRegistry.entries[sessionOrigin] as WordFilterKey? else null
    }
    // A word session's stats take priority over a sentence session's focusArea when both lookups
    // succeed.
    val summary = wordSession?.stats ?: sentenceSession?.focusArea
    val items = wordSession?.words as List<SentenceStudyItem>? ?: sentenceSession?.selectedExpressions as List<SentenceStudyItem>? ?: emptyList()
    val finalTest = sentenceSession?.finalTestResult
    val duration = sentenceSession?.weight
    val memoryStates = sentenceSession?.bankAccounts as Map<String, MemoryState>? ?: emptyMap()
    val promotedWordIds = sentenceSession?.selectedCallbacks as Set<String>? ?: emptySet()
    // Any of the three sources turns on practice mode. persistSession then only writes the daily
    // log, and finishSession emits practiceFinished and skips onboarding and report handling.
    val practiceMode = effectiveHideBackTopBar || (wordSession?.isReview ?: false) || (sentenceSession?.enabled ?: false)
    val showReport = effectiveShowReport || (wordSession?.isTimed ?: false)
    // The route's first-study flag (StudyCompletion.isFirstStudyOnboarding) arrives as effectiveShowReport.
    val firstStudy = effectiveShowReport || (wordSession?.isRandom ?: false)
    // An empty word-session title falls back to the sentence session's label. buildShareData drops
    // a blank note.
    val shareNote = wordSession?.title?.takeIf { it.length > 0 } ?: sentenceSession?.label
    // Remembered per session, origin and navigator, so the lambda passed down stays stable across
    // recompositions.
    val onFinish = remember(wordSession, sessionOrigin, navigator) {
        {
            // Removes the word session from the registry before leaving. Sentence sessions stay
            // registered.
            if (wordSession != null && sessionOrigin != null) {
                ShardRegistry.byName.remove(sessionOrigin)
            }
            // In the launch review's own stack (its study under the completion) Done leaves the stack, as back at its root does.
            navigator.exit?.invoke() ?: navigator.pop()
        }
    }
    // newWordIds is not passed, so completionContent gets its empty default.
    completionContent(
        summary = summary,
        items = items,
        finalTest = finalTest,
        duration = duration,
        memoryStates = memoryStates,
        promotedWordIds = promotedWordIds,
        practiceMode = practiceMode,
        showReport = showReport,
        firstStudy = firstStudy,
        shareNote = shareNote,
        onFinish = onFinish,
        modifier = modifier,
    )
}

/**
 * Runs after persistSession. It emits navigation events first, then waits 350ms before onFinish,
 * which leaves time for the 120ms overlay fade to finish before the screen is popped.
 */
suspend fun finishSession(
    practiceMode: Boolean,
    onFinish: (() -> Unit)?,
    firstStudy: Boolean,
    showReport: Boolean,
    finishing: MutableState<Boolean>,
) {
    // Set first, so Done greys out at once and finish ignores further taps from here on.
    finishing.value = true
    if (practiceMode) {
        NavEvents.practiceFinished.tryEmit(Unit)
    } else {
        // Onboarding is completed only when it is still in progress. The paywall is marked pending
        // only if it was never shown before.
        if (firstStudy && FirstStudyOnboarding.isOnboardingInProgress()) {
            FirstStudyOnboarding.setPhase(OnboardingStep.completed)
            Prefs.writeBoolean("firstStudyOnboarding.hasCompleted", true)
            if (!Prefs.readBoolean("firstStudyOnboarding.paywallShown")) {
                Prefs.writeBoolean("firstStudyOnboarding.paywallPending", true)
            }
        }
        // A report request and a plain study-finished event are exclusive: exactly one is emitted
        // outside practice mode.
        if (showReport) {
            NavEvents.reportRequested.tryEmit(Unit)
        } else {
            NavEvents.studyFinished.tryEmit(Unit)
        }
    }
    delay(350L)
    onFinish?.invoke()
}

/**
 * Saves the session once. Practice sessions only get the daily log. Summary sessions get the log
 * and a summary upload with no word list. Other sessions rate each word, mark sentences as used,
 * schedule highlighted words, then log and upload the touched words.
 */
suspend fun persistSession(
    practiceMode: Boolean,
    summary: StudySessionSummary?,
    reviewedWordIds: Set<String>,
    items: List<SentenceStudyItem>,
    loaded: MutableState<Boolean>,
    persisted: MutableState<Boolean>,
    duration: Double?,
    definitionsByWord: MutableState<Map<String, String>>,
) {
    // Returns early before loading completes or on any repeat call. persisted is set before any
    // work, so a second finish tap does nothing here.
    if (!loaded.value || persisted.value) {
        return
    }
    persisted.value = true
    // The study-time report is launched on every path, including practice mode.
    scope.launch { recordStudyTime(summary, duration) }
    if (practiceMode) {
        saveSessionLog(summary, items, duration, definitionsByWord)
        return
    }
    if (summary != null) {
        saveSessionLog(summary, items, duration, definitionsByWord)
        scope.launch { SyncService.instance.uploadSessionWords(emptyList(), summary, duration) }
        return
    }
    // One scheduler instance is shared by every review scheduled in this run.
    val scheduler = Scheduler(14)
    val scheduledCards = HashMap<String, Any>()
    // Ids added here are not rated again, so a word that appears in several items gets one review,
    // from the first item that contains it.
    val processedIds = reviewedWordIds.toMutableSet()
    val sentencePairs = ArrayList<Pair<String, String>>()
    val markedSentences = HashSet<String>()
    val touchedWords = ArrayList<WordEntry>()
    for (item in items) {
        val sentenceId = item.sentenceId
        for (word in item.words) {
            val id = word.id
            val state = word.memoryState
            // Words missing from the store are skipped entirely: no rating and no entry in
            // touchedWords.
            val entry = WordStore.findWord(id)
            if (entry != null) {
                var updated = entry.copy()
                if (!processedIds.contains(id)) {
                    // The memory state maps to a rating through the sync service. The review is
                    // applied to a copy, which is written back with upsertWord, and the state is
                    // stored against this sentence.
                    ReviewCards.recordReview(updated, id, SyncService.ratingFor(state), scheduledCards, scheduler)
                    upsertWord(updated)
                    WordStore.setMemoryState(state, id, sentenceId)
                    processedIds.add(id)
                }
                // The entry is re-read after writing so the upload carries the stored version. A
                // word seen in several items is added once per item, and the duplicates go at the
                // dedupe below.
                val stored = WordStore.findWord(id)
                if (stored != null) {
                    updated = stored
                }
                touchedWords.add(updated)
            }
        }
        // Mark the first not yet learned sentence of any of the item's words.
        if (!markedSentences.contains(sentenceId)) {
            // Looks through the item's word ids for the first whose sentence list contains this
            // sentence unused, and records one pair per sentence. markedSentences stops a sentence
            // shared by several items from being paired twice.
            for (wordId in item.wordIds()) {
                val sentence = SentenceRepository.getSentences(wordId).firstOrNull { it.id == sentenceId }
                if (sentence != null && !sentence.isUsed) {
                    sentencePairs.add(Pair(wordId, sentenceId))
                    markedSentences.add(sentenceId)
                    break
                }
            }
        }
        // Keys related to the item's words narrow the highlight search. An empty set is passed as
        // null.
        val relatedKeys = HashSet<String>()
        for (wordId in item.wordIds()) {
            relatedKeys.addAll(DefinitionText.relatedKeys(wordId))
        }
        for (highlight in item.highlightWords) {
            val lowered = highlight.lowercase(Locale.ROOT)
            for (match in DefinitionText.findWords(lowered, if (relatedKeys.isEmpty()) null else relatedKeys)) {
                val copy = match.copy()
                val id = copy.id
                // Highlight matches not reviewed this session and never repeated are scheduled as
                // good at the current time, stored as remembered with no sentence id, and added to
                // vocabulary if they are not in it yet.
                if (!reviewedWordIds.contains(id) && copy.reps == 0) {
                    Scheduler.applyCardState(scheduler.scheduleReview(copy, ReviewGrade.good, System.currentTimeMillis()), copy, System.currentTimeMillis())
                    upsertWord(copy)
                    WordStore.setMemoryState(MemoryState.remembered, id, null)
                }
                if (!copy.isInVocabulary) {
                    WordStore.updateWord(id) { it.copy(isInVocabulary = true) }
                }
                val stored = WordStore.findWord(id)
                if (stored != null) {
                    touchedWords.add(stored)
                }
            }
        }
    }
    // Synchronous batch mark. A failure is swallowed, and those sentences are already in
    // markedSentences, so pendingPairs below does not cover them.
    if (!sentencePairs.isEmpty()) {
        try {
            SentenceRepository.markSentencesUsed(sentencePairs)
        } catch (e: Throwable) {
        }
    }
    // Items whose sentence was not paired above are marked in the background against their target
    // word, keeping the first pair for each sentence id.
    val pendingPairs = items
        .filter { !markedSentences.contains(it.sentenceId) }
        .map { Pair(it.targetWord().id, it.sentenceId) }
        .distinctBy { it.second }
    if (!pendingPairs.isEmpty()) {
        scope.launch { SentenceRepository.markSentencesUsed(ArrayList(pendingPairs)) }
    }
    // Keeps the first occurrence of each word id, so the upload sends each word once.
    val uniqueWords = touchedWords.distinctBy { it.id }
    saveSessionLog(summary, items, duration, definitionsByWord)
    scope.launch { SyncService.instance.uploadSessionWords(uniqueWords, summary, duration) }
}

/**
 * Builds the share card, or returns null when no item has text. It combines one chosen sentence,
 * the active plan's goal line, profile data, today's totals plus this session, and a background
 * from shareBackground.
 */
suspend fun buildShareData(
    items: List<SentenceStudyItem>,
    summary: StudySessionSummary?,
    shareNote: String?,
    entriesById: Map<String, WordEntry>,
    extraSeconds: Int,
): ShareCardData? {
    val candidates = items.filter { it.text.length > 0 }
    // Prefer sentences of a readable length, then longer ones, then the longest.
    val chosen = if (candidates.isEmpty()) {
        // Worked example: widths 30 and 200 have none in 45–170, so 200 is taken by the second
        // filter. Widths 30 and 40 fall through to the longest, 40. Each filter picks at random,
        // so equal inputs can give different cards.
        null
    } else {
        candidates.filter { measureDisplayWidth(it.text) in 45..170 }.randomOrNull()
            ?: candidates.filter { measureDisplayWidth(it.text) >= 45 }.randomOrNull()
            ?: candidates.maxByOrNull { measureDisplayWidth(it.text) }
    }
    if (chosen == null) {
        return null
    }
    val book = PlanRepository.activePlan(LanguageRepository.getLearningLanguageCode())
    // Newlines become spaces and double spaces are collapsed once: "Read\n\nmore" becomes "Read
    // more" and then "Read more". A blank result falls back to the trimmed goalText, and that
    // falls back to null.
    var bookLine = book?.goalStatement?.let { it.replace("\n", " ").replace("  ", " ").trim() }
    if (bookLine == null || bookLine.length == 0) {
        bookLine = book?.goalText?.trim()
        if (bookLine == null || bookLine.length == 0) {
            bookLine = null
        }
    }
    val profileTitle = currentProfileTitle()
    val profileName = currentProfileName()
    val note = shareNote?.trim()
    val translation = chosen.translation.trim()
    val stats = dailyStatisticsFlow.value
    val day = dayIndexOf(System.currentTimeMillis())
    val today = DailyStats.getTotalsFor(day, stats)
    val newWordIds = summary?.learnedWords ?: emptySet()
    val states = summary?.answerCounts ?: mergedMemoryStates(items)
    // Remembered words that are not new and have a stored entry, added to today's new-word total
    // for the card.
    val sessionRemembered = states.count { (key, state) ->
        state == MemoryState.remembered && !newWordIds.contains(key) && entriesById[key] != null
    }
    val wordsToday = today.newWordsLearned + sessionRemembered
    val streak = DailyStats.computeStreak(stats)
    val activeDays = DailyStats.countActiveDays(stats)
    // extraSeconds is this session's clamped record seconds, added because the daily log is
    // written only on finish.
    val secondsToday = today.totalStudyTimeSeconds + extraSeconds
    // Any failure while loading the avatar on IO leaves the card without one.
    val avatar = runCatching { withContext(Dispatchers.IO) { loadProfileAvatar() } }.getOrNull()
    // The background follows the target word's book. The card gets the bitmap as the first value
    // and the painting id as the second.
    val background = shareBackground(entriesById[chosen.targetWord().id])
    return ShareCardData(
        chosen.text.replace("**", ""), // the sentence's word marks; the card highlights the target word itself
        chosen.targetWord().text,
        if (translation.length == 0) null else translation,
        if (note != null && note.length != 0) note else null,
        bookLine,
        if (profileTitle != null && profileTitle.length != 0) profileTitle else null,
        avatar,
        profileName,
        System.currentTimeMillis(),
        true,
        wordsToday,
        activeDays,
        streak,
        secondsToday,
        background.first,
        background.second,
        null,
    )
}

/**
 * One state per word id across all items, keeping the weaker one. Worked example: a word fuzzy in
 * one item and remembered in another stays fuzzy.
 */
fun mergedMemoryStates(items: List<SentenceStudyItem>): HashMap<String, MemoryState> {
    val map = HashMap<String, MemoryState>()
    for (item in items) {
        for (word in item.words) {
            val existing = map[word.id]
            var state = word.memoryState
            // Keep the weaker of the two states.
            if (existing != null) {
                // The incoming state replaces the stored one only when it ranks strictly higher,
                // so ties keep the first state seen.
                state = if (memoryRank(existing) < memoryRank(state)) state else existing
            }
            map[word.id] = state
        }
    }
    return map
}

/**
 * Exhaustive over the three states, so adding a state to MemoryState makes this fail to compile
 * until it is mapped.
 */
fun memoryColor(state: MemoryState): Color = when (state) {
    MemoryState.forgotten -> ForgottenColor
    MemoryState.fuzzy -> FuzzyColor
    MemoryState.remembered -> RememberedColor
}

/**
 * Returns the trimmed text, or null for null, blank or any placeholder meaning no definition. The
 * placeholders are the two localized texts plus a fixed list of literal strings, matched exactly
 * and case-sensitively after trimming.
 */
fun cleanDefinition(definition: String?): String? {
    if (definition == null) {
        return null
    }
    val trimmed = definition.trim()
    if (trimmed.length == 0) {
        return null
    }
    if (setOf(
            Strings.text("completion.noDefinition"), Strings.text("study.noDefinition"),
            "\u6682\u65e0\u91ca\u4e49", "\u66ab\u7121\u91cb\u7fa9", "No definition", "No Definition",
            "\u5b9a\u7fa9\u306a\u3057", "\uc815\uc758 \uc5c6\uc74c", "Pas de d\u00e9finition", "Keine Definition",
            "Sin definici\u00f3n"
        ).contains(trimmed)
    ) {
        return null
    }
    return trimmed
}

// Counts ASCII characters as one column and everything else as two.
fun measureDisplayWidth(text: String): Int {
    var width = 0
    for (ch in text) {
        // Counts UTF-16 units, so "café" measures 3 + 2 = 5, and a character outside the basic
        // plane counts as two units, or 4.
        width += if (ch < '\u0080') 1 else 2
    }
    return width
}

/**
 * Tries, in order, the first word book containing the entry: its embedded cover bytes, then its
 * cover URL or cached cover URL fetched through MediaCache. Every miss or failed decode falls back
 * to defaultShareBackground.
 */
suspend fun shareBackground(entry: WordEntry?): Pair<Bitmap?, String?> {
    if (entry == null) {
        return defaultShareBackground()
    }
    // Only the first book listing the word's id is tried, even if later books have covers.
    val media = WordStore._wordBooksFlow.value.firstOrNull { it.wordIds.contains(entry.id) }
        ?: return defaultShareBackground()
    val imageData = media.coverImageData
    if (imageData != null) {
        // Embedded and downloaded images both go through the same scaled decode with the same
        // arguments.
        val bitmap = decodeScaledBitmap(imageData, false, 1080.0f, 660.0f)
        if (bitmap != null) {
            return Pair(bitmap, null)
        }
    }
    // An empty cover URL counts as missing, as does a null one. Example: coverImageUrl "" with a
    // cached URL set uses the cached URL.
    var url = media.coverImageUrl
    if (url != null) {
        if (url.length <= 0) {
            url = null
        }
        if (url == null) {
            url = media.cachedCoverImageUrl
        }
    } else {
        url = media.cachedCoverImageUrl
    }
    if (url == null || url.length == 0) {
        return defaultShareBackground()
    }
    // The download runs on IO, and null bytes or a failed decode end in the default background.
    val bytes = withContext(Dispatchers.IO) { MediaCache.fetchBytes(url) }
    if (bytes != null) {
        val bitmap = decodeScaledBitmap(bytes, false, 1080.0f, 660.0f)
        if (bitmap != null) {
            return Pair(bitmap, null)
        }
    }
    return defaultShareBackground()
}

/**
 * The FinalTestResult route's page in R8's order (changed first, composer last): the completion page
 * of the session registered under [sessionId] (its final test's result among it).
 */
fun unitScreenOnce(changed: Int, sessionId: String?, modifier: Modifier?, composer: androidx.compose.runtime.Composer) =
    app.ui3.composeIn(composer, -932520907) { completionScreen(sessionId, false, false, modifier ?: Modifier) }
