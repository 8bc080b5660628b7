/*
 * Packs two UI click actions into one function object: the private constructor stores
 * kind-specific arguments in untyped fields, and each secondary constructor fixes the kind and how
 * those fields are laid out. invoke casts the fields back according to kind. Kind 0 toggles
 * between daily and plan progress modes, logs the switch and counts the first two switches in
 * SharedPreferences. Kind 1 logs a start tap and then either continues with the current plan's
 * word book or opens WordSelection.
 */
package app.error

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.demo.WordStore
import app.service.AnalyticsTracker
import app.home.continuePlan
import app.model.LearningPlan
import app.model.WordBook
import app.nav.NavStack
import app.nav.WordSelection

// kind 0: progress mode toggle, kind 1: start learning button.
class ProgressLambda private constructor(
    private val kind: Int,
    private val value: Any?,
    private val flag: Boolean,
    private val store: Any?,
    private val handler: Any?,
    private val state: MutableState<*>,
) : () -> Unit {

    /**
     * Kind 0 layout: value is the progress, flag the current mode (true is reported as daily),
     * store the preferences, handler the toggle callback and state the switch count.
     */
    constructor(value: Double?, flag: Boolean, prefs: SharedPreferences, callback: (Boolean) -> Unit, state: MutableIntState) : this(0, value, flag, prefs, callback, state)

    /**
     * Kind 1 layout: value holds the items, flag whether a plan is being continued, store the
     * recent books, handler the NavStack and state the plan.
     */
    constructor(flag: Boolean, items: List<WordBook>, recentBooks: List<WordBook>, navController: NavStack, planState: MutableState<LearningPlan?>) : this(1, items, flag, recentBooks, navController, planState)

    override fun invoke() {
        when (kind) {
            0 -> {
                val progress = value as Double?
                val prefs = store as SharedPreferences
                @Suppress("UNCHECKED_CAST")
                val callback = handler as (Boolean) -> Unit
                val switchCount = state as MutableIntState
                // A null progress makes the tap do nothing: no event is logged, the count does not
                // change and the callback is not called.
                if (progress != null) {
                    // hint_visible is reported from the count as it was before this tap is
                    // counted.
                    val params = mapOf("mode" to (if (flag) "daily" else "plan"), "hint_visible" to (switchCount.intValue < 2))
                    // Analytics failures are swallowed so that the toggle still runs.
                    try {
                        AnalyticsTracker.track("progress_mode_switched", params)
                    } catch (e: Exception) {
                    }
                    // The count stops at 2: starting from 0, the first tap saves 1, the second
                    // saves 2 and logs the dismissal once, and later taps leave the stored value
                    // alone.
                    if (switchCount.intValue < 2) {
                        switchCount.intValue = switchCount.intValue + 1
                        prefs.edit().putInt("progressModeSwitchCount", switchCount.intValue).apply()
                        if (switchCount.intValue == 2) {
                            try {
                                AnalyticsTracker.track("progress_switch_hint_dismissed", emptyMap<String, Any?>())
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // The callback receives the opposite of the current mode.
                    callback(!flag)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<WordBook>
                @Suppress("UNCHECKED_CAST")
                val recentBooks = store as List<WordBook>
                val navController = handler as NavStack
                @Suppress("UNCHECKED_CAST")
                val planState = state as MutableState<LearningPlan?>
                AnalyticsTracker.track("start_learning_tapped", mapOf("is_continuing_plan" to flag))
                if (flag) {
                    // Lookup order: the listed items, then the recent books, then WordStore, then
                    // the first item if the id is found nowhere; when there is no current stage
                    // id, the first item is used directly.
                    val wordBookId = planState.value?.getCurrentStage()?.wordBookId
                    val book = if (wordBookId != null) {
                        items.firstOrNull { it.id == wordBookId }
                            ?: recentBooks.firstOrNull { it.id == wordBookId }
                            ?: WordStore.findWordBook(wordBookId)
                            ?: items.firstOrNull()
                    } else {
                        items.firstOrNull()
                    }
                    // When no book is found at all, as with an empty items list, the action falls
                    // back to the word selection screen.
                    if (book != null) {
                        continuePlan(navController, planState, book)
                    } else {
                        navController.push(WordSelection())
                    }
                } else {
                    navController.push(WordSelection())
                }
            }
        }
    }
}
