/*
 * Stores up to three object arguments, a float and two ints, and on invoke calls one of six
 * composables chosen by mode, casting the stored objects to the types that composable expects. The
 * four constructors differ in argument order and in how mode is set: two fix it (1 and 2) and two
 * take it from their last argument. Each branch reads the composer from the first invoke argument,
 * passes size and index unchanged and derives the changed mask from flags, then invoke returns
 * Unit.
 */
package app.ui;

import app.progress.StackExtensions;
import app.ui3.AccountDeletionKt;
import app.ui3.ResolvedElvitix;
import app.study.StudyScreens;
import app.study.WordAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda2 implements Function2 {
    /**
     * Its type depends on mode: ColorScheme in 0 and 1, WordAlignment in 2, String in 3 and in the
     * default branch, and ResolvedElvitix in 4.
     */
    public final Object first;
    /**
     * An n1.r_2 in every mode but 1, where it is a String.
     */
    public final Object second;
    public final float size;
    /**
     * A g1.e_2 in modes 0 and 2, a String in 1 and 3, and a u1.u_2 in 4 and the default branch.
     */
    public final Object third;
    public final int flags;
    public final int index;
    public final int mode;

    public DispatchLambda2(String second, ColorScheme first, float size, String third, int flags, int index) {
        this.mode = 1;
        this.second = second;
        this.first = first;
        this.size = size;
        this.third = third;
        this.flags = flags;
        this.index = index;
    }

    /**
     * The caller chooses mode, and the stored objects must match that mode's casts in invoke, or
     * invoke throws ClassCastException.
     */
    public DispatchLambda2(Object first, n1.r_2 second, float size, Object third, int flags, int index, int finalValue_) {
        this.mode = finalValue_;
        this.first = first;
        this.second = second;
        this.size = size;
        this.third = third;
        this.flags = flags;
        this.index = index;
    }

    /**
     * Serves mode 4, where first is a ResolvedElvitix, or any other mode, where first is a
     * String. third is a u1.u_2 either way.
     */
    public DispatchLambda2(Object first, float size, n1.r_2 second, u1.u_2 third, int flags, int index, int finalValue_) {
        this.mode = finalValue_;
        this.first = first;
        this.size = size;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.index = index;
    }

    /**
     * Always selects mode 2. Unlike the other constructors with a parameter of the same name, it
     * stores its last argument as index, not as mode.
     */
    public DispatchLambda2(n1.r_2 second, float size, WordAlignment first, g1.e_2 third, int flags, int finalValue_) {
        this.mode = 2;
        this.second = second;
        this.size = size;
        this.first = first;
        this.third = third;
        this.flags = flags;
        this.index = finalValue_;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                ColorScheme first = (ColorScheme) this.first;
                n1.r_2 second = (n1.r_2) this.second;
                g1.e_2 third = (g1.e_2) this.third;
                y0.p_2 composer = (y0.p_2) p0;
                ((Number) p1).intValue();
                // Bit 0 of flags is set before the mask goes through y0.q_2.P, and every branch
                // derives its mask the same way; for example, flags 6 becomes 7.
                int changed = y0.q_2.P(this.flags | 1);
                ForecastRepository.forecastHeader(first, second, this.size, third, composer, changed, this.index);
                break;
            }
            case 1: {
                String second = (String) this.second;
                ColorScheme first = (ColorScheme) this.first;
                String third = (String) this.third;
                y0.p_2 composer = (y0.p_2) p0;
                ((Number) p1).intValue();
                int changed = y0.q_2.P(this.flags | 1);
                ForecastRepository.forecastLabel(second, first, this.size, third, composer, changed, this.index);
                break;
            }
            case 2: {
                n1.r_2 second = (n1.r_2) this.second;
                WordAlignment first = (WordAlignment) this.first;
                g1.e_2 third = (g1.e_2) this.third;
                y0.p_2 composer = (y0.p_2) p0;
                ((Number) p1).intValue();
                int changed = y0.q_2.P(this.flags | 1);
                StudyScreens.fixedWidthRow(second, this.size, first, third, composer, changed, this.index);
                break;
            }
            case 3: {
                String first = (String) this.first;
                n1.r_2 second = (n1.r_2) this.second;
                String third = (String) this.third;
                y0.p_2 composer = (y0.p_2) p0;
                ((Number) p1).intValue();
                int changed = y0.q_2.P(this.flags | 1);
                StackExtensions.dataItemRow(first, second, this.size, third, composer, changed, this.index);
                break;
            }
            case 4: {
                ResolvedElvitix first = (ResolvedElvitix) this.first;
                n1.r_2 second = (n1.r_2) this.second;
                u1.u_2 third = (u1.u_2) this.third;
                y0.p_2 composer = (y0.p_2) p0;
                ((Number) p1).intValue();
                int changed = y0.q_2.P(this.flags | 1);
                AccountDeletionKt.drawPainterBox(first, this.size, second, third, composer, changed, this.index);
                break;
            }
            // Covers every mode other than 0 to 4 and draws a label with the same argument order
            // as drawPainterBox in mode 4.
            default: {
                String first = (String) this.first;
                n1.r_2 second = (n1.r_2) this.second;
                u1.u_2 third = (u1.u_2) this.third;
                y0.p_2 composer = (y0.p_2) p0;
                ((Number) p1).intValue();
                int changed = y0.q_2.P(this.flags | 1);
                AccountDeletionKt.drawLabel(first, this.size, second, third, composer, changed, this.index);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
