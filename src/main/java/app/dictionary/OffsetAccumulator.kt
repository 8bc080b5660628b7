/*
 * Drag callback updating the shared offset: kinds 2 and 3 consume the change and keep only the
 * latest delta, while other kinds sum the deltas, so 30, 40 and 50 give 120.
 */
package app.dictionary

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

internal class OffsetAccumulator(
    private val offsetRef: Ref.FloatRef,
    private val kind: Int
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(dragState: PointerInputChange, delta: Float) {
        when (kind) {
            2, 3 -> {
                dragState.consume()
                offsetRef.element = delta
            }
            else -> {
                offsetRef.element += delta
            }
        }
    }
}
