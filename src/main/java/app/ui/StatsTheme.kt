package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.theme.LocalDarkTheme

/** The statistics palette of the theme in use (the ColorScheme the statistics sections take). */
@Composable
fun statsColors(): ColorScheme {
    val dark = LocalDarkTheme.current
    return remember(dark) { ColorScheme(dark) }
}

/** Short screens get the statistics screen's tighter spacing. */
@Composable
fun isStatsCompact(): Boolean = LocalConfiguration.current.screenHeightDp < 700

/** The statistics text style of size sp and weight (ForecastRepository's report style). */
fun statsTextStyle(size: Double, weight: FontWeight): x2.o0_2 = ForecastRepository.j0(size, weight, 0.0, 0.0, 0)

/** The weight of the statistics' numbers, as ForecastRepository's counters draw them. */
val StatsNumberWeight: FontWeight = FontWeight.SemiBold

val ColorScheme.primaryText: Color get() = Color(surface.toULong())
val ColorScheme.secondaryText: Color get() = Color(surfaceVariant.toULong())
/** The weekly report's subtitle colour, packed (ComposeLambda3 kind 7). */
val ColorScheme.subtitleColor: Long get() = surfaceVariant
val ColorScheme.buttonBackground: Color get() = Color(onBackground.toULong())

/** A rounded statistics card holding rows. */
@Composable
fun StatsCard(colors: ColorScheme, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color(colors.onBackground.toULong()))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        content = content,
    )
}

/** One day's counters in a card: new words, reviewed words and study minutes. */
@Composable
fun DayTotalsSummary(
    learned: Int,
    reviewed: Int,
    studySeconds: Int,
    colors: ColorScheme,
    enabled: Boolean,
    compact: Boolean,
    modifier: Modifier?,
) {
    Row(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color(colors.onBackground.toULong())),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ForecastRepository.s(LocalizedStrings.getString("statistics.newWords"), learned, 0L, colors, enabled, compact, Modifier.weight(1f))
        ForecastRepository.s(LocalizedStrings.getString("statistics.reviewed"), reviewed, 80L, colors, enabled, compact, Modifier.weight(1f))
        ForecastRepository.s(LocalizedStrings.getString("statistics.totalStudyTime"), studySeconds / 60, 160L, colors, enabled, compact, Modifier.weight(1f))
    }
}
