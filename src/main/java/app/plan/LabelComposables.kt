/*
 * Draws a small rounded pill of text on a tint. Both colours arrive as Long values holding
 * Compose's packed colour bits and are turned back into Colors before drawing.
 */
@file:JvmName("LabelComposables")

package app.plan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** ChromeInstallPage kind 0: a label on the tint, in textColor (the dark theme softens the tint). */
@Composable
fun labeledText(label: String, tint: Long, textColor: Long, isDark: Boolean) {
    // toULong makes Color take the Long as an already packed colour value, not as an ARGB number.
    val fill = Color(tint.toULong())
    // The background comes before the padding, so the tint also covers the padding. In the dark
    // theme it is drawn at 85% alpha.
    Text(
        label,
        Modifier.background(if (isDark) fill.copy(alpha = 0.85f) else fill, RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 3.dp),
        color = Color(textColor.toULong()),
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold
    )
}
