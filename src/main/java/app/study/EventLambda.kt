package app.study

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.battle.BattleViewModel

// Shared handler; variant selects which behaviour invoke runs. Kinds 0-3 and the default (a scenario summary, the
// system bars' appearance, back handling, a word's selection, a slider's progress semantics), which nothing builds
// and whose classes exist nowhere or are material3's, had their lines dropped.
class EventLambda(
    val target: Any,
    val flag: Boolean,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Same fields; only the order of the first two arguments differs.
     */
    constructor(flag: Boolean, target: Any, variant: Int) : this(target, flag, variant)

    /**
     * Each variant casts target and p to a fixed type; a wrong type fails the cast.
     */
    override fun invoke(p: Any?): Any? {
        val shouldClearError: Boolean = this.flag
        return when (variant) {
            4 -> {
                val placeable = this.target as Placeable
                val placementScope = p as Placeable.PlacementScope
                if (shouldClearError) {
                    with(placementScope) { placeable.place(0, 0) }
                }
                Unit
            }
            5 -> {
                val viewModel = this.target as BattleViewModel
                val input = p as String
                // Variant 5 writes when the flag is false, variant 6 when it is true.
                if (!shouldClearError) {
                    viewModel.inputText.value = input
                }
                Unit
            }
            6 -> {
                val input = this.target as MutableState<String>
                val text = p as String
                if (shouldClearError) {
                    input.value = text
                }
                Unit
            }
            else -> Unit
        }
    }
}
