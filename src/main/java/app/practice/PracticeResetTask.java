/*
 * Runs one step of a practice session over many state holders shared with the screen. Kinds 0 to 2
 * pass every captured value to PracticeScreens.advanceOrFinish, which does the work. Kind 3 works
 * in place: it cancels and drops both running jobs, switches the flag and loading off, empties the
 * cards, item set, entry and pending value, and then schedules a delayed job through
 * AddWordsContent, passing 0.35.
 */
package app.practice;

import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import app.dictionary.AddWordsContent;
import app.practice2.PracticeScreens;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import functions.Action;
import jobs.CoroutineScope;
import jobs.PurchaseJob;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Kinds 0 to 2 all advance or finish the session the same way (the next of the word-order, fill-in
 * and translation drills). Kind 3 resets it. The Object fields hold different types depending on
 * which constructor ran.
 */
public final class PracticeResetTask implements Action {
    /**
     * Set to 3 by the twelve-argument constructor and to the caller's value by the other one.
     */
    public final int kind;
    public final SnapshotStateList cardStore;
    /**
     * For kinds 0 to 2 the four Object fields hold a word list, a PracticeEntry, a String and an
     * item list. For kind 3 each one is a MutableState2 that the reset overwrites.
     */
    public final Object wordState;
    public final Object indexState;
    public final Object pendingState;
    public final Object itemsState;
    public final CoroutineScope scheduler;
    /**
     * For kinds 0 to 2, progressState and timerState hold MutableIntState values and are cast back
     * before the call.
     */
    public final MutableState2 progressState;
    public final MutableState2 jobStateA;
    public final MutableState2 jobStateB;
    public final MutableState2 flagState;
    public final MutableState2 timerState;
    public final MutableState2 loadingState;

    /**
     * Builds the reset task. This constructor sets no other kind, so the instance always runs the
     * default branch.
     */
    public PracticeResetTask(MutableState2 jobStateA, MutableState2 jobStateB, SnapshotStateList cardStore, MutableState2 flagState, MutableState2 loadingState, MutableState2 wordState, MutableState2 itemsState, MutableState2 indexState, MutableState2 pendingState, MutableState2 progressState, CoroutineScope scheduler, MutableState2 timerState) {
        this.kind = 3;
        this.jobStateA = jobStateA;
        this.jobStateB = jobStateB;
        this.cardStore = cardStore;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.wordState = wordState;
        this.itemsState = itemsState;
        this.indexState = indexState;
        this.pendingState = pendingState;
        this.progressState = progressState;
        this.scheduler = scheduler;
        this.timerState = timerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    SnapshotStateList words = (SnapshotStateList) this.wordState;
                    PracticeEntry entry = (PracticeEntry) this.indexState;
                    String pending = (String) this.pendingState;
                    SnapshotStateList items = (SnapshotStateList) this.itemsState;
                    MutableIntState progress = (MutableIntState) this.progressState;
                    MutableIntState timer = (MutableIntState) this.timerState;
                    // The three branches are identical. The call passes cardStore first and then
                    // reorders the other fields, so any change to advanceOrFinish's parameters
                    // must be repeated in each branch.
                    PracticeScreens.advanceOrFinish(this.cardStore, words, entry, pending, items, this.scheduler, progress, this.jobStateA, this.jobStateB, this.flagState, timer, this.loadingState);
                    break;
                }
            case 1:
                {
                    SnapshotStateList words = (SnapshotStateList) this.wordState;
                    PracticeEntry entry = (PracticeEntry) this.indexState;
                    String pending = (String) this.pendingState;
                    SnapshotStateList items = (SnapshotStateList) this.itemsState;
                    MutableIntState progress = (MutableIntState) this.progressState;
                    MutableIntState timer = (MutableIntState) this.timerState;
                    PracticeScreens.advanceOrFinish(this.cardStore, words, entry, pending, items, this.scheduler, progress, this.jobStateA, this.jobStateB, this.flagState, timer, this.loadingState);
                    break;
                }
            case 2:
                {
                    SnapshotStateList words = (SnapshotStateList) this.wordState;
                    PracticeEntry entry = (PracticeEntry) this.indexState;
                    String pending = (String) this.pendingState;
                    SnapshotStateList items = (SnapshotStateList) this.itemsState;
                    MutableIntState progress = (MutableIntState) this.progressState;
                    MutableIntState timer = (MutableIntState) this.timerState;
                    PracticeScreens.advanceOrFinish(this.cardStore, words, entry, pending, items, this.scheduler, progress, this.jobStateA, this.jobStateB, this.flagState, timer, this.loadingState);
                    break;
                }
            default:
                {
                    MutableState2 words = (MutableState2) this.wordState;
                    MutableState2 items = (MutableState2) this.itemsState;
                    MutableState2 entry = (MutableState2) this.indexState;
                    MutableState2 pending = (MutableState2) this.pendingState;
                    MutableState2 mutableState2 = this.jobStateA;
                    // Each job is cancelled before its holder is cleared; a holder that is already
                    // null is just set to null again.
                    PurchaseJob purchaseJob = (PurchaseJob) mutableState2.getValue();
                    if (purchaseJob != null) {
                        purchaseJob.cancel(null);
                    }
                    mutableState2.setValue(null);
                    MutableState2 mutableState22 = this.jobStateB;
                    PurchaseJob purchaseJob2 = (PurchaseJob) mutableState22.getValue();
                    if (purchaseJob2 != null) {
                        purchaseJob2.cancel(null);
                    }
                    mutableState22.setValue(null);
                    // One boxed FALSE is reused for every Boolean holder below.
                    Boolean boolValueOf = Boolean.FALSE;
                    this.flagState.setValue(boolValueOf);
                    // Loading is switched off through AddWordsContent rather than written
                    // directly.
                    AddWordsContent.setLoading(this.loadingState, false);
                    words.setValue(boolValueOf);
                    // Cards, the item set, the current entry and the pending value are all
                    // emptied, so nothing from the last session remains when the delayed job is
                    // scheduled.
                    this.cardStore.clear();
                    items.setValue(EmptySet.INSTANCE);
                    entry.setValue(null);
                    pending.setValue(boolValueOf);
                    // This is the last step. It runs only after all state above is cleared, and it
                    // passes progressState, scheduler, timerState and 0.35 to the delayed job.
                    AddWordsContent.startDelayedJob(this.progressState, this.scheduler, this.timerState, 0.35d);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * kind must be 0, 1 or 2. Any other value selects the default branch, which casts the Object
     * fields to MutableState2 and cannot work with the list, entry and string stored here.
     */
    public PracticeResetTask(SnapshotStateList snapshotList, SnapshotStateList snapshotList2, PracticeEntry practiceEntry, String str, SnapshotStateList snapshotList3, CoroutineScope coroutineScope, MutableIntState mutableIntState, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableIntState mutableIntState2, MutableState2 mutableState24, int i) {
        this.kind = i;
        this.cardStore = snapshotList;
        this.wordState = snapshotList2;
        this.indexState = practiceEntry;
        this.pendingState = str;
        this.itemsState = snapshotList3;
        this.scheduler = coroutineScope;
        this.progressState = mutableIntState;
        this.jobStateA = mutableState2;
        this.jobStateB = mutableState22;
        this.flagState = mutableState23;
        this.timerState = mutableIntState2;
        this.loadingState = mutableState24;
    }
}
