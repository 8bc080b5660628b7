package app.dictionary;

import app.compat.AssetImages;
import app.practice2.PracticeScreens;
import app.ui3.StepController;

/**
 * Calls one of several composables with the captured arguments, chosen by kind.
 */
public final class DeferredCall implements ub.p_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;
    public final int count;

    /**
     * Fixes kind 3 (rangeSetting). Note that arg1 and arg2 are in a different order here than the
     * fields are declared.
     */
    public DeferredCall(String arg0, wb.a_2 arg2, ub.a_2 arg1, n1.r_2 arg3, int flags, int count) {
        this.kind = 3;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.flags = flags;
        this.count = count;
    }

    /**
     * Fixes kind 1 (AddCoverPanel). Here flags is passed as a plain argument and count is the value
     * sent through P(count | 1).
     */
    public DeferredCall(f0.e_2 arg0, int flags, ub.a_2 arg1, ub.a_2 arg2, ub.a_2 arg3, int count) {
        this.kind = 1;
        this.arg0 = arg0;
        this.flags = flags;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.count = count;
    }

    /**
     * Kind 4 has no case, so it reaches stepScaffold after the switch, as does any kind outside 0
     * to 3.
     */
    public DeferredCall(n1.r_2 arg3, ub.q_2 arg0, ub.p_2 arg1, g1.e_2 arg2, int flags, int count) {
        this.kind = 4;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
        this.count = count;
    }

    /**
     * The caller picks the kind: 0 for titleBar, 2 for assetImage. arg1 and arg2 must fit the
     * casts in that case.
     */
    public DeferredCall(String arg0, n1.r_2 arg3, Object arg1, Object arg2, int flags, int count, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        switch (kind) {
            case 0: {
                // Each cast must match the constructor that set the kind, otherwise invoke throws
                // ClassCastException. Bit 1 is always ORed in before P.
                TitleBarComponents.titleBar((String) arg0, (n1.r_2) arg3, (ub.a_2) arg1, (ub.a_2) arg2, (y0.p_2) value0, y0.q_2.P(flags | 1), count);
                return fb.z_2.a;
            }
            case 1: {
                WordbookScreensKt.AddCoverPanel((f0.e_2) arg0, flags, (ub.a_2) arg1, (ub.a_2) arg2, (ub.a_2) arg3, (y0.p_2) value0, y0.q_2.P(count | 1));
                return fb.z_2.a;
            }
            case 2: {
                AssetImages.assetImage((String) arg0, (n1.r_2) arg3, (k2.i_2) arg1, (n1.e_2) arg2, (y0.p_2) value0, y0.q_2.P(flags | 1), count);
                return fb.z_2.a;
            }
            case 3: {
                PracticeScreens.rangeSetting((String) arg0, (wb.a_2) arg2, (ub.a_2) arg1, (n1.r_2) arg3, (y0.p_2) value0, y0.q_2.P(flags | 1), count);
                return fb.z_2.a;
            }
        }

        StepController.stepScaffold((n1.r_2) arg3, (ub.q_2) arg0, (ub.p_2) arg1, (g1.e_2) arg2, (y0.p_2) value0, y0.q_2.P(flags | 1), count);
        return fb.z_2.a;
    }
}
