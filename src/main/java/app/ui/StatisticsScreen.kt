package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import app.theme.LocalDarkTheme
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.graphics.ImageBitmap
import app.demo.UserPrefs
import app.error.AppSheet
import app.error.SwitchDefaults
import app.service.LanguageRepository
import app.service.PlanRepository
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.data.StudyStore
import app.lambda.StateSetterLambda
import app.share.ComposeLambda2
import app.share.ComposeLambda3
import app.pager.loadWeekHours
import kotlin.math.roundToInt

/**
 * Weeks the heatmap shows: a year of weeks, a column of seven days each, by their week of the year (Calendar's
 * WEEK_OF_YEAR is this week's column; the days to come stay blank). It scrolls sideways to this week (WeekChartCoroutine).
 */
const val HEATMAP_WEEKS = 53

/**
 * The statistics page (MainTabs' third tab, "tab.statistics"): today's summary and the overview
 * counters from the local daily statistics, the total study hours (/api/v1/statistics/overview,
 * loadWeekHours) and this week's study minutes as bars (StatsCache, cached per user and week), a
 * heat map of the study days (the daily statistics' new and reviewed words), the weekly reports
 * (cached per week offset, language and user), the review forecast and the retention entry, whose
 * link opens the chart of a word reviewed on the forecast's schedule. entries is drawn under the
 * summary (the favourites entry).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StatisticsScreen(modifier: Modifier?, entries: @Composable ColumnScope.() -> Unit) {
    val colors = statsColors()
    val compact = isStatsCompact()
    val days by StudyStore.dailyStatistics.collectAsState()
    val todayStart = ForecastRepository.startOfDay(System.currentTimeMillis())
    val today = days.filter { ForecastRepository.startOfDay(it.date) == todayStart }
    val hours = remember { mutableStateOf(0) }
    val week = remember { mutableStateOf<WeeklyStudyTime?>(null) }
    val reports = remember { mutableStateMapOf<Long, WeekReport>() }
    // The week's report shown (last week's first) and the week before it, for the swipe.
    val shownWeek = remember { mutableStateOf(-1L) }
    LaunchedEffect(shownWeek.value) {
        for (key in shownWeek.value - 1..shownWeek.value) if (key !in reports) StatsCache.fetchWeeklyReport(-key.toInt(), null)?.let { reports[key] = it }
    }
    LaunchedEffect(Unit) { week.value = StatsCache.loadWeekStudyTime() }
    LaunchedEffect(Unit) { (hours as app.compose.state.MutableState2<Int>).loadWeekHours() }
    val showRetention = remember { mutableStateOf(false) }
    val sharing = remember { mutableStateOf(false) }
    Box((modifier ?: Modifier).fillMaxSize()) {
        Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).verticalScroll(rememberScrollState()).testTag("statistics.page")) {
            Text(
                LocalizedStrings.getString("tab.statistics"), Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                color = colors.primaryText, style = statsTextStyle(28.0, FontWeight.Bold),
            )
            Column(Modifier.padding(horizontal = 24.dp)) {
                (StatisticsSummarySection(colors, today.sumOf { it.newWordsLearned }, true, compact, today.sumOf { it.wordsReviewed },
                    today.sumOf { it.wordsAddedToVocabulary }) as Function3<ColumnScope, Any, Int, Unit>)(this, currentComposer, 0)
            }
            entries()
            (StatisticsOverviewSection(colors, days.sumOf { it.newWordsLearned }, true, compact, days.sumOf { it.wordsReviewed },
                days.map { ForecastRepository.startOfDay(it.date) }.distinct().size, hours as y0.u0_2<*>) as Function3<ColumnScope, Any, Int, Unit>)(this, currentComposer, 0)
            val minutes = week.value?.minutes ?: List(7) { 0 }
            val todayIndex = weekdayIndex(System.currentTimeMillis())
            val activeMinutes = minutes.filter { it > 0 }
            // The week's study time (StudyTimeContent): today's minutes, the average of its active days, a bar a day from Monday.
            Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp).testTag("statistics.studyTime")) {
                (StudyTimeContent(DayLabels.weekdayNames(), todayIndex, colors, true, compact, minutes.getOrElse(todayIndex) { 0 },
                    if (activeMinutes.isEmpty()) 0 else activeMinutes.sum() / activeMinutes.size, activeMinutes.size,
                    mutableStateOf(minutes.getOrElse(todayIndex) { 0 }) as y0.u0_2<*>, mutableStateOf(minutes) as y0.u0_2<*>)
                    as Function3<ColumnScope, Any, Int, Unit>)(this, currentComposer, 0)
            }
            // The heat map of the study days (ComposeLambda2 kind 3), from the daily statistics.
            Box(Modifier.padding(horizontal = 24.dp, vertical = 8.dp)) {
                (ComposeLambda2(3, colors, days) as Function3<Any?, Any, Int, Any?>)(this, currentComposer, 0)
            }
            // The week's report: a swipe past half its width goes to the week before (right) or after (left).
            reports[shownWeek.value]?.let { lastWeek ->
                val swipe = remember { Animatable(0f) }
                val width = remember { mutableStateOf(0f) }
                val scope = rememberCoroutineScope()
                Box(Modifier.onSizeChanged { width.value = it.width.toFloat() }.offset { IntOffset(swipe.value.roundToInt(), 0) }
                    .draggable(rememberDraggableState { delta -> scope.launch { swipe.snapTo(swipe.value + delta) } }, Orientation.Horizontal,
                        onDragStopped = {
                            WeekChartCoroutine2(swipe as p.c_2<Float, AnimationVector1D>, width.value, reports[shownWeek.value - 1],
                                reports[shownWeek.value + 1].takeIf { shownWeek.value < -1 })
                            if (swipe.value != 0f) {
                                shownWeek.value += if (swipe.value > 0f) -1 else 1
                                swipe.snapTo(0f)
                            }
                        })) {
                    WeekReportSection(lastWeek, colors)
                }
                Text(
                    LocalizedStrings.getString("wr.share"),
                    Modifier.padding(horizontal = 24.dp, vertical = 8.dp).clickable { sharing.value = true }.testTag("statistics.weekShare"),
                    color = colors.primaryText, style = statsTextStyle(17.0, FontWeight.SemiBold),
                )
            }
            // The review forecast (ReviewForecastContent): the words due on each of the next seven days, a tapped day's count,
            // and the memory library of the stored words by their review state.
            val stored by app.demo.words.collectAsState()
            val due = remember(stored) { dueWordsPerDay(stored, System.currentTimeMillis()) }
            val library = remember(stored) { memoryLibrary(stored) }
            val selectedDay = remember { mutableStateOf(0) }
            Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp).testTag("statistics.reviewForecast")) {
                (ReviewForecastContent(colors, forecastDayLabels(System.currentTimeMillis()), compact, library, library.sumOf { it.second }, due.sum(),
                    selectedDay as y0.u0_2<*>, mutableStateOf(due) as y0.u0_2<*>, mutableStateOf(true) as y0.u0_2<*>)
                    as Function3<ColumnScope, Any, Int, Unit>)(this, currentComposer, 0)
            }
            // The retention entry (ComposeLambda2 kind 2): its link opens the retention chart (StateSetterLambda 16; 17 closes it).
            Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp).testTag("statistics.retention")) {
                (ComposeLambda2(2, colors, StateSetterLambda(showRetention as app.compose.state.u0_2<*>, 16)) as Function3<Any?, Any, Int, Any?>)(this, currentComposer, 0)
            }
            // Room for the floating tab bar over the page's end.
            Spacer(Modifier.height(120.dp))
        }
        // The week's share sheet, over the page as the retention chart's.
        reports[shownWeek.value]?.let { WeekShareSheetHost(sharing.value, it) { sharing.value = false } }
        // While it shows, the floating tab bar is hidden (the page's hide request to MainTabs).
        val tabBar = app.nav.MainTabLocals.tabHandler.current as app.nav.FlagChangeListener?
        DisposableEffect(sharing.value) { tabBar?.onChange("weekShare", sharing.value); onDispose { tabBar?.onChange("weekShare", false) } }
        AppSheet(showRetention.value, StateSetterLambda(showRetention as app.compose.state.u0_2<*>, 17) as () -> Unit, Modifier, SwitchDefaults.standard, false) {
            Column(Modifier.padding(bottom = 96.dp)) { // above the floating tab bar
                ForecastRepository.u(colors, LocalizedStrings.getString("statistics.retention.title"),
                    LocalizedStrings.getString("statistics.retention.subtitle"))
                val segments = remember { ForecastRepository.reviewSegments() }
                val scrubbing = remember { mutableStateOf(false) }
                val day = remember { mutableStateOf<Double?>(null) }
                val tick = remember { mutableStateOf(-1) }
                val view = LocalView.current
                val density = LocalDensity.current
                val reveal = remember { Animatable(0f) }
                LaunchedEffect(Unit) { reveal.animateTo(1f, tween(800)) }
                // The chart: the review days as markers, the curves revealed as it opens; a press or drag scrubs its days.
                val chart = ForecastChart(density as j3.c_2, segments.drop(1).map { it.startDay }, { active: Boolean -> scrubbing.value = active }, view,
                    { scrubbed: Double -> day.value = scrubbed }, tick as y0.u0_2<*>, reveal as p.c_2, colors.primaryContainer, colors.surfaceVariant, segments,
                    colors.accent, scrubbing.value, day.value ?: 0.0, ForecastRepository.reviewCurveColor)
                BoxWithConstraints(Modifier.fillMaxWidth().height(200.dp).padding(horizontal = 16.dp, vertical = 8.dp).testTag("statistics.forecast")) {
                    (chart as Function3<Any, Any, Int, Unit>)(this, currentComposer, 0)
                }
                day.value?.let { Text(dayRetentionLabel(segments, it), Modifier.padding(horizontal = 24.dp), color = colors.secondaryText, style = statsTextStyle(13.0, FontWeight.Normal)) }
            }
        }
    }
}

/** Words due on each of the seven days from now's day (the first also holds those overdue), by their next review date. */
fun dueWordsPerDay(words: List<app.model.Word>, now: Long): List<Int> {
    val today = ForecastRepository.startOfDay(now)
    val counts = IntArray(7)
    for (word in words) {
        val next = word.nextReviewDate ?: continue
        val day = if (next < today) 0 else ((ForecastRepository.startOfDay(next) - today + 43_200_000L) / 86_400_000L).toInt()
        if (day < 7) counts[day]++
    }
    return counts.toList()
}

/** The forecast's day labels: today, then the next six days' weekday names. */
fun forecastDayLabels(now: Long): List<String> = List(7) { day ->
    if (day == 0) LocalizedStrings.getString("statistics.prediction.today")
    else DayLabels.weekdayNames()[weekdayIndex(now + day * 86_400_000L)].toString()
}

/**
 * The memory library: the stored words counted by their review state, each with its colour: new (state 0), learning
 * (1, and 3: relearning after a lapse) and in review (2).
 */
fun memoryLibrary(words: List<app.model.Word>): List<Triple<String, Int, Color>> = listOf(
    Triple(LocalizedStrings.getString("statistics.memoryLibrary.new"), words.count { it.state == 0 }, Color(0xFF8E8E93)),
    Triple(LocalizedStrings.getString("statistics.memoryLibrary.learning"), words.count { it.state == 1 || it.state == 3 }, Color(0xFFFF9500)),
    Triple(LocalizedStrings.getString("statistics.memoryLibrary.review"), words.count { it.state == 2 }, Color(0xFF34C759)),
)

/** Index of a time's weekday in a week that starts on Monday (0) and ends on Sunday (6), as the weekly report's days run. */
fun weekdayIndex(time: Long): Int {
    val calendar = java.util.Calendar.getInstance().apply { timeInMillis = time }
    return (calendar.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7
}

/**
 * A weekly report with its highlights: the week (relative text and dates, unless heading is off: the share card heads it itself), active days, average
 * minutes, streak, the peak time of day, the scenes studied with their words and the week's
 * highlighted word with its sentence.
 */
@Composable
fun WeekReportSection(report: WeekReport, colors: ColorScheme, modifier: Modifier = Modifier, heading: Boolean = true) {
    Column(modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp).testTag("statistics.weekReport")) {
        if (heading) Text(report.relativeText, color = colors.primaryText, style = statsTextStyle(20.0, FontWeight.SemiBold))
        // The subtitle: the dates and the week's number (ComposeLambda3 kind 7).
        if (heading) (ComposeLambda3(colors, report, "", 7) as (Any?, Any?) -> Any?)(currentComposer, 1)
        Text(LocalizedStrings.formatString("statistics.studyTime.avgActive %lld %lld", report.avgMinutes, report.countActiveDays),
            Modifier.padding(top = 8.dp), color = colors.primaryText, style = statsTextStyle(15.0, FontWeight.Normal))
        Text(LocalizedStrings.formatString("wr.streak %lld", report.streak), color = colors.primaryText, style = statsTextStyle(15.0, FontWeight.Normal))
        report.timeOfDay.getOrNull(report.peakIndex)?.takeIf { it.pct > 0 }?.let { Text(it.label, color = colors.primaryText, style = statsTextStyle(15.0, FontWeight.Normal)) }
        for (scene in report.scenes) Text(scene.name + " · " + scene.words + " " + LocalizedStrings.getString("statistics.unit.words"),
            color = colors.secondaryText, style = statsTextStyle(13.0, FontWeight.Normal))
        if (report.highlight.word.isNotEmpty()) {
            Text(report.highlight.word, color = Color(colors.hint.toULong()), style = statsTextStyle(17.0, FontWeight.Bold))
            Text(report.highlight.sentence, color = colors.primaryText, style = statsTextStyle(15.0, FontWeight.Normal))
            Text(report.highlight.translation, color = colors.secondaryText, style = statsTextStyle(13.0, FontWeight.Normal))
        }
    }
}

/**
 * The week share sheet (WeekShareSheet): the week's card on two pages (SearchPanel: a letter, then the numbers), the
 * goal toggle (the plan's goal, week_share_show_goal) and the image made from the page shown (ClickActionLambda kind 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WeekShareSheetHost(visible: Boolean, report: WeekReport, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val dark = LocalDarkTheme.current
    val pages = rememberPagerState { 2 }
    val includeGoal = remember { mutableStateOf(UserPrefs.readBooleanOrNull("week_share_show_goal") ?: true) }
    val progress = remember { mutableStateOf<ImageBitmap?>(null) }
    val goal = PlanRepository.activePlan(LanguageRepository.getLearningLanguageCode())?.goalText.orEmpty()
    // Shown: the sheet's view is logged and the user's avatar loaded into the card (WeekShareLoader.loadPatterns).
    LaunchedEffect(visible) { WeekShareLoader().loadPatterns(visible, progress) }
    AppSheet(visible, onClose, Modifier, SwitchDefaults.standard, false) {
        val page = pages.currentPage
        val content = WeekShareSheet(page, onClose as ub.a_2<*>, pages as c0.c_2, goal, context, scope as fc.y_2, report,
            if (page == 0) CharacterKind.letter else CharacterKind.number, dark, report.relativeText, progress as y0.u0_2<*>,
            report.rangeText, includeGoal as y0.u0_2<*>)
        Column(Modifier.verticalScroll(rememberScrollState())) { (content as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 1) } // its header above its pages, scrolled on a short screen
    }
}

/** The week's share image (WeekShareImageJob renders it, SearchPanel shows it): title and subtitle, the report as a letter or in numbers, and the goal with its image when shown. */
@Composable
fun WeekShareCard(report: WeekReport, characterKind: CharacterKind, dark: Boolean, title: String, showGoal: Boolean, message: String,
    progress: androidx.compose.ui.graphics.ImageBitmap?, subtitle: String, modifier: Modifier?) {
    val colors = remember(dark) { ColorScheme(dark) }
    Column((modifier ?: Modifier).fillMaxSize().background(Color(colors.background.toULong())).padding(vertical = 32.dp)) {
        Text(title, Modifier.padding(horizontal = 24.dp), color = colors.primaryText, style = statsTextStyle(26.0, FontWeight.Bold))
        Text(subtitle, Modifier.padding(horizontal = 24.dp), color = colors.secondaryText, style = statsTextStyle(15.0, FontWeight.Normal))
        if (characterKind == CharacterKind.number) {
            Row(Modifier.fillMaxWidth().padding(24.dp)) {
                for ((value, label) in listOf(report.countActiveDays to "statistics.studyDays", report.avgMinutes to "statistics.studyTime.title",
                    report.streak to "share.completion.streakLabel")) {
                    Column(Modifier.weight(1f)) {
                        Text(value.toString(), color = colors.primaryText, style = statsTextStyle(34.0, FontWeight.Bold))
                        Text(LocalizedStrings.getString(label), color = colors.secondaryText, style = statsTextStyle(13.0, FontWeight.Normal))
                    }
                }
            }
        } else {
            WeekReportSection(report, colors, heading = false)
        }
        if (showGoal && message.isNotEmpty()) {
            Text(LocalizedStrings.getString("share.completion.goalLabel") + " " + message, Modifier.padding(horizontal = 24.dp),
                color = colors.primaryText, style = statsTextStyle(15.0, FontWeight.Normal))
        }
        if (showGoal && progress != null) androidx.compose.foundation.Image(progress, null, Modifier.padding(24.dp).size(96.dp))
    }
}

/** A chart day's label: the day and the retention of the review schedule's segment that holds it, e.g. "D12 · 91%". */
fun dayRetentionLabel(segments: List<ReviewSegment>, day: Double): String {
    val segment = segments.lastOrNull { it.startDay <= day } ?: return "D0"
    val retention = kotlin.math.exp(-(day - segment.startDay) / segment.stability)
    return "D" + day.roundToInt() + " · " + (retention * 100).roundToInt() + "%"
}
