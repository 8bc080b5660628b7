/*
 * Composable callback that, given a composer, draws a study-complete screen from a stored count,
 * three colors, a flag and two actions. The variant picks the screen: 0 calls studyCompleteScreen2
 * and any other value calls studyCompleteScreen, both with identical arguments.
 */
package app.study;

public final class DelegatingCall implements ub.Function2 {
    public final int variant;
    public final int count;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final boolean flag;
    public final ub.Function0 onConfirm;
    public final ub.Function0 onDismiss;

    /**
     * Variant is taken from the last argument, not the first int, which becomes count.
     */
    public DelegatingCall(int i, long j, long j2, long j3, boolean z, ub.Function0 action, ub.Function0 action2, int i2, int i3) {
        this.variant = i3;
        this.count = i;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.tertiaryColor = j3;
        this.flag = z;
        this.onConfirm = action;
        this.onDismiss = action2;
    }

    @Override // ub.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                app.compose.state.Composer composer = (app.compose.state.Composer) obj;
                // Flags come from y0.q_2.P(1), recomputed on every invoke; only the first
                // argument, the composer, is read.
                int changed = y0.q_2.P(1);
                StudyScreens.studyCompleteScreen2(this.count, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.flag, this.onConfirm, this.onDismiss, composer, changed);
                break;
            default:
                app.compose.state.Composer composer2 = (app.compose.state.Composer) obj;
                int changed2 = y0.q_2.P(1);
                StudyScreens.studyCompleteScreen(this.count, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.flag, this.onConfirm, this.onDismiss, composer2, changed2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
