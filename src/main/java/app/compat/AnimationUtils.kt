package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import la.LocalDarkTheme

/** Theme colour helpers that decompiled Java calls with its composer. */
object AnimationUtils {
    /** The light or the dark colour (packed Color longs), as the app's theme is. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun lightOrDark(light: Long, dark: Long, composer: Composer): Long =
        if (composer.consume(LocalDarkTheme)) dark else light

    /** A packed Color long from "#RRGGBB" or "#AARRGGBB" (the '#' may be left out). */
    @JvmStatic
    fun parseHexColor(hex: String): Long {
        val digits = hex.removePrefix("#")
        val argb = digits.toLong(16) or (if (digits.length <= 6) 0xFF000000L else 0L)
        return Color(argb.toInt()).value.toLong()
    }

    /** lightOrDark under the other names the decompiled screens call it by. */
    @JvmStatic
    fun themed(light: Long, dark: Long, composer: Composer): Long = lightOrDark(light, dark, composer)

    @JvmStatic
    fun animatedColor(light: Long, dark: Long, composer: Composer): Long = lightOrDark(light, dark, composer)

    @JvmStatic
    fun animateColor(light: Long, dark: Long, composer: Composer): Long = lightOrDark(light, dark, composer)

    @JvmStatic
    fun pickColor(light: Long, dark: Long, composer: Composer): Long = lightOrDark(light, dark, composer)

    @JvmStatic
    fun adaptiveColor(light: Long, dark: Long, composer: Composer): Long = lightOrDark(light, dark, composer)

    /** parseHexColor under its other names. */
    @JvmStatic
    fun hex(hex: String): Long = parseHexColor(hex)

    @JvmStatic
    fun parseColor(hex: String): Long = parseHexColor(hex)

    @JvmStatic
    fun colorOf(hex: String): Long = parseHexColor(hex)

    @JvmStatic
    fun solid(hex: String): Long = parseHexColor(hex)

    /** The light or the dark colour, for Kotlin composables (packed Color longs or Colors). */
    @Composable
    fun themed(light: Long, dark: Long): Color = Color(lightOrDark(light, dark, currentComposer).toULong())

    @Composable
    fun themed(light: Color, dark: Color): Color = if (LocalDarkTheme.current) dark else light

    /** The press modifier (PressableKt.pressable's shape). */
    @JvmStatic
    fun clickable(modifier: Modifier, pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        PressableKt.pressable(modifier, pressedAlpha, enabled, onClick, defaults)

    /** Shrinks to pressedScale and dims to pressedAlpha while held. */
    @JvmStatic
    fun pressScale(modifier: Modifier, pressedScale: Float, pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.pressFeedback(pressedScale, pressedAlpha, enabled, onClick)
}
