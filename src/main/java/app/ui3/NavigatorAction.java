package app.ui3;

import app.nav.NavStack;

/** R8's navigator click lambdas; kind 21 is ScenarioSettingsScreen's back (pops the screen). */
public final class NavigatorAction implements ub.a_2 {
    public final NavStack navigator;
    public final int kind;

    public NavigatorAction(NavStack navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.navigator.pop();
        return fb.z_2.a;
    }
}
