/*
 * Handles a tap on a TextToken shown in a word-by-word text. A tap on a token whose id differs
 * from progressTracker records that id, speaks the word and selects it. A repeat tap on the same
 * id either cycles the memory state of a known word or toggles an unknown word between added and
 * removed. Adding links the word to one or more word books, creating a word or reusing a stored
 * one, and records in removedSenses and removedDefinitions what it changed so that a later removal
 * unlinks only those books. Missing definitions are requested through FetchDefinitionTask on
 * scope.
 */
package app.study;

import app.check.CoroutineErrors;
import app.compose.lambda.AppSuspendLambda;
import app.demo.AppStoreKt;
import app.demo.UserPrefs;
import app.lambda.DispatchFunction;
import app.model.PendingWordUpload;
import app.model.Word;
import app.model.WordBook;
import app.model.WordListFactory;
import app.service.AnalyticsTracker;
import app.service.AppHelper;
import app.service.LanguageRepository;
import app.service.NewWordUploadQueue;
import app.service.Resolved;
import app.service.TextToSpeechManager;
import app.service.TextUtils;
import app.service.VibrationHelper;
import app.service.WordEntry;
import app.compat.LocalizedStrings;
import app.util.EventLogger;

import com.evvetec.app.model.CEFRLevel;
import com.evvetec.app.model.MemoryState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewAction implements Function1 {
    /**
     * Normalized lowercase keys counted as known even when store has no entry, so a repeat tap on
     * them cycles the memory state instead of adding or removing the word.
     */
    public final Set skipWords;

    public final y0.u0_2 store;

    public final String deckName;

    /**
     * Keys this handler has added, each mapped to TRUE; presence of wordKey decides whether a
     * repeat tap on an unknown word removes it or adds it.
     */
    public final l1.v_2 pendingWords;

    /**
     * Millisecond timestamp checked by the 300 ms tap filter; a null value lets the tap through.
     * This class only reads it.
     */
    public final y0.u0_2 lastSyncTime;

    /**
     * Holds the id of the selected token: a tap with a different id selects, a tap with the same
     * id acts on the word.
     */
    public final y0.b1_2 progressTracker;

    public final l1.v_2 wordRepo;

    /**
     * Word objects by key; the add paths put the stored word here and the removal path drops the
     * key.
     */
    public final l1.v_2 wordCache;

    public final fc.y_2 scope;

    public final y0.u0_2 sessionStore;

    public final y0.u0_2 progressStore;

    public final y0.u0_2 audioStore;

    public final y0.u0_2 settingsStore;

    public final y0.u0_2 historyStore;

    public final y0.u0_2 statsStore;

    public final l1.v_2 definitionCache;

    /**
     * MemoryState per word key; a key with no entry is treated as remembered.
     */
    public final l1.v_2 memoryStates;

    /**
     * Per word key, ids of the books the last add newly linked the word to; the removal path takes
     * the entry out and unlinks only those books.
     */
    public final HashMap removedSenses;

    /**
     * Per word key, ids of words whose saved flag was false when the add changed them; the removal
     * path takes the entry out and applies DispatchFunction(20) to those ids.
     */
    public final HashMap removedDefinitions;

    /**
     * Books on offer; when there is no active custom book, an add targets the books here whose id
     * is in knownSet.
     */
    public final y0.u0_2 wordList;

    public final y0.u0_2 knownSet;

    public final l1.v_2 historyMap;

    public ReviewAction(Set set, y0.u0_2 mutableState2, String str, l1.v_2 bitmapCache, y0.u0_2 mutableState22, y0.b1_2 mutableIntState, l1.v_2 bitmapCache2, l1.v_2 bitmapCache3, fc.y_2 coroutineScope, y0.u0_2 mutableState23, y0.u0_2 mutableState24, y0.u0_2 mutableState25, y0.u0_2 mutableState26, y0.u0_2 mutableState27, y0.u0_2 mutableState28, l1.v_2 bitmapCache4, l1.v_2 bitmapCache5, HashMap hashMap, HashMap hashMap2, y0.u0_2 mutableState29, y0.u0_2 mutableState210, l1.v_2 bitmapCache6) {
        this.skipWords = set;
        this.store = mutableState2;
        this.deckName = str;
        this.pendingWords = bitmapCache;
        this.lastSyncTime = mutableState22;
        this.progressTracker = mutableIntState;
        this.wordRepo = bitmapCache2;
        this.wordCache = bitmapCache3;
        this.scope = coroutineScope;
        this.sessionStore = mutableState23;
        this.progressStore = mutableState24;
        this.audioStore = mutableState25;
        this.settingsStore = mutableState26;
        this.historyStore = mutableState27;
        this.statsStore = mutableState28;
        this.definitionCache = bitmapCache4;
        this.memoryStates = bitmapCache5;
        this.removedSenses = hashMap;
        this.removedDefinitions = hashMap2;
        this.wordList = mutableState29;
        this.knownSet = mutableState210;
        this.historyMap = bitmapCache6;
    }

    /**
     * Reads the tapped TextToken, derives its keys and known flag, and returns Unit.INSTANCE on
     * every path except the unmatched memory-state branch, so a filtered tap changes nothing.
     */
    @Override
    public final Object invoke(Object p0) {
        final Set skipWords = this.skipWords;
        final y0.u0_2 store = this.store;
        final String deckName = this.deckName;
        final l1.v_2 pendingWords = this.pendingWords;
        final androidx.compose.runtime.State lastSyncTime = this.lastSyncTime;
        final y0.b1_2 progressTracker = this.progressTracker;
        final l1.v_2 wordRepo = this.wordRepo;
        final l1.v_2 wordCache = this.wordCache;
        final fc.y_2 scope = this.scope;
        final y0.u0_2 sessionStore = this.sessionStore;
        final y0.u0_2 progressStore = this.progressStore;
        final y0.u0_2 audioStore = this.audioStore;
        final y0.u0_2 settingsStore = this.settingsStore;
        final y0.u0_2 historyStore = this.historyStore;
        final y0.u0_2 statsStore = this.statsStore;
        final l1.v_2 definitionCache = this.definitionCache;
        final l1.v_2 memoryStates = this.memoryStates;
        final HashMap removedSenses = this.removedSenses;
        final HashMap removedDefinitions = this.removedDefinitions;
        final androidx.compose.runtime.State wordList = this.wordList;
        final androidx.compose.runtime.State knownSet = this.knownSet;
        final l1.v_2 historyMap = this.historyMap;
        final TextToken word = (TextToken) p0;
        word.getClass();
        // A non-null entry both marks the word as known and supplies its lemma and stored key
        // below.
        WordEntry word2 = HistoryScreen.findWordEntry(store, word);
        String lowerCase3 = word.text.toLowerCase(Locale.ROOT);
        lowerCase3.getClass();
        // Lowercasing with Locale.ROOT before normalizeWord keeps the key free of case and device
        // locale, so "Apple" and "apple" share one entry in pendingWords, skipWords and the maps.
        final String wordKey = HistoryScreen.normalizeWord(lowerCase3);
        final String wordWithTone = word.text;
        // The known flag decides only the repeat-tap branch; the first tap on a token selects it
        // whether known or not.
        final boolean isKnownWord = word2 != null || skipWords.contains(wordKey);
        final int id = word.id;
        Long syncTime = (Long) lastSyncTime.getValue();
        // Taps arriving within 300 ms of the previous one are ignored
        if (syncTime == null || System.currentTimeMillis() - syncTime >= 300L) {
            // text is normalized from the token's original case, so it may differ in case from
            // wordKey; it is the lemma fallback and the value the unknown-word path selects at the
            // end.
            String text = HistoryScreen.normalizeWord(wordWithTone);
            // The spoken and selected lemma is the entry's lemma when one exists, else text; the
            // selection key is the entry's key lowercased, else wordKey. A token with no entry
            // uses text and wordKey for both.
            String str = word2 != null ? word2.lemma : null;
            String str2 = str == null ? text : str;
            String lowerCase2;
            if (word2 == null || (lowerCase2 = word2.wordKey) == null || (lowerCase2 = lowerCase2.toLowerCase(Locale.ROOT)) == null) {
                lowerCase2 = wordKey;
            }
            final String ensureLemma = str2;
            final String ensureWordKey = lowerCase2;
            // Comparing ids rather than text means two tokens of the same word in different
            // positions each need their own first tap.
            if (id != progressTracker.g()) {
                progressTracker.h(id);
                // Both branches speak the lemma before any state change, so a filtered tap is the
                // only tap that stays silent.
                TextToSpeechManager.speakRemoteWithDefaults$default(ensureLemma, deckName, null, 4);
                HistoryScreen.selectWord(wordRepo, wordCache, scope, sessionStore, progressStore, audioStore, settingsStore, historyStore, statsStore, false, null, null, definitionCache, ensureLemma, ensureWordKey);
            } else {
                TextToSpeechManager.speakRemoteWithDefaults$default(ensureLemma, deckName, null, 4);
                // Known words never reach the add/remove logic, so pendingWords and the book links
                // stay untouched for them.
                if (isKnownWord) {
                    // Cycles remembered -> fuzzy -> forgotten -> remembered
                    MemoryState state = (MemoryState) memoryStates.get(ensureWordKey);
                    // With the remembered default, the first repeat tap on a known word with no
                    // recorded state moves it to fuzzy.
                    if (state == null) {
                        state = MemoryState.remembered;
                    }
                    switch (state) {
                        case remembered:
                            memoryStates.put(ensureWordKey, MemoryState.fuzzy);
                            // Each new state comes with its own vibration call.
                            VibrationHelper.vibrateShort();
                            break;
                        case fuzzy:
                            memoryStates.put(ensureWordKey, MemoryState.forgotten);
                            VibrationHelper.vibrateAmplitude(180, 30L);
                            break;
                        case forgotten:
                            memoryStates.put(ensureWordKey, MemoryState.remembered);
                            VibrationHelper.vibrateDouble();
                            break;
                        default:
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                    }
                    // The selection is refreshed after the state change so the displayed state
                    // follows the new value.
                    HistoryScreen.selectWord(wordRepo, wordCache, scope, sessionStore, progressStore, audioStore, settingsStore, historyStore, statsStore, false, null, null, definitionCache, ensureLemma, ensureWordKey);
                } else {
                    // A key already in pendingWords means this repeat tap undoes an earlier add.
                    if (pendingWords.containsKey(wordKey)) {
                        pendingWords.remove(wordKey);
                        // gb.s_2.g is the fallback when no set was recorded, which turns both
                        // lookups below into no-ops.
                        Set emptySet = gb.s_2.g;
                        Map params = Collections.singletonMap("source", "final_test");
                        params.getClass();
                        AnalyticsTracker.logEvent("new_word_removed", params);
                        // Removing rather than reading the entries means a later add starts from
                        // empty sets instead of merging with old ones.
                        Set set = (Set) removedSenses.remove(wordKey);
                        if (set == null) {
                            set = emptySet;
                        }
                        Set set2 = (Set) removedDefinitions.remove(wordKey);
                        if (set2 == null) {
                            set2 = emptySet;
                        }
                        // Every stored word whose text matches wordKey through cc.q_2.i is
                        // collected, so more than one word object can be undone.
                        Iterable iterable = (Iterable) AppStoreKt.wordsFlow.g.getValue();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj3 : iterable) {
                            if (cc.q_2.i(((Word) obj3).text, wordKey)) {
                                arrayList.add(obj3);
                            }
                        }
                        // With no matching stored word, only the cache entry is dropped; the
                        // recorded sets were already discarded above.
                        if (arrayList.isEmpty()) {
                            wordCache.remove(wordKey);
                        } else {
                            ArrayList arrayList2 = new ArrayList();
                            HashMap pendingAdditionsByBook = new HashMap();
                            int size = arrayList.size();
                            int i2 = 0;
                            while (i2 < size) {
                                Object obj4 = arrayList.get(i2);
                                i2++;
                                Word word3 = (Word) obj4;
                                boolean isPending = word3.pendingUpload;
                                String wordId = word3.id;
                                // Only words the add changed from unsaved get
                                // DispatchFunction(20), so a word that was saved before the add
                                // keeps its state.
                                if (set2.contains(wordId)) {
                                    Object obj5 = AppStoreKt.lock;
                                    AppStoreKt.updateWord(wordId, new DispatchFunction(20));
                                }
                                Collection bookIds = (Collection) TagUtils.findNamesFor(wordId);
                                List listT;
                                // An empty recorded set yields an empty list, so the block below
                                // is skipped and the word keeps all its books.
                                if (set.isEmpty()) {
                                    listT = gb.q_2.g;
                                } else {
                                    Iterable iterable2 = (Iterable) bookIds;
                                    ArrayList arrayList3 = new ArrayList();
                                    for (Object obj7 : iterable2) {
                                        if (set.contains((String) obj7)) {
                                            arrayList3.add(obj7);
                                        }
                                    }
                                    listT = arrayList3;
                                }
                                Object obj6 = listT;
                                // Only books that were both recorded at add time and still hold
                                // the word are unlinked. Example: add linked books A and B, and
                                // the word was already in C; set is {A, B}, bookIds is {A, B, C},
                                // so A and B are unlinked and C remains.
                                if (!((List) obj6).isEmpty()) {
                                    Iterator it = ((List) obj6).iterator();
                                    while (it.hasNext()) {
                                        String str4 = (String) it.next();
                                        Object obj8 = AppStoreKt.lock;
                                        AppStoreKt.removeWordFromBook(wordId, str4);
                                        // For words not flagged pendingUpload, each unlinked book
                                        // collects the word's id in pendingAdditionsByBook, keyed
                                        // by book id.
                                        if (!isPending) {
                                            Object obj9 = pendingAdditionsByBook.get(str4);
                                            if (obj9 == null) {
                                                obj9 = new ArrayList();
                                                pendingAdditionsByBook.put(str4, obj9);
                                            }
                                            ((List) obj9).add(wordId);
                                        }
                                    }
                                    Object obj10 = AppStoreKt.lock;
                                    // DispatchFunction(21) is applied once per word, after all of
                                    // its book removals.
                                    AppStoreKt.updateWord(wordId, new DispatchFunction(21));
                                    // The book lookup is repeated after unlinking: a word left in
                                    // no book is deleted with removeWordCascade and queued for
                                    // dequeue, while a pendingUpload word that keeps other books
                                    // is only queued.
                                    if (TagUtils.findNamesFor(wordId).isEmpty()) {
                                        arrayList2.add(wordId);
                                        AppStoreKt.removeWordCascade(wordId);
                                    } else if (word3.pendingUpload) {
                                        arrayList2.add(wordId);
                                    }
                                }
                            }
                            // The collected ids are dequeued in a single call.
                            if (!arrayList2.isEmpty()) {
                                NewWordUploadQueue.INSTANCE.dequeue(arrayList2);
                            }
                            // The cache entry is dropped whether or not any book was unlinked.
                            wordCache.remove(wordKey);
                            if (!pendingAdditionsByBook.isEmpty()) {
                                // The per-book id lists, passed through gb.v_2.g, go to an
                                // AppSuspendLambda run with HistoryScreen.scope, not this
                                // handler's scope; nothing is started when no non-pending word
                                // lost a book.
                                fc.a0_2.u(HistoryScreen.scope, null, new AppSuspendLambda(gb.v_2.g(pendingAdditionsByBook), null, 1), 3);
                            }
                        }
                        VibrationHelper.vibrateAmplitude(70, 15L);
                    } else {
                        // map receives book ids and map1 receives word ids, so a later removal can
                        // undo only what this add changes.
                        Map map = removedSenses;
                        Map map1 = removedDefinitions;
                        // The key is marked before the target list is known, so even an add that
                        // finds no book counts as added and the next repeat tap takes the removal
                        // path.
                        pendingWords.put(wordKey, Boolean.TRUE);
                        EventLogger.logWithParam("source", "final_test", "new_word_added");
                        LanguageRepository languageRepository = LanguageRepository.INSTANCE;
                        // An active custom book for the target language is the only target;
                        // without one, all selected books from wordList are targets, ordered by
                        // LengthComparator(1).
                        WordBook activeCustomBook = AppHelper.getActiveCustomBook(LanguageRepository.getTargetLanguageCode());
                        List listT2;
                        if (activeCustomBook != null) {
                            listT2 = gb.m_2.h(activeCustomBook);
                        } else {
                            Iterable books = (List) wordList.getValue();
                            ArrayList selectedBooks = new ArrayList();
                            for (Object obj3 : books) {
                                WordBook book = (WordBook) obj3;
                                if (((Set) knownSet.getValue()).contains(book.id)) {
                                    selectedBooks.add(obj3);
                                }
                            }
                            listT2 = gb.l_2.U(selectedBooks, new LengthComparator(1));
                        }
                        String str5 = wordKey;
                        addWord:
                        if (!listT2.isEmpty()) {
                            Boolean bReadBooleanOrNull = UserPrefs.readBooleanOrNull("enable_new_word_upload");
                            // The preference defaults to true when unset, so only an explicit
                            // false takes the branch that reuses stored words without creating
                            // pending uploads.
                            if (bReadBooleanOrNull != null ? bReadBooleanOrNull.booleanValue() : true) {
                                // existingWord is overwritten for each book, so the word cached
                                // after the loop is the one from the last book in listT2.
                                Word existingWord = null;
                                Iterator it2 = listT2.iterator();
                                while (it2.hasNext()) {
                                    WordBook wordBook = (WordBook) it2.next();
                                    Object obj11 = AppStoreKt.lock;
                                    // A linear scan of the book's words keeps the first whose text
                                    // matches str5 through cc.q_2.i, or null.
                                    Iterator it3 = AppStoreKt.getWordBookWords(wordBook.id).iterator();
                                    Object found;
                                    while (true) {
                                        if (it3.hasNext()) {
                                            Object next = it3.next();
                                            if (cc.q_2.i(((Word) next).text, str5)) {
                                                found = next;
                                                break;
                                            }
                                        } else {
                                            found = null;
                                            break;
                                        }
                                    }
                                    Word word4 = (Word) found;
                                    if (word4 != null) {
                                        // The id is recorded only when saved was false before
                                        // DispatchFunction(22), matching what the removal path
                                        // reverses with DispatchFunction(20).
                                        if (!word4.saved) {
                                            Object obj12 = AppStoreKt.lock;
                                            AppStoreKt.updateWord(word4.id, new DispatchFunction(22));
                                            Object obj13 = map1.get(str5);
                                            if (obj13 == null) {
                                                obj13 = new LinkedHashSet();
                                                map1.put(str5, obj13);
                                            }
                                            ((Set) obj13).add(word4.id);
                                        }
                                        Object obj14 = AppStoreKt.lock;
                                        // The word is read back from the store after the update so
                                        // the cache gets the current copy; the scanned object is
                                        // the fallback.
                                        existingWord = AppStoreKt.findWord(word4.id);
                                        if (existingWord == null) {
                                            existingWord = word4;
                                        }
                                        List updatedDefinitions = word4.definitions;
                                        // A word that already has a real definition needs no fetch
                                        checkDefinitions:
                                        if (updatedDefinitions != null && !updatedDefinitions.isEmpty()) {
                                            Iterator it4 = updatedDefinitions.iterator();
                                            String stringDefinitionText;
                                            // The loop stops at the first entry that is non-empty
                                            // and equals neither the fixed placeholder nor the
                                            // localized completion.noDefinition text; running out
                                            // of entries breaks to the fetch instead. Example:
                                            // definitions of [""] or ["", placeholder] both lead
                                            // to a fetch.
                                            do {
                                                if (!it4.hasNext()) {
                                                    break checkDefinitions;
                                                }
                                                stringDefinitionText = (String) it4.next();
                                            } while (stringDefinitionText.length() <= 0 || stringDefinitionText.equals("暂无释义")
                                                    || stringDefinitionText.equals(LocalizedStrings.getString("completion.noDefinition")));
                                            // This continue moves on to the next book, skipping
                                            // the fetch, because a real definition was found.
                                            continue;
                                        }
                                        fc.a0_2.u(scope, null, new FetchDefinitionTask(word4, wordRepo, definitionCache, historyMap, null, 2), 3);
                                    } else {
                                        // Null book languages become empty strings before the
                                        // local dictionary lookup.
                                        Set a6 = TextUtils.NO_DEFINITION_PLACEHOLDERS;
                                        String sourceLanguage = wordBook.sourceLanguage;
                                        if (sourceLanguage == null) {
                                            sourceLanguage = "";
                                        }
                                        String targetLanguage = wordBook.targetLanguage;
                                        if (targetLanguage == null) {
                                            targetLanguage = "";
                                        }
                                        Resolved resolved = TextUtils.findWordEntry(str5, sourceLanguage, targetLanguage, null);
                                        Object wordCompanion = Word.Companion;
                                        String phonetic = resolved != null ? resolved.phonetic : null;
                                        // A failed lookup gives no phonetic, no example and the
                                        // empty gb.q_2.g definitions, which leaves the new word
                                        // for the fetch below.
                                        List definitions = resolved != null ? resolved.definitions : gb.q_2.g;
                                        String example = resolved != null ? resolved.example : null;
                                        // New words are stored with the B1 level code.
                                        CEFRLevel level = CEFRLevel.B1;
                                        String levelCode = level.code;
                                        Word word6 = new Word(2096897, null, str5, phonetic, example, levelCode, definitions);
                                        Object obj15 = AppStoreKt.lock;
                                        String bookId = wordBook.id;
                                        bookId.getClass();
                                        // Flagging the word, storing it, linking it to the book
                                        // and recording its pending upload all happen inside one
                                        // synchronized block on AppStoreKt.lock.
                                        synchronized (AppStoreKt.lock) {
                                            word6.pendingUpload = true;
                                            AppStoreKt.upsertWord(word6);
                                            AppStoreKt.addWordToBook(word6.id, bookId);
                                            WordListFactory companion = PendingWordUpload.Companion;
                                            String str7 = word6.id;
                                            List list2 = word6.definitions;
                                            String str8 = word6.phonetic;
                                            String str9 = word6.example;
                                            CEFRLevel.Companion levelCompanion = CEFRLevel.Companion;
                                            String cefrCode = word6.cefrLevel;
                                            levelCompanion.getClass();
                                            CEFRLevel cEFRLevelFromCode = levelCompanion.fromCode(cefrCode);
                                            // A code that fromCode cannot map falls back to B1 for
                                            // the upload record.
                                            CEFRLevel pendingLevel = cEFRLevelFromCode == null ? level : cEFRLevelFromCode;
                                            companion.getClass();
                                            AppStoreKt.upsertPendingWordUpload(WordListFactory.create(str7, bookId, str5, list2, str8, str9, pendingLevel));
                                        }
                                        Object obj16 = map.get(str5);
                                        if (obj16 == null) {
                                            obj16 = new LinkedHashSet();
                                            map.put(str5, obj16);
                                        }
                                        ((Set) obj16).add(wordBook.id);
                                        existingWord = AppStoreKt.findWord(word6.id);
                                        if (existingWord == null) {
                                            existingWord = word6;
                                        }
                                        // A fetch runs only when the local lookup failed; a
                                        // resolved entry with an empty definitions list is not
                                        // refetched.
                                        if (resolved == null) {
                                            fc.a0_2.u(scope, null, new FetchDefinitionTask(word6, wordRepo, definitionCache, historyMap, null, 3), 3);
                                        }
                                    }
                                }
                                if (existingWord != null) {
                                    wordCache.put(str5, existingWord);
                                }
                            } else {
                                // Without uploads, no word is created per book; the cached word is
                                // reused, else the first stored word whose text matches str5.
                                Word cachedWord = (Word) wordCache.get(str5);
                                if (cachedWord == null) {
                                    Iterator it5 = ((Iterable) AppStoreKt.wordsFlow.g.getValue()).iterator();
                                    Object found;
                                    while (true) {
                                        if (it5.hasNext()) {
                                            found = it5.next();
                                            if (!cc.q_2.i(((Word) found).text, str5)) {
                                                continue;
                                            }
                                        } else {
                                            found = null;
                                        }
                                        break;
                                    }
                                    cachedWord = (Word) found;
                                }
                                if (cachedWord != null) {
                                    // As in the upload path, the id is recorded only if the word
                                    // was unsaved before DispatchFunction(23) is applied.
                                    if (!cachedWord.saved) {
                                        Object obj17 = map1.get(str5);
                                        if (obj17 == null) {
                                            obj17 = new LinkedHashSet();
                                            map1.put(str5, obj17);
                                        }
                                        ((Set) obj17).add(cachedWord.id);
                                    }
                                    Object obj18 = AppStoreKt.lock;
                                    AppStoreKt.updateWord(cachedWord.id, new DispatchFunction(23));
                                    // The book set is read once before linking, so only books that
                                    // did not hold the word are recorded. Example: the word is in
                                    // A and the targets are A and B; only B is recorded, while
                                    // addWordToBook runs for both.
                                    Set namesFor = TagUtils.findNamesFor(cachedWord.id);
                                    Iterator it6 = listT2.iterator();
                                    while (it6.hasNext()) {
                                        WordBook wordBook2 = (WordBook) it6.next();
                                        if (!namesFor.contains(wordBook2.id)) {
                                            Object obj19 = map.get(str5);
                                            if (obj19 == null) {
                                                obj19 = new LinkedHashSet();
                                                map.put(str5, obj19);
                                            }
                                            ((Set) obj19).add(wordBook2.id);
                                        }
                                        Object obj20 = AppStoreKt.lock;
                                        AppStoreKt.addWordToBook(cachedWord.id, wordBook2.id);
                                    }
                                    Object obj21 = AppStoreKt.lock;
                                    // The cache is refreshed only when the store returns the word;
                                    // otherwise the earlier entry stays.
                                    Word refreshedWord = AppStoreKt.findWord(cachedWord.id);
                                    if (refreshedWord != null) {
                                        wordCache.put(str5, refreshedWord);
                                    }
                                    List updatedDefinitions2 = cachedWord.definitions;
                                    // A word that already has a real definition needs no fetch
                                    checkDefinitions:
                                    if (updatedDefinitions2 != null && !updatedDefinitions2.isEmpty()) {
                                        Iterator it7 = updatedDefinitions2.iterator();
                                        String stringDefinitionText2;
                                        do {
                                            if (!it7.hasNext()) {
                                                break checkDefinitions;
                                            }
                                            stringDefinitionText2 = (String) it7.next();
                                        } while (stringDefinitionText2.length() <= 0 || stringDefinitionText2.equals("暂无释义")
                                                || stringDefinitionText2.equals(LocalizedStrings.getString("completion.noDefinition")));
                                        // break addWord leaves the whole add block with no fetch,
                                        // going straight to the vibration.
                                        break addWord;
                                    }
                                    fc.a0_2.u(scope, null, new FetchDefinitionTask(cachedWord, wordRepo, definitionCache, historyMap, null, 0), 3);
                                } else {
                                    Object wordCompanion = Word.Companion;
                                    gb.q_2 g = gb.q_2.g;
                                    // A word nobody has stored yet starts with only its text and
                                    // the empty gb.q_2.g definitions.
                                    Word word8 = new Word(1572661, null, str5, null, null, null, g);
                                    Object obj22 = AppStoreKt.lock;
                                    // Unlike the upload path, this word is neither flagged
                                    // pendingUpload nor given a pending-upload record.
                                    AppStoreKt.upsertWord(word8);
                                    Iterator it8 = listT2.iterator();
                                    while (it8.hasNext()) {
                                        WordBook wordBook3 = (WordBook) it8.next();
                                        Object obj23 = AppStoreKt.lock;
                                        AppStoreKt.addWordToBook(word8.id, wordBook3.id);
                                    }
                                    // The word is new to every target book, so all target book ids
                                    // are recorded for removal.
                                    Object obj24 = map.get(str5);
                                    if (obj24 == null) {
                                        obj24 = new LinkedHashSet();
                                        map.put(str5, obj24);
                                    }
                                    Set set3 = (Set) obj24;
                                    Iterable<WordBook> iterable3 = (Iterable) listT2;
                                    ArrayList arrayList4 = new ArrayList(gb.m_2.d(listT2, 10));
                                    for (WordBook wordBook4 : iterable3) {
                                        arrayList4.add(wordBook4.id);
                                    }
                                    set3.addAll(arrayList4);
                                    wordCache.put(str5, word8);
                                    // A new word always has no definitions, so its fetch runs
                                    // unconditionally.
                                    fc.a0_2.u(scope, null, new FetchDefinitionTask(word8, wordRepo, definitionCache, historyMap, null, 1), 3);
                                }
                            }
                        }
                        VibrationHelper.vibrateAmplitude(120, 20L);
                    }
                    // Both add and remove end here, selecting by text and wordKey rather than the
                    // entry-based lemma and key.
                    HistoryScreen.selectWord(wordRepo, wordCache, scope, sessionStore, progressStore, audioStore, settingsStore, historyStore, statsStore, false, null, null, definitionCache, text, wordKey);
                }
            }
        }
        // Filtered taps also return here after doing nothing.
        return Unit.INSTANCE;
    }
}
