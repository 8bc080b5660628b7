package app.lessons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The email sheet's code cells. */
object FieldCells {
    /**
     * One digit of the six-digit code: the cell's fill, its border (the focus colour on the cursor
     * cell, red while the code has an error) and the digit.
     */
    @JvmStatic
    @Composable
    fun drawDigitCell(digit: String, focused: Boolean, hasError: Boolean, fillColor: Long, borderColor: Long, focusColor: Long, modifier: Modifier?) {
        val edge = when {
            hasError -> Color(0xFFE5484D)
            focused -> Color(focusColor.toULong())
            else -> Color(borderColor.toULong())
        }
        val shape = RoundedCornerShape(10.dp)
        Box(
            (modifier ?: Modifier).size(44.dp, 52.dp).background(Color(fillColor.toULong()), shape)
                .border(if (focused || hasError) 2.dp else 1.dp, edge, shape),
            contentAlignment = Alignment.Center,
        ) {
            Text(digit, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
