/*
 * Shows the localized unlock label as an orange, fully rounded, clickable pill with white semibold
 * text. compact makes the padding and font smaller.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings

/** The upgrade pill under locked content (the completion report's patterns); a tap opens the paywall. */
@Composable
fun UpgradeBanner(onClick: () -> Unit, compact: Boolean = false) {
    // clip comes before background and clickable, so the fill and the press indication keep the
    // pill shape. Padding comes last, so it lies inside the coloured area that takes taps.
    // RoundedCornerShape(50) means 50 percent, which gives round ends.
    Text(
        LocalizedStrings.getString("patterns.unlock"),
        Modifier
            .clip(RoundedCornerShape(50))
            .background(Color(0xFFFF9500))
            .clickable(onClick = onClick)
            .padding(horizontal = if (compact) 14.dp else 20.dp, vertical = if (compact) 6.dp else 10.dp),
        color = Color.White,
        fontSize = if (compact) 13.sp else 15.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
