/*
 * One callable object forwards a composer, its stored text, selected flag and callback to one of
 * five functions in three packages, chosen by kind. The second argument is only cast to Integer
 * and dropped, so the stored changed value is what feeds y0.q_2.P.
 */
package app.ui;

import app.dictionary.WordbookOnboardingKt;
import app.onboarding.OnboardingScreens;
import app.ui3.AccountDeletionKt;

public final class DispatchLambda6 implements ub.p_2 {
    public final ub.a_2 callback;
    public final int changed;
    public final int kind;
    public final boolean selected;
    public final String text;

    public DispatchLambda6(int changed, int kind, String text, ub.a_2 callback, boolean selected) {
        this.kind = kind;
        this.text = text;
        this.selected = selected;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // kind 0 to 3 select showChip, CategoryChip, optionButton and showStatusLabel. Any other
        // value, negatives included, falls to VoiceItem.
        switch (this.kind) {
            case 0:
                y0.p_2 composer = (y0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                // Cases 0 to 2 set bit 0 of changed before P and pass that as the first argument,
                // so changed 6 becomes 7.
                PatternsUi.showChip(y0.q_2.P(this.changed | 1), this.text, this.callback, composer, this.selected);
                break;
            case 1:
                y0.p_2 composer2 = (y0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                WordbookOnboardingKt.CategoryChip(y0.q_2.P(this.changed | 1), this.text, this.callback, composer2, this.selected);
                break;
            case 2:
                y0.p_2 composer3 = (y0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                OnboardingScreens.optionButton(y0.q_2.P(this.changed | 1), this.text, this.callback, composer3, this.selected);
                break;
            case 3:
                y0.p_2 composer4 = (y0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                // This case and the default one pass P(1) first and hand changed over unaltered as
                // a separate argument.
                AccountDeletionKt.showStatusLabel(y0.q_2.P(1), this.changed, this.text, this.callback, composer4, this.selected);
                break;
            default:
                y0.p_2 composer5 = (y0.p_2) composerArg;
                ((Integer) flagsArg).getClass();
                AccountDeletionKt.VoiceItem(y0.q_2.P(1), this.changed, this.text, this.callback, composer5, this.selected);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fills the same four fields as the first constructor, with the parameters in another order.
     * defaultFlags is not stored.
     */
    public DispatchLambda6(String text, boolean selected, ub.a_2 callback, int defaultFlags, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.selected = selected;
        this.callback = callback;
        this.changed = changed;
    }
}
