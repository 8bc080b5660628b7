package app.tasks;

/** R8's merged StringBuilder helpers, with the members the project calls. */
public final class o_2 {
    private o_2() {
    }

    public static void y(StringBuilder builder, int first, String second, int third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String i(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
