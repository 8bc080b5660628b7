@file:JvmName("ShareText")

package app.share

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/** ContentComposables.autoFitText shrinks a text by a scale until it fits: these scale its sizes. */
private fun TextUnit.scaled(scale: Float): TextUnit = if (isSpecified) this * scale else this

/** style with its font size, letter spacing and line height multiplied by scale. */
fun scaleTextStyle(style: TextStyle, scale: Float): x2.o0_2 =
    style.copy(
        fontSize = style.fontSize.scaled(scale),
        letterSpacing = style.letterSpacing.scaled(scale),
        lineHeight = style.lineHeight.scaled(scale),
    ) as x2.o0_2

/** text with the font size and letter spacing of each of its spans multiplied by scale. */
fun scaleAnnotatedString(text: AnnotatedString, scale: Float): x2.g_2 {
    val builder = AnnotatedString.Builder(text.text)
    for (span in text.spanStyles) {
        val style = span.item
        builder.addStyle(style.copy(fontSize = style.fontSize.scaled(scale), letterSpacing = style.letterSpacing.scaled(scale)), span.start, span.end)
    }
    for (span in text.paragraphStyles) {
        builder.addStyle(span.item, span.start, span.end)
    }
    return builder.toAnnotatedString() as x2.g_2
}
