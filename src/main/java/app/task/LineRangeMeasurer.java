/*
 * Turns a field's minLines and maxLines into height bounds measured in its current text style.
 * After the limits are validated, the unbounded range 1 to Integer.MAX_VALUE returns n1.o_2.b
 * without measuring. Otherwise it resolves the style for the layout direction and looks up the
 * font through the b3.d_2 resolver. It then measures a sample text as one line and as two lines,
 * and converts the line counts into minimum and maximum heights passed to x.u1_2.h.
 */
package app.task;

public final class LineRangeMeasurer implements ub.q_2 {
    public final int maxLines;
    public final int minLines;
    public final x2.o0_2 textStyle;

    /**
     * The constructor takes minLines first and maxLines second, the reverse of the field
     * declaration order.
     */
    public LineRangeMeasurer(int i, int i2, x2.o0_2 o0_2Var) {
        this.minLines = i;
        this.maxLines = i2;
        this.textStyle = o0_2Var;
    }

    @Override
    public final Object b(Object obj1, Object obj2, Object obj3) {
        y0.p_2 p_2Var2 = (y0.p_2) obj2;
        p_2Var2.f0(408240218);
        int i = this.minLines;
        int i2 = this.maxLines;
        CoreTextFields.validateLineLimits(i, i2);
        n1.o_2 companion = n1.o_2.b;
        if (i == 1 && i2 == Integer.MAX_VALUE) {
            p_2Var2.r(false);
            return companion;
        }
        j3.c_2 c_2Var = (j3.c_2) p_2Var2.k(n2.g1_2.h);
        b3.d_2 d_2Var = (b3.d_2) p_2Var2.k(n2.g1_2.k);
        androidx.compose.ui.unit.LayoutDirection m_2Var = (androidx.compose.ui.unit.LayoutDirection) p_2Var2.k(n2.g1_2.n);
        x2.o0_2 o0_2Var = this.textStyle;
        boolean zG = p_2Var2.g(o0_2Var) | p_2Var2.e(m_2Var.ordinal());
        Object objR = p_2Var2.R();
        y0.e_2 r5Var = y0.l_2.a;
        if (zG || objR == r5Var) {
            objR = x2.e0_2.k(o0_2Var, m_2Var);
            p_2Var2.o0(objR);
        }
        x2.o0_2 o0_2Var2 = (x2.o0_2) objR;
        boolean zG2 = p_2Var2.g(d_2Var) | p_2Var2.g(o0_2Var2);
        Object objR2 = p_2Var2.R();
        if (zG2 || objR2 == r5Var) {
            x2.f0_2 f_3Var = o0_2Var2.a;
            b3.q_2 q_2Var = f_3Var.f;
            b3.k_2 weight = f_3Var.c;
            // Absent c, d and e fall back to b3.k_2.j, 0 and 65535 before the font lookup.
            b3.k_2 fontWeight = weight == null ? b3.k_2.j : weight;
            b3.i_2 i_2Var = f_3Var.d;
            int i3 = i_2Var != null ? i_2Var.a : 0;
            b3.j_2 j_2Var = f_3Var.e;
            int i4 = j_2Var != null ? j_2Var.a : 65535;
            objR2 = ((b3.e_2) d_2Var).b(q_2Var, fontWeight, i3, i4);
            p_2Var2.o0(objR2);
        }
        androidx.compose.runtime.State d_2Var2 = (androidx.compose.runtime.State) objR2;
        // The looked-up State's value is checked through g together with the values read from
        // n2.g1_2, the style and the direction ordinal. A true result from any of them, or the
        // empty marker, triggers a new measurement.
        Object objR3 = d_2Var2.getValue();
        boolean zG3 = p_2Var2.g(c_2Var) | p_2Var2.g(d_2Var) | p_2Var2.g(o0_2Var) | p_2Var2.e(m_2Var.ordinal());
        boolean zG4 = p_2Var2.g(objR3) | zG3;
        Object objR4 = p_2Var2.R();
        if (zG4 || objR4 == r5Var) {
            // measure returns a packed long, and only its low 32 bits are kept.
            objR4 = (int) (TextSizing.measure(o0_2Var2, c_2Var, d_2Var, TextSizing.SAMPLE_TEXT, 1) & 4294967295L);
            p_2Var2.o0(objR4);
        }
        int iIntValue = ((Number) objR4).intValue();
        Object objR5 = d_2Var2.getValue();
        boolean zG5 = p_2Var2.g(c_2Var) | p_2Var2.g(d_2Var) | p_2Var2.g(o0_2Var) | p_2Var2.e(m_2Var.ordinal());
        boolean zG6 = p_2Var2.g(objR5) | zG5;
        Object objR6 = p_2Var2.R();
        if (zG6 || objR6 == r5Var) {
            String sample = TextSizing.SAMPLE_TEXT;
            objR6 = (int) (TextSizing.measure(o0_2Var2, c_2Var, d_2Var, sample + "\n" + sample, 2) & 4294967295L);
            p_2Var2.o0(objR6);
        }
        // Height of one extra line: two sample lines minus one
        int iIntValue2 = ((Number) objR6).intValue() - iIntValue;
        Integer numValueOf2 = null;
        Integer numValueOf;
        if (i == 1) {
            numValueOf = null;
        } else {
            numValueOf = (i - 1) * iIntValue2 + iIntValue;
        }
        if (i2 != Integer.MAX_VALUE) {
            numValueOf2 = (i2 - 1) * iIntValue2 + iIntValue;
        }
        n1.r_2 r_2VarH = x.u1_2.h(companion, numValueOf != null ? c_2Var.w0(numValueOf.intValue()) : Float.NaN,
                numValueOf2 != null ? c_2Var.w0(numValueOf2.intValue()) : Float.NaN);
        p_2Var2.r(false);
        return r_2VarH;
    }
}
