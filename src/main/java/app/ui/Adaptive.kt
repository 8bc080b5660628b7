package app.ui

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Sizes that step down on narrow phones (under 375 dp wide), in the call shape the word-book
 * detail screen uses: (regular, compact, unused, composer, changed flags, default mask).
 */
object Adaptive {
    @JvmStatic
    fun dp(regular: Int, compact: Int, unused: Any?, composer: y0.p_2, changed: Int, defaults: Int): Float =
        (if (isCompact(composer)) compact else regular).toFloat()

    /** The text size as a packed TextUnit (sp). */
    @JvmStatic
    fun sp(regular: Int, compact: Int, unused: Any?, composer: y0.p_2, changed: Int, defaults: Int): Long =
        ui.TextUnits.sp(if (isCompact(composer)) compact else regular)

    private fun isCompact(composer: y0.p_2): Boolean =
        (composer.k(LocalConfiguration) as Configuration).screenWidthDp < 375
}
