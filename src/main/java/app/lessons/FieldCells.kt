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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.AnimationUtils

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
        // 44 by 52 dp at most, narrower where six cells and their five 12 dp gaps don't fit the sheet less its 32 dp sides.
        val width = minOf(44.dp, (LocalConfiguration.current.screenWidthDp.dp - 124.dp) / 6)
        Box(
            (modifier ?: Modifier).size(width, width * 52 / 44).background(Color(fillColor.toULong()), shape)
                .border(if (focused || hasError) 2.dp else 1.dp, edge, shape),
            contentAlignment = Alignment.Center,
        ) {
            Text(digit, color = AnimationUtils.themed(Color.Black, Color.White), fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
