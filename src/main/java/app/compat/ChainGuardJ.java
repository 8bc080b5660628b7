/*
 * Singleton c9.d_2 whose a method always throws r.o_2.d(receiver); class loading passes m.f0_2.z
 * ApiExceptionsKt(1) inside one m.f0_2.r call.
 */
package app.compat;

public final class ChainGuardJ implements c9.d_2 {
    public static final ChainGuardJ INSTANCE = new ChainGuardJ();

    static {
        m.f0_2.z(m.f0_2.r(LengthComparator.class, new ApiExceptionsKt(1)));
    }

    @Override
    public final void a(Object receiver, Object argument) {
        throw r.o_2.d(receiver);
    }
}
