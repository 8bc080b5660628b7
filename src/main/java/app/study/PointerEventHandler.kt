/*
 * Supplies pointer-input handling in three modes chosen by kind, and each mode reads payload as a
 * different type. The modes are tap and long-press detection keyed by a string, an AsyncAction run
 * in a nested coroutine scope with a launch scope, and a handler set that shares one timestamp
 * holder with an int state. The two MutableStates are passed on to the callbacks of the chosen
 * mode.
 */
package app.study

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.dictionary.StateSetter
import app.ui.LambdaTask
import app.input.ListenerFactory
import app.share.AsyncAction
import app.task.ItemSelectionFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PointerEventHandler(
    private val payload: Any?,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val kind: Int,
) : PointerInputEventHandler {
    /**
     * Builds the kind 2 handler, with the int state as its payload.
     */
    constructor(
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        container: MutableIntState,
    ) : this(container, firstState, secondState, 2)

    override suspend fun PointerInputScope.invoke() {
        val scope = this
        val firstState = firstState
        val secondState = secondState
        when (kind) {
            0 -> {
                // Casting payload throws ClassCastException when it does not match the type this
                // kind expects.
                val clearOnCollapse = payload as String
                scope.detectTapGestures(onLongPress = PointerLambda(clearOnCollapse, firstState, 0), onTap = PointerLambda(clearOnCollapse, secondState, 1))
            }
            1 -> {
                val launchScope = payload as CoroutineScope
                coroutineScope(AsyncAction(scope, ItemSelectionFlow(launchScope, firstState, null), StateSetter(secondState, 18), t.s1_2(scope), null))
            }
            else -> {
                // One LongRef starting at 0 is handed to the listener, the task and the drag
                // callback, so all three receive the same holder.
                val lastLogTime = Ref.LongRef()
                lastLogTime.element = 0L
                val container = payload as MutableIntState
                t.k0_2.g(
                    scope, ListenerFactory(19, lastLogTime),
                    LambdaTask(lastLogTime, scope, firstState, secondState, container, 8),
                    DragCallback(lastLogTime, 2)
                )
            }
        }
    }
}
