/*
 * Shrinks one unwrapped line until it fits: each layout that overflows lowers a remembered scale
 * by a tenth, down to minScale, and each new scale brings another layout.
 */
package app.error

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified

/**
 * One line of text that shrinks its font, down to minScale of the style's size, until it fits
 * (PatternComposables.StyledText: the word status badges).
 */
@Composable
@JvmName("StyledText")
fun StyledText(text: String, style: TextStyle, color: Long, modifier: Modifier?, minScale: Float, textAlign: TextAlign?) {
    // Keyed on text and style, so a new label starts again at full size.
    var scale by remember(text, style) { mutableFloatStateOf(1f) }
    // With minScale 0.75, overflowing layouts go 1, 0.9, 0.81, then 0.75 (0.729 clamped) and stop.
    // A style with no specified font size never changes.
    Text(
        text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        maxLines = 1,
        softWrap = false,
        textAlign = textAlign ?: TextAlign.Unspecified,
        style = if (style.fontSize.isSpecified) style.copy(fontSize = style.fontSize * scale) else style,
        onTextLayout = { if (it.hasVisualOverflow && scale > minScale) scale = maxOf(minScale, scale * 0.9f) },
    )
}
