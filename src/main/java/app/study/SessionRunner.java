/*
 * Composable callback that draws the empty-scenario state from three stored colors and one action
 * each time it gets a composer.
 */
package app.study;

public final class SessionRunner implements ub.Function2 {
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final ub.a_2 onAction;

    public SessionRunner(long j, long j2, long j3, ub.a_2 action, int i) {
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.tertiaryColor = j3;
        this.onAction = action;
    }

    @Override // ub.Function2
    public final Object invoke(Object obj, Object obj2) {
        app.compose.state.Composer composer = (app.compose.state.Composer) obj;
        // Flags come from y0.q_2.P(1) on every call; the second argument is never read and Unit is
        // returned.
        int changed = y0.q_2.P(1);
        ScenarioScreensKt.emptyScenarioState(this.primaryColor, this.secondaryColor, this.tertiaryColor, this.onAction, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
