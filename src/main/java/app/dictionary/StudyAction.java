/*
 * Kind 0 starts study of a wordbook. If isChecked is true or the book's language already matches
 * the workspace, it marks the flow ready at once. Otherwise it switches the language, shows a
 * banner with a haptic, and launches two coroutines whose jobs are kept in state so that a repeat
 * tap cancels the earlier ones. Kind 1 resets one state and launches an email-code task with the
 * rest. Kind 3 fires a haptic and analytics, and when not at the first question it steps the
 * assessment back one question.
 */
package app.dictionary;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Iterator;
import java.util.List;

import app.compat.VibratorHolder;

import app.service.LanguageRepository;
import app.service.AnalyticsTracker;
import app.share.DemoSequence;
import app.ui.SettingsTask;
import app.auth.EmailCodeRequest;
import app.demo.AppStoreKt;
import app.model.WordBook;
import app.model.SupportedLanguage;
import app.plan.AssessmentContent;

import analytics.AnalyticsKeys;
import collections.MapBuilder;
import collections.EmptyMap;
import kotlin.Pair;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import coroutines.PurchaseJob;
import coroutines.CoroutineScope;
import app.compose.state.MutableState2;
import app.compose.state.MutableIntState;
import functions.Action;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.vibration.VibrationFactory;

/**
 * One Action class covering three behaviours (kinds 0, 1 and 3). The constructor used fixes kind, and each constructor
 * stores its arguments in the shared fields in its own order. invoke() casts them back to that
 * constructor's types, so a field's meaning depends on kind.
 */
public final class StudyAction implements Action {
    // Selects which of the actions invoke() runs
    public final int kind;
    /**
     * Kinds 0 and 1: the CoroutineScope used for launches. Kind 3: the questions list.
     */
    public final Object scope;
    /**
     * Kind 0: holds the running start job. Kind 1: reset to null before the launch. Kind 3: the
     * flag that readFlag checks, set true and then false around the index change.
     */
    public final MutableState2 isLoading;
    /**
     * Kind 0: its value is unboxed as a Number for analytics. Kind 3: set to false before moving
     * back.
     */
    public final MutableState2 wordCount;
    /**
     * A String id for kinds 0 and 1; the MutableIntState question index for kind 3.
     */
    public final Object wordbookId;
    /**
     * Kind 0: when true, study goes ahead without the language check. It is also handed to the
     * start task.
     */
    public final MutableState2 isChecked;
    public final Object titleState;
    public final Object flagState;
    /**
     * Kind 0: holds the banner job, which is cancelled before a new one replaces it.
     */
    public final MutableState2 jobState;
    public final Object extra;

    /**
     * Kind 1. The int states are stored in the Object-typed fields and cast back inside invoke.
     */
    public StudyAction(CoroutineScope scope, MutableState2 isLoading, MutableState2 wordCount,
                       String wordbookId, MutableIntState isChecked, MutableIntState titleState,
                       MutableIntState flagState, MutableState2 jobState, MutableIntState extra) {
        this.kind = 1;
        this.scope = scope;
        this.isLoading = isLoading;
        this.wordCount = wordCount;
        this.wordbookId = wordbookId;
        this.isChecked = isChecked;
        this.titleState = titleState;
        this.flagState = flagState;
        this.jobState = jobState;
        this.extra = extra;
    }

    /**
     * Kind 0. The plain state parameters are cast to MutableState2 when stored, so any other
     * implementation fails here.
     */
    public StudyAction(String wordbookId, y0.u0_2 isLoading, fc.y_2 scope,
                       y0.u0_2 wordCount, y0.u0_2 jobState, y0.u0_2 isChecked,
                       y0.u0_2 titleState, y0.u0_2 flagState, y0.u0_2 extra) {
        this.kind = 0;
        this.wordbookId = wordbookId;
        this.isLoading = (MutableState2) isLoading;
        this.scope = scope;
        this.wordCount = (MutableState2) wordCount;
        this.jobState = (MutableState2) jobState;
        this.isChecked = (MutableState2) isChecked;
        this.titleState = titleState;
        this.flagState = flagState;
        this.extra = extra;
    }

    /**
     * Kind 3. The index goes into wordbookId and the plain list into flagState.
     */
    public StudyAction(List flagState, SnapshotStateList extra, SnapshotStateList scope, MutableState2 isLoading,
                       MutableState2 wordCount, MutableState2 jobState, MutableState2 isChecked,
                       MutableState2 titleState, MutableIntState wordbookId) {
        this.kind = 3;
        this.isLoading = isLoading;
        this.wordbookId = wordbookId;
        this.wordCount = wordCount;
        this.flagState = flagState;
        this.extra = extra;
        this.scope = scope;
        this.jobState = jobState;
        this.isChecked = isChecked;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                String id = (String) wordbookId;
                AnalyticsKeys analyticsKeys = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
                // word_count is unboxed from wordCount's value, so that state must hold a non-null
                // Number.
                AnalyticsTracker.track("wordbook_study_tapped", MapBuilder.mapOf(new Pair("wordbook_id", id), new Pair("word_count", (Integer) ((Number) wordCount.getValue()).intValue())));
                // A true isChecked skips the language check and marks the flow ready through
                // extra.
                if (((Boolean) isChecked.getValue()).booleanValue()) {
                    ((MutableState2) extra).setValue(Boolean.TRUE);
                    break;
                }
                Object storeLock = AppStoreKt.lock;
                WordBook wordBook = AppStoreKt.findWordBook(id);
                String bookLanguage = WordBookScreens.normalizeLanguageTag(wordBook != null ? wordBook.language : null);
                LanguageRepository languageRepository = LanguageRepository.INSTANCE;
                String workspaceLanguage = WordBookScreens.normalizeLanguageTag(LanguageRepository.getTargetLanguageCode());
                // An empty book tag, or one equal to the workspace tag after both are normalized,
                // needs no switch. Example: book de with workspace de proceeds at once, while book
                // de with workspace fr goes on to the switch.
                if (bookLanguage.length() == 0 || bookLanguage.equals(workspaceLanguage)) {
                    ((MutableState2) extra).setValue(Boolean.TRUE);
                    break;
                }
                // Linear search for the first supported language whose normalized code equals the
                // book tag. next stays null when nothing matches.
                Iterator it = ((Iterable) LanguageRepository.INSTANCE.getSupportedLanguages().getValue()).iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (WordBookScreens.normalizeLanguageTag(((SupportedLanguage) next).code).equals(bookLanguage)) {
                        break;
                    }
                }
                SupportedLanguage supportedLanguage = (SupportedLanguage) next;
                String languageName = supportedLanguage != null ? supportedLanguage.getNameNative() : null;
                // Falls back to the book tag, so the banner shows the code itself when no native
                // name is found.
                if (languageName == null) {
                    languageName = bookLanguage;
                }
                // The preferred target language is switched to the book's language before the
                // banner shows its name.
                LanguageRepository.updateLanguagePreference(1, null, bookLanguage);
                ((MutableState2) titleState).setValue(languageName);
                MutableState2 bannerVisible = (MutableState2) flagState;
                bannerVisible.setValue(Boolean.TRUE);
                int sdk = Build.VERSION.SDK_INT;
                // Only used on API 29 and above, where it is 2.
                int effectId = sdk >= 29 ? 2 : 0;
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.createEffect(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception e) {
                    }
                }
                // Cancelling the earlier banner job before launching a new one leaves one
                // DemoSequence driving the banner flag when the button is tapped repeatedly.
                PurchaseJob bannerJob = (PurchaseJob) jobState.getValue();
                if (bannerJob != null) {
                    bannerJob.cancel(null);
                }
                jobState.setValue(CoroutineLauncher.launch(coroutineScope, null, new DemoSequence(bannerVisible, null, 2), 3));
                // The start task follows the same cancel-and-replace pattern and receives
                // isChecked and extra.
                PurchaseJob startJob = (PurchaseJob) isLoading.getValue();
                if (startJob != null) {
                    startJob.cancel(null);
                }
                isLoading.setValue(CoroutineLauncher.launch(coroutineScope, null, new SettingsTask(4, null, isChecked, (MutableState2) extra), 3));
                break;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                String id = (String) wordbookId;
                MutableIntState checkedState = (MutableIntState) isChecked;
                MutableIntState titleIntState = (MutableIntState) titleState;
                MutableIntState flagIntState = (MutableIntState) flagState;
                MutableIntState extraIntState = (MutableIntState) extra;
                // isLoading is reset to null before the task is launched, and the task is given
                // the same state.
                isLoading.setValue(null);
                CoroutineLauncher.launch(coroutineScope, null, new EmailCodeRequest(id, false, checkedState, titleIntState, flagIntState, jobState, wordCount, isLoading, extraIntState, null), 3);
                break;
            }
            default: {
                MutableIntState index = (MutableIntState) wordbookId;
                List list = (List) flagState;
                SnapshotStateList answers = (SnapshotStateList) extra;
                SnapshotStateList questions = (SnapshotStateList) scope;
                MutableState2 titleValue = (MutableState2) titleState;
                // When readFlag on isLoading returns true the tap is ignored, with no haptic and
                // no analytics.
                if (!AssessmentContent.readFlag(isLoading)) {
                    int sdk = Build.VERSION.SDK_INT;
                    int effectId = sdk >= 29 ? 2 : 0;
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.createEffect(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception e) {
                        }
                    }
                    AnalyticsKeys analyticsKeys = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
                    AnalyticsTracker.track("assessment_prev_tapped", EmptyMap.INSTANCE);
                    // At index 0 only the haptic and analytics fire. Otherwise the index drops by
                    // one between isLoading true and false, and updateSelection runs afterwards with
                    // the new index.
                    if (index.getIntValue() > 0) {
                        isLoading.setValue(Boolean.TRUE);
                        Boolean b = Boolean.FALSE;
                        wordCount.setValue(b);
                        index.setIntValue(index.getIntValue() - 1);
                        isLoading.setValue(b);
                        AssessmentContent.updateSelection(list, (SnapshotStateList) answers, (SnapshotStateList) questions, jobState, isChecked, titleValue, index);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
