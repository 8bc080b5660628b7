/*
 * Draws the entries and dividers of a battle message's menu. Each entry is a clickable row at
 * least 180 dp wide, with its label on the left and a small icon at the right end, both in the
 * same colour.
 */
package app.battle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One entry of a battle message's menu (copy, quote, recall): its label and icon, red when [destructive]. */
@Composable
fun MessageMenuItem(label: String, icon: ImageVector, destructive: Boolean = false, onClick: () -> Unit) {
    // The label and the icon share this colour, so a destructive entry is red throughout, while
    // any other entry follows the theme's onSurface colour.
    val color = if (destructive) Color(0xFFFF3B30) else MaterialTheme.colorScheme.onSurface
    // clickable comes before padding, so taps on the padded margin also trigger the entry.
    Row(
        Modifier.widthIn(min = 180.dp).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the label all the width the icon leaves, which pushes the icon to the
        // row's end.
        Text(label, Modifier.weight(1f), color = color, fontSize = 16.sp)
        // The icon has no content description of its own; only the label's text names the entry.
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = color)
    }
}

/** The line between two entries of a battle message's menu. */
@Composable
fun MessageMenuDivider() {
    HorizontalDivider(thickness = 0.5.dp)
}
