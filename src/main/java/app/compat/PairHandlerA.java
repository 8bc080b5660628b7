/*
 * Singleton handler: loading the class runs a two-level m.f0_2 call chain on d_2.class, and a(t,
 * u) always throws r.o_2.d(t).
 */
package app.compat;

import app.compat.a_2;
import app.compat.d_2;

public final class PairHandlerA implements c9.d_2 {
    public static final PairHandlerA INSTANCE = new PairHandlerA();

    static {
        m.f0_2.z(m.f0_2.r(d_2.class, m.f0_2.u(m.f0_2.r(d_2.class, new a_2(1)), 2)));
    }

    @Override
    public final void a(final Object t, final Object u) {
        throw r.o_2.d(t);
    }
}
