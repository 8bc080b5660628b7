/*
 * Coroutine lambda whose classId selects one of several one-shot load bodies that fill Compose
 * states when a screen starts. Body 0 logs a final-test view, stamps a start time and clamps a
 * saved index. Body 2 collects a book's words for an import preview, body 3 copies a word book
 * into edit states, body 4 may hand a timer state to a callback, and the default body reads stored
 * preferences before loading custom books. create copies the captured values into a fresh
 * instance, and invoke runs that copy straight away.
 */
package app.study;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.compat.RangeUtils;
import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import app.demo.AppStoreKt;
import app.demo.UserPrefs;
import app.dictionary.SystemDictionaryScreensKt;
import app.dictionary.WordbookScreensKt;
import app.model.Word;
import app.model.WordBook;
import app.onboarding.StudyGuideComposables;
import app.service.AnalyticsTracker;
import app.service.ImportPreviewResponse;
import app.service.WordBookMode;
import app.ui3.AccountDeletionKt;
import fb.Pair;
import core.ResultChecks;
import kotlin.Unit;
import jobs.CoroutineScope;
import collections.CollectionUtils;
import collections.ListUtils;
import collections.MapBuilder;
import jb.Continuation;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import lb.SuspendLambda;
import m.HashUtils;
import functions.Function1;
import ub.Function2;

public final class LoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * The first to fourth slots and subject hold different captured values per classId; each
     * constructor places its arguments into them, and create must read them back in the same
     * placement.
     */
    public final Object first;
    public Object subject;
    public final Object second;
    public final Object third;
    /** Selects which of the shared coroutine bodies runs. */
    public final int classId;

    /**
     * Serves bodies 0 and 3 through the trailing classId argument, while the other constructors
     * fix their own id.
     */
    public LoadCoroutine(Object dictionaryManager, MutableState2 $pathLevels, MutableState2 $pathPositions, MutableState2 $customPathLevelNames, MutableState2 $customPathNodeIdGenerator, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.subject = dictionaryManager;
        this.first = $pathLevels;
        this.second = $pathPositions;
        this.third = $customPathLevelNames;
        this.fourth = $customPathNodeIdGenerator;
    }

    /**
     * Fixes classId 5, which the default branches of create, invoke and invokeSuspend handle.
     */
    public LoadCoroutine(String loadKey, Continuation continuation, MutableState2 $customPathLevelNames, MutableState2 $customPathNodeIdGenerator, MutableState2 $contentList, MutableState2 $loadingState) {
        super(2, continuation);
        this.classId = 5;
        this.first = $customPathLevelNames;
        this.second = $customPathNodeIdGenerator;
        this.subject = loadKey;
        this.third = $contentList;
        this.fourth = $loadingState;
    }

    /**
     * The set goes to third and the selected lists to second, the same placement create's case 2
     * reads back.
     */
    public LoadCoroutine(WordBook wordBook, MutableState2 $importPreview, Set set, MutableState2 $selectedLists, MutableState2 $excludedWords, Continuation continuation) {
        super(2, continuation);
        this.classId = 2;
        this.subject = wordBook;
        this.first = $importPreview;
        this.third = set;
        this.second = $selectedLists;
        this.fourth = $excludedWords;
    }

    /**
     * The update-list state goes to first and the callback to second.
     */
    public LoadCoroutine(List $list, Function1 function1, SnapshotStateList $originalItems, SnapshotStateList $originalIds, MutableState2 $updateList, Continuation continuation) {
        super(2, continuation);
        this.classId = 4;
        this.subject = $list;
        this.second = function1;
        this.third = $originalItems;
        this.fourth = $originalIds;
        this.first = $updateList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new LoadCoroutine((List) this.subject, (MutableState2) this.first, (MutableState2) this.second, (MutableIntState) this.third, (MutableIntState) this.fourth, continuation, 0);
            case 2:
                return new LoadCoroutine((WordBook) this.subject, (MutableState2) this.first, (Set) this.third, (MutableState2) this.second, (MutableState2) this.fourth, continuation);
            case 3:
                return new LoadCoroutine((WordBook) this.subject, (MutableState2) this.first, (MutableState2) this.second, (MutableState2) this.third, (MutableState2) this.fourth, continuation, 3);
            case 4:
                return new LoadCoroutine((List) this.subject, (Function1) this.second, (SnapshotStateList) this.third, (SnapshotStateList) this.fourth, (MutableState2) this.first, continuation);
            default:
                return new LoadCoroutine((String) this.subject, continuation, (MutableState2) this.first, (MutableState2) this.second, (MutableState2) this.third, (MutableState2) this.fourth);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int i = this.classId;
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        switch (i) {
            case 0:
                LoadCoroutine loadCoroutine = (LoadCoroutine) create(coroutineScope2, continuation2);
                Unit unit = Unit.INSTANCE;
                loadCoroutine.invokeSuspend(unit);
                return unit;
            case 2:
                LoadCoroutine loadCoroutine2 = (LoadCoroutine) create(coroutineScope2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                loadCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 3:
                LoadCoroutine loadCoroutine3 = (LoadCoroutine) create(coroutineScope2, continuation2);
                Unit unit3 = Unit.INSTANCE;
                loadCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 4:
                LoadCoroutine loadCoroutine4 = (LoadCoroutine) create(coroutineScope2, continuation2);
                Unit unit4 = Unit.INSTANCE;
                loadCoroutine4.invokeSuspend(unit4);
                return unit4;
            default:
                LoadCoroutine loadCoroutine5 = (LoadCoroutine) create(coroutineScope2, continuation2);
                Unit unit5 = Unit.INSTANCE;
                loadCoroutine5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        switch (this.classId) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure; every body starts with
                // this check.
                ResultChecks.throwIfFailure(obj);
                okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                // Logs the word count with is_onboarding false, then stamps the current time in
                // milliseconds into second.
                AnalyticsTracker.track("final_test_viewed", MapBuilder.mapOf(new Pair("word_count", new Integer(((List) this.subject).size())), new Pair("is_onboarding", Boolean.FALSE)));
                ((MutableState2) this.second).setValue(new Long(System.currentTimeMillis()));
                MutableState2 mutableState2 = (MutableState2) this.first;
                if (mutableState2 != null) {
                    MutableIntState mutableIntState = (MutableIntState) this.third;
                    // With a count of 5 in third, a saved index of 7 clamps to 4 and -2 clamps to
                    // 0; with a count of 0 nothing is clamped, and fourth is written only when the
                    // clamped value differs.
                    if (mutableIntState.getIntValue() > 0) {
                        int d = RangeUtils.coerceIn(((Number) mutableState2.getValue()).intValue(), 0, mutableIntState.getIntValue() - 1);
                        MutableIntState mutableIntState2 = (MutableIntState) this.fourth;
                        if (mutableIntState2.getIntValue() != d) {
                            mutableIntState2.setIntValue(d);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Body 2 (the system dictionary import preview's load: SystemDictionaryScreensKt.excludedCount and
            // updatePreviewState, which exist nowhere), which nothing constructs, kept no lines.
            case 2:
                ResultChecks.throwIfFailure(obj);
                Object store = AppStoreKt.lock;
                WordBook wordBook = (WordBook) this.subject;
                Iterable wordBookWords = AppStoreKt.getWordBookWords(wordBook.id);
                // Each word's text is passed with Locale.ROOT to a helper that adds to the list,
                // and the list then becomes a set, so repeated entries count once.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(wordBookWords, 10));
                Iterator it = wordBookWords.iterator();
                while (it.hasNext()) {
                    HashUtils.addLowercase(((Word) it.next()).text, Locale.ROOT, arrayList);
                }
                Set<String> words = ListUtils.toSet(arrayList);
                int i = SystemDictionaryScreensKt.excludedCount;
                ((MutableState2) this.first).setValue(words);
                // The preview is read back from second only after this call, so the logged count
                // sees whatever it stored; a null preview logs 0.
                SystemDictionaryScreensKt.updatePreviewState((Set) this.third, (MutableState2) this.second, (MutableState2) this.fourth, words);
                okhttp3.MediaType analyticsKeys2 = AnalyticsTracker.jsonMediaType;
                ImportPreviewResponse importPreviewResponse = (ImportPreviewResponse) ((MutableState2) this.second).getValue();
                Map singletonMap = Collections.singletonMap("will_import_count", new Integer(importPreviewResponse != null ? importPreviewResponse.willImportCount : 0));
                AnalyticsTracker.track("system_dictionary_preview_viewed", singletonMap);
                return Unit.INSTANCE;
            case 3:
                ResultChecks.throwIfFailure(obj);
                okhttp3.MediaType analyticsKeys3 = AnalyticsTracker.jsonMediaType;
                WordBook wordBook2 = (WordBook) this.subject;
                HashUtils.logEvent("wordbook_id", wordBook2.id, "wordbook_edit_viewed");
                float dimension = WordbookScreensKt.coverWidth;
                ((MutableState2) this.first).setValue(wordBook2.name);
                MutableState2 mutableState22 = (MutableState2) this.second;
                String wordBookDescription = wordBook2.bookDescription;
                if (wordBookDescription == null) {
                    wordBookDescription = "";
                }
                mutableState22.setValue(wordBookDescription);
                ((MutableState2) this.third).setValue(wordBook2.coverImageData);
                ((MutableState2) this.fourth).setValue(wordBook2.keepCoverColor);
                return Unit.INSTANCE;
            case 4:
                ResultChecks.throwIfFailure(obj);
                List list = (List) this.subject;
                // The callback receives a built timer state only when the list is empty; otherwise
                // the body just returns.
                if (list.isEmpty()) {
                    ((Function1) this.second).invoke(StudyGuideComposables.buildTimerState(list, (SnapshotStateList) this.third, (SnapshotStateList) this.fourth, (MutableState2) this.first));
                }
                return Unit.INSTANCE;
            default:
                ResultChecks.throwIfFailure(obj);
                MutableState2 mutableState23 = (MutableState2) this.first;
                Boolean joinSession = UserPrefs.readBooleanOrNull("new_word_join_session");
                // An unset join-session preference counts as true through z.
                mutableState23.setValue(joinSession != null ? joinSession.booleanValue() : z);
                MutableState2 mutableState24 = (MutableState2) this.second;
                String modeKey = UserPrefs.readString("new_word_book_mode");
                // Takes the first mode whose key equals the stored string, and an unmatched or
                // missing key falls back to WordBookMode.follow.
                Iterator it2 = WordBookMode.getEntries().iterator();
                Object found = null;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((WordBookMode) next).key.equals(modeKey)) {
                        found = next;
                        break;
                    }
                }
                WordBookMode mode = (WordBookMode) found;
                mutableState24.setValue(mode == null ? WordBookMode.follow : mode);
                // Custom books load last, using the string held in subject.
                AccountDeletionKt.loadCustomBooks((String) this.subject, (MutableState2) this.third, (MutableState2) this.fourth);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fourth captured slot, declared after the methods but filled by every constructor like the
     * others.
     */
    public final Object fourth;
}
