package ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compat.AnimationUtils
import app.compat.ColorSchemesKt
import app.compat.PressableKt
import app.compat.adaptiveColor
import app.compat.pressFeedback

/** The app's colours: packed longs for callers that pass their composer, Colors for composables. */
object AppColors {
    @JvmStatic fun textPrimary(composer: Composer): Long = ColorSchemesKt.primaryText(composer)
    @JvmStatic fun textSecondary(composer: Composer): Long = ColorSchemesKt.secondaryText(composer)
    @JvmStatic fun textHint(composer: Composer): Long = ColorSchemesKt.mutedGrayColor(composer as y0.p_2)
    @JvmStatic fun background(composer: Composer): Long = ColorSchemesKt.background(composer)
    @JvmStatic fun card(composer: Composer): Long = ColorSchemesKt.cardBackground(composer)

    @Composable fun accent(): Color = adaptiveColor(Color(0xFF007AFF), Color(0xFF0A84FF))
    @Composable fun divider(): Color = adaptiveColor(Color(0x1F000000), Color(0x3DFFFFFF))
}

object AppFontWeights {
    @JvmStatic fun title(): FontWeight = FontWeight.SemiBold
    @JvmStatic fun section(): FontWeight = FontWeight.SemiBold
    @JvmStatic fun button(): FontWeight = FontWeight.Medium
}

/** The light or the dark colour (packed longs) for callers that pass their composer. */
object ThemedColor {
    @JvmStatic fun of(light: Long, dark: Long, composer: Composer): Long = AnimationUtils.lightOrDark(light, dark, composer)
}

object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        PressableKt.pressable(modifier, pressedAlpha, enabled, onClick, defaults)

    /** Swallows taps (a scrim over content), with no indication. */
    @JvmStatic
    fun interceptClicks(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.composed {
        clickable(remember { MutableInteractionSource() }, null, enabled = enabled, onClick = onClick)
    }
}

object IconSizes {
    @JvmStatic fun scaled(size: Float, icon: ImageVector?): Float = size
}

/** The icon size for Kotlin's Modifier.size (the app's icons sit in square viewports). */
fun iconSize(size: Number, icon: ImageVector?): Dp = size.toFloat().dp

/** Clickable that shrinks slightly while pressed. */
fun Modifier.bounceClick(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    pressFeedback(pressedScale = 0.96f, pressedAlpha = 1f, enabled = enabled, onClick = onClick)

/** Clickable that dims while pressed. */
fun Modifier.pressable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    pressFeedback(enabled = enabled, onClick = onClick)

/** Clickable with no press indication. */
fun Modifier.tapClickable(onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}

/** Runs onBack when the system back gesture or button is used. */
@Composable
fun AppBackHandler(enabled: Boolean = true, onBack: () -> Unit) = BackHandler(enabled, onBack)
