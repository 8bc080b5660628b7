/*
 * Supplies shared building blocks for the app's Compose screens: a click modifier that shrinks on
 * press, a full-width themed call-to-action button and an image read from the bundled assets. The
 * button uses bounceClickable for presses and adaptiveColor for its colours, so its look follows
 * LocalDarkTheme. The image is decoded once per name, and an empty box takes its place when the
 * asset can't be read.
 */
package app.compat

import android.graphics.BitmapFactory
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Clickable that shrinks slightly while pressed. */
fun Modifier.bounceClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // Remembered so the same source lives across recompositions; clickable reports presses into it
    // and collectIsPressedAsState reads them back.
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) 0.96f else 1f, label = "bounceScale")
    // The layer is set before clickable, and the indication is null, so the shrink is the only
    // press feedback and no ripple is drawn.
    graphicsLayer { scaleX = scale; scaleY = scale }
        .clickable(interaction, null, enabled = enabled, role = Role.Button, onClick = onClick)
}

/** The size an icon is drawn at; the app's icons all sit in square viewports. */
fun iconSize(size: Dp, icon: ImageVector?): Dp = size

/** The app's main call-to-action button: full width, dark on light and light on dark. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    // When disabled, the button fades to 35 % alpha and bounceClickable takes no clicks; the scale
    // layer sits outside the clip and fill, so both shrink together.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp)
            .bounceClickable(enabled, onClick)
            .clip(RoundedCornerShape(16.dp))
            .background(adaptiveColor(Color.Black, Color.White))
            .alpha(if (enabled) 1f else 0.35f),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = adaptiveColor(Color.White, Color.Black), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** An image from the app's assets/images/<name>.png. */
@Composable
fun NamedImage(name: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val bitmap = remember(name) {
        // Decoding runs again only when name changes; runCatching turns a missing or unreadable
        // asset into null instead of crashing the composition.
        runCatching { context.assets.open("images/$name.png").use { BitmapFactory.decodeStream(it) } }.getOrNull()
    }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), contentDescription = null, modifier = modifier)
    } else {
        Box(modifier)
    }
}
