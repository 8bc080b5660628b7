/*
 * Checks that the empty-plan prompt's button runs the action handed to it, under Robolectric with
 * a bare Application. The outer rule registers ComponentActivity with the shadowed package manager
 * before the compose rule starts its host activity. The test then renders the prompt, clicks the
 * single clickable node and counts the action's runs.
 */
package app.home

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Learn tab's prompts as the decompiled callers reach them (changed flags first, the composer last). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomePromptsTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = RuntimeEnvironment.getApplication()
                // Without this entry, launching the compose rule's host activity has nothing to
                // resolve to.
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    @Test
    fun emptyPlanPromptsCreateButtonRunsItsAction() {
        var taps = 0
        // The action only increments taps, so the count below equals the action's runs.
        rule.setContent { EmptyPlanPrompt(0, Modifier, { taps++ }, currentComposer) }
        rule.onNode(hasClickAction()).performClick()
        // A single click must run the action exactly once, not zero or twice.
        assertEquals(1, taps)
    }
}
