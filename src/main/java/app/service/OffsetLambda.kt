package app.service

/**
 * R8's merged slide offsets (Int -> Int), as slideInVertically/slideOutVertically take them; kind 20 is the
 * content's full height, so it slides in from and out to just below its place (the invitation screen's
 * "copied" toast, ComposeCache's sheet).
 */
class OffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = when (kind) {
        20 -> fullHeight
        else -> throw IllegalStateException("OffsetLambda kind $kind")
    }
}
