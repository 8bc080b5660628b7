package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** Sizes that follow the screen (WordBookScreens.LanguageSection's gap between word books). */
object ResourceStringProvider {
    /** [regular] dp, or [compact] dp on a screen narrower than [breakpoint] dp (375 when not given). */
    @JvmStatic
    @Composable
    fun adaptiveDp(regular: Float, compact: Float, breakpoint: Float? = null): Float =
        if (LocalConfiguration.current.screenWidthDp < (breakpoint ?: 375f)) compact else regular
}
