package m8

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compat.AnimationUtils

/**
 * R8's merged theme colours (packed Color longs) that decompiled Java reads with its composer, as the study card
 * does: p the fuzzy word's orange, e the forgotten word's and alert red, d the hairline divider, b text on a red badge.
 */
object ThemeColors {
    private fun themed(light: Long, dark: Long, composer: Composer): Long =
        AnimationUtils.lightOrDark(Color(light).value.toLong(), Color(dark).value.toLong(), composer)

    @JvmStatic fun p(composer: Composer): Long = themed(0xFFFF9500, 0xFFFF9F0A, composer)
    @JvmStatic fun e(composer: Composer): Long = themed(0xFFFF3B30, 0xFFFF453A, composer)
    @JvmStatic fun d(composer: Composer): Long = themed(0x1F000000, 0x3DFFFFFF, composer)
    @JvmStatic fun b(composer: Composer): Long = themed(0xFFFFFFFF, 0xFFFFFFFF, composer)
}
