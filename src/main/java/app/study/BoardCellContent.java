/*
 * Composes a board of cards inside a box whose width f and height f2 come from the incoming scope.
 * It first registers a remembered size job keyed on both, and stops if either is not positive. It
 * then remembers a SentenceDragHandler, rebuilt when the enabled flag, the computed thresholds or
 * any compared shared state changes, and attaches it with keys for enabled and the size. Cards go
 * through StudyScreens.offsetCard at offsets of one width or one height. Each neighbour is emitted
 * only if the index in cells has one within 0..cellCount-1, and a non-null overlay takes over both
 * side slots.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.compose.lambda.SizeAnimationJob;

// Lays out the current card and its neighbours one cell away and installs the drag handler.
public final class BoardCellContent implements ub.q_2 {

    public final ValueHolder dragState;

    public final ValueHolder offsetB;

    public final ValueHolder offsetF;

    public final ValueHolder offsetG;

    public final y0.u0_2 offsetI;

    public final y0.u0_2 offsetM;

    public final y0.u0_2 offsetA;

    public final y0.u0_2 offsetC;

    public final y0.u0_2 offsetD;

    public final y0.u0_2 offsetE;

    public final y0.u0_2 offsetH;

    public final y0.u0_2 offsetJ;

    public final y0.u0_2 offsetK;

    public final y0.u0_2 offsetL;

    public final y0.b1_2 cells;

    public final y0.a1_2 pointerState;

    public final y0.a1_2 sizeState;

    public final ub.a_2 onSwipe;

    public final ub.r_2 overlay;

    public final fc.y_2 colors;

    public final g1.e_2 modifier;

    public final j3.c_2 density;

    public final int cellCount;

    public final boolean enabled;

    public BoardCellContent(j3.c_2 density, ValueHolder dragState, ub.a_2 onSwipe, boolean enabled, y0.u0_2 offsetA, ValueHolder offsetB, y0.u0_2 offsetC, y0.u0_2 offsetD, y0.u0_2 offsetE, ValueHolder offsetF, ValueHolder offsetG, y0.u0_2 offsetH, fc.y_2 colors, y0.u0_2 offsetI, y0.u0_2 offsetJ, y0.u0_2 offsetK, y0.u0_2 offsetL, y0.u0_2 offsetM, y0.b1_2 cells, y0.a1_2 pointerState, y0.a1_2 sizeState, int cellCount, ub.r_2 overlay, g1.e_2 modifier) {
        this.density = density;
        this.dragState = dragState;
        this.onSwipe = onSwipe;
        this.enabled = enabled;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.offsetC = offsetC;
        this.offsetD = offsetD;
        this.offsetE = offsetE;
        this.offsetF = offsetF;
        this.offsetG = offsetG;
        this.offsetH = offsetH;
        this.colors = colors;
        this.offsetI = offsetI;
        this.offsetJ = offsetJ;
        this.offsetK = offsetK;
        this.offsetL = offsetL;
        this.offsetM = offsetM;
        this.cells = cells;
        this.pointerState = pointerState;
        this.sizeState = sizeState;
        this.cellCount = cellCount;
        this.overlay = overlay;
        this.modifier = modifier;
    }

    @Override
    public final Object b(Object scopeObj, Object composerObj, Object changedObj) {
        x.t_2 param = (x.t_2) scopeObj;
        y0.p_2 composer = (y0.p_2) composerObj;
        int changed = ((Integer) changedObj).intValue();
        param.getClass();
        long j2 = param.b;
        // These are Compose's changed bits for param. When the pair under mask 6 is unset, the
        // composer compares param and records 4 if it differs or 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.g(param) ? 4 : 2;
        }
        int changed4 = changed;
        // The value 18 (bits 16 and 2 set, bit 1 clear) means param is known to be unchanged, so W
        // may let the whole body be skipped with Z.
        if (!composer.W(changed4 & 1, (changed4 & 19) != 18)) {
            composer.Z();
            return kotlin.Unit.INSTANCE;
        }
        // Below, f is used as the horizontal step (x = ±f) and f2 as the vertical step (y = ±f2)
        // between the centre card and its neighbours.
        float f = j3.a_2.h(j2);
        float f2 = j3.a_2.g(j2);
        j3.c_2 density = this.density;
        // These five fixed quantities, passed through density.s, are the numbers handed to
        // SentenceDragHandler, and each is also part of its change check.
        float f3 = density.s(10.0f);
        float f4 = density.s(50.0f);
        float f5 = density.s(2.0f);
        float f6 = density.s(500.0f);
        float f7 = density.s(8.0f);
        boolean changed2 = composer.d(f) | composer.d(f2);
        ValueHolder valueHolder = this.dragState;
        boolean z = changed2 | composer.i(valueHolder);
        ub.a_2 action = this.onSwipe;
        boolean changed3 = z | composer.g(action);
        Object sizeJob = composer.R();
        // The size job is rebuilt only when f, f2, dragState or onSwipe change, or when the
        // remembered slot still holds y0.l_2.a. Otherwise the same instance is reused.
        if (changed3 || sizeJob == y0.l_2.a) {
            sizeJob = new SizeAnimationJob(f, f2, valueHolder, action, null, 1);
            composer.o0(sizeJob);
        }
        y0.q_2.h(Float.valueOf(f), Float.valueOf(f2), (ub.p_2) sizeJob, composer);
        // A zero or negative width or height ends composition here, after the size job is
        // registered. In that case no handler, layout node or card is emitted.
        if (f <= 0.0f || f2 <= 0.0f) {
            return kotlin.Unit.INSTANCE;
        }
        x.b0_2 arrangement = x.u1_2.c;
        Object enabledKey = Boolean.valueOf(this.enabled);
        // These keys go with the handler to h2.g0_2.c. A change in enabled, width or height gives
        // a different key set.
        Object[] keys = {enabledKey, Float.valueOf(f), Float.valueOf(f2)};
        // cells, pointerState and sizeState are handed to the handler but are not among the
        // compared values. So they do not by themselves cause a new handler.
        boolean changed5 = composer.h(this.enabled) | composer.d(f3) | composer.g(this.offsetA) | composer.i(this.offsetB) | composer.g(this.offsetC) | composer.g(this.offsetD) | composer.g(this.offsetE) | composer.d(f) | composer.d(f2) | composer.i(this.offsetF) | composer.i(this.offsetG) | composer.g(this.offsetH) | composer.i(this.colors) | composer.d(f6) | composer.d(f7) | composer.d(f4) | composer.g(this.offsetI) | composer.d(f5) | composer.g(this.offsetJ) | composer.g(this.offsetK) | composer.g(this.offsetL) | composer.g(this.offsetM);
        Object rememberedHandler = composer.R();
        if (changed5 || rememberedHandler == y0.l_2.a) {
            SentenceDragHandler sentenceDragHandler = new SentenceDragHandler(this.enabled, this.offsetF, this.offsetG, this.colors, this.offsetH, f3, this.offsetB, f, f2, this.offsetA, this.offsetC, this.cells, this.offsetD, this.offsetE, this.pointerState, this.sizeState, f6, f7, f4, f5, this.offsetI, this.offsetJ, this.offsetK, this.offsetL, this.offsetM);
            composer.o0(sentenceDragHandler);
            rememberedHandler = sentenceDragHandler;
        }
        Object pointerHandler = rememberedHandler;
        ub.r_2 overlay = this.overlay;
        n1.r_2 pointerModifier = h2.g0_2.c(arrangement, keys, (PointerInputEventHandler) pointerHandler);
        k2.r0_2 columnLayout = x.o_2.d(n1.c_2.g, false);
        int hashCode = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap afterContentCallback = composer.m();
        n1.r_2 boxModifier = n1.a_2.c(pointerModifier, composer);
        m2.g_2.c.getClass();
        m2.e_2 composeKeyC = m2.f_2.b;
        composer.i0();
        // When composer.S is set, the node is created through composeKeyC, otherwise r0 is called.
        // In both cases the layout, locals map, hash and modifier are then written in this order.
        if (composer.S) {
            composer.l(composeKeyC);
        } else {
            composer.r0();
        }
        y0.q_2.M(columnLayout, m2.f_2.f, composer);
        y0.q_2.M(afterContentCallback, m2.f_2.e, composer);
        y0.q_2.y(composer, hashCode, m2.f_2.g);
        y0.q_2.I(composer, m2.f_2.h);
        y0.q_2.M(boxModifier, m2.f_2.d, composer);
        // The centre card sits at offset (0, 0) and is built from CounterLambda variant 0.
        StudyScreens.offsetCard(this.pointerState.g(), this.sizeState.g(), 0.0f, 0.0f, g1.k_2.d(615911920, new CounterLambda(this.modifier, this.cells, 0), composer), composer, 28032);
        // For example, with cells at 0 there is no card above. At 3, variant 1 sits at y = -f2.
        // Both outcomes open a group with its own f0 key and close it with r(false), so they keep
        // distinct groups.
        if (this.cells.g() - 1 >= 0) {
            composer.f0(1450838254);
            StudyScreens.offsetCard(this.pointerState.g(), this.sizeState.g(), 0.0f, -f2, g1.k_2.d(9408203, new CounterLambda(this.modifier, this.cells, 1), composer), composer, 24960);
            composer.r(false);
        } else {
            composer.f0(1450924744);
            composer.r(false);
        }
        // With cellCount 5 and cells at 4, 4 + 1 < 5 fails, so no card is added below. At 3 the
        // card sits at y = f2.
        if (this.cells.g() + 1 < this.cellCount) {
            composer.f0(1450966191);
            StudyScreens.offsetCard(this.pointerState.g(), this.sizeState.g(), 0.0f, f2, g1.k_2.d(305757890, new CounterLambda(this.modifier, this.cells, 2), composer), composer, 24960);
            composer.r(false);
        } else {
            composer.f0(1451051720);
            composer.r(false);
        }
        // With an overlay, both side slots at x = -f and x = f use DirectionalIconContent variants
        // 0 and 1, with no index bounds check.
        if (overlay != null) {
            composer.f0(1451239673);
            StudyScreens.offsetCard(this.pointerState.g(), this.sizeState.g(), -f, 0.0f, g1.k_2.d(-1604768765, new DirectionalIconContent(overlay, this.cells, 0), composer), composer, 27648);
            StudyScreens.offsetCard(this.pointerState.g(), this.sizeState.g(), f, 0.0f, g1.k_2.d(2102496314, new DirectionalIconContent(overlay, this.cells, 1), composer), composer, 27648);
            composer.r(false);
        } else {
            composer.f0(1451422697);
            // Without an overlay, the side slots use the same bounds rules as the vertical
            // neighbours, with CounterLambda variants 3 and 4.
            if (this.cells.g() - 1 >= 0) {
                composer.f0(1451453511);
                StudyScreens.offsetCard(this.pointerState.g(), this.sizeState.g(), -f, 0.0f, g1.k_2.d(1441810087, new CounterLambda(this.modifier, this.cells, 3), composer), composer, 27648);
                composer.r(false);
            } else {
                composer.f0(1451546728);
                composer.r(false);
            }
            if (this.cells.g() + 1 < this.cellCount) {
                composer.f0(1451592360);
                StudyScreens.offsetCard(this.pointerState.g(), this.sizeState.g(), f, 0.0f, g1.k_2.d(1407446494, new CounterLambda(this.modifier, this.cells, 4), composer), composer, 27648);
                composer.r(false);
            } else {
                composer.f0(1451684616);
                composer.r(false);
            }
            composer.r(false);
        }
        // r(true) closes the layout node's group opened before the cards. The earlier r(false)
        // calls close only the branch groups.
        composer.r(true);
        return kotlin.Unit.INSTANCE;
    }
}
