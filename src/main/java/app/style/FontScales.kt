package app.style

import design.ReadingPreferences
import kotlin.math.abs

/** The reading text scales of the font size setting (small, standard, large, extra large); the stored one is the default. */
object FontScales {
    @JvmField
    val SCALES: List<Double> = listOf(0.9, 1.0, 1.15, 1.3)

    @JvmStatic
    fun defaultScale(): Double = ReadingPreferences.fontScale()

    /** The position of the scale nearest to [scale]. */
    @JvmStatic
    fun scaleIndex(scale: Double): Int = SCALES.indices.minBy { abs(SCALES[it] - scale) }
}
