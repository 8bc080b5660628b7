package app.practice;

import app.nav.NavStack;
import app.nav.NewWordBookPicker;

/**
 * R8's merged navigation lambdas, with the kind the project builds: 18 opens the custom word-book
 * picker of the new-word settings (OnboardingScreenLambda kind 4's "select book" row) for the
 * group whose books it lists.
 */
public final class SelectBookAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NavStack navigator;
    public final String groupId;

    public SelectBookAction(int kind, NavStack navigator, String groupId) {
        this.kind = kind;
        this.navigator = navigator;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke() {
        this.navigator.push(new NewWordBookPicker(this.groupId));
        return kotlin.Unit.INSTANCE;
    }
}
