package app.study;

import async.CoroutineLauncher;
import async.CoroutineScope;
import async.Job;
import base.Unit;
import collections.CollectionDefaults;
import collections.ListUtils;
import app.dictionary.StatusComponents;
import app.dictionary.WordDisplayData;
import app.practice.DefaultFavoritesSort;
import app.practice.PracticeSessionConfig;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.Function0;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import app.compose.lambda.AppSuspendLambda;
import app.lessons.IdGenerator;
import app.model.Word;
import app.model.WordBook;
import app.practice2.PracticeScreens;
import app.compose.state.FloatState;
import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.ApiClient2;
import app.service.PaywallManager;
import app.service.PracticeLevel;
import app.service.PracticeScope;
import snapshots.BitmapCache;
import snapshots.SnapshotList;
import app.demo.AppStoreKt;
import m.HashUtils;

/**
 * This holds three unrelated actions chosen by branch. Branch 0 restarts a SequenceTask, branch 1
 * deletes the selected words from a folder, and branch 2 retries a favorites practice session. The
 * generic fields are cast per branch.
 */
public final class RetryPracticeTask implements Function0 {
    public final int branch;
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
     * Branch 2 stores values out of field order (sessionWordIds goes to fourth, sessionCorrect to
     * third). The casts at the top of invoke must keep matching.
     */
    public RetryPracticeTask(PracticeSessionConfig config, String str, SnapshotList sessionWordIds, y0.u0_2 loadingSessionWords, y0.u0_2 sessionBusy, MutableIntState sessionCorrect, MutableIntState sessionWrong, MutableIntState sessionScore, y0.u0_2 sessionErrors, y0.u0_2 sessionState, SnapshotList pickedIds, List allWords, Function0 function0, y0.u0_2 mutableState2, y0.u0_2 mutableState22) {
        this.branch = 2;
        this.first = config;
        this.second = str;
        this.fourth = sessionWordIds;
        this.loading = loadingSessionWords;
        this.busy = sessionBusy;
        this.third = sessionCorrect;
        this.fifth = sessionWrong;
        this.seventh = sessionScore;
        this.errors = sessionErrors;
        this.state = sessionState;
        this.sixth = pickedIds;
        this.eighth = allWords;
        this.ninth = function0;
        this.pending = mutableState2;
        this.tenth = mutableState22;
    }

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

    /**
     * For branch 0, tenth holds a FloatState, and invoke reads it back as one.
     */
    public RetryPracticeTask(StateHolder stateHolder, CoroutineScope coroutineScope, y0.u0_2 mutableState2, BitmapCache bitmapCache, SnapshotList snapshotList, BitmapCache bitmapCache2, SnapshotList snapshotList2, BitmapCache bitmapCache3, SnapshotList snapshotList3, SnapshotList snapshotList4, y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.u0_2 mutableState24, y0.u0_2 mutableState25, FloatState floatState) {
        this.branch = 0;
        this.first = stateHolder;
        this.second = coroutineScope;
        this.loading = mutableState2;
        this.third = bitmapCache;
        this.fourth = snapshotList;
        this.fifth = bitmapCache2;
        this.sixth = snapshotList2;
        this.seventh = bitmapCache3;
        this.eighth = snapshotList3;
        this.ninth = snapshotList4;
        this.busy = mutableState22;
        this.errors = mutableState23;
        this.state = mutableState24;
        this.pending = mutableState25;
        this.tenth = floatState;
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
            case 0:
                StateHolder stateHolder = (StateHolder) obj9;
                CoroutineScope coroutineScope = (CoroutineScope) obj8;
                BitmapCache word = (BitmapCache) obj6;
                SnapshotList definition = (SnapshotList) obj7;
                BitmapCache word2 = (BitmapCache) obj5;
                SnapshotList definition2 = (SnapshotList) obj4;
                BitmapCache word3 = (BitmapCache) obj3;
                SnapshotList diff = (SnapshotList) obj2;
                SnapshotList diffResult = (SnapshotList) obj;
                FloatState filter = (FloatState) this.tenth;
                y0.u0_2 namespace = this.loading;
                namespace.setValue(null);
                // cancel the running job before starting a new one
                Job job = stateHolder.state;
                // A previous job is cancelled before it is replaced, so two SequenceTasks never
                // run from the same holder at once.
                if (job != null) {
                    job.cancel(null);
                }
                stateHolder.state = null;
                // The new job is stored on the holder so that the next restart can cancel it.
                stateHolder.state = CoroutineLauncher.launch(coroutineScope, null, new SequenceTask(word, definition, word2, definition2, word3, diff, diffResult, mutableState3, this.errors, mutableState2, namespace, this.pending, filter, null), 3);
                break;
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
                // loading is reset even when nothing is deleted.
                this.loading.setValue(Boolean.FALSE);
                // Nothing is done while busy is true or when the selection is empty.
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    y0.u0_2 state2 = this.errors;
                    Set selectedIds = (Set) state2.getValue();
                    // size is taken before the selection is cleared. It drives every counter
                    // decrement below and the analytics count.
                    int size = selectedIds.size();
                    if (size != 0) {
                        Object obj10 = AppStoreKt.lock;
                        int i = 0;
                        int i2 = 0;
                        for (Word word4 : (List<Word>) AppStoreKt.selectWords(ListUtils.toList((Iterable) selectedIds))) {
                            // Inactive words count into i. Activated words count into i2 only if
                            // reviewed at least once, so an activated word with no reps lowers
                            // neither counter.
                            if (!word4.isActivated) {
                                i++;
                            } else if (word4.reps > 0) {
                                i2++;
                            }
                            Object obj11 = AppStoreKt.lock;
                            AppStoreKt.removeWordFromBook(word4.id, folderId);
                            Iterable booksContaining = (Iterable) AppStoreKt.wordBooksFlow.getValue();
                            // a word still held by another book is not deleted
                            boolean inOtherBook = false;
                            // An empty book list leaves inOtherBook false, so the word is deleted.
                            if (!(booksContaining instanceof Collection) || !((Collection) booksContaining).isEmpty()) {
                                for (Object book : booksContaining) {
                                    if (((WordBook) book).wordIds.contains(word4.id)) {
                                        inOtherBook = true;
                                        break;
                                    }
                                }
                            }
                            // A word still listed in any book is only removed from the folder.
                            // Otherwise it is deleted outright.
                            if (inOtherBook) {
                                continue;
                            }
                            Object obj12 = AppStoreKt.lock;
                            AppStoreKt.removeWordCascade(word4.id);
                        }
                        // The same selection filter is applied to both displayed lists, so neither
                        // keeps a deleted id.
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
                        StatusComponents.updateWordGroups(isOffset, fxBitmap, isDelayed, (List) state3.getValue());
                        // Each counter is clamped at zero. For example, a stored 2 minus size 3
                        // gives 0, not -1.
                        insertionState.setValue(Math.max(0, ((Number) insertionState.getValue()).intValue() - size));
                        lastCheckTime.setValue(Math.max(0, StatusComponents.firstFilterCount(lastCheckTime) - i2));
                        fxCanvas.setValue(Math.max(0, StatusComponents.secondFilterCount(fxCanvas) - i));
                        // The selection is cleared only after all counters are updated from it.
                        state2.setValue(CollectionDefaults.EMPTY_SET);
                        textLayout.setValue(Boolean.FALSE);
                        Object obj13 = AppStoreKt.lock;
                        AppStoreKt.updateWordBook(folderId, new MultiIntAction(size, 1));
                        ((y0.u0_2) mutableState).setValue(Boolean.TRUE);
                        yc.p_2 analyticsKeys = AnalyticsTracker.jsonMediaType;
                        AnalyticsTracker.track("words_deleted", Collections.singletonMap("count", size));
                        // The follow-up work runs on coroutineScope2 after the local state is
                        // already updated. It receives the same selectedIds set.
                        CoroutineLauncher.launch(coroutineScope2, null, new AppSuspendLambda(folderId, selectedIds, null, 10), 3);
                        break;
                    }
                }
                break;
            default:
                PracticeSessionConfig config = (PracticeSessionConfig) obj9;
                String sessionId = (String) obj8;
                SnapshotList sessionWordIds = (SnapshotList) obj7;
                MutableIntState sessionCorrect = (MutableIntState) obj6;
                MutableIntState sessionWrong = (MutableIntState) obj5;
                MutableIntState sessionScore = (MutableIntState) obj3;
                SnapshotList pickedIds = (SnapshotList) obj4;
                List allWords = (List) obj2;
                Function0<Unit> onSessionComplete = (Function0) obj;
                String sid = IdGenerator.generate();
                PracticeLevel level = config.level;
                // This throws NullPointerException for a null level before any state is touched.
                level.getClass();
                // the hard level needs AI access, otherwise the paywall is shown
                if (!(level == PracticeLevel.hard && !ApiClient2.hasAiAccess(sid))) {
                    yc.p_2 analyticsKeys2 = AnalyticsTracker.jsonMediaType;
                    level = config.level;
                    HashUtils.logEvent("level", level.key, "favorites_practice_retry_tapped");
                    PracticeScope practiceScope = config.scope;
                    y0.u0_2 items = this.loading;
                    List list = (List) items.getValue();
                    // Words are re-picked only when a scope is set and the current list is
                    // non-empty. Otherwise the existing list is reused as is.
                    if (practiceScope != null && list != null && !list.isEmpty()) {
                        Integer num = config.limit;
                        // Without a configured limit, all words are requested. For example, a list
                        // of 12 asks for 12.
                        int size2 = num != null ? num.intValue() : list.size();
                        long currentTimeMillis = System.currentTimeMillis();
                        // This throws NullPointerException when sessionId is null.
                        sessionId.getClass();
                        // The last argument is the time in whole seconds, clamped to at least 0.
                        // For example, 12,345 ms gives 12.
                        Collection selectWords = ApiClient2.pickWords(list, ApiClient2.selectionPolicy(practiceScope, sessionId, currentTimeMillis), size2, Math.max(0L, currentTimeMillis / 1000));
                        // An empty pick keeps the previous list, so the session never starts with
                        // no words because of the re-pick.
                        if (!selectWords.isEmpty()) {
                            items.setValue(selectWords);
                        }
                    }
                    // busy takes the newly generated id, and the counters and errors are reset
                    // before buildSession reads them.
                    this.busy.setValue(sid);
                    sessionWordIds.clear();
                    sessionCorrect.setIntValue(0);
                    sessionWrong.setIntValue(0);
                    sessionScore.setIntValue(0);
                    this.errors.setValue(Boolean.FALSE);
                    mutableState2.setValue(DefaultFavoritesSort.INSTANCE);
                    PracticeScreens.buildSession(pickedIds, config, allWords, onSessionComplete, this.errors, items, this.pending, this.tenth);
                    break;
                }
                yc.p_2 analyticsKeys3 = AnalyticsTracker.jsonMediaType;
                HashUtils.logEvent("source", "retry", "favorites_practice_ai_gate_blocked");
                MutableStateFlow mutableStateFlow = (MutableStateFlow) PaywallManager.paywallState;
                PaywallManager.showPaywall(AnalyticsEvent.favoritePracticeAI, false);
                break;
        }
        return unit;
    }
}
