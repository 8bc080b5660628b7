@file:JvmName("ButtonColorsKt")

package theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.HandTapIcon

// The study intro overlay's theme values (OnboardingIntroPage reads them under these names).

/** A title of [size] sp, bold (the intro's "ready" line). */
fun textStyle(size: Int): text.TextStyle = TextStyle(fontSize = size.sp, fontWeight = FontWeight.Bold) as text.TextStyle

/** The body text (the intro's swipe prompt). */
fun defaultTextStyle(): text.TextStyle = TextStyle(fontSize = 15.sp) as text.TextStyle

/** A button's outline width (dp): the onboarding card's border. */
object ButtonTokens {
    @JvmField val buttonSize: Float = 1.5f
}

/** The intro's icons: the gesture beside the prompt and the swipe arrows. */
object DialogTheme {
    @JvmStatic fun iconSpec(): androidx.compose.ui.graphics.vector.ImageVector = HandTapIcon as androidx.compose.ui.graphics.vector.ImageVector

    @JvmStatic fun arrowSpec(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.KeyboardArrowUp as androidx.compose.ui.graphics.vector.ImageVector
}
