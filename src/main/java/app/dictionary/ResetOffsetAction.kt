package app.dictionary

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/**
 * Resets the accumulated drag offset when a drag starts.
 */
internal class ResetOffsetAction(
    private val offsetRef: Ref.FloatRef,
    private val kind: Int
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        // Each drag measures its distance from zero, not from where the previous drag ended.
        offsetRef.element = 0f
    }
}
