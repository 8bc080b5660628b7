/*
 * Deletes a set of selected words from one folder when invoked, then brings the screen states that
 * list, count and group those words in line with the deletion. The constructor stores the folder
 * id, a coroutine scope and thirteen state holders. invoke reads the selection from errors and
 * gets the Word records from AppStoreKt. It removes each word from the folder and removes it
 * entirely when no book still lists it. It then filters the selected ids out of two lists, lowers
 * three counters, clears the selection, updates the folder, tracks the count and launches a
 * follow-up coroutine.
 */
package app.study;

import async.CoroutineLauncher;
import async.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import collections.ListUtils;
import app.dictionary.StatusComponents;
import app.dictionary.WordDisplayData;
import functions.Function0;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import app.compose.lambda.AppSuspendLambda;
import app.model.Word;
import app.model.WordBook;
import app.service.AnalyticsTracker;
import app.demo.AppStoreKt;

/**
 * R8 merged three unrelated actions into this class, chosen by branch; branch 1, the one built,
 * deletes the selected words from a folder. The generic fields are cast per branch.
 */
public final class RetryPracticeTask implements Function0 {
    public final int branch;
    /**
     * first holds the folder id, second the coroutine scope, and third to tenth hold state
     * holders. invoke casts each back, so every field must keep the type the constructor stores in
     * it.
     */
    public final Object first;
    public final Object second;
    public final y0.u0_2 loading;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final y0.u0_2 busy;
    public final y0.u0_2 errors;
    public final y0.u0_2 state;
    public final y0.u0_2 pending;
    public final Object tenth;

    /**
     * Parameter order does not follow field order: mutableState8 goes to fourth and mutableState9
     * to sixth, so callers must follow this parameter list and not the field names.
     */
    public RetryPracticeTask(y0.u0_2 mutableState, String str, CoroutineScope coroutineScope, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState3, y0.u0_2 mutableState4, y0.u0_2 mutableState5, y0.u0_2 mutableState6, y0.u0_2 mutableState7, y0.u0_2 mutableState8, y0.u0_2 mutableState9, y0.u0_2 mutableState10, y0.u0_2 mutableState11, y0.u0_2 mutableState12) {
        this.branch = 1;
        this.loading = mutableState;
        this.first = str;
        this.second = coroutineScope;
        this.busy = mutableState2;
        this.errors = mutableState22;
        this.state = mutableState3;
        this.pending = mutableState4;
        this.third = mutableState5;
        this.fifth = mutableState6;
        this.seventh = mutableState7;
        this.fourth = mutableState8;
        this.sixth = mutableState9;
        this.eighth = mutableState10;
        this.ninth = mutableState11;
        this.tenth = mutableState12;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object mutableState = this.tenth;
        y0.u0_2 mutableState2 = this.state;
        y0.u0_2 mutableState3 = this.busy;
        Object obj = this.ninth;
        Object obj2 = this.eighth;
        Object obj3 = this.seventh;
        Object obj4 = this.sixth;
        Object obj5 = this.fifth;
        Object obj6 = this.third;
        Object obj7 = this.fourth;
        Object obj8 = this.second;
        Object obj9 = this.first;
        switch (this.branch) {
            // Branches 0 (a restart of R8's SequenceTask over 13 captured states, a lambda that left no
            // body) and 2 (a favourites practice retry through ApiClient2.pickWords/selectionPolicy and
            // PracticeScreens.buildSession, which exist nowhere), which nothing constructs, kept no lines.
            case 1:
                String folderId = (String) obj9;
                CoroutineScope coroutineScope2 = (CoroutineScope) obj8;
                y0.u0_2 isOffset = (y0.u0_2) obj6;
                y0.u0_2 fxBitmap = (y0.u0_2) obj5;
                y0.u0_2 isDelayed = (y0.u0_2) obj3;
                y0.u0_2 insertionState = (y0.u0_2) obj7;
                y0.u0_2 lastCheckTime = (y0.u0_2) obj4;
                y0.u0_2 fxCanvas = (y0.u0_2) obj2;
                y0.u0_2 textLayout = (y0.u0_2) obj;
                // loading is cleared before any check, so it ends false even when the busy guard
                // or an empty selection stops the rest from running.
                this.loading.setValue(Boolean.FALSE);
                // Nothing is deleted while busy holds true.
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    y0.u0_2 state2 = this.errors;
                    Set selectedIds = (Set) state2.getValue();
                    // size is read before any state changes. It drives the counter drop, the
                    // folder update and the tracked count, and when it is 0 only loading has
                    // changed.
                    int size = selectedIds.size();
                    if (size != 0) {
                        Object obj10 = AppStoreKt.lock;
                        int i = 0;
                        int i2 = 0;
                        for (Word word4 : (List<Word>) AppStoreKt.selectWords(ListUtils.toList((Iterable) selectedIds))) {
                            // Words outside the vocabulary count into i. Vocabulary words count into
                            // i2 only if reviewed at least once, so one with no reps lowers neither
                            // counter.
                            if (!word4.isInVocabulary) {
                                i++;
                            } else if (word4.reps > 0) {
                                i2++;
                            }
                            Object obj11 = AppStoreKt.lock;
                            // The word is removed from folderId before wordBooksFlow is read. The
                            // scan then keeps the word if any book lists its id, folderId
                            // included.
                            AppStoreKt.removeWordFromBook(word4.id, folderId);
                            Iterable booksContaining = (Iterable) AppStoreKt.wordBooksFlow.getValue();
                            // a word still held by another book is not deleted
                            boolean inOtherBook = false;
                            // The isEmpty test skips the walk for an empty collection, which
                            // leaves inOtherBook false and leads to removeWordCascade. A
                            // non-Collection iterable is always walked.
                            if (!(booksContaining instanceof Collection) || !((Collection) booksContaining).isEmpty()) {
                                for (Object book : booksContaining) {
                                    if (((WordBook) book).wordIds.contains(word4.id)) {
                                        inOtherBook = true;
                                        break;
                                    }
                                }
                            }
                            if (inOtherBook) {
                                continue;
                            }
                            Object obj12 = AppStoreKt.lock;
                            // Reached only when no book in wordBooksFlow lists the word's id.
                            AppStoreKt.removeWordCascade(word4.id);
                        }
                        // state and pending are filtered the same way: entries whose
                        // WordDisplayData id is in the selection are dropped and the rest keep
                        // their order, so a selection of {a, c} turns [a, b, c, d] into [b, d].
                        List entries = (List) mutableState2.getValue();
                        Collection remaining = new ArrayList();
                        for (Object element : entries) {
                            boolean contains2 = selectedIds.contains(((WordDisplayData) element).id);
                            if (!contains2) {
                                remaining.add(element);
                            }
                        }
                        mutableState2.setValue((List) remaining);
                        y0.u0_2 state3 = this.pending;
                        List words = (List) state3.getValue();
                        Collection remainingPending = new ArrayList();
                        for (Object element : words) {
                            boolean contains3 = selectedIds.contains(((WordDisplayData) element).id);
                            if (!contains3) {
                                remainingPending.add(element);
                            }
                        }
                        state3.setValue((List) remainingPending);
                        // The groups are rebuilt from pending's new value, so this call must
                        // follow the setValue just above.
                        StatusComponents.updateWordGroups(isOffset, fxBitmap, isDelayed, (List) state3.getValue());
                        // Each counter is clamped at zero: insertionState at 3 with size 5 gives
                        // max(0, -2) = 0 and not -2.
                        insertionState.setValue(Math.max(0, ((Number) insertionState.getValue()).intValue() - size));
                        // The first filter count drops by i2, the reviewed vocabulary words, and
                        // the second by i, the words outside the vocabulary. Vocabulary words with
                        // no reps change neither.
                        lastCheckTime.setValue(Math.max(0, StatusComponents.firstFilterCount(lastCheckTime) - i2));
                        fxCanvas.setValue(Math.max(0, StatusComponents.secondFilterCount(fxCanvas) - i));
                        // Replacing the selection does not change selectedIds, which still holds
                        // the old set for the coroutine launched below.
                        state2.setValue(EmptySet.INSTANCE);
                        textLayout.setValue(Boolean.FALSE);
                        Object obj13 = AppStoreKt.lock;
                        // The folder update gets size, the count of selected ids, and not the
                        // number of Word records that selectWords returned.
                        AppStoreKt.updateWordBook(folderId, new MultiIntAction(size, 1));
                        ((y0.u0_2) mutableState).setValue(Boolean.TRUE);
                        okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                        // The tracked count is size, which also counts words kept because another
                        // book still lists them.
                        AnalyticsTracker.track("words_deleted", Collections.singletonMap("count", size));
                        // AppSuspendLambda receives folderId and the selection as it was before
                        // clearing, so its work sees the ids that were just removed.
                        CoroutineLauncher.launch(coroutineScope2, null, new AppSuspendLambda(folderId, selectedIds, null, 10), 3);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
