/*
 * Installs the battle screen's pointer handling from one of two constructors. Each constructor
 * stores its arguments in the untyped first, second and third slots and fixes kind, and invoke
 * casts the slots back for that kind. The tap branch sends a long press to onTrigger and a tap to
 * a choice action. The drag branch feeds three callbacks that share one reference.
 */
package app.battle

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.ChoiceTapAction
import app.ui.DragGestureAction
import app.dictionary.DragRefAction
import kotlinx.coroutines.CoroutineScope
import r0.InvokeAction
import app.practice.DragStateAction

// Pointer input of the battle screen: kind 0 detects taps, kind 1 detects drags.
class BattleLaunchHandler : PointerInputEventHandler {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val onTrigger: () -> Unit

    constructor(
        scope: CoroutineScope,
        dragState: MutableState<*>,
        offsetState: MutableState<*>,
        onTrigger: () -> Unit
    ) {
        kind = 1
        first = scope
        second = dragState
        third = offsetState
        this.onTrigger = onTrigger
    }

    /**
     * Slot order differs from parameter order here: first holds onClick, second holds the choice
     * and third holds onSelect.
     */
    constructor(
        onTrigger: () -> Unit,
        choice: BattleChoice,
        onSelect: Function1<*, *>,
        onClick: () -> Unit
    ) {
        kind = 0
        this.onTrigger = onTrigger
        second = choice
        third = onSelect
        first = onClick
    }

    /**
     * The casts assume the slots were filled by the constructor that set this kind; any kind other
     * than 0 takes the drag branch.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                val onLongPress = InvokeAction(onTrigger, 5)
                val choice = second as BattleChoice
                val onSelect = third as Function1<*, *>
                val onClick = first as () -> Unit
                detectTapGestures(onLongPress = onLongPress, onTap = ChoiceTapAction(choice, onSelect, onClick, 19))
            }

            else -> {
                // The same reference object goes to the drag start, the gesture and the state
                // action, so all three read and write one shared value.
                val currentIdRef = kotlin.jvm.internal.r_2()
                val dragStart = DragRefAction(currentIdRef, 3)
                val scope = first as CoroutineScope
                val dragState = second as MutableState<*>
                val offsetState = third as MutableState<*>
                t.k0_2.g(
                    this,
                    dragStart,
                    DragGestureAction(currentIdRef, this, scope, dragState, offsetState, onTrigger),
                    DragStateAction(1, currentIdRef, offsetState)
                )
            }
        }
    }
}
