/*
 * Adapts two composable calls to a two-argument invoke. Kinds 0 and 1 make the same AdaptiveGrid
 * call, and any other kind makes the emailLoginButton call; the constructor that is used fixes
 * kind and what state holds.
 */
package app.ui3;

import app.onboarding.OnboardingComposables;

public final class SliderPair implements ub.p_2 {

    public final int kind;
    public final int num;
    public final float f1;
    public final float f2;
    public final fb.d_2 state;

    /**
     * Sets kind 2, so state is the click action that invoke casts back to ub.a_2.
     */
    public SliderPair(float f1, float f2, ub.a_2 state, int num) {
        this.kind = 2;
        this.f1 = f1;
        this.f2 = f2;
        this.state = state;
        this.num = num;
    }

    /**
     * noop is ignored, and kind comes from the caller.
     */
    public SliderPair(int num, float f1, float f2, g1.e_2 state, int noop, int kind) {
        this.kind = kind;
        this.num = num;
        this.f1 = f1;
        this.f2 = f2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                g1.e_2 state = (g1.e_2) this.state;
                AvatarEditorUi.AdaptiveGrid(num, f1, f2, state, (y0.p_2) composer, y0.q_2.P(3505));
                return kotlin.Unit.INSTANCE;
            case 1:
                g1.e_2 state2 = (g1.e_2) this.state;
                AvatarEditorUi.AdaptiveGrid(num, f1, f2, state2, (y0.p_2) composer, y0.q_2.P(3505));
                return kotlin.Unit.INSTANCE;
            default:
                ub.a_2 onClick = (ub.a_2) this.state;
                // num | 1 sets the low bit: num 6 gives 7, and num 7 stays 7.
                OnboardingComposables.emailLoginButton(this.f1, this.f2, onClick, (y0.p_2) composer, y0.q_2.P(num | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
