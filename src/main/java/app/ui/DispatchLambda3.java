/*
 * One class serves three different deferred UI calls, selected by tag: 0 forwards to
 * PatternsUi.showPatternExample, 1 to RootScreens.showWelcomeBackDialog and 2 to
 * BattleAnimations.VoiceHoldButton. Each constructor fixes the tag and packs its arguments into
 * the shared untyped slots first, second and third plus two booleans. invoke unpacks those slots
 * with the casts that match the tag, then forwards them with a y0.p_2 object and constant flags.
 */
package app.ui;

import app.battle.BattleAnimations;
import app.battle.BattleViewModel;
import app.battle.BattleVoiceRecorder;
import app.nav.RootScreens;
import app.service.PatternSentenceRow;
import app.service.PatternSet;

public final class DispatchLambda3 implements ub.p_2 {
    public final int tag;
    /**
     * These slots have no fixed type, and what they hold depends on tag. For tag 1, third holds
     * the first action and second holds the second action, so the slot order does not follow the
     * parameter order.
     */
    public final Object first;
    public final boolean flag;
    public final boolean flag2;
    public final Object second;
    public final Object third;

    public DispatchLambda3(PatternSentenceRow patternSentenceRow, boolean flag, boolean flag2, String text, ub.a_2 action, int changed) {
        this.tag = 0;
        this.first = patternSentenceRow;
        this.flag = flag;
        this.flag2 = flag2;
        this.second = text;
        this.third = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        // In every branch the Integer second argument is only cast-checked; the flags come from
        // constants.
        switch (this.tag) {
            case 0:
                PatternSentenceRow patternSentenceRow = (PatternSentenceRow) this.first;
                String text = (String) this.second;
                ub.a_2 action = (ub.a_2) this.third;
                y0.p_2 composer = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                changedFlags = y0.q_2.P(1);
                PatternsUi.showPatternExample(patternSentenceRow, this.flag, this.flag2, text, action, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                ub.a_2 firstAction = (ub.a_2) this.third;
                PatternSet patternSet = (PatternSet) this.first;
                ub.a_2 secondAction = (ub.a_2) this.second;
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                // Tag 1 passes y0.q_2.P(24625), while the other two branches pass y0.q_2.P(1).
                changedFlags = y0.q_2.P(24625);
                RootScreens.showWelcomeBackDialog(this.flag, firstAction, this.flag2, patternSet, secondAction, composer2, changedFlags);
                return kotlin.Unit.INSTANCE;
            // Any tag other than 0 or 1 takes this branch; the constructors set only 0, 1 or 2, so
            // here it is always the tag-2 battle case.
            default:
                BattleViewModel battleViewModel = (BattleViewModel) this.first;
                BattleVoiceRecorder battleVoiceRecorder = (BattleVoiceRecorder) this.second;
                n1.r_2 modifier = (n1.r_2) this.third;
                y0.p_2 composer3 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                changedFlags = y0.q_2.P(1);
                BattleAnimations.VoiceHoldButton(battleViewModel, battleVoiceRecorder, this.flag, this.flag2, modifier, composer3, changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }

    public DispatchLambda3(BattleViewModel battleViewModel, BattleVoiceRecorder battleVoiceRecorder, boolean flag, boolean flag2, n1.r_2 modifier, int changed) {
        this.tag = 2;
        this.first = battleViewModel;
        this.second = battleVoiceRecorder;
        this.flag = flag;
        this.flag2 = flag2;
        this.third = modifier;
    }

    public DispatchLambda3(boolean flag, ub.a_2 firstAction, boolean flag2, PatternSet patternSet, ub.a_2 secondAction, int changed) {
        this.tag = 1;
        this.flag = flag;
        this.third = firstAction;
        this.flag2 = flag2;
        this.first = patternSet;
        this.second = secondAction;
    }
}
