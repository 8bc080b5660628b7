package la

/** R8's merged spacing steps (dp) that decompiled Java reads as fields: b the item gap, c the group gap, e the section gap. */
object Spacing {
    @JvmField val b: Float = 8f
    @JvmField val c: Float = 12f
    @JvmField val e: Float = 16f
}
