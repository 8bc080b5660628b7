/*
 * The value is read from valueProvider.d() on every call rather than stored, so each result
 * reflects the value at that moment. kind is fixed at construction and selects one branch. Packed
 * results put one int in the high 32 bits of a long and another in the low 32 bits.
 */
package app.study;

// Function1 chosen by kind: cases 0, 1, 3 and the default pack the animated value into a j3.j_2,
// the others apply it to a u1.q0_2 layer.
public final class ValueDrivenAction implements ub.l_2 {
    public final int kind;
    public final p.c_2 valueProvider;

    public ValueDrivenAction(int i, p.c_2 animatable) {
        this.kind = i;
        this.valueProvider = animatable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                j3.c_2 density = (j3.c_2) obj;
                density.getClass();
                // The high half is 0 and the low half is the value converted by wb.a_2.b. The mask
                // keeps only the low 32 bits, so a negative int cannot fill the high half with
                // sign bits.
                return new j3.j_2((((long) 0) << 32) | (((long) wb.a_2.b(((Number) this.valueProvider.d()).floatValue())) & 4294967295L));
            case 1:
                j3.c_2 density2 = (j3.c_2) obj;
                density2.getClass();
                // Here the low half is half the value, truncated toward zero by the int cast: 25.0
                // gives 12.5, then 12. Case 3 builds the same result.
                return new j3.j_2((((long) 0) << 32) | (((long) ((int) (((Number) this.valueProvider.d()).floatValue() * 0.5f))) & 4294967295L));
            case 2:
                u1.q0_2 textLayoutScope = (u1.q0_2) obj;
                textLayoutScope.getClass();
                textLayoutScope.y(((Number) this.valueProvider.d()).floatValue());
                return kotlin.Unit.INSTANCE;
            case 3:
                j3.c_2 density3 = (j3.c_2) obj;
                density3.getClass();
                return new j3.j_2((((long) 0) << 32) | (((long) ((int) (((Number) this.valueProvider.d()).floatValue() * 0.5f))) & 4294967295L));
            case 4:
                u1.q0_2 textLayoutScope2 = (u1.q0_2) obj;
                textLayoutScope2.getClass();
                textLayoutScope2.i(((Number) this.valueProvider.d()).floatValue());
                textLayoutScope2.u(u1.e0_2.i(0.5f, 0.345f));
                return kotlin.Unit.INSTANCE;
            case 5:
                u1.q0_2 textLayoutScope3 = (u1.q0_2) obj;
                textLayoutScope3.getClass();
                textLayoutScope3.d(((Number) this.valueProvider.d()).floatValue());
                return kotlin.Unit.INSTANCE;
            case 6:
                u1.q0_2 textLayoutScope4 = (u1.q0_2) obj;
                textLayoutScope4.getClass();
                textLayoutScope4.l(((Number) this.valueProvider.d()).floatValue());
                // d() is read a second time here, so l and m get equal arguments only if the
                // provider does not change between the two reads.
                textLayoutScope4.m(((Number) this.valueProvider.d()).floatValue());
                return kotlin.Unit.INSTANCE;
            default:
                j3.c_2 density4 = (j3.c_2) obj;
                density4.getClass();
                // The default swaps the halves: the converted value goes in the high 32 bits and
                // the low half is 0. Any kind outside 0 to 6 lands here.
                return new j3.j_2((((long) wb.a_2.b(((Number) this.valueProvider.d()).floatValue())) << 32) | (((long) 0) & 4294967295L));
        }
    }
}
