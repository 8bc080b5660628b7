/*
 * Draws a one-line, bordered text field whose text belongs to the caller. It shows the given text
 * and passes every edit to onTextChange, so the field changes only when the caller stores the new
 * value.
 */
package app.onboarding

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.adaptiveColor
import app.theme.CornerRadii
import app.theme.Spacing

/** The "Other" answer's one-line text field, shown under the self-assessment's Other card while it is chosen. */
@Composable
fun otherAnswerField(text: String, onTextChange: (String) -> Unit) {
    val color = adaptiveColor(Color.Black, Color.White)
    // Text, cursor and border share one adaptive colour, with the border at 30% opacity. Corner
    // radius and padding come from the app's theme constants.
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, color.copy(alpha = 0.3f), RoundedCornerShape(CornerRadii.CARD.dp))
            .padding(horizontal = Spacing.PADDING_HORIZONTAL.dp, vertical = Spacing.PADDING_VERTICAL.dp)
            .testTag("assessment.otherInput"),
        textStyle = TextStyle(color = color, fontSize = 15.sp),
        singleLine = true,
        cursorBrush = SolidColor(color)
    )
}
