/*
 * Pointer-input handler for a sentence card that, when enabled, runs t.z2_2.f on the pointer scope
 * with a new FlingOverscrollCoroutine. That coroutine is built from every piece of drag state,
 * card size, threshold and offset bound this handler captured. The continuation is passed straight
 * through, so a suspension from t.z2_2.f propagates to the caller. When disabled, the handler
 * returns Unit at once and installs nothing. All fields are final, so enabling or disabling needs
 * a new handler instance.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SentenceDragHandler implements PointerInputEventHandler {
    /**
     * Fixed at construction; when false, invoke does no pointer work at all.
     */
    public final boolean enabled;
    /**
     * dragStart, dragDelta and dragEnd are ValueHolder objects shared by reference with the
     * coroutine, so values it writes stay visible after the coroutine ends.
     */
    public final ValueHolder dragStart;
    public final ValueHolder dragDelta;
    public final fc.y_2 scope;
    public final y0.u0_2 isDragging;
    /**
     * cardWidth, cardHeight and swipeThreshold are plain floats copied into each new coroutine as
     * they were at construction.
     */
    public final float cardWidth;
    public final ValueHolder dragEnd;
    public final float cardHeight;
    public final float swipeThreshold;
    public final y0.u0_2 dragOffset;
    public final y0.u0_2 rotation;
    public final y0.b1_2 pageIndex;
    public final y0.u0_2 swipeDirection;
    public final y0.u0_2 dismissed;
    public final y0.a1_2 offsetX;
    public final y0.a1_2 offsetY;
    /**
     * The four min and max offset bounds are only forwarded; any clamping happens inside the
     * coroutine.
     */
    public final float minOffsetX;
    public final float maxOffsetX;
    public final float minOffsetY;
    public final float maxOffsetY;
    public final y0.u0_2 hoverTarget;
    public final y0.u0_2 dropTarget;
    public final y0.u0_2 animating;
    public final y0.u0_2 feedback;
    public final y0.u0_2 completed;

    public SentenceDragHandler(boolean enabled, ValueHolder dragStart, ValueHolder dragDelta, fc.y_2 scope, y0.u0_2 isDragging, float cardWidth, ValueHolder dragEnd, float cardHeight, float swipeThreshold, y0.u0_2 dragOffset, y0.u0_2 rotation, y0.b1_2 pageIndex, y0.u0_2 swipeDirection, y0.u0_2 dismissed, y0.a1_2 offsetX, y0.a1_2 offsetY, float minOffsetX, float maxOffsetX, float minOffsetY, float maxOffsetY, y0.u0_2 hoverTarget, y0.u0_2 dropTarget, y0.u0_2 animating, y0.u0_2 feedback, y0.u0_2 completed) {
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
            // A fresh FlingOverscrollCoroutine is built on every invoke, so each pointer-input
            // session starts from a new coroutine object over the same shared state; the trailing
            // null is its last constructor argument.
            Object result = t.z2_2.f(pointerScope, new FlingOverscrollCoroutine(this.dragStart, this.dragDelta, this.scope, this.isDragging, this.cardWidth, this.dragEnd, this.cardHeight, this.swipeThreshold, this.dragOffset, this.rotation, this.pageIndex, this.swipeDirection, this.dismissed, this.offsetX, this.offsetY, this.minOffsetX, this.maxOffsetX, this.minOffsetY, this.maxOffsetY, this.hoverTarget, this.dropTarget, this.animating, this.feedback, this.completed, null), continuation);
            // The suspension marker must be returned unchanged so the caller can resume later; any
            // other result is dropped and Unit returned instead.
            if (result == kb.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // Also the path for a disabled handler, which completes without suspending.
        return kotlin.Unit.INSTANCE;
    }
}
