package ta;

import app.study.StudyCardPartsKt;

/**
 * R8's merged pattern composables as the study card's pattern section calls them: o the row's leading marker,
 * l the pattern's frame (StudyCardPartsKt.CardPatternText), p the unlock button (PatternComposables.UnlockButton).
 */
public final class PatternSectionParts {
    private PatternSectionParts() {
    }

    /** A 10 dp accent dot before the pattern; R8 put changed first. A null modifier is the plain one. */
    public static void o(int changed, n1.r_2 modifier, Object unused, y0.p_2 composer) {
        long accent = app.compat.AnimationUtils.lightOrDark(0xFF007AFF00000000L, 0xFF0A84FF00000000L, composer);
        x.o_2.a(r.p_2.f(x.u1_2.m(modifier == null ? n1.o_2.b : modifier, 10), accent, f0.f_2.e()), composer, 0);
    }

    public static void l(String text, n1.r_2 modifier, float fontSize, b3.k_2 weight, long color,
            app.error.Alignment alignment, boolean obscured, y0.p_2 composer, int changed, int defaults) {
        StudyCardPartsKt.CardPatternText(text, modifier, fontSize, (defaults & 8) != 0 ? null : weight, color, alignment,
                obscured, composer, 0);
    }

    public static void p(int changed, int defaults, n1.r_2 modifier, String label, ub.a_2 onClick, y0.p_2 composer,
            boolean loading) {
        app.error.PatternComposables.UnlockButton(changed, defaults, modifier, label, onClick, composer, loading);
    }
}
