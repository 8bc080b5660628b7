package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input handler for dragging sentence cards. When disabled it returns at once without
 * handling any events.
 */
public final class SentenceDragHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final ValueHolder dragStart;
    public final ValueHolder dragDelta;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState isDragging;
    public final float cardWidth;
    public final ValueHolder dragEnd;
    public final float cardHeight;
    public final float swipeThreshold;
    public final androidx.compose.runtime.MutableState dragOffset;
    public final androidx.compose.runtime.MutableState rotation;
    public final androidx.compose.runtime.MutableIntState pageIndex;
    public final androidx.compose.runtime.MutableState swipeDirection;
    public final androidx.compose.runtime.MutableState dismissed;
    public final androidx.compose.runtime.MutableFloatState offsetX;
    public final androidx.compose.runtime.MutableFloatState offsetY;
    public final float minOffsetX;
    public final float maxOffsetX;
    public final float minOffsetY;
    public final float maxOffsetY;
    public final androidx.compose.runtime.MutableState hoverTarget;
    public final androidx.compose.runtime.MutableState dropTarget;
    public final androidx.compose.runtime.MutableState animating;
    public final androidx.compose.runtime.MutableState feedback;
    public final androidx.compose.runtime.MutableState completed;

    public SentenceDragHandler(boolean enabled, ValueHolder dragStart, ValueHolder dragDelta, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState isDragging, float cardWidth, ValueHolder dragEnd, float cardHeight, float swipeThreshold, androidx.compose.runtime.MutableState dragOffset, androidx.compose.runtime.MutableState rotation, androidx.compose.runtime.MutableIntState pageIndex, androidx.compose.runtime.MutableState swipeDirection, androidx.compose.runtime.MutableState dismissed, androidx.compose.runtime.MutableFloatState offsetX, androidx.compose.runtime.MutableFloatState offsetY, float minOffsetX, float maxOffsetX, float minOffsetY, float maxOffsetY, androidx.compose.runtime.MutableState hoverTarget, androidx.compose.runtime.MutableState dropTarget, androidx.compose.runtime.MutableState animating, androidx.compose.runtime.MutableState feedback, androidx.compose.runtime.MutableState completed) {
        this.enabled = enabled;
        this.dragStart = dragStart;
        this.dragDelta = dragDelta;
        this.scope = scope;
        this.isDragging = isDragging;
        this.cardWidth = cardWidth;
        this.dragEnd = dragEnd;
        this.cardHeight = cardHeight;
        this.swipeThreshold = swipeThreshold;
        this.dragOffset = dragOffset;
        this.rotation = rotation;
        this.pageIndex = pageIndex;
        this.swipeDirection = swipeDirection;
        this.dismissed = dismissed;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.minOffsetX = minOffsetX;
        this.maxOffsetX = maxOffsetX;
        this.minOffsetY = minOffsetY;
        this.maxOffsetY = maxOffsetY;
        this.hoverTarget = hoverTarget;
        this.dropTarget = dropTarget;
        this.animating = animating;
        this.feedback = feedback;
        this.completed = completed;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        if (this.enabled) {
            // Every bound, threshold and state holder is handed to the coroutine that runs the
            // gesture. This handler keeps no state of its own.
            Object result = t.z2_2.f(pointerScope, new FlingOverscrollCoroutine(this.dragStart, this.dragDelta, this.scope, this.isDragging, this.cardWidth, this.dragEnd, this.cardHeight, this.swipeThreshold, this.dragOffset, this.rotation, this.pageIndex, this.swipeDirection, this.dismissed, this.offsetX, this.offsetY, this.minOffsetX, this.maxOffsetX, this.minOffsetY, this.maxOffsetY, this.hoverTarget, this.dropTarget, this.animating, this.feedback, this.completed, null), continuation);
            // The suspension marker must be returned as-is so the caller can resume later. Any
            // other result is dropped and unit is returned.
            if (result == kb.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return fb.z_2.a;
    }
}
