package app.compose.groups;

/** R8's outline that ends three groups/nodes in a row, under the name ContentComposables uses (as m.f0_2.A). */
public final class GroupUtils {
    private GroupUtils() {
    }

    public static void endNodes(y0.p_2 composer, boolean first, boolean second, boolean third) {
        m.f0_2.A(composer, first, second, third);
    }
}
