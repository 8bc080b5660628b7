/*
 * Draws one tappable card with a bold title, an optional badge beside it and a smaller subtitle
 * below, plus a check icon on the right when the card is selected. Both colours arrive as Long
 * values that hold packed Compose colour bits, and they are turned back into Color values here.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.secondaryTextColor

/**
 * One plan or word book of the email-binding merge-conflict step on a [cardColor] card. A
 * [selected] entry (one that would be merged) is outlined and checked in [accentColor]; a [badge]
 * (its status) stands beside the title. The decompiled step reaches it as EmailBindScreens.infoCard.
 */
@Composable
fun showCodeEntry(selected: Boolean, title: String?, subtitle: String, badge: String?, cardColor: Long, accentColor: Long, onClick: () -> Unit) {
    // The outline, the badge text and the check icon all use this accent, so the three always
    // match.
    val accent = Color(accentColor.toULong())
    // The clip and the border share this shape, so the fill and the outline follow the same
    // rounded corners.
    val shape = RoundedCornerShape(12.dp)
    // Padding comes last, so the click area and the outline cover the whole card and only the
    // content is inset. An unselected card gets a zero-width transparent border.
    Row(
        Modifier.fillMaxWidth().clip(shape).background(Color(cardColor.toULong()))
            .border(if (selected) 1.5.dp else 0.dp, if (selected) accent else Color.Transparent, shape)
            .clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all the width left over, which pushes the check icon to
        // the right edge.
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title.orEmpty(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                if (badge != null) {
                    Spacer(Modifier.width(6.dp))
                    Text(badge, fontSize = 11.sp, color = accent)
                }
            }
            Text(subtitle, fontSize = 13.sp, color = secondaryTextColor())
        }
        if (selected) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = accent)
        }
    }
}
