package app.study

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import android.content.ComponentName
import androidx.activity.ComponentActivity
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card pager's drag rule (TapHandler -> FlingAnimator): a far horizontal drag turns the page, a vertical one never does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SwipeGestureTest {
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

    private fun swipe(gesture: androidx.compose.ui.test.TouchInjectionScope.() -> Unit): List<Int> {
        val settled = ArrayList<Int>()
        rule.setContent {
            Box(Modifier.size(300.dp).testTag("card").pointerInput(Unit, TapHandler({}, 0, {}, 300f, { page: Int -> settled.add(page) })))
        }
        rule.onNodeWithTag("card").performTouchInput(gesture)
        rule.waitForIdle()
        return settled
    }

    @Test
    fun leftSwipeSettlesOnTheNextPage() {
        assertEquals(listOf(1), swipe { swipeLeft() })
    }

    @Test
    fun dragUnderOnePointSixToOneLocksVertical() {
        // The first move is 100 px sideways and 85 px down: past 22 dp but not 1.6 times the
        // vertical travel, so the drag locks vertical and the later sideways travel turns nothing.
        assertEquals(emptyList<Int>(), swipe {
            down(Offset(250f, 50f)); moveTo(Offset(150f, 135f)); moveTo(Offset(20f, 140f)); up()
        })
    }
}
