package a0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled

/** R8's merged semantics blocks; kind 25: a locked pattern's meaning placeholder reads as disabled. */
class DisabledSemantics(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            25 -> receiver.disabled()
            else -> throw IllegalStateException("DisabledSemantics kind $kind")
        }
    }
}
