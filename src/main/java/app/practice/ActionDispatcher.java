/*
 * Runs one of four tap handlers, chosen by kind, and reads its inputs from six untyped slots whose
 * meaning depends on the kind. Kind 0 builds a favorites practice session config and publishes it,
 * or shows the paywall when the hard level lacks AI access. Kind 1 clears a preview entry or steps
 * a favorite card to its next display mode. Kind 2 clears a pending string or flips a per-item
 * flag and speaks a word. Any other kind toggles the paywall benefits section and tracks the
 * toggle. The haptic taps in kinds 1 and 2 come only after their state change.
 */
package app.practice;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.check.CoroutineErrors;
import app.collections.MapBuilder;
import app.compat.PaywallUiKt;
import app.compat.VibratorHolder;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.compose.state.MutableState2;
import androidx.compose.runtime.State;
import app.functions.Action;
import kotlin.Pair;
import kotlin.Unit;
import m.HashUtils;
import app.model.OnboardingCard;
import app.paywall.PaywallEntry;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.ApiClient2;
import app.service.FavoriteSentenceItem;
import app.service.PaywallManager;
import app.service.PracticeLevel;
import app.service.PracticeScope;
import app.service.SyncMode;
import app.service.TextToSpeechManager;
import app.study.ReviewCards;
import app.study.SenseKind;
import app.study.StudyCardPattern;
import app.vibration.VibrationFactory;

public final class ActionDispatcher implements Action {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 have their own cases, and every other value
     * takes the default branch, including the 3 set by the first constructor.
     */
    public final int kind;
    public final Object data;
    public final int index;
    public final Object source;
    /**
     * The three state slots are untyped so that one class can carry Compose states, snapshot
     * lists, a study pattern or a string. invoke casts them per kind, so a slot of the wrong type
     * fails there with ClassCastException.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;

    /**
     * Builds the paywall benefits toggle with kind fixed at 3. The states are, in order: the
     * expanded flag, a flag the handler only ever sets to true, and the state passed to
     * PaywallUiKt.secondsSince.
     */
    public ActionDispatcher(androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState22, androidx.compose.runtime.MutableState mutableState23, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i) {
        this.kind = 3;
        this.stateA = mutableState2;
        this.stateB = mutableState22;
        this.stateC = mutableState23;
        this.data = analyticsEvent;
        this.source = paywallEntry;
        this.index = i;
    }

    /** R8's general form: the kind last (kind 0, the practice setup's start, is built so). */
    public ActionDispatcher(Object data, int index, Object source, Object stateA, Object stateB, Object stateC, int kind) {
        this.kind = kind;
        this.data = data;
        this.index = index;
        this.source = source;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke() {
        Exception e;
        // All fields are copied to locals first. i4 starts at 2 and is used only by kind 1, as its
        // predefined vibration effect id.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i3 = this.index;
        Object obj = this.source;
        Object obj2 = this.data;
        Object obj3 = this.stateC;
        Object obj4 = this.stateB;
        Object obj5 = this.stateA;
        int i4 = 2;
        switch (i) {
            case 0:
                // Kind 0 slots: data is the chosen item list; source is a scope that only feeds
                // the locked flag in analytics; stateA holds the level; stateB holds the scope;
                // stateC receives the config. With an empty list the tap does nothing and still
                // returns Unit.
                List list = (List) obj2;
                PracticeScope lockedScope = (PracticeScope) obj;
                State state = (MutableState2) obj5;
                State state2 = (MutableState2) obj4;
                MutableState2 mutableState2 = (MutableState2) obj3;
                if (!list.isEmpty()) {
                    // The config is built from the level currently in stateA, the index, the list
                    // and the scope currently in stateB. The trailing 48 is passed through
                    // unchanged.
                    PracticeSessionConfig practiceSessionConfig = new PracticeSessionConfig((PracticeLevel) state.getValue(), i3, list, (PracticeScope) state2.getValue(), 48);
                    PracticeLevel practiceLevel = practiceSessionConfig.level;
                    // getClass throws NullPointerException here if the level state held null,
                    // before any analytics call or state write.
                    practiceLevel.getClass();
                    // The hard level starts only when ApiClient2.hasAiAccess accepts the round
                    // id. Otherwise the block is logged and the paywall is shown instead of a
                    // session.
                    if (practiceLevel != PracticeLevel.hard || ApiClient2.hasAiAccess(practiceSessionConfig.roundId)) {
                        PracticeScope practiceScope = (PracticeScope) state2.getValue();
                        // The scope is read again from stateB for the event. locked is true
                        // whenever a source scope was captured, and count is the list size, so 12
                        // chosen items give count 12.
                        AnalyticsTracker.track("favorites_practice_started", MapBuilder.mapOf(new Pair("level", practiceLevel.key), new Pair("count", Integer.valueOf(list.size())), new Pair("scope", practiceScope.key), new Pair("locked", Boolean.valueOf(lockedScope != null))));
                        // The config is written last, so observers of stateC see it only after the
                        // start event has been tracked.
                        mutableState2.setValue(practiceSessionConfig);
                    } else {
                        HashUtils.logEvent("source", "setup", "favorites_practice_ai_gate_blocked");
                        PaywallManager.showPaywall(AnalyticsEvent.favoritePracticeAI, false);
                    }
                }
                return unit;
            case 1:
                // Kind 1 slots: data maps a card index to a preview entry; source is the favorite;
                // stateA is its optional study pattern; stateB and stateC are the index lists for
                // pattern mode and usage mode.
                SnapshotStateMap ankiPreviewState = (SnapshotStateMap) obj2;
                FavoriteSentenceItem favoriteSentenceItem = (FavoriteSentenceItem) obj;
                StudyCardPattern studyCardPattern = (StudyCardPattern) obj5;
                SnapshotStateList snapshotList = (SnapshotStateList) obj4;
                SnapshotStateList snapshotList2 = (SnapshotStateList) obj3;
                // A tap while a preview entry exists for this index only removes that entry, so
                // the display mode stays unchanged until the next tap.
                if (ankiPreviewState.get(i3) != null) {
                    ankiPreviewState.remove(Integer.valueOf(i3));
                    // On API 29 and up a predefined effect is played, on 26 to 28
                    // VibrationFactory.createOneShot is used, and older devices vibrate for 10 ms.
                    // A null vibrator skips the haptic, and an exception from the vibrator is
                    // caught, so the state change already made stands.
                    int i5 = Build.VERSION.SDK_INT >= 29 ? 2 : 0;
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (Build.VERSION.SDK_INT >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(i5));
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                vibrator.vibrate(VibrationFactory.createOneShot(80, 10));
                            } else {
                                vibrator.vibrate(10);
                            }
                        } catch (Exception e2) {
                            e = e2;
                        }
                    }
                } else {
                    String str2 = favoriteSentenceItem.getWordUsageExplanation();
                    // The usage option counts only when the explanation is non-null and non-empty,
                    // and the pattern option only when a pattern was captured.
                    boolean z = (str2 == null || str2.length() == 0) ? false : true;
                    boolean z2 = studyCardPattern != null;
                    // The current mode comes from list membership, and the pattern list is checked
                    // first. An index in neither list is definition; for example, index 4 present
                    // only in stateC reads as usage.
                    SenseKind senseKind = snapshotList.contains(i3) ? SenseKind.pattern : snapshotList2.contains(i3) ? SenseKind.usage : SenseKind.definition;
                    SenseKind transition = senseKind.transition(z, z2);
                    SenseKind.Companion.getClass();
                    // The mode is stepped by transition and then passed through
                    // ReviewCards.nextDisplayMode with the same two flags. Only the result of
                    // nextDisplayMode decides whether anything changes.
                    SenseKind nextDisplayMode = ReviewCards.nextDisplayMode(transition, z, z2);
                    // When the step lands back on the current mode, nothing is written and no
                    // haptic plays.
                    if (nextDisplayMode != senseKind) {
                        // The index is cleared from both lists first, which keeps it in at most
                        // one list. Ordinal 0 then leaves it in neither list, which the lookup
                        // above reads as definition; ordinal 1 adds it to the usage list and
                        // ordinal 2 to the pattern list.
                        snapshotList2.remove(Integer.valueOf(i3));
                        snapshotList.remove(Integer.valueOf(i3));
                        int ordinal = nextDisplayMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                snapshotList2.add(Integer.valueOf(i3));
                            } else if (ordinal == 2) {
                                snapshotList.add(Integer.valueOf(i3));
                            } else {
                                // Any other ordinal ends here, and invoke returns null instead of
                                // Unit.
                                CoroutineErrors.unreachable();
                                return null;
                            }
                        }
                        // Same haptic as the preview branch, with i4 lowered from 2 to 0 below API
                        // 29.
                        int i6 = Build.VERSION.SDK_INT;
                        if (i6 < 29) {
                            i4 = 0;
                        }
                        Vibrator vibrator2 = VibratorHolder.vibrator;
                        if (vibrator2 != null) {
                            try {
                                if (i6 >= 29) {
                                    vibrator2.vibrate(VibrationEffect.createPredefined(i4));
                                } else if (Build.VERSION.SDK_INT >= 26) {
                                    vibrator2.vibrate(VibrationFactory.createOneShot(80, 10));
                                } else {
                                    vibrator2.vibrate(10);
                                }
                            } catch (Exception e3) {
                                e = e3;
                            }
                        }
                    }
                }
                return unit;
            case 2:
                // Kind 2 slots: data is a text that must be non-empty; source is the onboarding
                // card; stateA is a nullable string; stateB is the list of per-item Boolean flags;
                // stateC is a string passed to speakRemote.
                String str3 = (String) obj2;
                OnboardingCard onboardingCard = (OnboardingCard) obj;
                MutableState2 mutableState22 = (MutableState2) obj5;
                SnapshotStateList snapshotList3 = (SnapshotStateList) obj4;
                String str4 = (String) obj3;
                // A non-null value in stateA is cleared and that tap does nothing else, so the
                // flag flip and the speech wait for the next tap.
                if (((String) mutableState22.getValue()) != null) {
                    mutableState22.setValue(null);
                    int i7 = Build.VERSION.SDK_INT >= 29 ? 2 : 0;
                    Vibrator vibrator3 = VibratorHolder.vibrator;
                    if (vibrator3 != null) {
                        try {
                            if (Build.VERSION.SDK_INT >= 29) {
                                vibrator3.vibrate(VibrationEffect.createPredefined(i7));
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                vibrator3.vibrate(VibrationFactory.createOneShot(80, 10));
                            } else {
                                vibrator3.vibrate(10);
                            }
                        } catch (Exception unused) {
                        }
                    }
                } else if (str3 != null && str3.length() != 0 && i3 >= 0 && i3 < snapshotList3.size()) {
                    // Flips the flag in place; for example, [false, true, false] at index 1
                    // becomes [false, false, false].
                    snapshotList3.set(i3, !((Boolean) snapshotList3.get(i3)).booleanValue());
                    int i8 = Build.VERSION.SDK_INT >= 29 ? 2 : 0;
                    Vibrator vibrator4 = VibratorHolder.vibrator;
                    if (vibrator4 != null) {
                        try {
                            if (Build.VERSION.SDK_INT >= 29) {
                                vibrator4.vibrate(VibrationEffect.createPredefined(i8));
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                vibrator4.vibrate(VibrationFactory.createOneShot(80, 10));
                            } else {
                                vibrator4.vibrate(10);
                            }
                        } catch (Exception unused2) {
                        }
                    }
                    TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
                    // Speech comes after the haptic and uses the card's target word, the stateC
                    // string and SyncMode.auto.
                    textToSpeechManager.speakRemote(onboardingCard.targetWord, str4, SyncMode.auto);
                }
                return unit;
            default:
                // Default slots: stateA is the expanded flag; stateB is set once the section
                // expands; stateC is the state whose elapsed seconds are reported; data is the
                // analytics event; source is the paywall entry.
                MutableState2 mutableState23 = (MutableState2) obj5;
                MutableState2 mutableState24 = (MutableState2) obj4;
                MutableState2 mutableState25 = (MutableState2) obj3;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj2;
                PaywallEntry paywallEntry = (PaywallEntry) obj;
                boolean booleanValue = ((Boolean) mutableState23.getValue()).booleanValue();
                boolean z3 = !booleanValue;
                // Only expanding writes stateB, and this branch never resets it, so collapsing
                // leaves stateB true.
                if (!booleanValue) {
                    mutableState24.setValue(Boolean.TRUE);
                }
                // The event name and the stateB write both use the value before the toggle. A
                // false flag therefore gives paywall_benefits_expanded and ends as true.
                String eventName = !booleanValue ? "paywall_benefits_expanded" : "paywall_benefits_collapsed";
                Map map = Collections.singletonMap("seconds_since_shown", PaywallUiKt.secondsSince(mutableState25));
                // Tracking happens before stateA flips, and the index is passed through as the
                // event's third argument.
                PaywallUiKt.trackPaywallEventWithExtras(analyticsEvent, paywallEntry, i3, eventName, map);
                mutableState23.setValue(Boolean.valueOf(z3));
                return unit;
        }
    }

    /**
     * Takes the same slots as the general constructor, but index comes first and kind second.
     */
    public ActionDispatcher(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.kind = i2;
        this.data = obj;
        this.index = i;
        this.source = obj2;
        this.stateA = obj3;
        this.stateB = obj4;
        this.stateC = obj5;
    }
}
