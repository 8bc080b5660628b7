/*
 * Two constructors set the mode and put either two callbacks or an item and a callback into first
 * and second. invoke null-checks the changed Integer, then recomputes the flags from the captured
 * changedBits with the lowest bit set and passes them on with the Composer. The changed value
 * passed in serves only for that null check.
 */
package app.dictionary;

import kotlin.Unit;
import app.onboarding.FeatureItem;
import app.onboarding.StageMetrics;
import app.onboarding.OnboardingComposables;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import functions.Function2;

/**
 * Content lambda. Mode 0 renders CoverActionButtons and mode 1 renders FeatureStripItem, with the stored
 * flags and two callbacks.
 */
public final class SwitchableContent implements Function2 {
    public final int mode;
    /**
     * Passed as the first argument to CoverActionButtons in mode 0 and as the second argument to
     * FeatureStripItem in mode 1.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final int changedBits;

    public SwitchableContent(int bits, ub.a_2 trailingContent, ub.a_2 closeAction, int changedFlags) {
        this.mode = 0;
        this.flags = bits;
        this.first = trailingContent;
        this.second = closeAction;
        this.changedBits = changedFlags;
    }

    /**
     * Mode 1 puts the item in first and the StageMetrics callback in second.
     */
    public SwitchableContent(FeatureItem scenario, int bits, StageMetrics onScenarioSelected, int changedFlags) {
        this.mode = 1;
        this.first = scenario;
        this.flags = bits;
        this.second = onScenarioSelected;
        this.changedBits = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int i = this.mode;
        ((Integer) changedFlags).getClass();
        int updated;
        switch (i) {
            case 0:
                ub.a_2 onAddWordbook = (ub.a_2) first;
                ub.a_2 onRequestLogin = (ub.a_2) second;
                Composer composer2 = (Composer) composer;
                updated = ComposerUtils.updateChangedFlags(changedBits | 1);
                WordbookScreensKt.CoverActionButtons(flags, onAddWordbook, onRequestLogin, composer2, updated);
                break;
            // Any mode other than 0 renders FeatureStripItem, casting first and second back to the
            // mode 1 types.
            default:
                FeatureItem scenario = (FeatureItem) first;
                StageMetrics onScenarioSelected = (StageMetrics) second;
                Composer composer3 = (Composer) composer;
                updated = ComposerUtils.updateChangedFlags(changedBits | 1);
                OnboardingComposables.FeatureStripItem(scenario, flags, onScenarioSelected, composer3, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
