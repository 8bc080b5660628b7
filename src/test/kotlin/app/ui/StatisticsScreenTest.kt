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

/** The statistics daily summary and overview: their counters, counted up to their values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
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
