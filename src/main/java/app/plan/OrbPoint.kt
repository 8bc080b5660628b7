package app.plan

/**
 * A word dropped into the vocab-scan tray: a rounded label box that falls from the chip it came
 * from, bounces on the tray's floor and comes to rest (BounceSimulation moves it, DrawStagesLambda
 * draws it, a tap on it takes the word back). Positions and sizes are in pixels; [tilt] is the
 * starting rotation in tenths of the word's hash spread (-179..59), so each word lands at its own
 * angle.
 */
class OrbPoint(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField var centerX: Float,
    @JvmField var centerY: Float,
    tilt: Int,
) {
    @JvmField var rotation: Float = tilt / 10f
    @JvmField var alpha: Float = 0f
    @JvmField var scale: Float = 0.6f
    @JvmField var velocityX: Float = 0f
    @JvmField var velocityY: Float = 0f

    companion object {
        /** The tray's floor line sits this far (dp) above the tray's bottom edge. */
        @JvmField val bottomPadding: Float = 24f
    }
}
