package app.study

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The cards' outline: a border of [width] dp in [color] (a packed Color) around corners of [cornerRadius] dp. */
object BorderModifiers {
    @JvmStatic
    fun border(modifier: Modifier, color: Long, width: Float, cornerRadius: Float): Modifier =
        modifier.border(width.dp, Color(color.toULong()), RoundedCornerShape(cornerRadius.dp))
}
