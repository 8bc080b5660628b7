package app.helpers;

/** R8's outlined group helpers (m.f0_2) as AssessmentContent calls them under this name. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** A remembered Int state's first value, as m.f0_2.w. */
    public static androidx.compose.runtime.MutableIntState rememberIntState(int value, y0.p_2 composer) {
        return m.f0_2.w(value, composer);
    }

    /** Closes three groups in turn, as m.f0_2.A. */
    public static void endGroups(y0.p_2 composer, boolean first, boolean second, boolean third) {
        m.f0_2.A(composer, first, second, third);
    }
}
