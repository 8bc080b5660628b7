/*
 * Keeps every argument of one AssessmentContent.optionCard call so the card can be composed again
 * with the same inputs. The fields are set once in the constructor and only read in invoke. invoke
 * ignores the flags it receives and derives new ones from the flags captured with the original
 * call.
 */
package app.plan;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.functions.Function0;
import app.functions.Function2;

/** Restart lambda of AssessmentContent.optionCard: composes the card again with the same arguments. */
public final class WordToken implements Function2 {
    public final String label;
    public final String text;
    public final int index;
    public final boolean isSelected;
    public final boolean isLocked;
    public final boolean showFeedback;
    public final boolean isAnswered;
    public final long correctColor;
    public final long wrongColor;
    public final Function0 action;
    /**
     * The changed flags of the original optionCard call. invoke uses them in place of the flags it
     * is handed.
     */
    public final int changed;

    public WordToken(String label, String text, int index, boolean isSelected, boolean isLocked, boolean showFeedback, boolean isAnswered, long correctColor, long wrongColor, Function0 action, int changed) {
        this.label = label;
        this.text = text;
        this.index = index;
        this.isSelected = isSelected;
        this.isLocked = isLocked;
        this.showFeedback = showFeedback;
        this.isAnswered = isAnswered;
        this.correctColor = correctColor;
        this.wrongColor = wrongColor;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // The lowest bit is set on the stored flags before they pass through updateChangedFlags
        // into optionCard.
        AssessmentContent.optionCard(this.label, this.text, this.index, this.isSelected, this.isLocked, this.showFeedback, this.isAnswered, this.correctColor, this.wrongColor, this.action,
            (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
