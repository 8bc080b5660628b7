/*
 * Holds ten shared state holders and, when run, passes all of them to HomeScreenKt.refreshStates
 * with 2048 as the last argument. invoke first calls h to build a new instance carrying the same
 * states and the given continuation, then runs that new instance's k with Unit, so the receiver
 * itself never does the refresh. The variant number is copied into each new instance, but every
 * branch of h, invoke and k runs the same steps, so the variant does not change behavior.
 */
package app.home;

import app.compose.state.u0_2;

/**
 * All state fields are final references, so every copy made by h points at the same holders as the
 * instance it was made from.
 */
public final class HomeDeferredEffect extends lb.i_2 implements ub.p_2 {
    /**
     * Selects a branch in h, invoke and k; any value other than 0, 1 or 2 falls to the default
     * branch.
     */
    public final int variant;
    public final u0_2 stateA;
    public final u0_2 stateB;
    public final u0_2 stateC;
    public final u0_2 stateD;
    public final u0_2 stateE;
    public final u0_2 stateF;
    public final u0_2 stateG;
    public final u0_2 stateH;
    public final u0_2 stateI;
    public final u0_2 stateJ;

    public HomeDeferredEffect(u0_2 stateA, u0_2 stateB, u0_2 stateC, u0_2 stateD, u0_2 stateE, u0_2 stateF, u0_2 stateG, u0_2 stateH, u0_2 stateI, u0_2 stateJ, jb.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
    }

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        // Each case builds a copy with identical states; the default case stores 3 rather than the
        // incoming variant, so a variant of 7 becomes 3 in the copy.
        switch (variant) {
            case 0:
                {
                    u0_2 stateJ = this.stateJ;
                    return new HomeDeferredEffect(stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, continuation, 0);
                }
            case 1:
                {
                    u0_2 stateJ = this.stateJ;
                    return new HomeDeferredEffect(stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, continuation, 1);
                }
            case 2:
                {
                    u0_2 stateJ = this.stateJ;
                    return new HomeDeferredEffect(stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, continuation, 2);
                }
            default:
                {
                    u0_2 stateJ = this.stateJ;
                    return new HomeDeferredEffect(stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, continuation, 3);
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    // The cast holds because h only returns HomeDeferredEffect instances; the
                    // value k returns is discarded and Unit is returned instead.
                    HomeDeferredEffect effect = (HomeDeferredEffect) h(obj, (jb.c_2) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    effect.k(unit);
                    return unit;
                }
            case 1:
                {
                    HomeDeferredEffect effect = (HomeDeferredEffect) h(obj, (jb.c_2) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    effect.k(unit);
                    return unit;
                }
            case 2:
                {
                    HomeDeferredEffect effect = (HomeDeferredEffect) h(obj, (jb.c_2) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    effect.k(unit);
                    return unit;
                }
            default:
                {
                    HomeDeferredEffect effect = (HomeDeferredEffect) h(obj, (jb.c_2) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    effect.k(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object k(Object obj) {
        switch (variant) {
            case 0:
                {
                    // The incoming result goes to fb.a_2.e before any state is touched; invoke
                    // always passes Unit here.
                    fb.a_2.e(obj);
                    u0_2 stateJ = this.stateJ;
                    // 2048 is passed through unchanged as the last argument; other callers in this
                    // package pass either 2048 or 3072.
                    HomeScreenKt.refreshStates(stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, 2048);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    fb.a_2.e(obj);
                    u0_2 stateJ = this.stateJ;
                    HomeScreenKt.refreshStates(stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, 2048);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    fb.a_2.e(obj);
                    u0_2 stateJ = this.stateJ;
                    HomeScreenKt.refreshStates(stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, 2048);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    fb.a_2.e(obj);
                    u0_2 stateJ = this.stateJ;
                    HomeScreenKt.refreshStates(stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, 2048);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
