package la

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** R8's merged text styles: i() a badge's caption, 12 sp semibold. */
object TextStyles {
    @JvmStatic fun i(): x2.o0_2 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold) as x2.o0_2
}
