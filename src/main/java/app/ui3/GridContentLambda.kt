/*
 * Works out a column count from the available width and fills rows with cells of equal weight. b
 * casts its untyped arguments and runs the grid lambda, and that lambda calls itemContent, cast to
 * ComposableLambda, with each cell's index.
 */
package app.ui3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8's content lambda of AvatarEditorUi.AdaptiveGrid (its BoxWithConstraints content): as many columns of at least
 * [minCellWidth] dp as the width holds, [spacing] dp apart, in rows of equal cells; cell i shows itemContent(i).
 */
class GridContentLambda(
    private val spacing: Float,
    private val minCellWidth: Float,
    private val itemCount: Int,
    private val itemContent: g1.e_2,
) : ub.q_2<Any?, Any?, Any?, Any?> {
    private val cell = itemContent as Any as ComposableLambda

    /**
     * A row of n cells spans n·minCellWidth + (n−1)·spacing, so n =
     * floor((width+spacing)/(minCellWidth+spacing)), and never less than 1. For example, width
     * 340, spacing 8 and minimum 80 give 348/88 = 3.95, so 3 columns.
     */
    private val grid: @Composable (BoxWithConstraintsScope) -> Unit = { box ->
        val columns = maxOf(1, ((box.maxWidth.value + spacing) / (minCellWidth + spacing)).toInt())
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            // The row count is the ceiling of itemCount/columns: 7 items in 3 columns give 9/3 = 3
            // rows, and no items give no rows.
            for (row in 0 until (itemCount + columns - 1) / columns) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                    for (column in 0 until columns) {
                        val index = row * columns + column
                        // Every column gets a box, even past the last item, so the cells of a
                        // short last row keep the same width as full rows. With 7 items in 3
                        // columns, indices 7 and 8 stay empty.
                        Box(Modifier.weight(1f)) {
                            if (index < itemCount) cell.invoke(index, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }

    override fun b(scope: Any?, composer: Any?, changed: Any?): Any? {
        (grid as Any as ComposableLambda).invoke(scope as BoxWithConstraintsScope, composer as Composer, changed as Int)
        return Unit
    }
}
