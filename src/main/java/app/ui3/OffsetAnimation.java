/*
 * Handles one drag step. It adds the reported delta to the animatable's current value, clamps the
 * sum to bounds that depend on which of the two actions are present, and hands a snap to the
 * clamped value to fc.a0_2.u together with the stored scope.
 */
package app.ui3;

import app.compat.RangeUtils;
import app.study.AnimatableSnapAction;

public final class OffsetAnimation implements ub.p_2 {
    public final p.c_2 offsetState;
    public final fc.y_2 scope;
    public final float range;
    public final ub.p_2 lowerAction;
    public final ub.p_2 upperAction;

    public OffsetAnimation(float range, fc.y_2 scope, p.c_2 offsetState, ub.p_2 lowerAction, ub.p_2 upperAction) {
        this.offsetState = offsetState;
        this.lowerAction = lowerAction;
        this.range = range;
        this.upperAction = upperAction;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h2.v_2 flingResult = (h2.v_2) obj;
        float floatValue = (Float) obj2;
        flingResult.a();
        p.c_2 animatable = this.offsetState;
        // With range 50 and both actions present, offset 40 plus delta 20 gives 60, clamped to 50.
        // With only upperAction the bounds are 0 and 50; with only lowerAction they are -50 and 0;
        // with neither, both are 0.
        float floatValue2 = ((Number) animatable.d()).floatValue() + floatValue;
        float f = this.range;
        // Clamp the dragged offset to the allowed range and snap the animation there
        float c = RangeUtils.clamp(floatValue2, this.lowerAction != null ? -f : 0.0f, this.upperAction == null ? 0.0f : f);
        fc.y_2 coroutineScope = this.scope;
        // The snap is handed to fc.a0_2.u with the scope rather than applied inline.
        fc.a0_2.u(coroutineScope, null, new AnimatableSnapAction(c, 4, null, animatable), 3);
        return kotlin.Unit.INSTANCE;
    }
}
