package app.ui3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compat.AnimationUtils
import app.compat.LocalizedIconRenderer
import app.compat.LocalizedStrings
import app.compat.TextSizes
import common.iconSize
import images.currentLoader
import images.loadImage
import navigation.LocalNavigator

@Composable
fun drawTitledItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    tint: Color,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(iconSize(18, icon)), tint)
        }
        // Weight 1 gives the text column all width left after the 32dp icon box and the spacing.
        Column(modifier = Modifier.weight(1.0F), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = title,
                color = tint,
                fontSize = TextSizes.size(15),
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = subtitle,
                color = AnimationUtils.animateColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f)
                ),
                fontSize = TextSizes.size(13)
            )
        }
    }
}

@Composable
fun drawLabel(
    label: String,
    size: Dp,
    modifier: Modifier = Modifier,
    color: Color?,
) {
    // A caller colour replaces the animated neutral fill. Null falls back to it.
    val neutral = color ?: AnimationUtils.animateColor(Color(0xFFF2F2F7), Color(0xFF1C1C1E))
    val borderColor = AnimationUtils.animateColor(
        Color(0xFF3C3C43).copy(alpha = 0.29f),
        Color(0xFF545458).copy(alpha = 0.6f)
    )
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(neutral),
        contentAlignment = Alignment.Center
    ) {
        // An empty label skips the image entirely, but the ring below is still drawn.
        if (label.length > 0) {
            // Keyed on label, so the image loads once per label and not on every recomposition. A
            // new label rebuilds the root.
            val root = remember(label) {
                val loader = currentLoader()
                (if (loader == null) {
                    // With no loader there is nothing to draw, so the circle shows only its fill
                    // and the ring.
                    ManifestRoot(label, emptyList(), emptyList(), "transparent")
                } else {
                    manifestRootOf(label, loadImage(loader, label))
                }).copy(background = "transparent")
            }
            drawPainter(root, size)
        }
        // Thin ring drawn over the image
        Canvas(modifier = Modifier.size(size)) {
            // The stroke is centred on the edge and the Box clips to a circle, so only about the
            // inner half of the 1dp width shows.
            drawCircle(color = borderColor, style = Stroke(width = 1.dp.toPx()))
        }
    }
}

@Composable
fun drawTitledCard(
    avatar: String,
    title: String,
    subtitle: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        drawAvatar(avatar)
        Column(modifier = Modifier.weight(1.0F), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = title,
                color = AnimationUtils.animateColor(Color(0xFF000000), Color(0xFFFFFFFF)),
                fontSize = TextSizes.size(15),
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = subtitle,
                color = AnimationUtils.animateColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f)
                ),
                fontSize = TextSizes.size(13)
            )
        }
    }
}

@Composable
fun drawHelpScreen(modifier: Modifier = Modifier) {
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    LaunchedEffect(Unit) {
    }
    drawScreen(
        LocalizedStrings.getString("help.title"),
        modifier,
        { navigator.back() },
        "help.root"
    ) {
        drawHelpContent(context)
    }
}

@Composable
fun drawPainterBox(
    painter: ManifestRoot,
    size: Dp,
    modifier: Modifier = Modifier,
    color: Color?,
) {
    val neutral = color ?: AnimationUtils.animateColor(Color(0xFFF2F2F7), Color(0xFF1C1C1E))
    val borderColor = AnimationUtils.animateColor(
        Color(0xFF3C3C43).copy(alpha = 0.29f),
        Color(0xFF545458).copy(alpha = 0.6f)
    )
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(neutral),
        contentAlignment = Alignment.Center
    ) {
        drawPainter(painter, size)
        // Thin ring drawn over the image
        Canvas(modifier = Modifier.size(size)) {
            drawCircle(color = borderColor, style = Stroke(width = 1.dp.toPx()))
        }
    }
}

@Composable
fun drawPainter(
    painter: ManifestRoot,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    // Rebuilt only when an unequal painter arrives, so equal roots across recompositions reuse the
    // image.
    val image = remember(painter) { painter.toImage() }
    LocalizedIconRenderer.renderLocalizedIcon(image, size, modifier, Color.Transparent)
}

@Composable
fun drawInviteCopiedMessage(modifier: Modifier = Modifier) {
    val background = AnimationUtils.animateColor(Color(0xFFF2F2F7), Color(0xFF1C1C1E))
    Box(
        modifier = modifier
            .shadow(
                10.dp,
                CircleShape,
                clip = false,
                ambientColor = Color.Black.copy(alpha = 0.1f),
                spotColor = Color.Black.copy(alpha = 0.1f)
            )
            .clip(CircleShape)
            .background(background)
            .padding(horizontal = 20.dp, vertical = 12.dp)
    ) {
        val root = LocalizedStrings.getString("invitationCode.copied")
        Text(
            text = root,
            color = AnimationUtils.animateColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = TextSizes.size(14),
            fontWeight = FontWeight.SemiBold
        )
    }
}
