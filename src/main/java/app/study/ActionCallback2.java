/*
 * Bundles the arguments of one of four composable calls so that the call can be repeated later
 * through the two-argument invoke. Each constructor stores its arguments in the shared Object and
 * primitive fields and fixes mode. invoke then switches on mode and hands off to a helper. That
 * helper casts the fields back to the types its constructor took and calls MessageText,
 * propertyRow, welcomeStage or wordbookCard with the supplied Composer.
 */
package app.study;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.onboarding.OnboardingComposables;
import app.onboarding.OnboardingScreens;
import app.onboarding.SenseExampleSet;
import app.onboarding.Size2;
import app.onboarding.WindowFrame;
import app.practice.ThemeColors;
import app.practice2.PracticeScreens;
import ub.Function0;
import ub.Function2;
import app.compose.state.Composer;

public final class ActionCallback2 implements Function2 {
    /**
     * Set only by the constructors: 0 for MessageText, 1 for propertyRow, 2 for welcomeStage, 3
     * for wordbookCard. The casts in each helper hold only for the constructor that chose that
     * mode.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * In modes 0 to 2 this goes through y0.q_2.P with bit 1 set; in mode 3 it is passed to
     * wordbookCard as a plain argument.
     */
    public final int count;
    public final Object third;
    public final boolean flagA;
    public final boolean flagB;
    public final Object callback;

    public ActionCallback2(String first, String second, int count, String third, boolean flagA, boolean flagB, Function0 callback, int changed) {
        mode = 3;
        this.first = first;
        this.second = second;
        this.count = count;
        this.third = third;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
    }

    public ActionCallback2(String first, String second, boolean flagA, boolean flagB, ThemeColors third, Function0 callback, int count) {
        mode = 1;
        this.first = first;
        this.second = second;
        this.flagA = flagA;
        this.flagB = flagB;
        this.third = third;
        this.callback = callback;
        this.count = count;
    }

    public ActionCallback2(String first, boolean flagA, HexColor second, Translation third, boolean flagB, Modifier callback, int count) {
        mode = 0;
        this.first = first;
        this.flagA = flagA;
        this.second = second;
        this.third = third;
        this.flagB = flagB;
        this.callback = callback;
        this.count = count;
    }

    public ActionCallback2(WindowFrame first, Size2 second, SenseExampleSet third, boolean flagA, boolean flagB, Function0 callback, int count) {
        mode = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Mode 3 has no case of its own and is handled by default, which casts first, second and
        // third to String.
        switch(mode){
            default:
                invoke$OnboardingPagerCard((Composer) o1, ((Integer) o2).intValue());
                break;
            case 2:
                welcomeStage((Composer) o1, ((Integer) o2).intValue());
                break;
            case 1:
                // Because the arguments are a Composer and an int, this call resolves to the typed
                // invoke overload below, not back to this method.
                invoke((Composer) o1, ((Integer) o2).intValue());
                break;
            case 0:
                messageText((Composer) o1, ((Integer) o2).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
    public final Unit messageText(Composer composer, int i) {
        // Setting bit 1 makes an even count odd and leaves an odd one unchanged: 6 becomes 7, and
        // 7 stays 7.
        int P = y0.q_2.P(count | 1);
        ChatFlowKt.MessageText((String) first, flagA, (HexColor) second, (Translation) third, flagB, (Modifier) callback, composer, P);
        return Unit.INSTANCE;
    }
    public final Unit invoke(Composer composer, int i) {
        int P = y0.q_2.P(count | 1);
        PracticeScreens.propertyRow((String) first, (String) second, flagA, flagB, (ThemeColors) third, (Function0) callback, composer, P);
        return Unit.INSTANCE;
    }
    public final Unit welcomeStage(Composer composer, int i) {
        OnboardingComposables.welcomeStage((WindowFrame) first, (Size2) second, (SenseExampleSet) third, flagA, flagB, (Function0) callback, composer, y0.q_2.P(count | 1));
        return Unit.INSTANCE;
    }
    public final Unit invoke$OnboardingPagerCard(Composer composer, int i) {
        // Mode 3 gives P the constant 1, since count here is data for wordbookCard.
        int P = y0.q_2.P(1);
        OnboardingScreens.wordbookCard((String) first, (String) second, count, (String) third, flagA, flagB, (Function0) callback, composer, P);
        return Unit.INSTANCE;
    }
}
