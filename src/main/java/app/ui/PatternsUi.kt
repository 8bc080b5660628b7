/*
 * Renders the pattern feature in Compose: a summary card with tier counts, a searchable library
 * grouped by category, and a per-pattern detail screen whose example sentences are paged from
 * PatternRepository. When a sentence request fails, the detail screen searches the locally stored
 * sentences instead. The library screen reloads its snapshot whenever the repository's sync
 * version changes, then filters, sorts and groups it in one remembered computation. A chosen
 * pattern opens in a SlideOverlay, and a detail screen can stack a further detail for a related
 * pattern in the same way. The detail screen keeps its list state in remembered MutableState
 * objects that it hands to loadPatternDetail, so the first-page reload and the later page loads
 * write into the same rows, offset and loading flag. A day statistics screen and small shared
 * widgets (chip, search field, filter popup, text style helper) sit alongside.
 */
@file:JvmName("PatternsUi")

package app.ui

import android.text.format.DateFormat
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.service.TextToSpeechManager as SentenceSpeaker
import app.theme.AppIcons
import design.Dimens
import androidx.compose.foundation.lazy.LazyColumn as LazyColumnWithScrollbar
import app.compat.LocalizedStrings
import app.compat.PrimaryButton
import app.compat.accentColor
import app.compat.clickableNoRipple
import app.compat.fieldColor
import app.compat.mutedTextColor
import app.compat.opticalIconSize
import app.compat.pressClickable
import app.compat.primaryTextColor
import app.compat.secondaryTextColor
import app.compat.adaptiveColor as themedColor
import app.data.StudyStore
import app.language.LanguageManager
import app.model.PatternCategory
import app.model.BookInfo
import app.model.DailyStatistics
import app.model.MasteryLevel as PatternTier
import app.nav.LocalRootNavigator as LocalNavStack
import app.service.PatternLibrarySnapshot
import app.service.PatternRepository
import app.service.PatternSentenceRow
import app.service.PatternStat
import app.service.LanguageRepository as StudyLanguage
import app.service.SubscriptionRequiredException
import app.service.FavoriteSentenceItem as PracticeItem
import app.practice.PracticeItemDetail
import app.practice.PracticeSheet
import app.search.SentenceSearch
import app.lessons.IdGenerator as DayUtils
import app.util.RubyText
import app.widgets.AppBottomSheet
import app.widgets.AppDialog
import app.widgets.HighlightedText
import app.widgets.InfoTooltip
import app.widgets.PatternText
import app.widgets.SheetHeight
import app.widgets.TopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.text.Normalizer
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Page size for every sentence request made by the detail screen, both the first page at offset 0
 * and each later page. loadPatternDetail also uses it as the threshold for paging: a first-page
 * total of 45 is at least 20, so hasMore becomes true and the paging item is composed.
 */
private const val previewChunk = 20
/**
 * Character count above which SentenceRow treats a sentence as long. A 91-character text is
 * clipped to two lines with an expand hint until the row is expanded, while a 90-character text is
 * always shown in full.
 */
private const val collapseThreshold = 90

/**
 * Lays out one statistic line: the label on the left, then a weighted spacer that pushes the value
 * and its unit to the right edge. Both rows align to the bottom, so the 16.5, 18 and 15 sized
 * texts share a common lower edge. DayDetailScreen uses it for the accuracy and answer lines.
 */
@Composable
@JvmName("showMetricRow")
fun StatRow(label: String, value: String, unit: String, colors: ColorScheme) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(label, color = colors.secondaryText, style = statsTextStyle(16.5, FontWeight.Medium))
        Spacer(Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(value, color = colors.primaryText, style = statsTextStyle(18.0, StatsNumberWeight))
            Text(unit, color = colors.primaryText, style = statsTextStyle(15.0, FontWeight.SemiBold))
        }
    }
}

/**
 * Placeholder body for the library card when the snapshot has no patterns. It shows a fixed "0"
 * with the unit label, styled like the populated count, and a plain rounded strip in the field
 * color where the tier bar would be.
 */
@Composable
fun EmptyPatternCount() {
    Column(
        modifier = Modifier.padding(top = 14.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // alignBy(FirstBaseline) on both texts lines up the 44-size number and the 15-size
            // unit on their text baselines instead of their tops.
            Text(
                "0",
                Modifier.alignBy(FirstBaseline),
                color = secondaryTextColor(),
                style = patternTextStyle(44, FontWeight.Bold),
            )
            Text(
                LocalizedStrings.getString("patterns.unit"),
                Modifier.alignBy(FirstBaseline),
                color = secondaryTextColor(),
                style = patternTextStyle(15, FontWeight.Normal),
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(10.dp)
                .clip(CircleShape)
                .background(fieldColor())
        )
    }
}

/**
 * Populated body of the library card: the total pattern count with an optional weekly delta, a
 * proportional tier bar, a legend of the three tiers with their counts, and the most-seen pattern.
 * The tier list is built once per composition and feeds both the bar and the legend, so their
 * order and colors match. When locked is true, the most-seen frame is drawn obscured, but its
 * count is still shown.
 */
@Composable
@JvmName("showTierBreakdown")
fun PatternTierSummary(snapshot: PatternLibrarySnapshot, locked: Boolean) {
    // Each tier color is stored as the Color's raw value converted to Long; the legend turns it
    // back with Color(share.color.toULong()), so the same bits come out on both sides.
    val tiers = listOf(
        PatternTierItem(PatternTier.common, snapshot.countItemsAtLevel(PatternTier.common), primaryTextColor().value.toLong()),
        PatternTierItem(PatternTier.familiar, snapshot.countItemsAtLevel(PatternTier.familiar), secondaryTextColor().value.toLong()),
        PatternTierItem(PatternTier.learning, snapshot.countItemsAtLevel(PatternTier.learning), accentColor().value.toLong()),
    )
    val patterns = snapshot.stats
    var unitLabel = LocalizedStrings.getString("patterns.unit")
    val weeklyNew = snapshot.weekNew
    // Only a positive weekly count adds the suffix. With weekNew 3, the label becomes the unit, a
    // middle dot and the formatted weekDelta text; with 0, the plain unit string is shown.
    if (weeklyNew > 0) {
        unitLabel = unitLabel + " \u00b7 " + LocalizedStrings.formatString("patterns.weekDelta %lld", weeklyNew)
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.padding(top = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The headline count is the number of entries in snapshot.stats, not the sum of the
            // tier counts.
            val size = patterns.size
            // Formats with the app's locale, so 1234 may show with a grouping separator. If the
            // locale lookup or the formatter throws, the plain decimal string "1234" is used, so
            // formatting never breaks the card.
            val countText = try {
                NumberFormat.getIntegerInstance(LanguageManager.getLocale()).format(size)
            } catch (e: Throwable) {
                size.toString()
            }
            Text(
                countText,
                Modifier.alignBy(FirstBaseline),
                color = primaryTextColor(),
                style = patternTextStyle(44, FontWeight.Bold),
            )
            Text(
                unitLabel,
                Modifier.alignBy(FirstBaseline),
                color = mutedTextColor(),
                style = patternTextStyle(15, FontWeight.Normal),
            )
        }
        // Proportional bar of the three tiers: ComposeLambda2 kind 1 lays out the non-empty tiers' segments.
        BoxWithConstraints(
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(10.dp)
                .clip(CircleShape),
            content = app.share.ComposeLambda2(1, tiers, snapshot) as @Composable BoxWithConstraintsScope.() -> Unit,
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The legend follows the same list order as the bar: common, familiar, learning.
            for (share in tiers) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        Modifier
                            .size(8.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color(share.color.toULong()))
                    )
                    // The learning tier is labelled with the "patterns.tier.new" string key.
                    val label = when (share.tier) {
                        PatternTier.common -> LocalizedStrings.getString("patterns.tier.common")
                        PatternTier.familiar -> LocalizedStrings.getString("patterns.tier.familiar")
                        PatternTier.learning -> LocalizedStrings.getString("patterns.tier.new")
                    }
                    Text(
                        label,
                        color = themedColor(Color(0xFF666666), Color(0xFFAAAAAA)),
                        style = patternTextStyle(13, FontWeight.Normal),
                    )
                    Text(
                        share.count.toString(),
                        color = themedColor(Color(0xFF1A1A1A), Color.White),
                        style = patternTextStyle(13, FontWeight.SemiBold),
                    )
                }
            }
        }
        // The first entry of snapshot.stats is shown as the most-seen pattern, so this relies on
        // the order the snapshot provides. With an empty list, the divider, heading and row are
        // all skipped.
        val top = patterns.firstOrNull()
        if (top != null) {
            Box(
                Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(themedColor(Color.Black.copy(alpha = 0.08f), Color.White.copy(alpha = 0.14f)))
            )
            Text(
                LocalizedStrings.getString("patterns.mostSeen"),
                Modifier.padding(top = 14.dp),
                color = secondaryTextColor(),
                style = patternTextStyle(13, FontWeight.Normal),
            )
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The frame takes the remaining width through weight(1f), so a long frame wraps or
                // shrinks while the count beside it keeps its size.
                PatternText(top.frame, Modifier.weight(1f), 16f, obscured = locked)
                Text(
                    LocalizedStrings.formatString("patterns.count %lld", top.count),
                    color = mutedTextColor(),
                    style = patternTextStyle(13, FontWeight.Normal),
                )
            }
        }
    }
}

/**
 * Header row of the library card: a title, then an info tooltip whose text switches between the
 * source explanation (no patterns yet) and the tier explanation. At the right it shows a lock with
 * an unlock label when locked, even if the library is empty, or a view label with an arrow when
 * unlocked and non-empty. When unlocked with no patterns, the right side stays empty.
 */
@Composable
@JvmName("showLibraryCard")
fun PatternLibraryHeader(snapshot: PatternLibrarySnapshot, locked: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            LocalizedStrings.getString("patterns.library.title"),
            color = primaryTextColor(),
            style = patternTextStyle(20, FontWeight.SemiBold),
        )
        InfoTooltip(
            LocalizedStrings.getString(
                if (snapshot.stats.isEmpty()) "patterns.info.source" else "patterns.info.tiers"
            ),
            key = "stats_pattern_card",
        )
        // The weighted spacer pushes the trailing action to the right edge, and widthIn(min =
        // 8.dp) keeps at least an 8 dp gap when the title and tooltip use most of the row.
        Spacer(Modifier.weight(1f).widthIn(min = 8.dp))
        if (locked) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    AppIcons.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(opticalIconSize(12, AppIcons.Lock)),
                    tint = primaryTextColor(),
                )
                Text(
                    LocalizedStrings.getString("patterns.unlock"),
                    color = primaryTextColor(),
                    style = patternTextStyle(14, FontWeight.SemiBold),
                )
            }
        } else if (snapshot.stats.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    LocalizedStrings.getString("patterns.view"),
                    color = primaryTextColor(),
                    style = patternTextStyle(14, FontWeight.SemiBold),
                )
                Icon(
                    AppIcons.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(opticalIconSize(13, AppIcons.ArrowForward)),
                    tint = primaryTextColor(),
                )
            }
        }
    }
}

/**
 * Pill-shaped toggle label. When selected, the text and background colors swap into the strong
 * filled pair; when not selected, the background is a faint tint. The clip and background come
 * before pressClickable and padding, so the tap area and the colored pill both include the 14 by 8
 * dp inner padding. The text is kept to one line.
 */
@Composable
fun SortChip(label: String, selected: Boolean, onClick: () -> Unit) {
    val style = patternTextStyle(13, FontWeight.Normal)
    val textColor = if (selected) {
        themedColor(Color.White, Color.Black)
    } else {
        themedColor(Color(0xFF1A1A1A), Color.White)
    }
    val background = if (selected) {
        themedColor(Color(0xFF1A1A1A), Color.White)
    } else {
        themedColor(Color.Black.copy(alpha = 0.05f), Color.White.copy(alpha = 0.12f))
    }
    Text(
        label,
        Modifier
            .clip(CircleShape)
            .background(background)
            .pressClickable(scale = 0.8f, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = textColor,
        maxLines = 1,
        style = style,
    )
}

/**
 * Top of the detail screen: the category name derived from pattern.function, the frame at 26 size,
 * and the meaning on one ellipsized line. The meaning line is omitted entirely when the meaning is
 * empty, so no blank gap is left.
 */
@Composable
@JvmName("showPatternHeader")
fun PatternDetailHeader(pattern: PatternStat) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(top = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            PatternCategory.displayName(pattern.function),
            color = themedColor(Color(0xFF666666), Color(0xFFAAAAAA)),
            style = patternTextStyle(13, FontWeight.Normal),
        )
        PatternText(pattern.frame, Modifier.padding(top = 10.dp), 26f, FontWeight.SemiBold)
        if (pattern.meaning.isNotEmpty()) {
            Text(
                pattern.meaning,
                Modifier.padding(top = 8.dp),
                color = themedColor(Color(0xFF666666), Color(0xFFAAAAAA)),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = patternTextStyle(15, FontWeight.Normal),
            )
        }
    }
}

/**
 * The pattern detail's sentence load (its reload): the first page of [pattern]'s sentences in [lang] for the query,
 * book filter and order into [rows], with the total, the next page's offset and whether more pages follow; while
 * [loadingState] is true. When the request fails the locally stored sentences are searched instead.
 */
suspend fun loadPatternDetail(
    pattern: PatternStat,
    lang: String,
    rows: SnapshotStateList<PatternSentenceRow>,
    totalCountState: MutableState<Int>,
    nextOffsetState: MutableState<Int?>,
    loadingState: MutableState<Boolean>,
    usingFallbackState: MutableState<Boolean>,
    hasMoreState: MutableState<Boolean>,
    queryState: State<String>,
    bookFilterState: State<String?>,
    inOrderState: State<Boolean>,
) {
    // These local delegates write straight through to the caller's MutableState objects, so each
    // assignment below is immediately visible to the composable that owns them.
    var totalCount by totalCountState
    var nextOffset by nextOffsetState
    var loading by loadingState
    var usingFallback by usingFallbackState
    var hasMore by hasMoreState
    val query by queryState
    val bookFilter by bookFilterState
    val inOrder by inOrderState
    // The flag is raised before the request and cleared in finally on success, failure and
    // cancellation alike. While it is true, loadMore returns early, so a later page cannot start
    // during a reload.
    loading = true
    try {
        // Always requests from offset 0. The query, book filter and order are read from the passed
        // State objects at this moment, so the values current at the time of the call are used.
        val page = PatternRepository.fetchSentences(pattern.id, lang, query, bookFilter, inOrder, 0, previewChunk)
        // The old rows are cleared only after the request has returned. On failure, the previous
        // rows stay until the local results replace them.
        rows.clear()
        rows.addAll(page.items as List<PatternSentenceRow>)
        totalCount = page.total
        nextOffset = page.nextOffset
        usingFallback = false
        // Example: a total of 45 with a page size of 20 sets hasMore to true, which together with
        // a non-null nextOffset lets the screen compose its paging item.
        if (page.total >= previewChunk) {
            hasMore = true
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A subscription failure is recorded as a locked tap from the "pattern_detail" source, and
        // then falls through to the same local search as any other failure.
        if (e is SubscriptionRequiredException) {
            PatternRepository.trackPatternLockedTap("pattern_detail")
        }
        val book = bookFilter
        // With a book filter, only that book's stored sentences are searched; otherwise all stored
        // sentences are.
        val source = if (book != null) StudyStore.sentencesForBook(book) else StudyStore.sentences.value
        // Matching sentences against the pattern runs on Dispatchers.Default, off the main thread,
        // and resumes here with the result.
        var matches = withContext(Dispatchers.Default) { SentenceSearch.withPattern(source, pattern.id) }
        // The local search is a plain case-insensitive substring match on the text or the
        // translation.
        val needle = query.trim().lowercase(Locale.ROOT)
        if (needle.isNotEmpty()) {
            matches = matches.filter {
                it.text.lowercase(Locale.ROOT).contains(needle) ||
                    it.translation.lowercase(Locale.ROOT).contains(needle)
            }
        }
        rows.clear()
        // When the in-order chip is off, the local matches are shuffled once per load, so each
        // reload may show a different order.
        rows.addAll(if (!inOrder) matches.shuffled() else matches)
        // In local mode, the total is simply the number of matches, and nextOffset becomes null.
        // With a null offset, loadMore returns at once, and the paging item is not composed while
        // usingFallback is true.
        totalCount = rows.size
        nextOffset = null
        usingFallback = true
    } finally {
        loading = false
    }
}

/**
 * Full-screen detail for one pattern: a header, a debounced sentence search, order, translation
 * and expand chips, a book filter, the paged sentence list, related patterns, and a practice
 * button. State changes drive the loading: a new applied query, book filter or order restarts
 * reload, and the paging item near the list end calls loadMore. Practice opens a bottom sheet, an
 * item from it opens a dialog, and a related pattern opens a nested PatternDetailScreen in a
 * SlideOverlay. Each nested detail keeps its own remembered state.
 */
@Composable
@JvmName("showPatternDetail")
fun PatternDetailScreen(
    pattern: PatternStat,
    snapshot: PatternLibrarySnapshot,
    initialBook: String? = null,
    onBack: () -> Unit,
) {
    val lang = StudyLanguage.getLearningLanguageCode()
    val focusManager = LocalFocusManager.current
    val rows = remember { mutableStateListOf<PatternSentenceRow>() }
    // The states shared with loadPatternDetail are kept as state objects so they can be passed in,
    // while the `by` delegates give this composable the same values.
    val totalCountState = remember { mutableStateOf(0) }
    var totalCount by totalCountState
    val nextOffsetState = remember { mutableStateOf<Int?>(null) }
    var nextOffset by nextOffsetState
    val loadingState = remember { mutableStateOf(false) }
    var loading by loadingState
    val usingFallbackState = remember { mutableStateOf(false) }
    var usingFallback by usingFallbackState
    var loadingMore by remember { mutableStateOf(false) }
    var loadMoreFailed by remember { mutableStateOf(false) }
    val expandedIds = remember { mutableStateListOf<String>() }
    // queryInput is what the search field shows as the user types, and query is the value actually
    // applied to loading once the debounce below has passed.
    var queryInput by remember { mutableStateOf("") }
    val queryState = remember { mutableStateOf("") }
    var query by queryState
    val inOrderState = remember { mutableStateOf(true) }
    var inOrder by inOrderState
    // The book filter starts from initialBook. Because it is remembered without a key, a later
    // change of initialBook does not reset it.
    val bookFilterState = remember { mutableStateOf(initialBook) }
    var bookFilter by bookFilterState
    var relatedPattern by remember { mutableStateOf<PatternStat?>(null) }
    var relatedBook by remember { mutableStateOf<String?>(null) }
    var showPractice by remember { mutableStateOf(false) }
    var practiceItems by remember { mutableStateOf<List<PracticeItem>>(emptyList()) }
    var openedItem by remember { mutableStateOf<PracticeItem?>(null) }
    var practiceFinished by remember { mutableStateOf(false) }
    val hasMoreState = remember { mutableStateOf(false) }
    var hasMore by hasMoreState
    var showTranslations by remember { mutableStateOf(false) }
    var expandAll by remember { mutableStateOf(false) }

    // Built from StudyStore.books.value at first composition and keyed only on lang, so the list
    // changes only when the learning language changes. Titles are sorted case-insensitively, so
    // "apple" and "Banana" sort as a, b.
    val books = remember(lang) {
        BookInfo.forLanguage(lang, StudyStore.books.value)
            .map { BookOption(it.key, it.title) }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
    }
    // Up to three other patterns of the same category, in snapshot order, excluding this one.
    val related = remember(snapshot, pattern) {
        snapshot.stats
            .filter { it.function == pattern.function && it.id != pattern.id }
            .take(3)
    }

    // Loads the first page; falls back to the locally stored sentences when the request fails.
    suspend fun reload() = loadPatternDetail(pattern, lang, rows, totalCountState, nextOffsetState, loadingState, usingFallbackState,
        hasMoreState, queryState, bookFilterState, inOrderState)

    // Appends the next page after the rows already shown. It does nothing without a next offset,
    // while any load is running, or in local-fallback mode. The loading flag it shares with reload
    // keeps a first-page load and a page append from running at the same time.
    suspend fun loadMore() {
        val offset = nextOffset ?: return
        if (loading || usingFallback) return
        loading = true
        loadMoreFailed = false
        try {
            val page = PatternRepository.fetchSentences(pattern.id, lang, query, bookFilter, inOrder, offset, previewChunk)
            // Rows already present are skipped by id. If the list holds a, b, c and the page
            // returns c, d, only d is appended; this keeps the lazy list keys unique.
            val known = rows.map { it.id }.toHashSet()
            rows.addAll((page.items as List<PatternSentenceRow>).filter { it.id !in known })
            nextOffset = page.nextOffset
            totalCount = page.total
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Keep the rows loaded so far.
            loadMoreFailed = true
        } finally {
            loading = false
        }
    }

    // System back closes this screen only when nothing is layered over it. While a related detail,
    // an opened item or the practice sheet is showing, this handler is disabled, so back does not
    // close the whole screen.
    val backEnabled = relatedPattern == null && openedItem == null && !showPractice
    BackHandler(enabled = backEnabled) { onBack() }

    // rememberUpdatedState lets onDispose read the final row count and fallback flag, instead of
    // the values captured when the effect started.
    val loadedCount = rememberUpdatedState(rows.size)
    val fallbackUsed = rememberUpdatedState(usingFallback)
    // Keyed on the pattern id, so a visit is recorded when the screen leaves composition and also
    // when the shown pattern changes.
    DisposableEffect(pattern.id) {
        onDispose {
            PatternRepository.recordDetailVisit(pattern.id, loadedCount.value, fallbackUsed.value)
        }
    }
    // Debounces typing before the query is applied.
    LaunchedEffect(queryInput) {
        // Each edit restarts this effect and cancels the pending delay. Typing "a" then "ab"
        // within 300 ms therefore applies only "ab".
        delay(300)
        query = queryInput
    }
    // Any change to the applied query, book filter or order cancels a running reload and starts a
    // new one from offset 0.
    LaunchedEffect(query, bookFilter, inOrder) {
        reload()
    }
    val listState = rememberLazyListState()
    // Clearing focus as soon as a scroll starts dismisses the keyboard of the search field.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) focusManager.clearFocus()
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(themedColor(Color(0xFFF0F0F0), Color(0xFF000000)))
            .testTag("patterns.detail")
    ) {
        Column(Modifier.statusBarsPadding()) {
            TopBar("", onBack = onBack, tint = themedColor(Color(0xFF1A1A1A), Color.White))
            LazyColumnWithScrollbar(
                Modifier.weight(1f).fillMaxWidth(),
                listState,
                PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
            ) {
                item { PatternDetailHeader(pattern) }
                item {
                    SearchField(
                        queryInput,
                        LocalizedStrings.getString("patterns.searchSentences"),
                        { queryInput = it },
                        Modifier.fillMaxWidth().padding(top = 16.dp),
                    )
                }
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        SortChip(LocalizedStrings.getString("patterns.inOrder"), inOrder) { inOrder = !inOrder }
                        SortChip(LocalizedStrings.getString("patterns.translations"), showTranslations) {
                            showTranslations = !showTranslations
                        }
                        SortChip(LocalizedStrings.getString("patterns.expand"), expandAll) { expandAll = !expandAll }
                        Spacer(Modifier.weight(1f))
                        // The label shows the selected book's title. If the key is not among the
                        // known books, the raw key is shown, and with no filter the "all" string
                        // is shown.
                        BookFilterMenu(
                            bookFilter?.let { book -> books.firstOrNull { it.key == book }?.title ?: book }
                                ?: LocalizedStrings.getString("patterns.filter.all"),
                            loadingMore,
                            { loadingMore = it },
                            books,
                            { bookFilter = it },
                        )
                    }
                }
                if (totalCount > 0) {
                    item {
                        Text(
                            LocalizedStrings.formatString("patterns.count %lld", totalCount),
                            color = mutedTextColor(),
                            style = patternTextStyle(13, FontWeight.Normal),
                        )
                    }
                }
                // Keying by id keeps each row's expanded state and position stable when later
                // pages are appended.
                items(rows, key = { it.id }) { row ->
                    SentenceRow(row, expandAll || row.id in expandedIds, showTranslations, lang) {
                        // Tapping toggles this row's id in expandedIds. While expandAll is on,
                        // every row renders expanded regardless of the list.
                        if (row.id in expandedIds) expandedIds.remove(row.id) else expandedIds.add(row.id)
                    }
                }
                // Paging item: being a lazy item, it enters composition only when the list end
                // scrolls into view. Its effect is keyed on rows.size, so it runs again after each
                // appended page while it stays visible.
                if (hasMore && nextOffset != null && !usingFallback) {
                    item {
                        LaunchedEffect(rows.size) {
                            loadMore()
                            // A failed page is requested again when the user next scrolls.
                            while (loadMoreFailed) {
                                // After a failed page, this waits for the next scroll to start,
                                // then tries again, and keeps looping while the attempts fail.
                                snapshotFlow { listState.isScrollInProgress }.first { it }
                                loadMore()
                            }
                        }
                    }
                }
                if (related.isNotEmpty()) {
                    item {
                        // The current book filter is stored before opening the related pattern, so
                        // the nested detail starts with the same book selected.
                        PatternGroup(BookGroup(pattern.function, related), Modifier.padding(top = 24.dp)) {
                            relatedBook = bookFilter
                            relatedPattern = it
                        }
                    }
                }
            }
            val barBackground = themedColor(Color(0xFFF0F0F0), Color(0xFF000000))
            // The button strip stays transparent for short lists and becomes opaque from four rows
            // on. For example, 3 rows give alpha 0, and 4 rows give alpha 1.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(barBackground.copy(alpha = if (rows.size > 3) 1f else 0f))
                    .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 24.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The button is disabled with no rows. Practice items are built from a copy of the
                // rows at the moment of the tap, so later page loads do not change the running
                // session.
                PrimaryButton(
                    LocalizedStrings.getString("patterns.practice"),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = rows.isNotEmpty(),
                    onClick = {
                        practiceItems = PracticeItem.fromRows(rows.toList(), lang)
                        practiceFinished = false
                        showPractice = true
                    },
                )
            }
        }
        // markPracticed is called from onDismiss only when practiceFinished is set, which
        // PracticeSheet's onFinished does; the flag is reset each time practice starts.
        AppBottomSheet(
            visible = showPractice,
            onDismiss = {
                showPractice = false
                if (practiceFinished) PatternRepository.markPracticed(pattern.id)
            },
            height = SheetHeight(0.46f),
        ) {
            PracticeSheet(
                pattern,
                practiceItems,
                onOpenItem = { openedItem = it },
                onFinished = {
                    practiceFinished = true
                    showPractice = false
                },
            )
        }
        // The opened item is read into a local value, so the dialog content uses one non-null
        // value for this composition.
        val item = openedItem
        AppDialog(item != null, onDismiss = { openedItem = null }) {
            if (item != null) {
                PracticeItemDetail(item, lang) { openedItem = null }
            }
        }
        // The related pattern opens as another full PatternDetailScreen with its own remembered
        // state. Its back callback only clears relatedPattern and returns to this screen.
        SlideOverlay(relatedPattern != null) {
            relatedPattern?.let {
                PatternDetailScreen(it, snapshot, relatedBook) { relatedPattern = null }
            }
        }
    }
}

/**
 * Draws one category section: the category name above a rounded card listing its patterns. A thin
 * divider separates rows, and no divider is drawn before the first row. Each row shows the frame,
 * a locale-formatted count and a chevron, and a tap on a row passes that pattern to onSelect.
 */
@Composable
fun PatternGroup(group: BookGroup, modifier: Modifier, onSelect: (PatternStat) -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            PatternCategory.displayName(group.key),
            Modifier.padding(horizontal = 16.dp),
            color = Color(0xFF8E8E93),
            style = patternTextStyle(13, FontWeight.Normal),
        )
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(themedColor(Color(0xFFFEFEFE), Color(0xFF1C1C1E))),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            group.patterns.forEachIndexed { index, pattern ->
                if (index > 0) {
                    Box(
                        Modifier
                            .padding(start = 16.dp)
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(themedColor(Color.Black.copy(alpha = 0.08f), Color.White.copy(alpha = 0.14f)))
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .pressClickable { onSelect(pattern) }
                        .padding(horizontal = 16.dp, vertical = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PatternText(pattern.frame, Modifier.weight(1f), 16f)
                    val count = pattern.count
                    // Same formatting as the summary card: locale grouping when available, and the
                    // plain decimal string if formatting throws.
                    val countText = try {
                        NumberFormat.getIntegerInstance(LanguageManager.getLocale()).format(count)
                    } catch (e: Throwable) {
                        count.toString()
                    }
                    Text(countText, color = Color(0xFF8E8E93), style = patternTextStyle(13, FontWeight.Normal))
                    Icon(
                        AppIcons.ChevronRight,
                        contentDescription = null,
                        modifier = Modifier.size(11.dp),
                        tint = themedColor(Color(0xFFA0A0A0), Color(0xFF8E8E93)),
                    )
                }
            }
        }
    }
}

/**
 * Tappable card on the statistics side. It always shows the header and then either the empty
 * placeholder or the tier summary, depending on whether snapshot.stats is empty. pressClickable
 * comes before clip, so the press applies to the whole card, and the padding after background
 * keeps the content inside the rounded surface.
 */
@Composable
fun PatternLibraryCard(
    snapshot: PatternLibrarySnapshot,
    locked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("stats.patternLibraryCard")
            .pressClickable(onClick = onClick)
            .clip(RoundedCornerShape(26.dp))
            .background(themedColor(Color(0xFFFEFEFE), Color(0xFF1C1C1E)))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PatternLibraryHeader(snapshot, locked)
        if (snapshot.stats.isEmpty()) {
            EmptyPatternCount()
        } else {
            PatternTierSummary(snapshot, locked)
        }
    }
}

/**
 * Centered message for when no pattern matches the library's filters, or the library is empty: an
 * icon, a title, and the same source explanation the card's tooltip uses when there are no
 * patterns.
 */
@Composable
@JvmName("showEmptyState")
fun EmptyState(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            AppIcons.Patterns,
            contentDescription = null,
            modifier = Modifier.size(opticalIconSize(28, AppIcons.Patterns)),
            tint = themedColor(Color(0xFFA0A0A0), Color(0xFF8E8E93)),
        )
        Text(
            LocalizedStrings.getString("patterns.empty.title"),
            color = themedColor(Color(0xFF1A1A1A), Color.White),
            style = patternTextStyle(16, FontWeight.SemiBold),
        )
        Text(
            LocalizedStrings.getString("patterns.info.source"),
            color = themedColor(Color(0xFF666666), Color(0xFFAAAAAA)),
            textAlign = TextAlign.Center,
            style = patternTextStyle(14, FontWeight.Normal),
        )
    }
}

/**
 * Library screen: loads a snapshot for the learning language, then shows a search field, sort
 * chips, a category filter and the grouped pattern list. The filtered and grouped list is
 * recomputed from the snapshot and the three controls. Choosing a pattern opens
 * PatternDetailScreen in a SlideOverlay. On leaving, the visit is recorded with source, the last
 * query and the pattern count.
 */
@Composable
@JvmName("showPatternLibrary")
fun PatternLibraryScreen(source: String, onBack: () -> Unit) {
    // Collecting the sync version as state makes the load effect below run again each time the
    // repository reports a new version.
    val version by PatternRepository.syncVersionComposeFlow.collectAsState()
    val focusManager = LocalFocusManager.current
    val lang = StudyLanguage.getLearningLanguageCode()
    var snapshot by remember { mutableStateOf(PatternLibrarySnapshot.EMPTY) }
    // loaded stays false until the first snapshot arrives, so the empty state is not flashed while
    // EMPTY is still shown.
    var loaded by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    var sort by remember { mutableStateOf(PatternSort.frequent) }
    var bookFilter by remember { mutableStateOf<String?>(null) }
    var bookMenuOpen by remember { mutableStateOf(false) }
    var selected by remember { mutableStateOf<PatternStat?>(null) }
    var selectedBook by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(version) {
        snapshot = PatternRepository.load(lang)
        loaded = true
    }
    val latestQuery = rememberUpdatedState(query)
    val latestCount = rememberUpdatedState(snapshot.stats.size)
    // Keyed on Unit, so the visit is recorded once, when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            PatternRepository.recordLibraryVisit(source, latestQuery.value, latestCount.value)
        }
    }

    // Known categories in their catalogue order, then any others alphabetically.
    val bookOrder = remember(snapshot) {
        val present = snapshot.stats.map { it.function }.toSet()
        val known = PatternCategory.entries.map { it.name }.filter { it in present }
        // Example: if the present categories are a catalogued one plus "zeta" and "alpha", the
        // catalogued one comes first in enum order, followed by "alpha" and then "zeta".
        known + (present - known.toSet()).sorted()
    }

    // Recomputed only when the snapshot, query, sort, category filter or category order changes,
    // not on every recomposition.
    val groups = remember(snapshot, query, sort, bookFilter, bookOrder) {
        val trimmed = query.trim().toString()
        // Folds the query for matching: NFD splits accented letters into base plus combining mark,
        // the mark pattern removes the marks, and lowercasing follows. "Café" thus becomes "cafe",
        // matching both accented and unaccented text.
        val needle = Pattern.compile("\\p{Mn}+")
            .matcher(Normalizer.normalize(trimmed, Normalizer.Form.NFD))
            .replaceAll("")
            .lowercase(Locale.ROOT)
        val filtered = snapshot.stats.filter { pattern ->
            if (bookFilter == null || pattern.function == bookFilter) {
                if (needle.isNotEmpty()) {
                    // The searchable text is the ruby base text of the frame without readings,
                    // plus a space and the meaning. It is folded the same way as the query.
                    val searchable = RubyText.parse(pattern.frame).joinToString("") { it.base } + " " + pattern.meaning
                    val folded = Pattern.compile("\\p{Mn}+")
                        .matcher(Normalizer.normalize(searchable, Normalizer.Form.NFD))
                        .replaceAll("")
                        .lowercase(Locale.ROOT)
                    // A pattern also matches when its entry in the snapshot's searchIndex contains
                    // the folded query; a missing entry counts as no match.
                    folded.contains(needle) || snapshot.searchIndex[pattern.id]?.contains(needle) == true
                } else {
                    true
                }
            } else {
                false
            }
        }
        // Frequent uses PatternStat.ORDERING, alphabetical compares the raw frame strings, and
        // rare sorts by ascending count. sortedWith is stable, so ties keep the snapshot order.
        val sorted = when (sort) {
            PatternSort.frequent -> filtered.sortedWith(PatternStat.ORDERING)
            PatternSort.alphabetical -> filtered.sortedWith(compareBy { it.frame })
            PatternSort.rare -> filtered.sortedWith(compareBy { it.count })
        }
        // A LinkedHashMap keeps each category's patterns in the sorted order. The order of the
        // groups themselves comes from bookOrder below, so sorting only reorders patterns within
        // each category.
        val byBook = LinkedHashMap<String, MutableList<PatternStat>>()
        for (pattern in sorted) {
            byBook.getOrPut(pattern.function) { ArrayList() }.add(pattern)
        }
        // Categories with no remaining matches produce no group, so they leave no empty section.
        bookOrder.mapNotNull { key ->
            byBook[key]?.takeIf { it.isNotEmpty() }?.let { BookGroup(key, it) }
        }
    }

    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) focusManager.clearFocus()
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(themedColor(Color(0xFFF0F0F0), Color(0xFF000000)))
            .testTag("patterns.library")
    ) {
        Column(Modifier.statusBarsPadding()) {
            TopBar("", onBack = onBack, tint = themedColor(Color(0xFF1A1A1A), Color.White))
            LazyColumnWithScrollbar(
                Modifier.weight(1f).fillMaxWidth(),
                listState,
                PaddingValues(start = 16.dp, end = 16.dp, bottom = 40.dp),
            ) {
                item {
                    SearchField(
                        query,
                        LocalizedStrings.getString("patterns.search"),
                        { query = it },
                        Modifier.fillMaxWidth().padding(top = 8.dp),
                    )
                }
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PatternSort.entries.forEach { option ->
                            SortChip(LocalizedStrings.getString("patterns.sort." + option.name), sort == option) {
                                sort = option
                            }
                        }
                        Spacer(Modifier.weight(1f))
                        BookFilterMenu(
                            bookFilter?.let { PatternCategory.displayName(it) } ?: LocalizedStrings.getString("patterns.filter.all"),
                            bookMenuOpen,
                            { bookMenuOpen = it },
                            bookOrder.map { BookOption(it, PatternCategory.displayName(it)) },
                            { bookFilter = it },
                        )
                    }
                }
                // The empty state appears only after the first load and when no group survives
                // filtering.
                if (loaded && groups.isEmpty()) {
                    item { EmptyState(Modifier.padding(top = 48.dp)) }
                }
                // Groups are keyed by category name, so switching the sort keeps each section's
                // identity.
                items(groups, key = { it.key }) { group ->
                    PatternGroup(group, Modifier.padding(bottom = 20.dp)) { pattern ->
                        focusManager.clearFocus()
                        // The library filters by category and the detail by word book, so the
                        // detail opens unfiltered.
                        selectedBook = null
                        // Setting selected opens the detail in the overlay; clearing it in the
                        // back callback closes the overlay again.
                        selected = pattern
                    }
                }
            }
        }
        SlideOverlay(selected != null) {
            selected?.let {
                PatternDetailScreen(it, snapshot, selectedBook) { selected = null }
            }
        }
    }
}

/**
 * Dropdown anchored to a label and arrow: tapping the row asks the caller to open it, since the
 * caller owns the expanded flag. The popup lists an "all" entry that selects null and then each
 * option, which selects its key. Any choice and any outside dismiss request call
 * onExpandedChange(false).
 */
@Composable
@JvmName("showCollapsibleSection")
fun BookFilterMenu(
    label: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    options: List<BookOption>,
    onSelect: (String?) -> Unit,
    fontSize: Int = 14,
) {
    Box(contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.pressClickable { onExpandedChange(true) },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                label,
                Modifier.widthIn(max = 200.dp),
                color = themedColor(Color(0xFF1A1A1A), Color.White),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = patternTextStyle(fontSize, FontWeight.Normal),
            )
            Icon(
                AppIcons.ExpandMore,
                contentDescription = null,
                modifier = Modifier.size(opticalIconSize(9, AppIcons.ExpandMore)),
                tint = themedColor(Color(0xFF1A1A1A), Color.White),
            )
        }
        if (expanded) {
            // The popup is shifted 24 dp down from the top of the anchor, converted to pixels with
            // the current density, so it opens below the label instead of over it.
            val offsetY = with(LocalDensity.current) { 24.dp.roundToPx() }
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset(0, offsetY),
                onDismissRequest = { onExpandedChange(false) },
            ) {
                Column(
                    Modifier
                        .widthIn(min = 160.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(themedColor(Color(0xFFFEFEFE), Color(0xFF1C1C1E)))
                        .padding(vertical = 6.dp)
                ) {
                    Text(
                        LocalizedStrings.getString("patterns.filter.all"),
                        Modifier
                            .fillMaxWidth()
                            .pressClickable {
                                onSelect(null)
                                onExpandedChange(false)
                            }
                            .padding(horizontal = 14.dp, vertical = 8.dp),
                        color = themedColor(Color(0xFF1A1A1A), Color.White),
                        style = patternTextStyle(fontSize, FontWeight.Normal),
                    )
                    options.forEach { option ->
                        Text(
                            option.title,
                            Modifier
                                .fillMaxWidth()
                                .pressClickable {
                                    onSelect(option.key)
                                    onExpandedChange(false)
                                }
                                .padding(horizontal = 14.dp, vertical = 8.dp),
                            color = themedColor(Color(0xFF1A1A1A), Color.White),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = patternTextStyle(fontSize, FontWeight.Normal),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Slides content in from the right edge and back out to the right over 350 ms. The `{ it }`
 * offsets use the full width, so the panel starts and ends completely off screen.
 */
@Composable
@JvmName("showAnimatedPanel")
fun SlideOverlay(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(tween(350)) { it },
        exit = slideOutHorizontally(tween(350)) { it },
    ) {
        content()
    }
}

/**
 * Rounded search box with a leading icon, a single-line text field, and an optional clear icon.
 * The placeholder is drawn beneath the field only while the value is empty, and the clear icon
 * appears only for non-empty text and resets it through onValueChange(""). Auto-capitalization and
 * autocorrect are off, so the typed query is passed through unchanged.
 */
@Composable
@JvmName("showStatusMessage")
fun SearchField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    showClear: Boolean = true,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(fieldColor())
            .padding(horizontal = 12.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            AppIcons.Search,
            contentDescription = null,
            modifier = Modifier.size(opticalIconSize(15, AppIcons.Search)),
            tint = secondaryTextColor(),
        )
        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            if (value.isEmpty()) {
                Text(
                    placeholder,
                    color = secondaryTextColor(),
                    maxLines = 1,
                    style = patternTextStyle(15, FontWeight.Normal),
                )
            }
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = patternTextStyle(15, FontWeight.Normal).copy(color = primaryTextColor()),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                ),
                singleLine = true,
                cursorBrush = SolidColor(primaryTextColor()),
            )
        }
        if (showClear && value.isNotEmpty()) {
            Icon(
                AppIcons.Close,
                contentDescription = null,
                modifier = Modifier
                    .size(opticalIconSize(15, AppIcons.Close))
                    .pressClickable { onValueChange("") },
                tint = secondaryTextColor(),
            )
        }
    }
}

/**
 * Draws one example sentence with its pattern spans highlighted. Tapping the text column calls
 * onClick, which the detail screen uses to toggle expansion. The translation shows when the global
 * toggle is on or the row is expanded. A long row stays clipped to two lines with an expand hint
 * until it is expanded. A separate 32 dp speaker target reads the sentence aloud in lang.
 */
@Composable
@JvmName("showPatternExample")
fun SentenceRow(
    row: PatternSentenceRow,
    expanded: Boolean,
    showTranslation: Boolean,
    lang: String,
    onClick: () -> Unit,
) {
    // The length is counted in UTF-16 characters, as String.length does.
    val isLong = row.text.length > collapseThreshold
    val speakLabel = LocalizedStrings.getString("patterns.speak.a11y")
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f).clickableNoRipple(true, onClick),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            HighlightedText(
                row.text,
                row.spans,
                maxLines = if (isLong && !expanded) 2 else Int.MAX_VALUE,
            )
            if (showTranslation || expanded) {
                Text(
                    row.translation,
                    color = themedColor(Color(0xFF8D8D8D), Color(0xFFB2B2B2)),
                    style = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
                )
            }
            if (isLong && !expanded) {
                Text(
                    LocalizedStrings.getString("patterns.expand"),
                    color = themedColor(Color(0xFFA0A0A0), Color(0xFF8E8E93)),
                    style = patternTextStyle(12, FontWeight.Normal),
                )
            }
        }
        // The icon inside has no description, so the semantics label on this box gives the speak
        // button its accessible name.
        Box(
            Modifier
                .size(32.dp)
                .semantics { contentDescription = speakLabel }
                .pressClickable { SentenceSpeaker.speak(row.text, lang = lang) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                AppIcons.Speaker,
                contentDescription = null,
                modifier = Modifier.size(opticalIconSize(16, AppIcons.Speaker)),
                tint = themedColor(Color(0xFFA0A0A0), Color(0xFF8E8E93)),
            )
        }
    }
}

/**
 * Statistics for a single day: the day is normalized to its start, totals are derived from the
 * collected daily statistics, and the date is formatted for the app locale. A back button pops the
 * navigation stack. A totals summary and a card with accuracy and correct-out-of-answered lines
 * follow.
 */
@Composable
fun DayDetailScreen(day: Long, modifier: Modifier = Modifier) {
    val navStack = LocalNavStack.current
    val colors = statsColors()
    val compact = isStatsCompact()
    val dailyStatistics by StudyStore.dailyStatistics.collectAsState()
    val dayStart = remember(day) { DayUtils.startOfDay(day) }
    // Recomputed whenever the stored daily statistics change, so the screen updates while it is
    // open.
    val totals = remember(dailyStatistics, dayStart) {
        DailyStatistics.totalsFor(dayStart, dailyStatistics)
    }
    val dateText = remember(dayStart) {
        val locale = LanguageManager.getLocale()
        var pattern = "yyyy-MM-dd"
        try {
            // Asks the platform for the locale's best pattern for a year, abbreviated month and
            // day skeleton. If that throws, the yyyy-MM-dd pattern is kept.
            pattern = DateFormat.getBestDateTimePattern(locale, "yMMMd")
        } catch (e: Throwable) {
        }
        SimpleDateFormat(pattern, locale).format(Date(dayStart))
    }
    // Percentage of correct answers, rounded to the nearest whole number: 7 correct of 9 gives
    // 77.78, shown as 78. With no answers it is null, and the row shows a dash with an empty unit.
    val accuracy = if (totals.answered > 0) {
        (totals.correct.toDouble() / totals.answered * 100.0).roundToInt()
    } else {
        null
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(colors.background.toULong()))
            .testTag("statistics.dayDetail")
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp)
                    .padding(top = 8.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    Modifier
                        .size(38.dp)
                        .clip(CircleShape)
                        .background(colors.buttonBackground)
                        .clickableNoRipple(true) { navStack.pop() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        AppIcons.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.size(opticalIconSize(18, AppIcons.ArrowBack)),
                        tint = colors.primaryText,
                    )
                }
            }
            Text(
                dateText,
                Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                color = colors.primaryText,
                style = statsTextStyle(28.0, FontWeight.Bold),
            )
            // The caller's modifier is applied to this inner content column, not to the outer
            // screen box.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = Dimens.sectionGap, bottom = Dimens.screenBottomPadding),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                DayTotalsSummary(totals.learned, totals.reviewed, totals.studySeconds, colors, true, compact, null)
                StatsCard(colors) {
                    StatRow(
                        LocalizedStrings.getString("statistics.accuracy"),
                        accuracy?.toString() ?: "\u2013",
                        if (accuracy != null) "%" else "",
                        colors,
                    )
                    StatRow(
                        LocalizedStrings.getString("statistics.answers"),
                        totals.correct.toString(),
                        "/ " + totals.answered,
                        colors,
                    )
                }
            }
        }
    }
}

/**
 * Builds a text style from an integer size in sp and a weight; every other text attribute keeps
 * its default. The many calls in this file all share this one helper.
 */
@JvmName("textStyle")
fun patternTextStyle(size: Int, weight: FontWeight): x2.o0_2 {
    return TextStyle(fontSize = size.toFloat().sp, fontWeight = weight) as x2.o0_2
}
