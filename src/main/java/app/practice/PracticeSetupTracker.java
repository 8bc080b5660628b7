/*
 * Coroutine body for the favorites practice setup screen. On the first run it loads per-scope
 * counts and picks the starting scope. On every run it gathers the words to prepare, launches
 * background tasks and logs a setup-viewed analytics event. The isLoading state works as a
 * run-once flag, and filteredItems holds the chosen PracticeScope, which both the selection step
 * and the analytics read. create and invoke copy the eleven captured values and then run
 * invokeSuspend at once.
 */
package app.practice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.selection.ScopeSelection;
import app.demo.AppStoreKt;
import app.demo.UserPrefs;
import app.model.Word;
import app.model.WordBook;
import app.model.WordFilter;
import app.practice2.PracticeScreens;
import app.service.AnalyticsTracker;
import app.service.ApiClient2;
import app.service.FieldComparator;
import app.service.LanguageRepository;
import app.service.PracticeLevel;
import app.service.PracticeScope;
import app.share.SessionTask;
import app.study.BattleResult;
import fb.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import fc.CoroutineScope;
import gb.CollectionsKt;
import kotlin.collections.EmptyList;
import gb.MapsKt;
import jb.Continuation;
import lb.SuspendLambda;
import ub.Function2;
import app.compose.state.MutableIntState;
import app.compose.state.MutableState;

public final class PracticeSetupTracker extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final PracticeScope filter;
    public final String mode;
    public final MutableState isLoading;
    public final MutableState selectedScopes;
    public final ScopeSelection selection;
    public final MutableState filteredItems;
    public final MutableIntState counter;
    public final MutableState selectedItems;
    public final MutableState level;
    public final MutableIntState levelCounter;

    public PracticeSetupTracker(CoroutineScope scope, PracticeScope filter, String mode, MutableState isLoading, MutableState selectedScopes, ScopeSelection selection, MutableState filteredItems, MutableIntState counter, MutableState selectedItems, MutableState level, MutableIntState levelCounter, Continuation $completion) {
        super(2, $completion);
        this.scope = scope;
        this.filter = filter;
        this.mode = mode;
        this.isLoading = isLoading;
        this.selectedScopes = selectedScopes;
        this.selection = selection;
        this.filteredItems = filteredItems;
        this.counter = counter;
        this.selectedItems = selectedItems;
        this.level = level;
        this.levelCounter = levelCounter;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        CoroutineScope scope = this.scope;
        PracticeScope filter = this.filter;
        String mode = this.mode;
        MutableState languageCode = this.isLoading;
        MutableState scopeCounts = this.selectedScopes;
        ScopeSelection mode2 = this.selection;
        MutableState levelState = this.filteredItems;
        MutableIntState config = this.counter;
        MutableState practiceConfig = this.selectedItems;
        MutableState scope2 = this.level;
        MutableIntState countState = this.levelCounter;
        return new PracticeSetupTracker(scope, filter, mode, languageCode, scopeCounts, mode2, levelState, config, practiceConfig, scope2, countState, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Object rawTracker = create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((PracticeSetupTracker) rawTracker).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        ResultKt.throwOnFailure(raw);

        MutableState languageCode = this.isLoading;
        boolean loaded = (Boolean) languageCode.getValue();
        PracticeScope todayLearned = PracticeScope.todayLearned;
        PracticeScope favorites = PracticeScope.favorites;
        int noCount = 0;
        String mode = this.mode;
        MutableState scopeCounts = this.selectedScopes;
        MutableState levelState = this.filteredItems;
        MutableIntState config = this.counter;
        MutableState practiceConfig = this.selectedItems;
        // The flag is set to true first, so this block runs only once per isLoading state even if
        // the body runs again.
        if (!loaded) {
            languageCode.setValue(Boolean.TRUE);
            // selectedScopes receives a map from PracticeScope to count, which pickNextQueue and
            // the three count fields of the event read later.
            scopeCounts.setValue(ApiClient2.countByBucket(mode));
            ScopeSelection tuple = this.selection;
            PracticeScope scope;
            // LockedScope forces favorites without consulting the counts. PreselectedScope starts
            // from todayLearned and LastUsedScope from the saved scope. Any other selection calls
            // oc.a_2.m() and returns null, skipping all later work.
            if (tuple instanceof LockedScope) {
                scope = favorites;
            } else if (!(tuple instanceof PreselectedScope)) {
                if (!tuple.equals(LastUsedScope.INSTANCE)) {
                    oc.a_2.m();
                    return null;
                }
                vc.s_2 cache = UserPrefs.codec;
                String saved = UserPrefs.readString("favorite_practice_last_scope");
                Iterator all = PracticeScope.getEntries().iterator();
                Object found;
                // Linear search of the enum entries for the saved key. If nothing matches, or
                // nothing was saved, found is null and pickNextQueue receives null.
                do {
                    if (!all.hasNext()) {
                        found = null;
                        break;
                    }
                    found = all.next();
                } while (!((PracticeScope) found).key.equals(saved));
                scope = PracticeScreens.pickNextQueue(scopeCounts, (PracticeScope) found);
            } else {
                scope = PracticeScreens.pickNextQueue(scopeCounts, todayLearned);
            }
            levelState.setValue(scope);
            // The counter is reset to 0 whenever a scope is chosen.
            config.h(0);
            PracticeScreens.recordPracticeTime(mode, levelState, practiceConfig);
        }
        // getClass throws NullPointerException when mode is null, before any filtering happens.
        mode.getClass();
        WordBook.Companion filter = WordBook.Companion;
        List books = (List) AppStoreKt.wordBooksFlow.getValue();
        filter.getClass();
        // WordFilter.filterMatching selects which of the current word books apply to mode.
        List matchingBooks = WordFilter.filterMatching(mode, books);
        List words;
        // If no books match, the word list is empty, so no SessionTask is launched.
        if (matchingBooks.isEmpty()) {
            words = EmptyList.INSTANCE;
        } else {
            ArrayList lookup = new ArrayList();
            Iterator items = matchingBooks.iterator();
            while (items.hasNext()) {
                WordBook book2 = (WordBook) items.next();
                CollectionsKt.q(lookup, book2.wordIds);
            }
            // Word ids from every matching book are collected into one list, and CollectionsKt.f0
            // turns it into the set tested below.
            Set bookWordIds = CollectionsKt.f0(lookup);
            Iterable input = (Iterable) AppStoreKt.wordsFlow.getValue();
            ArrayList filtered = new ArrayList();
            for (Object word : input) {
                Word wordItem = (Word) word;
                // Practised words of the matching books that have no sentences yet.
                if (wordItem.reps > 0 && bookWordIds.contains(wordItem.id) && wordItem.sentences.isEmpty()) {
                    filtered.add(word);
                }
            }
            // The filtered words are ordered with FieldComparator(14) and passed with 300 to
            // CollectionsKt.W, which gives the list handed to SessionTask.
            FieldComparator comparator = new FieldComparator(14);
            List ordered = CollectionsKt.U(filtered, comparator);
            words = CollectionsKt.W(ordered, 300);
        }
        boolean empty2 = words.isEmpty();
        CoroutineScope scope3 = this.scope;
        PracticeScope filter2 = this.filter;
        // SessionTask is created only for a non-empty word list. It receives the native language
        // code and the same shared states this body updates.
        if (!empty2) {
            LanguageRepository repo = LanguageRepository.INSTANCE;
            String currentLabel = LanguageRepository.getNativeLanguageCode();
            SessionTask task = new SessionTask(mode, filter2, words, currentLabel, this.selectedScopes, this.filteredItems, this.counter, practiceConfig, null);
            fc.a0_2.u(scope3, null, task, 3);
        }
        // The BattleResult task is passed to fc.a0_2.u on every run, whatever the word list holds.
        BattleResult detail = new BattleResult(2, null, 15);
        fc.a0_2.u(scope3, null, detail, 3);
        okhttp3.MediaType group = AnalyticsTracker.jsonMediaType;
        String value = ((PracticeScope) levelState.getValue()).key;
        Pair scopePair = new Pair("scope", value);
        // locked reports whether a filter was supplied, not the selection type.
        Boolean block = filter2 != null;
        Pair lockedPair = new Pair("locked", block);
        String levelName = ((PracticeLevel) this.level.getValue()).key;
        Pair levelPair = new Pair("level", levelName);
        int scale = this.levelCounter.g();
        // Worked counts: 12 selected with levelCounter 8 gives min(max(5,8),12)=8, levelCounter 3
        // gives 5, and levelCounter 0 gives 12. 30 selected gives 20. Selections of 1 to 5 are
        // logged unchanged, ignoring levelCounter.
        int safe = ((List) practiceConfig.getValue()).size();
        // Clamp the session size to at most 20, and at least 5 or the chosen count once above 5.
        if (safe <= 0) {
            safe = 0;
        } else if (safe > 5) {
            safe = Math.max(0, Math.min(safe, 20));
            if (scale != 0) {
                safe = Math.min(Math.max(5, scale), safe);
            }
        }
        Integer safeValue = new Integer(safe);
        Pair countPair = new Pair("count", safeValue);
        // Scopes missing from the count map are logged as 0.
        Integer dueObject = (Integer) ((Map) scopeCounts.getValue()).get(PracticeScope.dueSoon);
        int dueCount = dueObject != null ? dueObject.intValue() : 0;
        Integer second = new Integer(dueCount);
        Pair duePair = new Pair("due_count", second);
        Integer todayObject = (Integer) ((Map) scopeCounts.getValue()).get(todayLearned);
        int todayCount = todayObject != null ? todayObject.intValue() : 0;
        Integer number = new Integer(todayCount);
        Pair todayPair = new Pair("today_count", number);
        Integer favoritesObject = (Integer) ((Map) scopeCounts.getValue()).get(favorites);
        int favCount = favoritesObject != null ? favoritesObject.intValue() : noCount;
        Pair[] pairs = new Pair[7];
        pairs[0] = scopePair;
        pairs[1] = lockedPair;
        pairs[2] = levelPair;
        pairs[3] = countPair;
        pairs[4] = duePair;
        pairs[5] = todayPair;
        Integer intValue = new Integer(favCount);
        pairs[6] = new Pair("favorites_count", intValue);
        // The event is sent on every run that gets past the selection step.
        AnalyticsTracker.track("favorites_practice_setup_viewed", MapsKt.c(pairs));
        return Unit.INSTANCE;
    }
}
