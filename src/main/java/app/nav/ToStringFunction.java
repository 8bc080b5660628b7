/*
 * Supplies thirty shared Function1 instances, each built once at class initialization with a
 * distinct kind from 0 to 29. Every instance turns its argument into obj.toString(). The switch in
 * invoke has one case per kind up to 28, plus a default for 29 and any other value. All branches
 * return the same expression, so the instance a caller picks does not change the result. Callers
 * must pass a non-null argument, because every branch calls toString on it and a null throws
 * NullPointerException.
 */
package app.nav;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {
    /**
     * Set once at construction; it only selects a switch branch.
     */
    public final /* synthetic */ int kind;

    /**
     * Any int is accepted; kinds outside 0 to 28 all land on the default branch.
     */
    public /* synthetic */ ToStringFunction(int i7) {
        this.kind = i7;
    }

    /**
     * Suffix numbers do not track kinds: INSTANCE is kind 2, INSTANCE$14 is kind 21 while
     * INSTANCE$21 is kind 19, and INSTANCE$29 is kind 9.
     */
    public static final ToStringFunction INSTANCE = new ToStringFunction(2);

    public static final ToStringFunction INSTANCE$1 = new ToStringFunction(3);

    public static final ToStringFunction INSTANCE$2 = new ToStringFunction(6);

    public static final ToStringFunction INSTANCE$3 = new ToStringFunction(7);

    public static final ToStringFunction INSTANCE$4 = new ToStringFunction(8);

    public static final ToStringFunction INSTANCE$5 = new ToStringFunction(10);

    public static final ToStringFunction INSTANCE$6 = new ToStringFunction(11);

    public static final ToStringFunction INSTANCE$7 = new ToStringFunction(12);

    public static final ToStringFunction INSTANCE$8 = new ToStringFunction(13);

    public static final ToStringFunction INSTANCE$9 = new ToStringFunction(14);

    public static final ToStringFunction INSTANCE$10 = new ToStringFunction(15);

    public static final ToStringFunction INSTANCE$11 = new ToStringFunction(16);

    public static final ToStringFunction INSTANCE$12 = new ToStringFunction(17);

    public static final ToStringFunction INSTANCE$13 = new ToStringFunction(18);

    public static final ToStringFunction INSTANCE$14 = new ToStringFunction(21);

    public static final ToStringFunction INSTANCE$15 = new ToStringFunction(24);

    public static final ToStringFunction INSTANCE$16 = new ToStringFunction(25);

    public static final ToStringFunction INSTANCE$17 = new ToStringFunction(26);

    public static final ToStringFunction INSTANCE$18 = new ToStringFunction(27);

    public static final ToStringFunction INSTANCE$19 = new ToStringFunction(28);

    public static final ToStringFunction INSTANCE$20 = new ToStringFunction(29);

    public static final ToStringFunction INSTANCE$21 = new ToStringFunction(19);

    public static final ToStringFunction INSTANCE$22 = new ToStringFunction(20);

    public static final ToStringFunction INSTANCE$23 = new ToStringFunction(22);

    public static final ToStringFunction INSTANCE$24 = new ToStringFunction(23);

    /**
     * Kinds 0, 1, 4, 5 and 9 are declared last, after the runs of higher kinds.
     */
    public static final ToStringFunction INSTANCE$25 = new ToStringFunction(0);

    public static final ToStringFunction INSTANCE$26 = new ToStringFunction(1);

    public static final ToStringFunction INSTANCE$27 = new ToStringFunction(4);

    public static final ToStringFunction INSTANCE$28 = new ToStringFunction(5);

    public static final ToStringFunction INSTANCE$29 = new ToStringFunction(9);

    @Override
    public final Object invoke(Object obj) {
        // Every case, including default, returns obj.toString(), so adding a kind yields the same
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
            case 13:
                return obj.toString();
            case 14:
                return obj.toString();
            case 15:
                return obj.toString();
            case 16:
                return obj.toString();
            case 17:
                return obj.toString();
            case 18:
                return obj.toString();
            case 19:
                return obj.toString();
            case 20:
                return obj.toString();
            case 21:
                return obj.toString();
            case 22:
                return obj.toString();
            case 23:
                return obj.toString();
            case 24:
                return obj.toString();
            case 25:
                return obj.toString();
            case 26:
                return obj.toString();
            case 27:
                return obj.toString();
            case 28:
                return obj.toString();
            // Kind 29 is the only declared kind that reaches this branch.
            default:
                return obj.toString();
        }
    }
}
