package la

/** R8's merged corner radii (dp): a a badge's corner. */
object CornerRadii {
    @JvmField val a: Float = 6f
}
