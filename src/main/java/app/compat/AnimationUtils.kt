package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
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
}
