/*
 * Collects a flow of word indices that drives a tutorial sequence over a word list. An index at or
 * past the end of the list builds completion data with StudyGuideComposables.buildTimerState and
 * passes it to onComplete. A new in-range index is stored in tutorialState and clears the
 * wrong-choices state. It then speaks the resolved example sentence unless the sequence is paused,
 * and may hand a coroutine to fc.a0_2.u depending on the current ExerciseType. An empty list, or
 * an index equal to the stored one, does nothing. emit always returns Unit without suspending.
 */
package app.onboarding;

import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.battle.WordBook;

import app.model.OnboardingCard;

import app.service.SyncMode;
import app.service.TextToSpeechManager;

import app.share.DemoSequence;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class WordIndexCollector implements FlowCollector {
    public final MutableState $currentStep$delegate;
    public final MutableState $isPaused$delegate;
    public final MutableIntState $tutorialState;
    public final List $words;
    public final MutableState $wrongAbandonedChoices$delegate;
    public final CoroutineScope $dailyGoal;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $isVisible$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $xpAnimations$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $xpEvent$delegate;
    public final String $xpSource;
    public final String $xpType;
    public final Function1 $onComplete;
    public final MutableState $eventType;

    public WordIndexCollector(List list, Function1 function1, CoroutineScope coroutineScope, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList2, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState22, MutableState mutableState23, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList3, String str, String str2, MutableState mutableState24) {
        this.$words = list;
        this.$onComplete = function1;
        this.$dailyGoal = coroutineScope;
        this.$isVisible$delegate = snapshotList;
        this.$xpAnimations$delegate = snapshotList2;
        this.$currentStep$delegate = mutableState2;
        this.$tutorialState = mutableIntState;
        this.$wrongAbandonedChoices$delegate = mutableState22;
        this.$isPaused$delegate = mutableState23;
        this.$xpEvent$delegate = snapshotList3;
        this.$xpType = str;
        this.$xpSource = str2;
        this.$eventType = mutableState24;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value may be any Number, and it is truncated to an int.
        int iIntValue = ((Number) obj).intValue();
        List list = this.$words;
        boolean zIsEmpty = list.isEmpty();
        Unit unit = Unit.INSTANCE;
        // With an empty list, nothing happens, not even completion.
        if (!zIsEmpty) {
            // paging past the last word finishes the sequence
            if (iIntValue >= list.size()) {
                androidx.compose.runtime.snapshots.SnapshotStateList snapshotList = this.$xpAnimations$delegate;
                MutableState mutableState2 = this.$currentStep$delegate;
                // Completion data is built from the word list, the isVisible and xpAnimations
                // lists and the current-step state.
                OnboardingCompletionData onboardingCompletionDataBuildTimerState = StudyGuideComposables.buildTimerState(list, this.$isVisible$delegate, snapshotList, mutableState2);
                this.$onComplete.invoke(onboardingCompletionDataBuildTimerState);
                return unit;
            }
            i3.i_2 guideSpec = StudyGuideComposables.guideSpec;
            MutableIntState mutableIntState = this.$tutorialState;
            // A repeated index is ignored. For example, emitting 2 twice does the work only once,
            // because the first emission stores 2.
            if (iIntValue != mutableIntState.getIntValue()) {
                mutableIntState.setIntValue(iIntValue);
                // The wrong-choices state is cleared before any speech, so each new word starts
                // without leftover choices.
                this.$wrongAbandonedChoices$delegate.setValue(null);
                if (!StudyGuideComposables.unwrapBoolean(this.$isPaused$delegate)) {
                    androidx.compose.runtime.snapshots.SnapshotStateList snapshotList2 = this.$xpEvent$delegate;
                    String str = this.$xpType;
                    String str2 = this.$xpSource;
                    // resolveExample may return null, and then nothing is spoken for this index.
                    OnboardingCard cardResolveExample = StudyGuideComposables.resolveExample(list, snapshotList2, str, str2, iIntValue);
                    if (cardResolveExample != null) {
                        TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
                        String sentence = cardResolveExample.sentence;
                        // The sentence is passed with xpType as the third argument, SyncMode.auto
                        // and the flag 2.
                        TextToSpeechManager.speakWithDefaults$default(sentence, null, str, SyncMode.auto, 2);
                    }
                }
                CoroutineScope coroutineScope = this.$dailyGoal;
                MutableState mutableState22 = this.$eventType;
                // With swipeToNext, any index of 1 or more hands a WordBook (variant 15) to
                // fc.a0_2.u. With tapAnyWord, only indices above 1 qualify. For example, index 1
                // under tapAnyWord triggers neither branch.
                if (iIntValue >= 1 && ((ExerciseType) mutableState22.getValue()) == ExerciseType.swipeToNext) {
                    fc.a0_2.u(coroutineScope, null, new WordBook(15, mutableIntState, coroutineScope, null, mutableState22), 3);
                } else if (iIntValue > 1 && ((ExerciseType) mutableState22.getValue()) == ExerciseType.tapAnyWord) {
                    // Switching to freeExplore before the call means the tapAnyWord branch does
                    // not fire again on later indices while the state stays freeExplore.
                    mutableState22.setValue(ExerciseType.freeExplore);
                    fc.a0_2.u(coroutineScope, null, new DemoSequence(mutableState22, null, 12), 3);
                }
            }
        }
        return unit;
    }
}
