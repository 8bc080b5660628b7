/*
 * Singleton c9.d_2 whose a method always throws r.o_2.d(receiver) and ignores argument; loading
 * the class passes m.f0_2.z ApiExceptionsKt(1) wrapped in three m.f0_2.r calls.
 */
package app.compat;

public final class ChainGuardH implements c9.d_2 {
    public static final ChainGuardH INSTANCE = new ChainGuardH();

    static {
        m.f0_2.z(m.f0_2.r(LengthComparator.class, m.f0_2.u(m.f0_2.r(LengthComparator.class, m.f0_2.u(m.f0_2.r(LengthComparator.class, new ApiExceptionsKt(1)), 2)), 3)));
    }

    @Override
    public final void a(Object receiver, Object argument) {
        throw r.o_2.d(receiver);
    }
}
