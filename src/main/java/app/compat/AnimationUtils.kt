package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import la.LocalDarkTheme

/** Theme colour helpers that decompiled Java calls with its composer. */
object AnimationUtils {
    /** The light or the dark colour (packed Color longs), as the app's theme is. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun lightOrDark(light: Long, dark: Long, composer: Composer): Long =
        if (composer.consume(LocalDarkTheme)) dark else light
}
