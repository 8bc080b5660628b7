package l1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

/** R8's merged position callbacks; kind 2: hands the tab bar's bounds in the root on to onSizeChanged. */
class BoundsInRootCallback(private val onSizeChanged: (IntRect) -> Unit, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) = onSizeChanged(coordinates.boundsInRoot().roundToIntRect())
}
