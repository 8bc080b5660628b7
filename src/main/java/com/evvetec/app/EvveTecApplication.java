/*
 * Sets up process-wide state when the app starts, then runs one-time migrations and launches
 * background work. onCreate first points UserPrefs, JsonStore, AppHelper, LanguageManager and
 * ThemeManager at their storage. It then fills the localization table from a bundled asset, looks
 * up vibrators and audio services, and creates cache directories. Most later steps read the
 * AppStoreKt flows, so the store has to be loaded before them. Each one-time step is guarded by a
 * boolean in UserPrefs that is written once the step has run. The word-upload steps,
 * pruneStaleEntries and auditLegacyVocabulary, share the words, word books and pending-upload
 * flows.
 */
package com.evvetec.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import app.analytics.InstallAnalyticsTask;

import app.ui.CoroutineJob;

import app.study.BattleResult;

import com.evvetec.app.model.CEFRLevel;
import com.evvetec.app.model.ThemePreference;

import app.dictionary.TokenFetchTask;

import app.config.ConfigFactory;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;

import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collections.EmptyMaps;
import app.collections.ListUtils;
import app.collections.MapBuilder;

import app.flow.ObservableState;

import app.billing.BillingActivityCallbacks;
import app.billing.CheckoutRepository;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.demo.DemoData;
import app.demo.JsonStore;
import app.demo.AppStoreKt;
import app.demo.UserPrefs;

import app.scope.Logger2;

import app.compat.CompositionContexts;
import app.compat.VibratorHolder;

import app.lessons.SizeModifierKt;
import app.lessons.CloseableUtils;

import app.language.Localization;
import app.language.LanguageManager;

import app.model.UserSettings;
import app.model.Word;
import app.model.WordBook;
import app.model.WordListFactory;
import app.model.PendingWordUpload;

import app.service.AppHelper;
import app.service.LanguageRepository;
import app.service.SpeechProgressListener;
import app.service.SubscriptionManager;
import app.service.NotificationPermissions;
import app.service.TextToSpeechManager;
import app.service.JsonElementMapper;
import app.service.SessionManager;
import app.service.AudioCache;
import app.service.SpeechState;
import app.service.AudioFileCache;
import app.service.LessonAssets;
import app.service.ApiClient2;
import app.service.VibrationHelper;
import app.service.AnalyticsTracker;
import app.service.ChallengeApi;
import app.service.EndpointManager;
import app.service.FirstStudyOnboardingState;
import app.service.TtsInitListener;
import app.service.Environment;
import app.service.FirstStudyOnboardingPhase;

import app.scheduling.IoDispatcher;

import app.error.PatternComposables;

import app.errors.ErrorHelpers;

import kotlinx.serialization.json.JsonElement;
import app.json.JsonScalar;
import app.json.JsonValues;
import app.json.RequestBody;

import kotlin.text.Charsets;

import app.notifications.NotificationHelper;

import app.lifecycle.AppLifecycleObserver;

import app.theme.ThemeManager;

public final class EvveTecApplication extends Application {
    /**
     * Coroutine scope owned by the application, built from CoroutineLauncher.supervisorJob() and
     * the default dispatcher; the three launches at the end of onCreate run in it.
     */
    public final Logger2 appScope = CoroutineLauncher.scopeOf(CompositionContexts.combine(CoroutineLauncher.supervisorJob(), DispatcherProvider.defaultDispatcher));
    public boolean enabled = true;
    public int launchCount;

    /**
     * Runs once per install: after the flag is written, every later call returns at once. It
     * counts vocabulary words and only logs the number.
     */
    public static void auditLegacyVocabulary() {
        if (UserPrefs.readBoolean("legacy_vocabulary_upload_audit_v1")) {
            return;
        }
        // Reads the current snapshot of words; an empty Collection skips the loop, and any other
        // Iterable is walked in full.
        Iterable pendingIterable = (Iterable) AppStoreKt.wordsFlow.getValue();
        int pending = 0;
        if (!((pendingIterable instanceof Collection) && ((Collection) pendingIterable).isEmpty())) {
            for (Object element : pendingIterable) {
                // The counter only goes up when a word is in the vocabulary and is not already
                // pending upload. The increment sits inside the condition so that a wrap past
                // Integer.MAX_VALUE to a negative value is caught at once. For example, words (in,
                // not pending), (in, pending) and (not in, not pending) give a count of 1.
                if (((Word) element).isInVocabulary && !((Word) element).pendingUpload && (pending = pending + 1) < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        Log.i("EvveTecApp", "legacy vocabulary upload audit: " + pending + " candidate(s), none enqueued");
        // Written only after the log line, so if counting throws, the audit runs again next time.
        UserPrefs.writeBoolean("legacy_vocabulary_upload_audit_v1", true);
    }

    /**
     * volatile makes a new list visible across threads. It starts empty and is passed to
     * DemoData.seedDemoData.
     */
    public static volatile List<String> pendingItems = EmptyList.INSTANCE;

    /**
     * Deletes pending uploads that no longer match a book: either the book id is gone, or the
     * book's wordIds no longer contain the word. Books are indexed by id first, so each upload
     * needs one map lookup instead of a scan of all books.
     */
    public static void pruneStaleEntries() {
        Iterable wordBooks = (Iterable) AppStoreKt.wordBooksFlow.getValue();
        // Sizes the map from the book count (10 if the Iterable has no size) with a floor of 16.
        // If two books share an id, the later one wins in put.
        int capacity = MapBuilder.mapCapacity(CollectionUtils.collectionSizeOrDefault(wordBooks, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap booksById = new LinkedHashMap(capacity);
        for (Object element$iv : wordBooks) {
            booksById.put(((WordBook) element$iv).id, element$iv);
        }
        Iterable pendingUploads = (Iterable) AppStoreKt.pendingWordUploadsFlow.getValue();
        ArrayList stale = new ArrayList();
        for (Object u : pendingUploads) {
            PendingWordUpload pendingUpload = (PendingWordUpload) u;
            // An upload whose book id is missing from the map counts as stale.
            WordBook book = (WordBook) booksById.get(pendingUpload.wordBookId);
            if (book == null) {
                stale.add(u);
            } else {
                List<String> list = book.wordIds;
                // A book with null wordIds is treated like one that lacks the word, so its uploads
                // are also stale.
                if (!(list != null && list.contains(pendingUpload.wordId))) {
                    stale.add(u);
                }
            }
        }
        // Removal is a second pass that starts only after the whole scan is done; each removal is
        // by the pending upload's own id.
        for (Object element$iv2 : stale) {
            PendingWordUpload it = (PendingWordUpload) element$iv2;
            Object loc$iv = AppStoreKt.lock;
            AppStoreKt.removePendingWordUpload(it.id);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Billing callbacks are registered before any other setup, so they see every activity from
        // the first one.
        registerActivityLifecycleCallbacks(BillingActivityCallbacks.INSTANCE);
        // Mode 0 is Context.MODE_PRIVATE. UserPrefs must have this before any readBoolean or
        // readString call below.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("rhythm_words_prefs", 0);
        UserPrefs.prefs = prefs;
        // JSON store files live under filesDir/store. The directory is created if missing and
        // handed to JsonStore before the store is loaded.
        File storeDir = new File(getApplicationContext().getFilesDir(), "store");
        if (!storeDir.exists()) {
            storeDir.mkdirs();
        }
        JsonStore.storeDir = storeDir;
        AppHelper.appContext = getApplicationContext();
        // Saved only once, in seconds as a double; for example, 1500 ms becomes 1.5.
        if (!UserPrefs.hasKey("analytics_install_date")) {
            UserPrefs.writeDouble(System.currentTimeMillis() / 1000.0, "analytics_install_date");
        }
        // The flag is set before the launches, so the two analytics tasks start at most once per
        // process.
        if (!AnalyticsTracker.initialized) {
            AnalyticsTracker.initialized = true;
            Logger2 analyticsScope = AnalyticsTracker.scope;
            CoroutineLauncher.launch(analyticsScope, null, new InstallAnalyticsTask(2, null, 2), 3);
            CoroutineLauncher.launch(analyticsScope, null, new BattleResult(2, null, 12), 3);
        }
        // Translations from the bundled string catalog, keyed by string key and then by language
        if (((Map) Localization.strings).isEmpty()) {
            // The HashMap starts with room for 256 entries. Parsing happens only while
            // Localization.strings is still empty, so a process that already holds translations
            // skips this whole block.
            HashMap translationsByKey = new HashMap(256);
            try {
                // The whole asset is read as UTF-8. If reading fails, closeFinally closes the
                // stream and the error is rethrown to the outer catch; on success the stream is
                // closed explicitly.
                InputStream stream = getApplicationContext().getAssets().open("l10n/Localizable.xcstrings.json");
                String text;
                try {
                    text = new String(SizeModifierKt.readBytes(stream), Charsets.UTF_8);
                } catch (Throwable t) {
                    CloseableUtils.closeFinally(stream, t);
                    throw t;
                }
                stream.close();
                // The root must be a JSON object. A parse error or a non-object root ends up in
                // the catch below.
                RequestBody root = JsonValues.asObject(Localization.json.parseToJsonElement(text));
                Object sourceLanguageNode = root.get("sourceLanguage");
                // sourceLanguage is only assigned when it is a JSON primitive; otherwise the
                // previous value stays.
                JsonScalar sourceLanguage = sourceLanguageNode instanceof JsonScalar ? (JsonScalar) sourceLanguageNode : null;
                if (sourceLanguage != null) {
                    Localization.sourceLanguage = sourceLanguage.getContentOrNull();
                }
                Object stringsNode = root.get("strings");
                RequestBody strings = stringsNode instanceof RequestBody ? (RequestBody) stringsNode : null;
                // A missing or non-object strings node is treated as empty, which leaves the table
                // empty.
                if (strings == null) {
                    strings = new RequestBody(EmptyMaps.EMPTY_MAP);
                }
                // Expected shape: strings.{key}.localizations.{language}.stringUnit.value. For
                // example, key Hello with localizations {de:{stringUnit:{value:Hallo}}} yields
                // Hello -> {de -> Hallo}.
                for (Map.Entry entry : (Set<Map.Entry>) strings.content.entrySet()) {
                    String key = (String) entry.getKey();
                    JsonElement entryValue = (JsonElement) entry.getValue();
                    RequestBody entryObject = entryValue instanceof RequestBody ? (RequestBody) entryValue : null;
                    JsonElement localizationsNode = entryObject != null ? entryObject.get("localizations") : null;
                    RequestBody localizations = localizationsNode instanceof RequestBody ? (RequestBody) localizationsNode : null;
                    // Keys without a localizations object are skipped and never added to the
                    // table.
                    if (localizations == null) {
                        continue;
                    }
                    HashMap translations = new HashMap(localizations.content.size());
                    for (Map.Entry localization : (Set<Map.Entry>) localizations.content.entrySet()) {
                        String language = (String) localization.getKey();
                        JsonElement localizationValue = (JsonElement) localization.getValue();
                        RequestBody localizationObject = localizationValue instanceof RequestBody ? (RequestBody) localizationValue : null;
                        JsonElement unitNode = localizationObject != null ? localizationObject.get("stringUnit") : null;
                        RequestBody stringUnit = unitNode instanceof RequestBody ? (RequestBody) unitNode : null;
                        // A language without a stringUnit object is skipped. A value that is
                        // missing, not a primitive, or JSON null adds nothing either.
                        if (stringUnit == null) {
                            continue;
                        }
                        Object valueNode = stringUnit.get("value");
                        JsonScalar valueScalar = valueNode instanceof JsonScalar ? (JsonScalar) valueNode : null;
                        if (valueScalar != null) {
                            String translated = valueScalar.getContentOrNull();
                            if (translated == null) {
                                continue;
                            }
                            translations.put(language, translated);
                        }
                    }
                    // Keys where no language produced a value are left out, so lookups never find
                    // an empty inner map.
                    if (!translations.isEmpty()) {
                        translationsByKey.put(key, translations);
                    }
                }
            } catch (Exception e) {
                // Only a warning is logged. Entries parsed before the failure stay in
                // translationsByKey.
                Log.w("L10n", "Failed to load l10n/Localizable.xcstrings.json: " + e.getMessage());
            }
            // Assigned even after a failure. An empty result leaves the guard above open, so a
            // later onCreate in the same process tries again.
            Localization.strings = translationsByKey;
        }
        SharedPreferences prefs2 = getApplicationContext().getSharedPreferences("rhythm_words_prefs", 0);
        LanguageManager.preferences = prefs2;
        String value = LanguageManager.preferences.getString("appLanguage", "system");
        String current = value == null ? "system" : value;
        // Any stored value other than system that is not in supportedLanguages falls back to en;
        // for example, xx becomes en while system stays system.
        if (!current.equals("system") && !LanguageManager.supportedLanguages.contains(current)) {
            current = "en";
        }
        ObservableState languageState = (ObservableState) LanguageManager.languageSetting;
        // The observable state is updated before applyLanguage, so observers and the applied
        // locale get the same value.
        languageState.updateState(null, current);
        LanguageManager.applyLanguage(current);
        SharedPreferences themePrefs = getApplicationContext().getSharedPreferences("rhythm_words_prefs", 0);
        ThemeManager.preferences = themePrefs;
        ObservableState themeState = (ObservableState) ThemeManager.themeSetting;
        String theme = "system";
        String storedTheme = themePrefs.getString("theme_pref", "system");
        // Only system, dark and light are accepted. Null or any other string, such as sepia,
        // becomes system.
        if (storedTheme != null
                && (storedTheme.equals("system") || storedTheme.equals("dark") || storedTheme.equals("light"))) {
            theme = storedTheme;
        }
        themeState.updateState(null, theme);
        Context applicationContext2 = getApplicationContext();
        Vibrator defaultVibrator;
        try {
            // From API 31 the default vibrator comes from VibratorManager, and before that from
            // the vibrator service. A missing service or any exception leaves null, so holders of
            // this vibrator must allow for null.
            if (Build.VERSION.SDK_INT >= 31) {
                Object service = applicationContext2.getSystemService("vibrator_manager");
                VibratorManager manager = service instanceof VibratorManager ? (VibratorManager) service : null;
                defaultVibrator = manager != null ? manager.getDefaultVibrator() : null;
            } else {
                Object service = applicationContext2.getSystemService("vibrator");
                defaultVibrator = service instanceof Vibrator ? (Vibrator) service : null;
            }
        } catch (Exception e) {
            defaultVibrator = null;
        }
        VibratorHolder.vibrator = defaultVibrator;
        Context applicationContext3 = getApplicationContext();
        // The same lookup, done a second time for VibrationHelper's own field.
        Vibrator helperVibrator;
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                Object service = applicationContext3.getSystemService("vibrator_manager");
                VibratorManager manager = service instanceof VibratorManager ? (VibratorManager) service : null;
                helperVibrator = manager != null ? manager.getDefaultVibrator() : null;
            } else {
                Object service = applicationContext3.getSystemService("vibrator");
                helperVibrator = service instanceof Vibrator ? (Vibrator) service : null;
            }
        } catch (Exception e) {
            helperVibrator = null;
        }
        VibrationHelper.vibrator = helperVibrator;
        Object loc$iv = AppStoreKt.lock;
        // Taken under the store lock so code that uses the same lock waits until loading ends.
        // storeDir is only rebuilt here if it is still null. The store must be loaded before the
        // migrations below read the word and book flows.
        synchronized (loc$iv) {
            if (JsonStore.storeDir == null) {
                File dir = new File(getApplicationContext().getFilesDir(), "store");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                JsonStore.storeDir = dir;
            }
            AppStoreKt.loadFromStorage();
        }
        TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
        Object audioService = getApplicationContext().getSystemService("audio");
        ApiClient2.audioManager = audioService instanceof AudioManager ? (AudioManager) audioService : null;
        // The system TextToSpeech engine is created once per process. The progress listener is
        // attached before the engine is published through systemTts.
        if (TextToSpeechManager.systemTts == null) {
            Context context = getApplicationContext();
            TextToSpeech tts = new TextToSpeech(context, new TtsInitListener());
            tts.setOnUtteranceProgressListener(new SpeechProgressListener());
            TextToSpeechManager.systemTts = tts;
        }
        Object audioService2 = getApplicationContext().getSystemService("audio");
        ApiClient2.audioManager = audioService2 instanceof AudioManager ? (AudioManager) audioService2 : null;
        // Word audio files go under cacheDir/WordAudio; the system may clear files under cacheDir
        // when storage is low.
        File wordAudioDir = new File(getApplicationContext().getCacheDir(), "WordAudio");
        if (!wordAudioDir.exists()) {
            wordAudioDir.mkdirs();
        }
        AudioFileCache.cacheDir = wordAudioDir;
        AudioCache audioCache = AudioCache.INSTANCE;
        Context applicationContext6 = getApplicationContext();
        // Onboarding audio gets its own cache directory together with the asset manager it reads
        // from.
        File file = new File(applicationContext6.getCacheDir(), "OnboardingAudio");
        if (!file.exists()) {
            file.mkdirs();
        }
        AudioCache.cacheDir = file;
        AudioCache.assets = applicationContext6.getAssets();
        LessonAssets.assetManager = getApplicationContext().getAssets();
        Handler handler = SpeechState.mainHandler;
        SpeechState.appContext = getApplicationContext();
        ChallengeApi challengeApi = ChallengeApi.INSTANCE;
        Context it3 = getApplicationContext();
        File appCacheDir = it3.getCacheDir();
        // Battle content is cached under cacheDir. Pending voice recordings go under filesDir,
        // which the system does not clear on its own.
        File cache = new File(appCacheDir, "BattleContentCache");
        cache.mkdirs();
        ChallengeApi.cacheDir = cache;
        File it4 = it3.getFilesDir();
        File recDir = new File(it4, "BattleVoicePending");
        recDir.mkdirs();
        ChallengeApi.voiceDir = recDir;
        ApiClient2.database = new TokenFetchTask(1, null, 1);
        ApiClient2.adAttributionSource = new TokenFetchTask(1, null, 2);
        LanguageRepository languageRepository = LanguageRepository.INSTANCE;
        // Language data is set up and any cached session restored before the subscription setup
        // that follows.
        LanguageRepository.ensureInitialized();
        SessionManager sessionManager = SessionManager.INSTANCE;
        SessionManager.restoreCachedSession();
        SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
        // The ready flag makes this block run once per process. Its background job is launched
        // only if none of checkingBooks, restricted or refreshing is set.
        if (!SubscriptionManager.ready) {
            SubscriptionManager.ready = true;
            SubscriptionManager.api = CheckoutRepository.INSTANCE;
            if (!AppHelper.checkingBooks && !AppHelper.restricted && !AppHelper.refreshing) {
                CoroutineLauncher.launch(JsonElementMapper.scope, null, new CoroutineJob(2, null, 21), 3);
            }
        }
        String raw = UserPrefs.readString("firstStudyOnboarding.phase");
        FirstStudyOnboardingPhase previca = null;
        // The stored raw string is matched against each phase's rawValue. A null or unknown string
        // matches nothing and falls back to inactive.
        for (Object element : FirstStudyOnboardingPhase.getEntries()) {
            if ((((FirstStudyOnboardingPhase) element).rawValue.equals(raw))) {
                previca = (FirstStudyOnboardingPhase) element;
                break;
            }
        }
        FirstStudyOnboardingPhase iv = previca != null ? previca : FirstStudyOnboardingPhase.inactive;
        ObservableState phaseState = (ObservableState) FirstStudyOnboardingState._phase;
        phaseState.updateState(null, iv);
        // Plan and word book ids are restored from prefs as stored, and may be null.
        FirstStudyOnboardingState.planId.setValue(UserPrefs.readString("firstStudyOnboarding.planId"));
        FirstStudyOnboardingState.wordBookId.setValue(UserPrefs.readString("firstStudyOnboarding.wordBookId"));
        // A stored completion flag overrides whatever phase was just restored.
        if (UserPrefs.readBoolean("firstStudyOnboarding.hasCompleted")) {
            phaseState.updateState(null, FirstStudyOnboardingPhase.completed);
        }
        if (!UserPrefs.readBoolean("swipeExamplesUpgradeMigrationDone")) {
            // The flag is written before the check, so this runs once even for users who have not
            // finished onboarding; only those who have finished get the upgrade marker.
            UserPrefs.writeBoolean("swipeExamplesUpgradeMigrationDone", true);
            if (UserPrefs.readBoolean("hasCompletedOnboarding")) {
                UserPrefs.writeBoolean("swipeExamplesUpgradePending", true);
            }
        }
        if (!UserPrefs.readBoolean("migration_keepCoverColor_default_true")) {
            try {
                // Books whose keepCoverColor is false are collected first and then each is updated
                // by id.
                Iterable books = (Iterable) AppStoreKt.wordBooksFlow.getValue();
                ArrayList<WordBook> installed = new ArrayList<>();
                for (Object element$iv : books) {
                    if (!((WordBook) element$iv).keepCoverColor) {
                        installed.add((WordBook) element$iv);
                    }
                }
                for (WordBook book : installed) {
                    AppStoreKt.updateWordBook(book.id, new ConfigFactory(20));
                }
                // The flag is written only after every update succeeds. If one throws, the failure
                // is logged and the migration runs again on the next launch.
                UserPrefs.writeBoolean("migration_keepCoverColor_default_true", true);
            } catch (Throwable th) {
                Log.w("EvveTecApp", "keepCoverColor migration failed: " + th.getMessage());
            }
        }
        Boolean readBooleanOrNull = UserPrefs.readBooleanOrNull("enable_new_word_upload");
        // A missing setting counts as enabled.
        boolean uploadOn = readBooleanOrNull != null ? readBooleanOrNull.booleanValue() : true;
        if (uploadOn && !UserPrefs.readBoolean("migration_split_multibook_words")) {
            try {
                // This prune is guarded by its own flag and runs once; the backfill below prunes
                // again on every launch.
                pruneStaleEntries();
                UserPrefs.writeBoolean("migration_split_multibook_words", true);
            } catch (Throwable th2) {
                Log.w("EvveTecApp", "multibook split migration failed: " + th2.getMessage());
            }
        }
        // Runs on every launch while uploads are enabled. It rebuilds missing pending uploads for
        // words marked pendingUpload.
        Boolean readBooleanOrNull2 = UserPrefs.readBooleanOrNull("enable_new_word_upload");
        boolean uploadOn2 = readBooleanOrNull2 != null ? readBooleanOrNull2.booleanValue() : true;
        if (uploadOn2) {
            try {
                pruneStaleEntries();
                // Existing uploads become wordId|bookId keys so that already-queued pairs can be
                // skipped.
                Iterable existingKeys = (Iterable) AppStoreKt.pendingWordUploadsFlow.getValue();
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(existingKeys, 10));
                Iterator it5 = existingKeys.iterator();
                while (it5.hasNext()) {
                    PendingWordUpload pendingWordUpload = (PendingWordUpload) it5.next();
                    arrayList.add(pendingWordUpload.wordId + "|" + pendingWordUpload.wordBookId);
                }
                HashSet modifiable = ListUtils.toHashSet(arrayList);
                Map bookIdsByWordId = new HashMap();
                // Builds a reverse index from word id to the ids of the books that list it, in
                // book order.
                for (WordBook book2 : (Iterable<WordBook>) AppStoreKt.wordBooksFlow.getValue()) {
                    for (String wordId : book2.wordIds) {
                        Object bookIds = bookIdsByWordId.get(wordId);
                        if (bookIds == null) {
                            bookIds = new ArrayList();
                            bookIdsByWordId.put(wordId, bookIds);
                        }
                        ((List) bookIds).add(book2.id);
                    }
                }
                Iterable pending = (Iterable) AppStoreKt.wordsFlow.getValue();
                ArrayList pendingWords = new ArrayList();
                for (Object wr : pending) {
                    if (((Word) wr).pendingUpload) {
                        pendingWords.add(wr);
                    }
                }
                for (Object wr2 : pendingWords) {
                    Word word2 = (Word) wr2;
                    Iterable bookIds2 = (List) bookIdsByWordId.get(word2.id);
                    // A pending word that appears in no book yields no uploads.
                    if (bookIds2 == null) {
                        bookIds2 = EmptyList.INSTANCE;
                    }
                    for (Object ob2 : bookIds2) {
                        String bookId = (String) ob2;
                        String key = word2.id + "|" + bookId;
                        // add returns false for keys already present, so a pair that is already
                        // queued, or a book listed twice, is not upserted again. For example, a
                        // word w1 in books b1 and b2 with w1|b1 already queued upserts only w1|b2.
                        if (modifiable.add(key)) {
                            Object loc$iv2 = AppStoreKt.lock;
                            String id = word2.id;
                            String str = word2.text;
                            List list = word2.definitions;
                            String str2 = word2.phonetic;
                            String str3 = word2.partOfSpeech;
                            // Every backfilled upload gets CEFR level B1, whatever the word's own
                            // data says.
                            CEFRLevel cEFRLevel = CEFRLevel.B1;
                            AppStoreKt.upsertPendingWordUpload(WordListFactory.create(id, bookId, str, list, str2, str3, cEFRLevel));
                        }
                    }
                }
                // The audit sits inside the same try, so a failure there is logged as a backfill
                // failure.
                auditLegacyVocabulary();
            } catch (Throwable th3) {
                Log.w("EvveTecApp", "pending-upload backfill failed: " + th3.getMessage());
            }
        }
        // Runs whether or not uploads are enabled.
        DemoData.seedDemoData(pendingItems);
        if (AppHelper.environment == Environment.production && !AppHelper.checkingBooks) {
            EndpointManager.ensureInitialized();
            boolean alreadyStarted;
            // Test-and-set under the lock: the old value is read and true stored in one step, so
            // the background job below is launched only once.
            synchronized (EndpointManager.lock) {
                alreadyStarted = EndpointManager.raceFlag;
                EndpointManager.raceFlag = true;
            }
            // Only the first caller starts the background job
            if (!alreadyStarted) {
                CoroutineLauncher.launch(JsonElementMapper.scope, IoDispatcher.INSTANCE, new CoroutineJob(2, null, 16), 2);
            }
        }
        // The channel is created before any notification work below.
        NotificationPermissions.createNotificationChannelIfNeeded();
        // Old local notifications are cancelled once. An error from cancelAll is ignored and the
        // flag is still written. If there is no context, nothing is written, so the step runs
        // again on the next launch.
        if (!UserPrefs.readBoolean("legacy_local_notifications_cleared_v1")) {
            Context ctx = AppHelper.appContext;
            if (ctx != null) {
                try {
                    new NotificationHelper(ctx).manager.cancelAll();
                } catch (Throwable th4) {
                }
                UserPrefs.writeBoolean("legacy_local_notifications_cleared_v1", true);
            }
        }
        // True only when the flag has never been stored; the flag is written right away, so every
        // later launch sees false.
        boolean isFirstInstall = !UserPrefs.readBoolean("install_seen_v1");
        if (isFirstInstall) {
            UserPrefs.writeBoolean("install_seen_v1", true);
        }
        SharedPreferences whatsNewPrefs = PatternComposables.getDefaultPreferences(this);
        // On a fresh install with no seen-version value, it stores one and marks that the value
        // was seeded at install.
        if (whatsNewPrefs.getString("whatsnew_seen_version", null) == null && isFirstInstall) {
            SharedPreferences.Editor editor = whatsNewPrefs.edit();
            editor.putString("whatsnew_seen_version", "1.1.0").putBoolean("whatsnew_seeded_on_install", true).apply();
        }
        AnalyticsTracker.trackAppOpen();
        String themeName = "system";
        Object loc$iv3 = AppStoreKt.lock;
        // On first seeding, the current settings are passed back through replaceUserSettings and
        // the theme is forced to system, overriding the theme_pref read earlier.
        UserSettings userSettings = AppStoreKt.getUserSettings();
        if (!UserPrefs.readBoolean("user_settings_seeded_v1")) {
            AppStoreKt.replaceUserSettings(userSettings);
            UserPrefs.writeBoolean("user_settings_seeded_v1", true);
            ThemeManager.setTheme("system");
        } else {
            SharedPreferences prefs3 = ThemeManager.preferences;
            ThemePreference mode = userSettings.getThemePreferenceValue();
            // Maps the settings enum to a ThemeManager name, and system keeps the default. An
            // unmatched value calls noWhenBranchMatched and returns, which skips the launches and
            // the lifecycle observer below.
            switch (mode) {
                case light:
                    themeName = "light";
                    break;
                case dark:
                    themeName = "dark";
                    break;
                case system:
                    break;
                default:
                    ErrorHelpers.noWhenBranchMatched();
                    return;
            }
            ThemeManager.setTheme(themeName);
        }
        // This job is skipped while checkingBooks or refreshing is set; the two launches after it
        // always run.
        if (!AppHelper.checkingBooks && !AppHelper.refreshing) {
            CoroutineLauncher.launch(this.appScope, null, new BattleResult(2, null, 4), 3);
        }
        CoroutineLauncher.launch(this.appScope, null, new BattleResult(2, null, 5), 3);
        CoroutineLauncher.launch(this.appScope, null, new BattleResult(2, null, 6), 3);
        // Registered last, so the lifecycle observer only starts after all the setup above has
        // run.
        registerActivityLifecycleCallbacks(new AppLifecycleObserver(this));
    }
}
