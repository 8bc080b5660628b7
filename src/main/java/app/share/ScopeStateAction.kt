package app.share

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * R8's merged scope-and-state actions, with the kind the project builds. 8: the onboarding guide's finished overlay's
 * first button (PreviewComposable kind 0): the overlay hides and, once it has faded, the flow moves on to the
 * completion step (DemoSequence 8), which shows the guide's completion data ([data]).
 */
class ScopeStateAction(
    private val scope: CoroutineScope,
    @Suppress("unused") private val data: MutableState<*>,
    private val overlayVisible: MutableState<*>,
    private val step: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (overlayVisible as MutableState<Any?>).value = false
        scope.launch(block = DemoSequence(step as MutableState<Any?>, null, 8))
    }
}
