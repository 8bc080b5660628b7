package app.screens;

import app.nav.NavStack;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged "leave this screen" lambdas of the nav entries (NavScreenContent): the back, close
 * and done callbacks of the QR login, paywall, what's-new, explore, onboarding, notification
 * priming and import screens. Each pops the entry's screen off its stack.
 */
public final class NavActionLambda implements Function0 {
    public final NavStack navStack;
    public final int kind;

    public NavActionLambda(NavStack navStack, int kind) {
        this.navStack = navStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        navStack.pop();
        return kotlin.Unit.INSTANCE;
    }
}
