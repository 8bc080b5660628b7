package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.lessons.IdGenerator
import app.model.StreakCalculator

/** The statistics screen's small composables that decompiled Java recomposes through its restart lambdas. */
object AppTheme {
    /** A switch, on while checked. */
    @JvmStatic
    @Composable
    fun SwitchRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }

    /** A tappable row: the label, and its count at the end when there is one. */
    @JvmStatic
    @Composable
    fun CountedActionItem(label: String, count: Int?, onClick: () -> Unit, modifier: Modifier) {
        Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), fontSize = 16.sp)
            if (count != null) Text(count.toString(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** A title, a subtitle and a body text in the report's colours. */
    @JvmStatic
    @Composable
    fun SchemeTextBlock(colors: ColorScheme, title: String, subtitle: String, text: AnnotatedString) {
        Column {
            Text(title, color = Color(colors.surface.toULong()), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = Color(colors.surfaceVariant.toULong()), fontSize = 13.sp)
            Text(text, color = Color(colors.surface.toULong()), fontSize = 15.sp)
        }
    }

    /** The values (numbers) as a line across the width, the highest at the top, in color (a packed Color): DrawScopeLambda2 0 draws it. */
    @JvmStatic
    @Composable
    fun showLineChart(values: List<*>, color: Long, modifier: Modifier) {
        val draw = DrawScopeLambda2(0, color, values)
        Canvas(modifier.fillMaxWidth().height(120.dp)) { draw.invoke(this) }
    }

    /** The chart's points: the values across the width and height inside the insets, the highest value at the top. */
    @JvmStatic
    fun endpointOf(values: List<*>, width: Float, height: Float, stroke: Float, insetX: Float, insetY: Float): List<Offset> {
        val points = values.map { (it as? Number)?.toFloat() ?: 0f }
        val top = (points.maxOrNull() ?: 0f).coerceAtLeast(1f)
        val step = (width - 2 * insetX) / (points.size - 1).coerceAtLeast(1)
        val bottom = height - insetY - stroke / 2
        return points.mapIndexed { index, value -> Offset(insetX + index * step, insetY + (bottom - insetY) * (1f - value / top)) }
    }

    /** The line through the chart's points; closed, it runs down to the bottom edge and back to enclose the area under it. */
    @JvmStatic
    fun buildLinePath(values: List<*>, width: Float, height: Float, closed: Boolean, stroke: Float, insetX: Float, insetY: Float): u1.i_2 {
        val points = endpointOf(values, width, height, stroke, insetX, insetY)
        val path = Path()
        points.forEachIndexed { index, point -> if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y) }
        if (closed && points.isNotEmpty()) {
            path.lineTo(points.last().x, height)
            path.lineTo(points.first().x, height)
            path.close()
        }
        return path as u1.i_2
    }

    /** The weight of the statistics sections' numbers (StatsNumberWeight). */
    @JvmField
    val numberWeight: FontWeight = StatsNumberWeight

    /** A section's number: when animate it counts up from 0 to value after delayMillis, else it stands. */
    @JvmStatic
    @Composable
    fun animatedNumber(value: Double, style: x2.o0_2, color: Long, animate: Boolean, @Suppress("UNUSED_PARAMETER") compact: Boolean,
        delayMillis: Long, @Suppress("UNUSED_PARAMETER") decimals: Int = 0, modifier: Modifier) {
        val shown = ForecastRepository.countUp(value.toInt(), delayMillis, animate)
        Text(shown.toString(), modifier, color = Color(color.toULong()), style = style as androidx.compose.ui.text.TextStyle)
    }

    /**
     * One bar a value, its label under it (labels line up with values), the tallest at full height, grown in when
     * animate; the selected bar in the text colour, the others muted; a tap selects its bar (onSelect), and formatter,
     * when given, writes each value over its bar.
     */
    @JvmStatic
    @Composable
    fun barChart(values: List<*>, labels: List<*>, selectedIndex: Int, palette: ColorScheme, animate: Boolean,
        @Suppress("UNUSED_PARAMETER") compact: Boolean, modifier: Modifier? = null, height: Float = 120f,
        formatter: ((Any?) -> Any?)?, onSelect: ((Any?) -> Unit)?) {
        val grown = remember { Animatable(if (animate) 0f else 1f) }
        LaunchedEffect(animate) { if (animate) grown.animateTo(1f, tween(600)) else grown.snapTo(1f) }
        val top = values.maxOfOrNull { (it as Number).toFloat() }?.coerceAtLeast(1f) ?: 1f
        Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Bottom) {
            values.forEachIndexed { index, value ->
                val amount = (value as Number).toFloat()
                val color = if (index == selectedIndex) palette.textPrimary else palette.textMuted
                Column(Modifier.weight(1f).clickable(enabled = onSelect != null) { onSelect?.invoke(index) },
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    formatter?.invoke(value)?.toString()?.let { Text(it, color = Color(palette.textSecondary.toULong()), fontSize = 11.sp) }
                    Box(Modifier.fillMaxWidth().height((height * amount / top * grown.value).dp)
                        .clip(RoundedCornerShape(4.dp)).background(Color(color.toULong())))
                    Text(labels.getOrNull(index)?.toString().orEmpty(), color = Color(palette.textSecondary.toULong()), fontSize = 11.sp, maxLines = 1)
                }
            }
        }
    }

    /** The memory library's share bar: one segment an item (name, count, colour), grown in when animate. */
    @JvmStatic
    @Composable
    fun memoryBreakdown(items: List<*>, count: Int, animate: Boolean, @Suppress("UNUSED_PARAMETER") compact: Boolean, modifier: Modifier?) {
        val grown = remember { Animatable(if (animate) 0f else 1f) }
        LaunchedEffect(animate) { if (animate) grown.animateTo(1f, tween(600)) else grown.snapTo(1f) }
        val content = BarChartContent(items, count, grown as p.c_2<*, *>)
        BoxWithConstraints((modifier ?: Modifier).fillMaxWidth().height(12.dp).clip(RoundedCornerShape(6.dp))) {
            (content as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)
        }
    }

    /** A text in color with its middle part (emphasis) in emphasisColor and semibold (packed Colors). */
    @JvmStatic
    fun emphasizedText(prefix: String, emphasis: String, suffix: String, emphasisColor: Long, color: Long): x2.g_2 = buildAnnotatedString {
        withStyle(SpanStyle(Color(color.toULong()))) { append(prefix) }
        withStyle(SpanStyle(Color(emphasisColor.toULong()), fontWeight = FontWeight.SemiBold)) { append(emphasis) }
        withStyle(SpanStyle(Color(color.toULong()))) { append(suffix) }
    } as x2.g_2

    /**
     * The study days' heat map (HeatmapDrawer): a column a week of the year, Monday to Sunday, this week's column at its
     * week of the year; a day's shade grows with its new and reviewed words (StreakCalculator.groupByDate of the daily
     * statistics), today outlined, the days to come blank. It scrolls sideways to this week (WeekChartCoroutine).
     */
    @JvmStatic
    @Composable
    fun heatmap(days: List<*>, modifier: Modifier?) {
        val colors = statsColors()
        val today = IdGenerator.startOfDay(System.currentTimeMillis())
        val weeks = remember(today) { heatmapWeeks(today) }
        val drawer = HeatmapDrawer(weeks, StreakCalculator.groupByDate(days), today, colors.textPrimary, colors.primaryContainer, today)
        val scroll = rememberScrollState()
        val density = LocalDensity.current
        Canvas((modifier ?: Modifier).testTag("statistics.heatmap").horizontalScroll(scroll).padding(vertical = 8.dp)
            .size((14 * HEATMAP_WEEKS).dp, (14 * 7).dp)) { drawer.invoke(this) }
        LaunchedEffect(Unit) { WeekChartCoroutine(weeks, density as j3.c_2, scroll as androidx.compose.foundation.ScrollState, 14f * HEATMAP_WEEKS) }
    }
}

/** The heat map's columns: HEATMAP_WEEKS weeks of seven day starts from Monday, this week's at its week of the year. */
fun heatmapWeeks(today: Long): List<List<Long>> {
    val thisWeek = minOf(java.util.Calendar.getInstance().apply { timeInMillis = today }.get(java.util.Calendar.WEEK_OF_YEAR), HEATMAP_WEEKS - 1)
    val monday = IdGenerator.addDays(-weekdayIndex(today), today)
    return List(HEATMAP_WEEKS) { week -> List(7) { day -> IdGenerator.startOfDay(IdGenerator.addDays((week - thisWeek) * 7 + day, monday)) } }
}
