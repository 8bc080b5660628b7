package app.study

import androidx.compose.ui.layout.Placeable

/**
 * WrappingRowMeasurePolicy's placement block (kind 0): the rows' placeables, row by row in order, each at its
 * (x, y) of positions.
 */
class WrappingRowPlacement(
    private val rows: List<List<Placeable>>,
    private val positions: List<Pair<Int, Int>>,
    private val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        check(kind == 0) { "WrappingRowPlacement kind $kind" }
        var index = 0
        with(scope) {
            for (row in rows) {
                for (placeable in row) {
                    val (x, y) = positions[index++]
                    placeable.place(x, y)
                }
            }
        }
    }
}
