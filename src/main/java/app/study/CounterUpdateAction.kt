/*
 * Pointer-drag callback that folds each drag amount into a shared Long holding a packed Offset;
 * kind decides whether to add or replace and whether to consume the change.
 */
package app.study

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

internal class CounterUpdateAction(
    private val counter: Ref.LongRef,
    private val kind: Int
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(fling: PointerInputChange, total: Offset) {
        when (kind) {
            0 -> {
                fling.consume()
                counter.element = (Offset(counter.element) + total).packedValue
            }
            // Kind 1 replaces rather than adds: a stored (3,4) with total (1,1) becomes (1,1).
            1 -> {
                fling.consume()
                counter.element = total.packedValue
            }
            else -> {
                counter.element = (Offset(counter.element) + total).packedValue
            }
        }
    }
}
