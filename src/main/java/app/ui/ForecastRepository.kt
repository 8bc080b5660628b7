package app.ui

/**
 * Chart maths of the statistics screen's review forecast and retention chart: the x axis spans
 * days 0 to 30, the y axis retention 1.0 (top) to 0.0 (bottom).
 */
object ForecastRepository {
    /** x of a day on a chart of the given width: day 0 at the left edge, day 30 at the right. */
    @JvmStatic
    fun dayToX(width: Float, day: Double): Float = (width * (day / 30.0)).toFloat()

    /** y of a retention on a chart of the given height; y grows downward, so 0.85 sits 15% from the top. */
    @JvmStatic
    fun retentionToY(height: Float, retention: Double): Float = (height * (1.0 - retention)).toFloat()
}
