package app.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A sentence pattern's frame in one line (the pattern library's rows and header, the completion
 * report's pattern list). A locked pattern is drawn obscured.
 */
@Composable
fun PatternText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: Float,
    fontWeight: FontWeight = FontWeight.Normal,
    color: Color = Color.Unspecified,
    obscured: Boolean = false,
) {
    Text(
        text,
        if (obscured) modifier.blur(6.dp) else modifier,
        color = color,
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        maxLines = 1,
    )
}
