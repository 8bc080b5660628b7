/*
 * Turns what is selected on one assessment question into a single AnswerInput and then either
 * submits the whole set or steps forward. All state lives in holders that the caller passes in.
 * The answers list persists across questions. The selection holders are refilled by
 * AssessmentContent.updateSelection once the question index has moved on. At most one answer per
 * question id is kept, and the list passed on at the end is a sorted copy.
 */
package app.plan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import androidx.compose.ui.focus.FocusManager;
import app.functions.Function0;
import app.functions.Function1;
import app.service.AnswerInput;
import app.service.AssessmentQuestion;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The next/submit button of AssessmentContent.questionPage. With a complete selection and no
 * submission running, it closes the keyboard and stores the current question's answer in place of
 * an earlier one: the chosen options, the chosen index, or for "Other" the index after the last
 * option with the trimmed text. On the last question it marks the page as submitting and hands
 * onFinished the answers in question order; otherwise it moves to the next question and restores
 * that question's stored answer.
 */
public final class SubmitAnswerAction implements Function0 {
    /**
     * Read once when the action is built, so this tap is gated by the value the screen had at that
     * moment.
     */
    public final boolean canProceed;
    public final FocusManager focusManager;
    public final AssessmentQuestion question;
    public final MutableState2 isSubmitting;
    public final MutableIntState questionIndex;
    public final List questions;
    public final SnapshotStateList selectedOptions;
    /**
     * Also fixed at construction; it decides between submitting and advancing.
     */
    public final boolean isLast;
    public final Function1 onFinished;
    public final MutableState2 isOtherSelected;
    public final MutableState2 otherText;
    public final MutableState2 selectedIndex;
    /**
     * Shared by every question page; it gets one entry per answered question id, in the order the
     * answers were last saved.
     */
    public final SnapshotStateList answers;
    public final MutableState2 optionsVisible;

    public SubmitAnswerAction(boolean canProceed, FocusManager focusManager, AssessmentQuestion question, MutableState2 isSubmitting, MutableIntState questionIndex, List questions, SnapshotStateList selectedOptions, boolean isLast, Function1 onFinished, MutableState2 isOtherSelected, MutableState2 otherText, MutableState2 selectedIndex, SnapshotStateList answers, MutableState2 optionsVisible) {
        this.canProceed = canProceed;
        this.focusManager = focusManager;
        this.question = question;
        this.isSubmitting = isSubmitting;
        this.questionIndex = questionIndex;
        this.questions = questions;
        this.selectedOptions = selectedOptions;
        this.isLast = isLast;
        this.onFinished = onFinished;
        this.isOtherSelected = isOtherSelected;
        this.otherText = otherText;
        this.selectedIndex = selectedIndex;
        this.answers = answers;
        this.optionsVisible = optionsVisible;
    }

    @Override
    public final Object invoke() {
        // A tap does nothing if the selection is incomplete, if a submission is already running or
        // if there is no question. After the last question sets isSubmitting, this check turns
        // repeated taps into no-ops.
        if (!this.canProceed || AssessmentContent.readFlag(this.isSubmitting) || this.question == null) {
            return kotlin.Unit.INSTANCE;
        }
        this.focusManager.clearFocus(false);
        AnswerInput answer;
        if (AssessmentContent.readFlag(this.isOtherSelected)) {
            // The "Other" choice uses the first index past the options. With four options, indexes
            // 0 to 3 are real and 4 means "Other". The text is trimmed, so "  yes " is stored as
            // "yes".
            answer = new AnswerInput(this.question.id, this.question.options.size(), null, ((String) this.otherText.getValue()).trim());
        } else if (this.question.isAllowMultiple()) {
            // The selection is copied into a new ArrayList, so later edits to the shared selection
            // list leave the stored answer as it is.
            answer = new AnswerInput(this.question.id, null, new ArrayList(this.selectedOptions), null);
        } else {
            answer = new AnswerInput(this.question.id, (Integer) this.selectedIndex.getValue(), null, null);
        }
        // Removing through the iterator lets every earlier entry with this question id be dropped
        // while walking the list.
        Iterator stored = this.answers.iterator();
        while (stored.hasNext()) {
            if (((AnswerInput) stored.next()).questionId == answer.questionId) {
                stored.remove();
            }
        }
        this.answers.add(answer);
        if (this.isLast) {
            // This is raised before onFinished runs, so the guard above already rejects a second
            // tap during the callback.
            this.isSubmitting.setValue(Boolean.TRUE);
            // Maps each question id to its position. Answers whose id has no entry sort last
            // through Integer.MAX_VALUE.
            HashMap order = new HashMap();
            for (int index = 0; index < this.questions.size(); index++) {
                order.put(((AssessmentQuestion) this.questions.get(index)).id, index);
            }
            // The answers are sorted as a copy. Collections.sort is stable, so equal keys keep
            // their stored order. With questions [a, b, c] and answers saved as [c, a], onFinished
            // gets [a, c].
            ArrayList sorted = new ArrayList(this.answers);
            Collections.sort(sorted, (first, second) -> Integer.compare((Integer) order.getOrDefault(((AnswerInput) first).questionId, Integer.MAX_VALUE),
                    (Integer) order.getOrDefault(((AnswerInput) second).questionId, Integer.MAX_VALUE)));
            this.onFinished.invoke(sorted);
        } else {
            this.optionsVisible.setValue(Boolean.FALSE);
            this.questionIndex.setIntValue(this.questionIndex.getIntValue() + 1);
            // This must run after the index increment, because it reads the new index to load that
            // question's earlier answer into the selection holders.
            AssessmentContent.updateSelection(this.questions, this.answers, this.selectedOptions, this.selectedIndex, this.isOtherSelected, this.otherText, this.questionIndex);
        }
        return kotlin.Unit.INSTANCE;
    }
}
