package app.shims

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3's composables in R8's shapes (the Java callers pass composer and changed flags). */
object M3ComposeShims {
    /**
     * v0.b1_2.b: Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource) after R8
     * dropped onValueChangeFinished (always null). Its default mask keeps the real numbering, in which bit 3 is enabled.
     */
    @JvmStatic
    @Composable
    fun slider(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        valueRange: ClosedFloatingPointRange<Float>,
        steps: Int,
        colors: SliderColors,
        interactionSource: MutableInteractionSource? = null,
    ) = Slider(value, onValueChange, modifier, enabled, valueRange, steps, null, colors, interactionSource ?: remember { MutableInteractionSource() })

    /** v0.q0_2.d: SliderDefaults.colors with R8's last two disabled colours dropped; the disabled ones keep their defaults. */
    @JvmStatic
    @Composable
    fun sliderColors(thumb: Long, activeTrack: Long, activeTick: Long, inactiveTrack: Long, inactiveTick: Long, disabledThumb: Long, disabledActiveTrack: Long, disabledActiveTick: Long): SliderColors =
        SliderDefaults.colors(
            thumbColor = Color(thumb.toULong()),
            activeTrackColor = Color(activeTrack.toULong()),
            activeTickColor = Color(activeTick.toULong()),
            inactiveTrackColor = Color(inactiveTrack.toULong()),
            inactiveTickColor = Color(inactiveTick.toULong()),
        )
}
