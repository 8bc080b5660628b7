/*
 * Provides fourteen shared Function1 instances, one for each kind from 0 to 13, and every one maps
 * its argument to obj.toString(). Kind only picks a switch branch, and all branches return that
 * same expression, so callers get the same result from any instance. A null argument throws
 * NullPointerException in every branch.
 */
package app.nav;

import kotlin.jvm.functions.Function1;

public final class StringifyFunction implements Function1 {
    /**
     * Fixed at construction; 13, like any value above 12, reaches the default branch.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ StringifyFunction(int i7) {
        this.kind = i7;
    }

    /**
     * Field suffixes do not follow kinds: INSTANCE is kind 12, INSTANCE$6 is kind 0 and
     * INSTANCE$13 is kind 13.
     */
    public static final StringifyFunction INSTANCE = new StringifyFunction(12);

    public static final StringifyFunction INSTANCE$1 = new StringifyFunction(7);

    public static final StringifyFunction INSTANCE$2 = new StringifyFunction(8);

    public static final StringifyFunction INSTANCE$3 = new StringifyFunction(9);

    public static final StringifyFunction INSTANCE$4 = new StringifyFunction(10);

    public static final StringifyFunction INSTANCE$5 = new StringifyFunction(11);

    /**
     * Kinds 0 through 6 are declared after the run from 12 down to 7.
     */
    public static final StringifyFunction INSTANCE$6 = new StringifyFunction(0);

    public static final StringifyFunction INSTANCE$7 = new StringifyFunction(1);

    public static final StringifyFunction INSTANCE$8 = new StringifyFunction(2);

    public static final StringifyFunction INSTANCE$9 = new StringifyFunction(3);

    public static final StringifyFunction INSTANCE$10 = new StringifyFunction(4);

    public static final StringifyFunction INSTANCE$11 = new StringifyFunction(5);

    public static final StringifyFunction INSTANCE$12 = new StringifyFunction(6);

    public static final StringifyFunction INSTANCE$13 = new StringifyFunction(13);

    @Override
    public final Object invoke(Object obj) {
        // Each case, including default, returns obj.toString(), so a new kind produces the same
        // output without a new case.
        switch (this.kind) {
            case 0:
                return obj.toString();
            case 1:
                return obj.toString();
            case 2:
                return obj.toString();
            case 3:
                return obj.toString();
            case 4:
                return obj.toString();
            case 5:
                return obj.toString();
            case 6:
                return obj.toString();
            case 7:
                return obj.toString();
            case 8:
                return obj.toString();
            case 9:
                return obj.toString();
            case 10:
                return obj.toString();
            case 11:
                return obj.toString();
            case 12:
                return obj.toString();
            // Kind 13 is the only declared kind that reaches this branch.
            default:
                return obj.toString();
        }
    }
}
