package app.quiz;

import app.compose.state.MutableState2;
import app.functions.Function0;
import app.service.AssessmentQuestion;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * A tap on an option card of AssessmentContent.questionPage. Nothing happens while an answer is
 * being submitted. A multi-select question toggles the option in the set; a single-select question
 * makes it the one chosen index and drops an "Other" answer.
 */
public final class OptionClickAction implements Function0 {
    public final AssessmentQuestion question;
    public final SnapshotStateList selectedOptions;
    public final int optionIndex;
    public final MutableState2 isSubmitting;
    public final MutableState2 isOtherSelected;
    public final MutableState2 otherText;
    public final MutableState2 selectedIndex;

    public OptionClickAction(AssessmentQuestion question, SnapshotStateList selectedOptions, int optionIndex, MutableState2 isSubmitting, MutableState2 isOtherSelected, MutableState2 otherText, MutableState2 selectedIndex) {
        this.question = question;
        this.selectedOptions = selectedOptions;
        this.optionIndex = optionIndex;
        this.isSubmitting = isSubmitting;
        this.isOtherSelected = isOtherSelected;
        this.otherText = otherText;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        if (!(Boolean) this.isSubmitting.getValue()) {
            Integer option = this.optionIndex;
            if (this.question.isAllowMultiple()) {
                if (this.selectedOptions.contains(option)) {
                    this.selectedOptions.remove(option);
                } else {
                    this.selectedOptions.add(option);
                }
            } else {
                this.selectedIndex.setValue(option);
                this.isOtherSelected.setValue(Boolean.FALSE);
                this.otherText.setValue("");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
