/*
 * Four-argument content lambda that puts ImageComposables.PlaceholderBox on screen with the
 * captured heights, shape and drag flag. Variant 0 wraps it in a node, together with a 20-size
 * element painted with a brush made from two colour constants. Any other variant emits the
 * placeholder alone. Both paths end in composer.Z when composer.W returns false.
 */
package app.error;

import app.compat.AnimationUtils;

import app.common.ActionLambda;

public final class GradientBoxContent implements ub.r_2 {
    public final int variant;
    public final float $screenHeight;
    public final float $spacing;
    public final f0.e_2 $tail;
    public final float $tailHeight;
    public final boolean $isDragging;

    public GradientBoxContent(float tailHeight, float spacing, f0.e_2 tail, float screenHeight, boolean isDragging, int variant) {
        this.variant = variant;
        this.$tailHeight = tailHeight;
        this.$spacing = spacing;
        this.$tail = tail;
        this.$screenHeight = screenHeight;
        this.$isDragging = isDragging;
    }

    @Override
    public final Object f(Object scopeObj, Object constraintsObj, Object composerObj, Object changedObj) {
        y0.p_2 composer = (y0.p_2) composerObj;
        int phasePoints = (Integer) changedObj;
        switch (this.variant) {
            case 0:
                // The test is false only when bit 7 is set and bit 0 is clear. Changed word 128
                // therefore passes false to composer.W, while 129 and 0 pass true.
                if (composer.W(phasePoints & 1, (phasePoints & 0x81) != 128)) {
                    k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    n1.o_2 emptyModifier = n1.o_2.b;
                    n1.r_2 materialized = n1.a_2.c(emptyModifier, composer);
                    m2.e_2 constructor = m2.f_2.b;
                    // composer.i0 opens the node and composer.r(true) closes it after both
                    // children. composer.S chooses between composer.l(constructor) and
                    // composer.r0. The measure policy, local map, key hash and modifier are then
                    // applied through the m2.f_2 properties, in that order.
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(localMap, m2.f_2.e, composer);
                    y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    // PlaceholderBox gets a null modifier with defaults word 32.
                    ImageComposables.PlaceholderBox(this.$tailHeight, this.$spacing, this.$tail, this.$screenHeight, this.$isDragging, null, composer, 0, 32);
                    n1.r_2 sizeModifier = x.u1_2.m(emptyModifier, 20);
                    // ActionLambda(1) is built on the first pass only. It is passed with the
                    // 20-size modifier to u1.e0_2.t.
                    Object remembered = composer.R();
                    if (remembered == y0.l_2.a) {
                        remembered = new ActionLambda(1);
                        composer.o0(remembered);
                    }
                    // Each colour constant is wrapped by u1.u_2.c with 0.6 before
                    // AnimationUtils.brush combines them.
                    v0.a0_2.a(u1.e0_2.t(sizeModifier, (ub.l_2) remembered),
                            AnimationUtils.brush(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)),
                            composer), 2, 0L, 0, 0.0F, composer, 390, 56);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // This path has no wrapping node and no gradient element.
                if (composer.W(phasePoints & 1, (phasePoints & 0x81) != 128)) {
                    ImageComposables.PlaceholderBox(this.$tailHeight, this.$spacing, this.$tail, this.$screenHeight, this.$isDragging, null, composer, 0, 32);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
