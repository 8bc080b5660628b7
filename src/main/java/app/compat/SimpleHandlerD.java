/*
 * Singleton handler: loading the class passes m.f0_2.r(d_2.class, new a_2(1)) to m.f0_2.z, and
 * a(t, u) always throws r.o_2.d(t).
 */
package app.compat;

import app.compat.a_2;
import app.compat.d_2;

public final class SimpleHandlerD implements c9.d_2 {
    public static final SimpleHandlerD INSTANCE = new SimpleHandlerD();

    static {
        m.f0_2.z(m.f0_2.r(d_2.class, new a_2(1)));
    }

    @Override
    public final void a(final Object t, final Object u) {
        throw r.o_2.d(t);
    }
}
