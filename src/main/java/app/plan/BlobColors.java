/*
 * Immutable holder for four long values (primary, secondary, tertiary, accent) that are set once
 * in the constructor. equals, hashCode and toString each cover all four fields in that order.
 */
package app.plan;

public final class BlobColors {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long accent;

    public BlobColors(long j, long j2, long j3, long j4) {
        this.primary = j;
        this.secondary = j2;
        this.tertiary = j3;
        this.accent = j4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlobColors)) {
            return false;
        }
        BlobColors blobColors = (BlobColors) obj;
        // Fields are compared pairwise through u1.u_2.d in declared order. The short-circuit &&
        // means a primary mismatch skips the other three calls.
        return u1.u_2.d(this.primary, blobColors.primary) && u1.u_2.d(this.secondary, blobColors.secondary) && u1.u_2.d(this.tertiary, blobColors.tertiary) && u1.u_2.d(this.accent, blobColors.accent);
    }

    public final int hashCode() {
        int i = u1.u_2.i;
        // primary's hash times 31 is folded first with secondary and then with tertiary through
        // m.f0_2.c, and accent's hash is added last.
        return Long.hashCode(this.accent) + m.f0_2.c(m.f0_2.c(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary);
    }

    public final String toString() {
        String strJ = u1.u_2.j(this.primary);
        String strJ2 = u1.u_2.j(this.secondary);
        String strJ3 = u1.u_2.j(this.tertiary);
        String strJ4 = u1.u_2.j(this.accent);
        return r.o_2.k(a2.g0_2.m("BlobColors(primary=", strJ, ", secondary=", strJ2, ", tertiary="), strJ3, ", accent=", strJ4, ")");
    }
}
