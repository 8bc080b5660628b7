package m8

import androidx.compose.runtime.Composer
import app.compat.AnimationUtils

/** R8's merged theme helper: b(light, dark, composer) is the light or the dark colour (packed longs) of the theme. */
object ThemeColorPicker {
    @JvmStatic fun b(light: Long, dark: Long, composer: Composer): Long = AnimationUtils.lightOrDark(light, dark, composer)
}
