@file:JvmName("ShareSheetParts")

package app.share

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.service.MyShareItem
import app.service.ShareAccess

/*
 * Pieces of the word book share sheet (ContentComposables.ShareContent) and the share card that the
 * first commit calls but does not hold. Colours come in as packed Color longs, as the callers pass them.
 */

private fun color(packed: Long) = Color(packed.toULong())

/** The sheet while the current share link is looked up. */
@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A word book cover's place when the book has no cover image. */
@Composable
fun EmptyCover() {
    Box(Modifier.fillMaxSize().background(color(PaintingColors.labelBackground)))
}

/** ContentComposables.coverPlaceholder: a cover whose bytes do not decode shows the empty cover. */
val emptyCoverContent: @Composable () -> Unit = { EmptyCover() }

/** The share card's avatar when the user has no picture: a disc in the avatar colour. */
@Composable
fun generatedAvatar(key: String, background: Long, modifier: Modifier) {
    Box(modifier.clip(CircleShape).background(color(background)))
}

/** The sheet's button: the label (and icon) on buttonColor, dimmed while disabled. */
@Composable
fun shareItem(icon: ImageVector? = null, label: String, buttonColor: Long, contentColor: Long, onClick: () -> Unit, enabled: Boolean) {
    Row(
        Modifier.fillMaxWidth().height(50.dp).clip(RoundedCornerShape(12.dp)).background(color(buttonColor))
            .clickable(enabled = enabled, onClick = onClick).alpha(if (enabled) 1f else 0.5f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.padding(end = 8.dp).size(18.dp), tint = color(contentColor))
        }
        Text(label, color = color(contentColor), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** One expiry choice of the share form; the selected one is filled with buttonColor. */
@Composable
fun DrawExpiryChip(option: ShareAccess, selected: Boolean, buttonColor: Long, contentColor: Long, onSelect: () -> Unit, modifier: Modifier) {
    val background = if (selected) color(buttonColor) else color(contentColor).copy(alpha = 0.08f)
    Box(
        modifier.height(36.dp).clip(RoundedCornerShape(10.dp)).background(background).clickable(onClick = onSelect),
        contentAlignment = Alignment.Center,
    ) {
        Text(LocalizedStrings.formatString("share.expiryDays", option.days), color = if (selected) Color.White else color(contentColor), fontSize = 14.sp)
    }
}

/** After a link is made: the link, then buttons to copy and to open it. */
@Composable
fun linkCreatedSection(url: String, panelColor: Long, contentColor: Long, onCopy: () -> Unit, onOpen: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            url, Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(color(panelColor)).padding(14.dp),
            color = color(contentColor), fontSize = 15.sp, maxLines = 2, overflow = TextOverflow.Ellipsis,
        )
        shareItem(null, LocalizedStrings.getString("share.copyLink"), 0xFF007AFFL.toPackedColor(), Color.White.value.toLong(), onCopy, true)
        shareItem(null, LocalizedStrings.getString("share.openLink"), panelColor, contentColor, onOpen, true)
    }
}

/** An existing share of the word book: its name, word count, state and link, with share, open and revoke. */
@Composable
fun shareSheet(
    item: MyShareItem,
    name: String,
    icon: ByteArray?,
    wordCount: Int,
    panelColor: Long,
    contentColor: Long,
    frameColor: Long,
    onShare: (String) -> Unit,
    onOpen: () -> Unit,
    onRevoke: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(color(panelColor)).padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(name, color = color(contentColor), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text("$wordCount " + LocalizedStrings.getString("share.wordUnit"), color = color(contentColor).copy(alpha = 0.6f), fontSize = 13.sp)
            val active = item.isActive && item.isAvailable
            Text(
                LocalizedStrings.getString(if (active) "share.statusActive" else "share.statusInactive"),
                color = if (active) Color(0xFF34C759) else color(contentColor).copy(alpha = 0.5f), fontSize = 13.sp,
            )
            Text(item.shareUrl, color = color(contentColor), fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        shareItem(null, LocalizedStrings.getString("share.shareLink"), 0xFF007AFFL.toPackedColor(), Color.White.value.toLong(), { onShare(item.shareUrl) }, true)
        shareItem(null, LocalizedStrings.getString("share.openLink"), frameColor, contentColor, onOpen, true)
        shareItem(null, LocalizedStrings.getString("share.revoke"), frameColor, 0xFFFF3B30L.toPackedColor(), onRevoke, item.isActive)
    }
}

private fun Long.toPackedColor(): Long = Color(this.toInt()).value.toLong()

/** ContentComposables.AnimatedLabel's toast: the label on a dark pill near the bottom, over a light scrim. */
@Composable
fun statusToast(label: String, scrimColor: Long) {
    Box(Modifier.fillMaxSize().background(color(scrimColor)).padding(bottom = 96.dp), contentAlignment = Alignment.BottomCenter) {
        Text(
            label, Modifier.clip(RoundedCornerShape(20.dp)).background(Color(0xE6333333)).padding(horizontal = 18.dp, vertical = 10.dp),
            color = Color.White, fontSize = 14.sp,
        )
    }
}
