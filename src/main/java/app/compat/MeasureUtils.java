/*
 * Returns l() times q() computed as a long, plus wb.a_2.c applied to m() times q().
 */
package app.compat;

public abstract class MeasureUtils {
    public static final long measuredArea(c0.h0_2 measureScope) {
        long offset = (long) measureScope.l() * measureScope.q();
        return wb.a_2.c(measureScope.m() * measureScope.q()) + offset;
    }
}
