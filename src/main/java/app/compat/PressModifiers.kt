package app.compat

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role

/** The app's press feedback: while held the element shrinks to pressedScale and dims to pressedAlpha; disabled, it takes no clicks. */
fun Modifier.pressFeedback(pressedScale: Float = 1f, pressedAlpha: Float = 0.6f, enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) pressedScale else 1f, label = "pressScale")
    val alpha by animateFloatAsState(if (pressed) pressedAlpha else 1f, label = "pressAlpha")
    graphicsLayer { scaleX = scale; scaleY = scale; this.alpha = alpha }
        .clickable(interaction, null, enabled = enabled, role = Role.Button, onClick = onClick)
}

/** Clickable that shrinks while pressed (PatternsUi's rows and buttons). */
fun Modifier.pressClickable(scale: Float = 0.96f, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    pressFeedback(pressedScale = scale, pressedAlpha = 1f, enabled = enabled, onClick = onClick)

/** Clickable with no press indication at all. */
fun Modifier.clickableNoRipple(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, null, enabled = enabled, onClick = onClick)
}

/**
 * The press modifier in R8's shape (modifier, pressedAlpha, enabled, onClick, defaults): bit 1 of defaults takes
 * the default alpha (0.6), bit 2 the default enabled (true).
 */
object PressableKt {
    @JvmStatic
    fun pressable(modifier: Modifier, pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.pressFeedback(
            pressedAlpha = if (defaults and 1 != 0) 0.6f else pressedAlpha,
            enabled = defaults and 2 != 0 || enabled,
            onClick = onClick
        )
}

object PressableModifiers {
    @JvmStatic
    fun pressable(modifier: Modifier, pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        PressableKt.pressable(modifier, pressedAlpha, enabled, onClick, defaults)
}

/** The click modifiers under the names decompiled screens call them by. */
object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        PressableKt.pressable(modifier, pressedAlpha, enabled, onClick, defaults)

    @JvmStatic
    fun pressable(modifier: Modifier, pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        PressableKt.pressable(modifier, pressedAlpha, enabled, onClick, defaults)

    @JvmStatic
    fun pressable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.pressFeedback(enabled = enabled, onClick = onClick)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.pressFeedback(enabled = enabled, onClick = onClick)

    /** The dimming click without a defaults mask (the voice screen's try-listen button: pressedAlpha 0.6). */
    @JvmStatic
    fun clickableWithAlpha(modifier: Modifier, pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.pressFeedback(pressedAlpha = pressedAlpha, enabled = enabled, onClick = onClick)

    @JvmStatic
    fun clickableNoIndication(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickableNoRipple(enabled, onClick)

    @JvmStatic
    fun pressClickable(modifier: Modifier, scale: Float, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.pressClickable(if (defaults and 1 != 0) 0.96f else scale, defaults and 2 != 0 || enabled, onClick)

    @JvmStatic
    fun scaleClickable(modifier: Modifier, scale: Float, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        pressClickable(modifier, scale, enabled, onClick, defaults)

    /** The shape ImportComposables calls (onClick before enabled; bit 2 of defaults: enabled left at true). */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, defaults: Int): Modifier =
        modifier.pressFeedback(enabled = defaults and 4 != 0 || enabled, onClick = onClick)
}

/** Clickable that dims while pressed (the paywall's buttons and links). */
fun Modifier.pressable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    pressFeedback(enabled = enabled, onClick = onClick)

/** A selectable chip's click: it dims while pressed. */
fun Modifier.selectableClick(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    pressFeedback(enabled = enabled, onClick = onClick)

/** Takes every tap on a scrim so nothing beneath it reacts; onClick runs for each. */
fun Modifier.blockTouches(onClick: () -> Unit): Modifier = clickableNoRipple(true, onClick)
