package text.alignment

import android.text.Layout

/**
 * Start maps to the constant named ALIGN_LEFT and end to ALIGN_RIGHT, chosen once at first access.
 */
object TextAlignments {
    @JvmField
    val startAlignment: Layout.Alignment

    @JvmField
    val endAlignment: Layout.Alignment

    init {
        var left = Layout.Alignment.ALIGN_NORMAL
        var right = Layout.Alignment.ALIGN_NORMAL
        // Looked up by name; both fall back to ALIGN_NORMAL when the constant is absent.
        for (alignment in Layout.Alignment.values()) {
            if (alignment.name == "ALIGN_LEFT") {
                left = alignment
            } else if (alignment.name == "ALIGN_RIGHT") {
                right = alignment
            }
        }
        startAlignment = left
        endAlignment = right
    }
}
