/*
 * Turns any object into its string form: each instance keeps an int id and invoke(obj) switches on
 * it, but every branch, default included, returns obj.toString(), so the id never changes the
 * result.
 */
package app.nav;

public final class ToStringMapper implements ub.l_2 {
    /**
     * Thirty shared instances cover ids 0 to 29. They are declared in the text order of their
     * names (0, 1, 10, 11 and so on), which does not matter because each line only constructs its
     * own independent object.
     */
    public static final ToStringMapper TO_STRING_0 = new ToStringMapper(0);
    public static final ToStringMapper TO_STRING_1 = new ToStringMapper(1);
    public static final ToStringMapper TO_STRING_10 = new ToStringMapper(10);
    public static final ToStringMapper TO_STRING_11 = new ToStringMapper(11);
    public static final ToStringMapper TO_STRING_12 = new ToStringMapper(12);
    public static final ToStringMapper TO_STRING_13 = new ToStringMapper(13);
    public static final ToStringMapper TO_STRING_14 = new ToStringMapper(14);
    public static final ToStringMapper TO_STRING_15 = new ToStringMapper(15);
    public static final ToStringMapper TO_STRING_16 = new ToStringMapper(16);
    public static final ToStringMapper TO_STRING_17 = new ToStringMapper(17);
    public static final ToStringMapper TO_STRING_18 = new ToStringMapper(18);
    public static final ToStringMapper TO_STRING_19 = new ToStringMapper(19);
    public static final ToStringMapper TO_STRING_2 = new ToStringMapper(2);
    public static final ToStringMapper TO_STRING_20 = new ToStringMapper(20);
    public static final ToStringMapper TO_STRING_21 = new ToStringMapper(21);
    public static final ToStringMapper TO_STRING_22 = new ToStringMapper(22);
    public static final ToStringMapper TO_STRING_23 = new ToStringMapper(23);
    public static final ToStringMapper TO_STRING_24 = new ToStringMapper(24);
    public static final ToStringMapper TO_STRING_25 = new ToStringMapper(25);
    public static final ToStringMapper TO_STRING_26 = new ToStringMapper(26);
    public static final ToStringMapper TO_STRING_27 = new ToStringMapper(27);
    public static final ToStringMapper TO_STRING_28 = new ToStringMapper(28);
    /**
     * Id 29 has no case of its own and reaches the default branch, which gives the same result as
     * every other id.
     */
    public static final ToStringMapper TO_STRING_29 = new ToStringMapper(29);
    public static final ToStringMapper TO_STRING_3 = new ToStringMapper(3);
    public static final ToStringMapper TO_STRING_4 = new ToStringMapper(4);
    public static final ToStringMapper TO_STRING_5 = new ToStringMapper(5);
    public static final ToStringMapper TO_STRING_6 = new ToStringMapper(6);
    public static final ToStringMapper TO_STRING_7 = new ToStringMapper(7);
    public static final ToStringMapper TO_STRING_8 = new ToStringMapper(8);
    public static final ToStringMapper TO_STRING_9 = new ToStringMapper(9);
    /**
     * Set once in the constructor and read only by invoke.
     */
    public final int id;

    /**
     * The constructor is public, so ids beyond the constants can be made; any int, negative ones
     * included, is accepted and behaves the same.
     */
    public ToStringMapper(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // All 30 arms are identical, so adding or removing a case changes nothing unless the new
        // arm returns something different.
        switch (this.id) {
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
            // Taken for id 29 and for any id outside 0 to 28.
            default:
                return obj.toString();
        }
    }
}
