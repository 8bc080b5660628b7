/*
 * Callback that takes a placeable and, for either kind, reads its k0 and j0 as width and height,
 * or 0 and 0 when it is null, then packs them with m.j_2.a. Both branches run identical steps.
 */
package x;

public final class i0_2 implements ub.l_2 {
    public final int g;
    public final j0_2 h;
    public final l0_2 i;

    public i0_2(j0_2 owner, l0_2 source, int kind) {
        this.g = kind;
        this.h = owner;
        this.i = source;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.g;
        k2.g1_2 placeable = (k2.g1_2) argument;
        switch (kind) {
            case 0: {
                int width;
                int height;
                if (placeable != null) {
                    // i.getClass() throws NullPointerException when source is null, but only for a
                    // non-null argument; h.getClass() below runs on both paths.
                    i.getClass();
                    width = placeable.k0();
                    height = placeable.j0();
                } else {
                    width = 0;
                    height = 0;
                }
                long size = m.j_2.a(width, height);
                new m.j_2(size);
                h.getClass();
                break;
            }
            default: {
                int width;
                int height;
                if (placeable != null) {
                    i.getClass();
                    width = placeable.k0();
                    height = placeable.j0();
                } else {
                    width = 0;
                    height = 0;
                }
                long size = m.j_2.a(width, height);
                new m.j_2(size);
                h.getClass();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
