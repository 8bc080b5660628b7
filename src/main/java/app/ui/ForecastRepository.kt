package app.ui

import androidx.compose.animation.core.Animatable
import app.language.LanguageManager
import app.lessons.IdGenerator
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The statistics screen's pieces: chart maths of the review forecast and retention chart (the x
 * axis spans days 0 to 30, the y axis retention 1.0 at the top to 0.0 at the bottom), the report's
 * dates, its text styles and the overview counters.
 */
object ForecastRepository {
    /** The report's line height: centred, trimmed at both ends (its static holders read it). */
    @JvmField
    val defaultConfig: i3.i_2 = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both) as i3.i_2

    @JvmField
    val style: i3.i_2 = defaultConfig

    /** x of a day on a chart of the given width: day 0 at the left edge, day 30 at the right. */
    /** The forecast chart's colours: the curve without reviews and the curve with them. */
    @JvmField
    val baseCurveColor: Long = Color(0xFF8E8E93).value.toLong()

    @JvmField
    val reviewCurveColor: Long = Color(0xFF34C759).value.toLong()

    /**
     * The chart's curve without reviews: the retention of a word learned once (FSRS's first
     * stability for "good"), decaying as exp(-day / stability) like the chart's review segments.
     */
    @JvmStatic
    fun forgettingCurve(day: Double): Double = kotlin.math.exp(-day / app.service.FSRSParameters.DEFAULT.w[2])

    /**
     * The retention chart's schedule of one word: learned ("good") on day 0, reviewed each time its retention falls to
     * the 85% target line; the app's FSRS scheduler (MultiHolder 14) rates each review "good" and gives the next
     * stability. The segments run to day 30.
     */
    @JvmStatic
    fun reviewSegments(): List<ReviewSegment> {
        val segments = ArrayList<ReviewSegment>()
        val scheduler = app.multi.MultiHolder(14)
        val learnedAt = startOfDay(System.currentTimeMillis())
        val word = app.model.Word(text = "", definitions = emptyList())
        app.multi.MultiHolder.applyCardState(scheduler.scheduleReview(word, app.service.FsrsRating.good, learnedAt), word, learnedAt)
        var start = 0.0
        while (start < 30.0) {
            val end = minOf(30.0, start + word.stability * kotlin.math.ln(1 / 0.85))
            segments.add(ReviewSegment(start, end, word.stability))
            val reviewedAt = learnedAt + (end * 86_400_000L).toLong()
            app.multi.MultiHolder.applyCardState(scheduler.scheduleReview(word, app.service.FsrsRating.good, reviewedAt), word, reviewedAt)
            start = end
        }
        return segments
    }

    @JvmStatic
    fun dayToX(width: Float, day: Double): Float = (width * (day / 30.0)).toFloat()

    /** y of a retention on a chart of the given height; y grows downward, so 0.85 sits 15% from the top. */
    @JvmStatic
    fun retentionToY(height: Float, retention: Double): Float = (height * (1.0 - retention)).toFloat()

    /** Start of the day (local midnight) of a time in milliseconds. */
    @JvmStatic
    fun startOfDay(timestamp: Long): Long = IdGenerator.startOfDay(timestamp)

    /** The day of a time as yyyy-MM-dd, the form of the report's week dates and of the cache anchors. */
    @JvmStatic
    fun formatDate(timestamp: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))

    /** A week's date range for display, e.g. "Dec 7 – Dec 13", in the app's language. */
    @JvmStatic
    fun formatDateRange(start: Long, end: Long): String {
        val format = SimpleDateFormat("MMM d", LanguageManager.getLocale())
        return format.format(Date(start)) + " – " + format.format(Date(end))
    }

    /**
     * Text style of the statistics texts: size in sp, optional weight, letter spacing and the space
     * between lines in sp (added to the size for the line height; 0.0 leaves them unspecified). defaults is the callers' mask of left-out
     * arguments, which all come as 0.0 or null here. The result is typed by the name the Java
     * callers use (the name map makes it TextStyle).
     */
    @JvmStatic
    fun j0(size: Double, weight: FontWeight?, letterSpacing: Double, lineHeight: Double, defaults: Int): x2.o0_2 =
        TextStyle(
            fontSize = size.sp,
            fontWeight = weight,
            letterSpacing = if (letterSpacing != 0.0) letterSpacing.sp else TextUnit.Unspecified,
            lineHeight = if (lineHeight != 0.0) (size + lineHeight).sp else TextUnit.Unspecified,
        ) as x2.o0_2

    /**
     * One overview counter: the label, then the number and its unit at the end of the row. When
     * enabled the number counts up from 0 after delayMillis, so the rows start one after another.
     */
    @Composable
    @JvmStatic
    fun q(label: String, value: Int, unit: String, delayMillis: Long, colors: ColorScheme, enabled: Boolean, compact: Boolean) {
        val shown = countUp(value, delayMillis, enabled)
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = if (compact) 10.dp else 16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(label, Modifier.weight(1f), color = Color(colors.surfaceVariant.toULong()), style = j0(15.0, null, 0.0, 0.0, 30))
            Text(
                shown.toString(),
                color = Color(colors.surface.toULong()),
                style = j0(if (compact) 22.0 else 28.0, FontWeight.SemiBold, 0.0, 0.0, 28),
            )
            Spacer(Modifier.width(4.dp))
            Text(unit, color = Color(colors.surfaceVariant.toULong()), style = j0(13.0, null, 0.0, 0.0, 30))
        }
    }

    /** One counter of the daily summary: the number over its label, centred in its share of the row. */
    @Composable
    @JvmStatic
    fun s(label: String, value: Int, delayMillis: Long, colors: ColorScheme, enabled: Boolean, compact: Boolean, modifier: Modifier) {
        val shown = countUp(value, delayMillis, enabled)
        Column(modifier.padding(vertical = if (compact) 6.dp else 10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                shown.toString(),
                color = Color(colors.surface.toULong()),
                style = j0(if (compact) 22.0 else 26.0, FontWeight.SemiBold, 0.0, 0.0, 28),
            )
            Text(label, color = Color(colors.surfaceVariant.toULong()), style = j0(13.0, null, 0.0, 0.0, 30))
        }
    }

    /** Section title of the statistics screen, with an optional line under it. */
    @Composable
    @JvmStatic
    fun u(colors: ColorScheme, title: String, subtitle: String? = null, modifier: Modifier = Modifier) {
        Column(modifier) {
            Text(title, color = Color(colors.surface.toULong()), style = j0(21.0, FontWeight.SemiBold, 0.0, 0.0, 28))
            if (subtitle != null) {
                Text(subtitle, color = Color(colors.surfaceVariant.toULong()), style = j0(13.0, null, 0.0, 0.0, 30))
            }
        }
    }

    /** The shown value of a counter: when enabled it counts up from 0 to value, starting after delayMillis. */
    @Composable
    internal fun countUp(value: Int, delayMillis: Long, enabled: Boolean): Int {
        val shown = remember { Animatable(if (enabled) 0f else value.toFloat()) }
        LaunchedEffect(value, enabled) {
            if (enabled) {
                delay(delayMillis)
                shown.animateTo(value.toFloat(), tween(600))
            } else {
                shown.snapTo(value.toFloat())
            }
        }
        return shown.value.roundToInt()
    }

    /** Where an axis label sits on its y: centred on it (labelAnchor) or with its bottom on it (baselineAnchor). */
    @JvmField
    val labelAnchor: Float = 0.5f

    @JvmField
    val baselineAnchor: Float = 1f

    /** A one-line chart label centred on x, placed on y by its anchor, inside the chart's box. */
    @Composable
    @JvmStatic
    fun axisLabel(text: String, style: TextStyle, anchor: Float, x: Float, y: Float) {
        Text(text, Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
            layout(0, 0) { placeable.place((x - placeable.width / 2f).roundToInt(), (y - placeable.height * anchor).roundToInt()) }
        }, style = style, maxLines = 1)
    }

    /** Thin divider line between the overview counters. */
    @Composable
    @JvmStatic
    fun x(color: Long, modifier: Modifier = Modifier) {
        HorizontalDivider(modifier, thickness = 0.5.dp, color = Color(color.toULong()))
    }
}
