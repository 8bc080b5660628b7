/*
 * Starts pointer-input gesture handling for a Compose element. invoke builds a Word object from
 * three distances scaled by the scope, the two stored floats and eleven stored states, then hands
 * it to t.z2_2.f. The same state objects are passed on every call, so Word works on the owning
 * composable's own states rather than copies.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.compose.state.MutableState;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final float startPadding;
    public final float stepSize;
    public final MutableState offsetState;
    public final y0.b1_2 dragState;
    public final y0.b1_2 selectionState;
    public final MutableState anchorState;
    public final MutableState hoverState;
    public final MutableState focusState;
    public final MutableState pressState;
    public final MutableState spanState;
    public final MutableState zoomState;
    public final y0.b1_2 speedState;
    public final MutableState scrollState;

    /**
     * Arguments are stored by position, and several parameter names differ from the field they
     * fill, for example outputText fills offsetState. Call sites must keep this order.
     */
    public GestureInputHandler(float startPadding, float stepSize, MutableState outputText, y0.b1_2 isDragging, y0.b1_2 currentWord, MutableState dragAnchor, MutableState selectionStart, MutableState instruction, MutableState selectionEnd, MutableState vibrationHandler, MutableState isComplete, y0.b1_2 sampleRate, MutableState errorMessage) {
        this.startPadding = startPadding;
        this.stepSize = stepSize;
        this.offsetState = outputText;
        this.dragState = isDragging;
        this.selectionState = currentWord;
        this.anchorState = dragAnchor;
        this.hoverState = selectionStart;
        this.focusState = instruction;
        this.pressState = selectionEnd;
        this.spanState = vibrationHandler;
        this.zoomState = isComplete;
        this.speedState = sampleRate;
        this.scrollState = errorMessage;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        h2.k0_2 pointerNode = (h2.k0_2) scope;
        // pointerNode.b() is scaled by 5, 20 and 40 to give the first, fourth and fifth Word
        // arguments. The last Word argument is null.
        Object f = t.z2_2.f(pointerNode, new Word(pointerNode.b() * 5.0f, this.startPadding, this.stepSize, pointerNode.b() * 20.0f, pointerNode.b() * 40.0f, this.offsetState, this.dragState, this.selectionState, this.anchorState, this.hoverState, this.focusState, this.pressState, this.spanState, this.zoomState, this.speedState, this.scrollState, null), continuation);
        // A suspended result is returned as is so the coroutine can resume later; otherwise invoke
        // finishes with Unit.
        if (f == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return f;
        }
        return Unit.INSTANCE;
    }
}
