package app.practice

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The practice drill's text styles (WordItemsContent's word chips). */
object StateMapper {
    /** A style of [fontSize] sp and [weight], in R8's defaults form: mask bits 4 and 8 leave letter spacing and line height unset. */
    @JvmStatic
    fun textStyle(fontSize: Double, weight: FontWeight?, letterSpacing: Double, lineHeight: Double, defaults: Int): app.ui.text.TextStyle =
        TextStyle(fontSize = fontSize.sp, fontWeight = weight,
            letterSpacing = if (defaults and 4 != 0) TextUnit.Unspecified else letterSpacing.sp,
            lineHeight = if (defaults and 8 != 0) TextUnit.Unspecified else lineHeight.sp) as app.ui.text.TextStyle
}
