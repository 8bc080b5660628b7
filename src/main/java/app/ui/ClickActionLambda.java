/*
 * Runs one of three click handlers, chosen by the kind that each constructor fixes: kind 0 shares
 * a weekly report, kind 1 adds selected extracted words to a word book, and kind 2 handles a tap
 * on a plan's catch-up action. The three constructors store their arguments in shared untyped
 * slots (first to sixth, flag, scope and two states), and invoke casts each slot back to the type
 * its kind expects, so a constructor's assignments and the matching invoke branch must change
 * together. Kinds 0 and 2 give haptic feedback first, kinds 1 and 2 act only on flag's value, and
 * every branch returns Unit.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.evvetec.app.model.CEFRLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.dictionary.AddWordsContent;
import app.share.AsyncAction;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.common.WordBookUpdateLambda;
import app.compat.VibratorHolder;
import app.coroutines.SessionCoordinationService;
import app.vibration.VibrationFactory;
import app.model.LearningPlan;
import app.model.LearningStage;
import app.model.Word;
import app.model.WordBook;
import app.nav.NavStack;
import app.nav.WordBookDetail;
import app.plan.BehindScheduleInfo;
import app.plan.PlanScreensKt;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.ExtractedWord;
import app.demo.AppStoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ClickActionLambda implements Function0 {
    /**
     * Selects the invoke branch; 0 and 1 have their own cases and any other value, including the 2
     * set for plan taps, falls to the default branch.
     */
    public final int kind;
    /**
     * An untyped slot whose meaning depends on kind: a Context for kind 0, a WordBook for kind 1
     * and a BehindScheduleInfo for kind 2; second to sixth work the same way.
     */
    public final Object first;
    public final CoroutineScope scope;
    public final Object second;
    public final Object third;
    /**
     * Kind 0 only forwards it to the share job, kind 1 does nothing when it is false, and kind 2
     * takes the locked path when it is true.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Both states go to the share job for kind 0, to input validation for kind 1 and to
     * onLockedTapped for kind 2.
     */
    public final MutableState primaryState;
    public final MutableState secondaryState;

    /**
     * Builds the weekly-report share handler (kind 0).
     */
    public ClickActionLambda(Context first, CoroutineScope scope, WeekReport second, CharacterKind third, boolean flag, String fourth, String fifth, String sixth, MutableState primaryState, MutableState secondaryState) {
        kind = 0;
        this.first = first;
        this.scope = scope;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Context ctx = (Context) first;
                WeekReport weeklyReport = (WeekReport) second;
                CharacterKind characterKind = (CharacterKind) third;
                String str = (String) fourth;
                String str2 = (String) fifth;
                String str3 = (String) sixth;
                // VibratorHolder.vibrator may be null, in which case the vibration is skipped. The
                // call depends on API level: 29 and up use a predefined effect, 26 to 28 a
                // one-shot effect from VibrationFactory, and older levels the legacy duration call
                // of 20 ms.
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    // Any exception from the vibrator is caught and ignored, so a vibration
                    // failure never stops the share from starting.
                    try {
                        int i = Build.VERSION.SDK_INT;
                        if (i >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(0));
                        } else if (i >= 26) {
                            vibrator.vibrate(VibrationFactory.createOneShot(160, 20L));
                        } else {
                            vibrator.vibrate(20L);
                        }
                    } catch (Exception e) {
                    }
                }
                // Walk the wrapper chain to find the hosting activity.
                Activity activity = null;
                Context current = ctx;
                while (current instanceof ContextWrapper) {
                    if (current instanceof Activity) {
                        activity = (Activity) current;
                        break;
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                }
                // If the chain ends at a context that is not a ContextWrapper without passing an
                // Activity, for example under an application context, activity stays null and no
                // share job is started.
                if (activity != null) {
                    boolean z2 = flag;
                    // The job receives both the found activity and the original context, together
                    // with flag, the three strings and both states.
                    SessionCoordinationService.launch(scope, null, new WeekShareImageJob(activity, weeklyReport, characterKind, z2, str, str2, str3, ctx, primaryState, secondaryState, null), 3);
                }
                return unit;
            }
            case 1: {
                WordBook wordBook = (WordBook) first;
                SnapshotStateList snapshotList = (SnapshotStateList) second;
                State state1 = (MutableState) third;
                MutableState mutableState2 = (MutableState) fourth;
                MutableState mutableState22 = (MutableState) fifth;
                Function0 action = (Function0) sixth;
                // With flag false, or when validation fails, or when the selection set is empty,
                // the click has no effect.
                if (flag) {
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.addWord;
                    if (AddWordsContent.tryValidateInput(primaryState, secondaryState, analyticsEvent)) {
                        if (!((Set) state1.getValue()).isEmpty()) {
                            String str4 = wordBook.id;
                            // A mutable copy of the book's already known words, compared in lower
                            // case; Locale.ROOT keeps the lowering independent of the device
                            // language.
                            Set mutableSet = ListUtils.toMutableSet((Set) mutableState2.getValue());
                            ArrayList arrayList = new ArrayList();
                            ListIterator iterator = snapshotList.listIterator();
                            // Walks the extracted words in list order and keeps those whose exact
                            // spelling is in the selection. Deduplication is by lower case, so
                            // with both "Run" and "run" selected, "Run" is added and records
                            // "run", and "run" is then skipped.
                            while (iterator.hasNext()) {
                                ExtractedWord extractedWord = (ExtractedWord) iterator.next();
                                Set set = (Set) state1.getValue();
                                String str5 = extractedWord.getWord();
                                if (set.contains(str5)) {
                                    Locale locale = Locale.ROOT;
                                    String lowerCase = str5.toLowerCase(locale);
                                    if (!mutableSet.contains(lowerCase)) {
                                        String str6 = extractedWord.getCefrLevel();
                                        CEFRLevel a3 = CEFRLevel.Companion.fromCode(str6);
                                        // A CEFR code that fromCode does not recognise gives null
                                        // and falls back to B1.
                                        if (a3 == null) {
                                            a3 = CEFRLevel.B1;
                                        }
                                        List definitions = CollectionUtils.toList(extractedWord.getDefinition());
                                        Word word = new Word(2096965, null, extractedWord.getWord(), null, extractedWord.getPartOfSpeech(), a3.value, definitions);
                                        // Each new word is upserted into the store right away,
                                        // inside the loop, before the book itself is updated.
                                        AppStoreKt.upsertWordWithBook(word, str4);
                                        String lowerCase2 = str5.toLowerCase(locale);
                                        // Recording the word here also stops a second spelling of
                                        // it later in the same batch from being added.
                                        mutableSet.add(lowerCase2);
                                        arrayList.add(word);
                                    }
                                }
                            }
                            // When nothing new was collected, the book, the known-word state and
                            // the extracting flag all stay as they were and no async work starts.
                            if (!arrayList.isEmpty()) {
                                // Updates the book with the new words, then publishes the enlarged
                                // known-word set and sets the extracting state to true; only then
                                // does the AsyncAction start, with the words, book id, both states
                                // and the callback.
                                AppStoreKt.updateWordBook(str4, new WordBookUpdateLambda(3, arrayList));
                                mutableState2.setValue(mutableSet);
                                AddWordsContent.setExtracting(mutableState22, true);
                                SessionCoordinationService.launch(scope, null, new AsyncAction(arrayList, str4, mutableState22, mutableState2, action, null), 3);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                BehindScheduleInfo behindScheduleInfo = (BehindScheduleInfo) first;
                LearningPlan learningPlan = (LearningPlan) second;
                View view = (View) third;
                String str7 = (String) fourth;
                MutableIntState mutableIntState = (MutableIntState) fifth;
                NavStack navStack = (NavStack) sixth;
                // A true flag sends the tap to onLockedTapped with the source "catch_up";
                // analytics, haptics and navigation run only when it is false.
                if (flag) {
                    PlanScreensKt.onLockedTapped(view, str7, scope, primaryState, mutableIntState, secondaryState, "catch_up", null);
                } else {
                    // Reports how many days behind the plan is as the single event parameter.
                    Map params = Collections.singletonMap("days_behind", behindScheduleInfo.daysBehind);
                    AnalyticsTracker.track("plan_catchup_tapped", params);
                    int i2 = Build.VERSION.SDK_INT;
                    // The effect id is read only in the API 29 branch; below 29 the vibration is a
                    // 10 ms one-shot or legacy call, half of kind 0's 20 ms.
                    int effect = i2 >= 29 ? 2 : 0;
                    Vibrator vibrator2 = VibratorHolder.vibrator;
                    if (vibrator2 != null) {
                        try {
                            if (i2 >= 29) {
                                vibrator2.vibrate(VibrationEffect.createPredefined(effect));
                            } else if (i2 >= 26) {
                                vibrator2.vibrate(VibrationFactory.createOneShot(80, 10L));
                            } else {
                                vibrator2.vibrate(10L);
                            }
                        } catch (Exception e2) {
                        }
                    }
                    // Navigation needs a current stage, a word book id on it and a book the store
                    // can find for that id; if any of the three is missing, the nav stack is left
                    // unchanged.
                    LearningStage currentStage = learningPlan.getCurrentStage();
                    if (currentStage != null) {
                        String str8 = currentStage.wordBookId;
                        if (str8 != null) {
                            WordBook findWordBook = AppStoreKt.findWordBook(str8);
                            if (findWordBook != null) {
                                navStack.push(new WordBookDetail(findWordBook.id));
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds the add-words handler (kind 1); its parameter order differs from the slot order, so
     * flag and the two states come first.
     */
    public ClickActionLambda(boolean flag, MutableState primaryState, MutableState secondaryState, WordBook first, SnapshotStateList second, CoroutineScope scope, MutableState third, MutableState fourth, MutableState fifth, Function0 sixth) {
        kind = 1;
        this.flag = flag;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds the plan catch-up handler (kind 2); fifth holds the MutableIntState that
     * onLockedTapped receives next to the two states.
     */
    public ClickActionLambda(boolean flag, BehindScheduleInfo first, LearningPlan second, View third, String fourth, CoroutineScope scope, MutableState primaryState, MutableIntState fifth, MutableState secondaryState, NavStack sixth) {
        kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.scope = scope;
        this.primaryState = primaryState;
        this.fifth = fifth;
        this.secondaryState = secondaryState;
        this.sixth = sixth;
    }
}
