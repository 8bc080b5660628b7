/*
 * Holds the arguments for one CompletionScreenKt.MemoryBar call and repeats that call each time
 * the composable lambda runs, returning Unit. The two constructors store the same seven values in
 * different parameter orders and differ only in the mode they record. In both branches, invoke
 * passes the fields to MemoryBar in one fixed order.
 */
package app.study;

import app.onboarding.CompletionScreenKt;

/**
 * Two restarts of one memory bar share this class. The constructor sets the mode: (sizeA, sizeB,
 * label, ...) gives 0 and (sizeA, label, valueA, sizeB, ...) gives 1; both call
 * CompletionScreenKt.MemoryBar (mode 0's facade, CompletionScreens.memoryBar, is the same bar).
 */
public final class DelegatingContent implements ub.p_2 {

    /**
     * 0 from the first constructor, 1 from the second; both switch branches in invoke make the
     * identical call.
     */
    public final int mode;
    public final int sizeA;
    public final int sizeB;
    public final String label;
    public final long valueA;
    public final long valueB;
    public final n1.r_2 style;
    public final int flags;

    public DelegatingContent(int sizeA, int sizeB, String label, long valueA, long valueB, n1.r_2 style, int flags) {
        this.mode = 0;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.label = label;
        this.valueA = valueA;
        this.valueB = valueB;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                y0.p_2 composer = (y0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is unboxed and not used; MemoryBar gets the stored
                // flags with bit 0 set, passed through y0.q_2.P.
                int updatedFlags = y0.q_2.P(this.flags | 1);
                CompletionScreenKt.MemoryBar(this.sizeA, this.sizeB, updatedFlags, this.valueA, this.valueB, this.label, this.style, composer);
                break;
            }
            default: {
                y0.p_2 composer = (y0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = y0.q_2.P(this.flags | 1);
                CompletionScreenKt.MemoryBar(this.sizeA, this.sizeB, updatedFlags, this.valueA, this.valueB, this.label, this.style, composer);
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label moves to second place and sizeB to fourth; the fields end up as in the first
     * constructor.
     */
    public DelegatingContent(int sizeA, String label, long valueA, int sizeB, long valueB, n1.r_2 style, int flags) {
        this.mode = 1;
        this.sizeA = sizeA;
        this.label = label;
        this.valueA = valueA;
        this.sizeB = sizeB;
        this.valueB = valueB;
        this.style = style;
        this.flags = flags;
    }
}
