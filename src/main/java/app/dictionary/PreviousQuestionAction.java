/*
 * A no-argument callback that works on state objects it shares with the screen that built it. It
 * holds nine references: the question list, two snapshot lists, five value holders and the
 * question index. Invoke first checks the submitting flag and the index. If the check passes, it
 * writes the options-visible flag and the index, then passes every shared object except
 * isSubmitting and optionsVisible to AssessmentContent.updateSelection.
 */
package app.dictionary;

import java.util.List;

import app.plan.AssessmentContent;

/**
 * The self-assessment's back button (OnboardingScreenLambda kind 3, under AssessmentContent.questionPage):
 * unless an answer is being submitted, it hides the options (so they animate in again), steps back one
 * question and restores that question's stored answer into the selection.
 */
public final class PreviousQuestionAction implements ub.a_2 {
    public final List questions;
    public final androidx.compose.runtime.snapshots.SnapshotStateList answers;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedOptions;
    /**
     * isSubmitting is only read here, and optionsVisible is only written, always to false.
     */
    public final y0.u0_2 isSubmitting;
    public final y0.u0_2 optionsVisible;
    public final y0.u0_2 selectedIndex;
    public final y0.u0_2 isOtherSelected;
    public final y0.u0_2 otherText;
    public final y0.b1_2 questionIndex;

    public PreviousQuestionAction(List questions, androidx.compose.runtime.snapshots.SnapshotStateList answers, androidx.compose.runtime.snapshots.SnapshotStateList selectedOptions, y0.u0_2 isSubmitting, y0.u0_2 optionsVisible,
            y0.u0_2 selectedIndex, y0.u0_2 isOtherSelected, y0.u0_2 otherText, y0.b1_2 questionIndex) {
        this.questions = questions;
        this.answers = answers;
        this.selectedOptions = selectedOptions;
        this.isSubmitting = isSubmitting;
        this.optionsVisible = optionsVisible;
        this.selectedIndex = selectedIndex;
        this.isOtherSelected = isOtherSelected;
        this.otherText = otherText;
        this.questionIndex = questionIndex;
    }

    @Override
    public final Object invoke() {
        // The guard runs before any write, so a blocked press changes no state at all.
        if (!(Boolean) this.isSubmitting.getValue() && this.questionIndex.g() > 0) {
            // This is set before updateSelection runs, so the restored question appears with its
            // options hidden.
            this.optionsVisible.setValue(Boolean.FALSE);
            this.questionIndex.h(this.questionIndex.g() - 1);
            // updateSelection runs after the index has stepped back on the line above, so it reads
            // the earlier question's stored answer; the casts narrow the fields to the types that
            // method takes.
            AssessmentContent.updateSelection(this.questions, (androidx.compose.runtime.snapshots.SnapshotStateList) this.answers, (androidx.compose.runtime.snapshots.SnapshotStateList) this.selectedOptions,
                    (app.compose.state.MutableState2) this.selectedIndex, (app.compose.state.MutableState2) this.isOtherSelected,
                    (app.compose.state.MutableState2) this.otherText, (app.compose.state.MutableIntState) this.questionIndex);
        }
        return kotlin.Unit.INSTANCE;
    }
}
