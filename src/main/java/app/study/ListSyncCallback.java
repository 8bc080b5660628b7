/*
 * Reacts to the study pager moving from one card index to another. Every move resets the session's
 * flags. A forward move records the answer for the card being left and passes any hidden ids that
 * were tapped on that card to a coroutine. A backward move undoes the card being returned to.
 */
package app.study;

import collections.ListUtils;
import coroutines.CoroutineLauncher;
import functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Set;

/**
 * Two-argument callback whose behavior is chosen by variant. Variant 0 reacts to a page move from
 * the first index to the second (the study card pager's onSync).
 */
public final class ListSyncCallback implements Function2 {
    /**
     * Selects the branch in invoke. The only constructor fixes it at 0; any other value returns
     * Unit and does nothing.
     */
    public final int variant;
    public final StudySession2 $viewModel;

    public ListSyncCallback(StudySession2 viewModelState) {
        variant = 0;
        this.$viewModel = viewModelState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    int fromIndex = ((Number) first).intValue();
                    int toIndex = ((Number) second).intValue();
                    StudySession2 studySession2 = this.$viewModel;
                    // This runs for every move, so when the two indices are equal the flags are
                    // reset and nothing else happens.
                    studySession2.resetFlags();
                    if (toIndex > fromIndex) {
                        studySession2.advanceAfterAnswer(fromIndex);
                        ArrayList hiddenIds = studySession2.hiddenIds2;
                        if (!hiddenIds.isEmpty()) {
                            // When no card comes back for fromIndex, the pending hidden ids are
                            // dropped with nothing launched.
                            StudySentenceState sentenceState = (StudySentenceState) ListUtils.getOrNull(fromIndex, studySession2.cards2);
                            if (sentenceState == null) {
                                hiddenIds.clear();
                            } else {
                                Set tappedWords = sentenceState.tappedWords;
                                ArrayList alreadyTapped = new ArrayList<>();
                                // Keeps the hidden ids that appear among the card's tapped words,
                                // in list order; for example, hidden [a, b, c] with tapped {c, a}
                                // gives [a, c].
                                for (Object sentenceId2 : hiddenIds) {
                                    if (tappedWords.contains((String) sentenceId2)) {
                                        alreadyTapped.add(sentenceId2);
                                    }
                                }
                                // The coroutine receives the separate alreadyTapped list, so
                                // clearing the shared list here does not empty its input.
                                hiddenIds.clear();
                                if (!alreadyTapped.isEmpty()) {
                                    CoroutineLauncher.launch(studySession2.scope, null, new IterableUtils(alreadyTapped, studySession2, fromIndex, null), 3);
                                }
                            }
                        }
                    } else if (toIndex < fromIndex) {
                        // On a backward move, for example from 4 to 2, card 2 (the destination) is
                        // undone, not the card being left.
                        studySession2.undoCard(toIndex);
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

}
