/*
 * A text button whose label is the localized common.done string. enabled decides both whether taps
 * reach onClick and whether the label uses the accent or the secondary colour.
 */
package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.accentColor
import app.compat.secondaryTextColor

/** A bar's "Done" text button; a disabled one is dimmed and takes no tap. */
@Composable
fun TextView(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    // clickable comes before padding, so the 8dp padding is part of the tappable area.
    Text(
        LocalizedStrings.getString("common.done"),
        modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp),
        color = if (enabled) accentColor() else secondaryTextColor(),
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
