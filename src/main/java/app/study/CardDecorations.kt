package app.study

/**
 * The decoration records of StudyCardRenderer's static tables (its leaf sprig, glow dots and stems): positions and
 * sizes are fractions of the card, angles radians or degrees as the tables give them, delay the share of the
 * entrance animation before the piece shows, index its order.
 */
data class GlowDot(val index: Int, val x: Float, val y: Float, val radius: Float, val alpha: Float, val minAlpha: Float, val delay: Float)

data class EdgeSprig(
    val x: Float, val y: Float, val angle: Float, val length: Float, val width: Float, val alpha: Float, val delay: Float,
    val index: Int, val branches: List<SprigBranch>,
)

data class LeafShape(
    val x: Float, val y: Float, val size: Float, val alpha: Float, val startRotation: Float, val endRotation: Float,
    val delay: Float, val index: Int, val outline: List<Pair<Float, Float>>,
)

data class StemPath(val width: Float, val delay: Float, val index: Int, val points: List<Pair<Float, Float>>)

/** A side branch at position (a fraction of its sprig), angle and length, with its twigs. */
data class SprigBranch(val position: Float, val angle: Float, val length: Float, val twigs: List<BranchTwig>)

data class BranchTwig(val angle: Float)
