package app.ui

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertEquals
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp

/** The statistics screen's pieces: the study days' heatmap, and the daily summary and overview counters counted up to their values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatisticsScreenTest {
    private val rule = createComposeRule()

    /** The compose rule starts a bare ComponentActivity, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = RuntimeEnvironment.getApplication()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    @Test
    fun heatmapShadesDaysByTheirWords() {
        // One column of three days: no record (empty colour), seven words (five new, two reviewed: accent at alpha
        // 7 / 20 * 0.7 + 0.15) and a day past the cutoff (not drawn).
        val drawer = HeatmapDrawer(listOf(listOf(1L, 2L, 3L)), mapOf(2L to app.model.DailyStatisticsTotals(2L, 5, 2, 0, 0, 0, 0, 0)), 2L,
            0xFF0000FF.toULong().toLong() shl 32, 0xFF808080.toULong().toLong() shl 32, -1L)
        rule.setContent { Canvas(Modifier.size(20.dp, 50.dp).background(Color.White)) { drawer.invoke(this) } }
        val image = rule.onRoot().captureToImage().asAndroidBitmap()
        val pitch = 14 * RuntimeEnvironment.getApplication().resources.displayMetrics.density
        fun cell(index: Int) = image.getPixel((6 * pitch / 14).toInt(), (index * pitch + 6 * pitch / 14).toInt())
        assertEquals(android.graphics.Color.rgb(128, 128, 128), cell(0))
        assertEquals(154.0, android.graphics.Color.red(cell(1)).toDouble(), 2.0)
        assertEquals(255, android.graphics.Color.blue(cell(1)))
        assertEquals(android.graphics.Color.WHITE, cell(2))
    }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @Test
    fun summaryAndOverviewShowTheCounters() {
        val section = StatisticsOverviewSection(ColorScheme(false), 120, true, false, 300, 9, mutableStateOf(5))
        val summary = StatisticsSummarySection(ColorScheme(true), 7, true, true, 42, 1500)
        rule.setContent {
            Column {
                (summary as @Composable ColumnScope.() -> Unit)()
                (section as @Composable ColumnScope.() -> Unit)()
            }
        }
        // The counters start one after another (100 to 340 ms) and count up for 600 ms.
        rule.mainClock.advanceTimeBy(1500)
        for (number in listOf("7", "42", "1500", "120", "300", "5", "9")) rule.onNodeWithText(number).assertExists()
        rule.onNodeWithText("0").assertDoesNotExist()
    }
}
