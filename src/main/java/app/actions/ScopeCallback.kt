package app.actions

import androidx.compose.runtime.MutableState
import app.share.DemoSequence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * R8's merged scope callbacks, with the kind the project builds. 3: the onboarding guide's finished overlay's second
 * button (PreviewComposable kind 0): the overlay hides and, once it has faded, the flow moves on to the real-context
 * step (DemoSequence 7).
 */
class ScopeCallback(
    private val scope: Any?,
    private val overlayVisible: Any?,
    private val step: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (overlayVisible as MutableState<Any?>).value = false
        (scope as CoroutineScope).launch(block = DemoSequence(step as MutableState<Any?>, null, 7))
    }
}
