package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The size an icon is drawn at for a nominal size: the app's icons all sit in square viewports, so it is the
 * nominal size itself (dp). Decompiled Java calls it under several names.
 */
object IconSizeKt {
    @JvmStatic fun iconSize(size: Float, icon: ImageVector?): Float = size
    @JvmStatic fun size(size: Float, icon: ImageVector?): Float = size
    @JvmStatic fun scaledSize(size: Float, icon: ImageVector?): Float = size
    @JvmStatic fun sizeFor(size: Number, icon: ImageVector?): Float = size.toFloat()
    @JvmStatic fun iconSize(size: Number, icon: ImageVector?): Float = size.toFloat()
}

object IconSizes {
    @JvmStatic fun iconSize(size: Float, icon: ImageVector?): Float = size
    @JvmStatic fun scaled(size: Float, icon: ImageVector?): Float = size
}

object IconSizing {
    @JvmStatic fun sizeFor(size: Number, icon: ImageVector?): Float = size.toFloat()
}

/** The icon size for Kotlin's Modifier.size. */
fun opticalIconSize(size: Number, icon: ImageVector?): Dp = size.toFloat().dp

/** The same for a size already in dp (PlanImages' placeholder icon). */
fun opticalIconSize(size: Dp, icon: ImageVector?): Dp = size

/** Text sizes in sp. */
object Units {
    @JvmStatic fun sp(size: Number): TextUnit = size.toFloat().sp
    @JvmStatic fun scaled(size: Number): TextUnit = size.toFloat().sp
}

/** The app's text and surface colours for callers that pass their composer (packed Color longs). */
object AppColors {
    @JvmStatic fun textPrimary(composer: Composer): Long = ColorSchemesKt.primaryText(composer)
    @JvmStatic fun textSecondary(composer: Composer): Long = ColorSchemesKt.secondaryText(composer)
    @JvmStatic fun primary(composer: Composer): Long = ColorSchemesKt.monochromeDarkColor(composer as y0.p_2)
    @JvmStatic fun onPrimary(composer: Composer): Long = ColorSchemesKt.monochromeLightColor(composer as y0.p_2)
    @JvmStatic fun cardBackground(composer: Composer): Long = ColorSchemesKt.cardBackground(composer)
}

/** Main text: near-black on light, white on dark. */
@Composable
fun primaryTextColor(): Color = adaptiveColor(Color(0xFF1A1A1A), Color.White)

/** Quieter text: grey 666666 on light, ABABAB on dark. */
@Composable
fun mutedTextColor(): Color = adaptiveColor(Color(0xFF666666), Color(0xFFABABAB))

/** Text fields and search boxes: E7E7E9 on light, 1C1C1E on dark. */
@Composable
fun fieldColor(): Color = adaptiveColor(Color(0xFFE7E7E9), Color(0xFF1C1C1E))

/** Highlights: system blue. */
@Composable
fun accentColor(): Color = adaptiveColor(Color(0xFF007AFF), Color(0xFF0A84FF))

/** The paywall's ink: black on light, white on dark. */
@Composable
fun primaryInk(): Color = adaptiveColor(Color.Black, Color.White)

/** The paywall's font weights: headlines, emphasised and medium text. */
fun headlineWeight(): FontWeight = FontWeight.Bold

fun emphasisWeight(): FontWeight = FontWeight.SemiBold

fun mediumWeight(): FontWeight = FontWeight.Medium

/** The milestone screen's font weights (R8's FontWeight alias, as its callers declare them). */
object FontWeights {
    @JvmStatic fun titleWeight(): b3.k_2 = FontWeight.SemiBold as b3.k_2
    @JvmStatic fun labelWeight(): b3.k_2 = FontWeight.Medium as b3.k_2
    @JvmStatic fun buttonWeight(): b3.k_2 = FontWeight.SemiBold as b3.k_2
}

/** The paywall page: F2F2F7 on light, black on dark. */
@Composable
fun screenBackground(): Color = adaptiveColor(Color(0xFFF2F2F7), Color.Black)

/** The paywall's "free" badge behind ink text: white on light, 2C2C2E on dark. */
@Composable
fun badgeBackground(): Color = adaptiveColor(Color.White, Color(0xFF2C2C2E))

/** A badge's or a round button's fill (badgeBackground), clipped to shape. */
fun Modifier.badgeSurface(shape: Shape): Modifier = composed { clip(shape).background(badgeBackground()) }

/** The light or the dark colour (packed longs) for callers that pass their composer. */
object AdaptiveColors {
    @JvmStatic fun of(light: Long, dark: Long, composer: Composer): Long = AnimationUtils.lightOrDark(light, dark, composer)
    @JvmStatic fun pick(light: Long, dark: Long, composer: Composer): Long = AnimationUtils.lightOrDark(light, dark, composer)
}

object AdaptiveColorsKt {
    @JvmStatic fun lightOutlineColor(light: Long, dark: Long, composer: Composer): Long = AnimationUtils.lightOrDark(light, dark, composer)
}

/** The word-book screens' side padding (dp). */
object SpacingProvider {
    @JvmStatic fun horizontalPadding(composer: Composer): Float = 16f

    /** The word-book detail screen's study button (dp). */
    @JvmStatic fun buttonWidth(composer: Composer): Float = 200f
    @JvmStatic fun buttonHeight(composer: Composer): Float = 50f
}
