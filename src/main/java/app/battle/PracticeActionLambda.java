/*
 * Handles three kinds of tap in practice and vocabulary screens, chosen by state. For favorites
 * practice, it filters the favorites down to the selected ids and builds a PracticeSessionConfig.
 * It then either publishes that config to pending or, for the hard level without AI access, opens
 * the paywall. For follow-up paging, it vibrates, logs and steps the page index back by one, then
 * calls selectFollowupAnswer. For adding an orb, it vibrates, computes a size and a clamped start
 * position from packed float pairs, and appends an OrbPoint together with its word id.
 */
package app.battle;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import app.vibration.VibrationFactory;
import app.share.ActionCoroutine;
import fb.Pair;
import fc.CoroutineLauncher;
import fc.CoroutineScope;
import gb.MapBuilder;
import hb.ListCursor;
import ic.MutableStateFlow;
import j3.Density;
import m.HashUtils;
import app.compat.RangeUtils;
import app.compat.VibratorHolder;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.ApiClient2;
import app.service.FavoriteSentenceItem;
import app.service.PaywallManager;
import app.service.PracticeLevel;
import app.service.VocabScanWord;
import t1.Vector2;
import app.practice.PracticeSessionConfig;
import ub.Action;
import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import app.plan.OrbPoint;
import app.plan.PlanComposablesKt;
import app.plan.VocabScanScreenKt;
import okhttp3.MediaType;

// Shared click handler; the value of state selects which body runs.
public final class PracticeActionLambda implements Action {
    /**
     * Each constructor fixes state, and invoke runs the branch for it: 1 starts favorites practice, 2 goes to the
     * previous follow-up page, 3 adds an orb. The Object fields hold different types per state, so the
     * casts in invoke only hold for the constructor that set the matching state.
     */
    public final int state;
    /**
     * Holds a PracticeLevel in state 1, a List of follow-up data in state 2 and the orbs list in
     * state 3.
     */
    public final Object scope;
    /**
     * A Boolean in states 1 and 2, but a Vector2 packed size in state 3.
     */
    public final MutableState2 loading;
    /**
     * A Boolean in states 1 and 2, but a Vector2 tap position in state 3.
     */
    public final MutableState2 flag;
    /**
     * Receives the new PracticeSessionConfig in state 1 and is passed to selectFollowupAnswer in
     * state 2. In state 3 it is read through colorValue as a packed pair of area width and height.
     */
    public final MutableState2 pending;
    /**
     * Holds the favorites in state 1, the follow-up items in state 2 and the VocabScanWord in
     * state 3.
     */
    public final Object items;
    /**
     * Holds the selected ids in state 1, the selected answers in state 2 and the ids of added orbs
     * in state 3.
     */
    public final Object selected;
    /**
     * Holds the filter text in state 1, the page index in state 2 and the Density in state 3.
     */
    public final Object input;

    @Override
    public final Object invoke() {
        int i = this.state;
        MutableState2 pendingState = this.pending;
        MutableState2 flagState = this.flag;
        // Only state 3 assigns it, with the orb's starting y.
        Float f = null;
        MutableState2 loadingState = this.loading;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object inputValue = this.input;
        Object selectedValue = this.selected;
        Object itemsValue = this.items;
        Object scopeValue = this.scope;
        switch (i) {
            // States 0 (a word book creation through a NewWordBookCreator coroutine class) and 4 (a conflict's
            // resolution: ConflictState/Conflict), which nothing constructs, kept no names that left a trace.
            case 1:
                PracticeLevel practiceLevel = (PracticeLevel) scopeValue;
                androidx.compose.runtime.snapshots.SnapshotStateList favorites = (androidx.compose.runtime.snapshots.SnapshotStateList) itemsValue;
                String text = (String) inputValue;
                androidx.compose.runtime.snapshots.SnapshotStateList selectedIds = (androidx.compose.runtime.snapshots.SnapshotStateList) selectedValue;
                // Loading is cleared on every tap, including when nothing ends up selected.
                loadingState.setValue(Boolean.FALSE);
                ArrayList arrayList = new ArrayList();
                ListIterator listIterator = favorites.listIterator();
                // Walks the favorites iterator and keeps each item whose id is in selectedIds;
                // once the iterator is exhausted, it runs the rest of the branch and returns.
                while (true) {
                    // The cast relies on the snapshot list's iterator being a ListCursor.
                    ListCursor cursor = (ListCursor) listIterator;
                    if (cursor.hasNext()) {
                        Object next = cursor.next();
                        if (selectedIds.contains(((FavoriteSentenceItem) next).id)) {
                            arrayList.add(next);
                        }
                    } else {
                        // selectForPractice picks the final items from the filter text and the
                        // kept favorites; if the result is empty, the tap ends with only loading
                        // changed.
                        ArrayList practiceItems = FavoriteSentenceItem.selectForPractice(text, arrayList);
                        if (!practiceItems.isEmpty()) {
                            PracticeSessionConfig practiceSessionConfig = new PracticeSessionConfig(practiceLevel, practiceItems.size(), practiceItems, null, 56);
                            // Only the hard level is gated: other levels always start, while hard
                            // starts only if hasAiAccess accepts the config's roundId.
                            if (practiceLevel != PracticeLevel.hard || ApiClient2.hasAiAccess(practiceSessionConfig.roundId)) {
                                MediaType mediaType = AnalyticsTracker.jsonMediaType;
                                // The event records the level key, the item count, wrong_replay as
                                // false and scope as manual_select.
                                AnalyticsTracker.track("favorites_practice_started", MapBuilder.mapOf(new Pair("level", practiceLevel.key), new Pair("count", Integer.valueOf(practiceItems.size())), new Pair("wrong_replay", Boolean.FALSE), new Pair("scope", "manual_select")));
                                // In order, the flag is closed, the selection is cleared and then
                                // the config is published to pending.
                                flagState.setValue(Boolean.FALSE);
                                selectedIds.clear();
                                pendingState.setValue(practiceSessionConfig);
                            } else {
                                MediaType mediaType = AnalyticsTracker.jsonMediaType;
                                // A blocked hard session logs a gate event with source
                                // multi_select and opens the paywall instead, leaving the
                                // selection and flag as they were.
                                HashUtils.logEvent("source", "multi_select", "favorites_practice_ai_gate_blocked");
                                MutableStateFlow paywallState = (MutableStateFlow) PaywallManager.paywallState;
                                PaywallManager.showPaywall(AnalyticsEvent.favoritePracticeAI, false);
                            }
                        }
                        return unit;
                    }
                }
            case 2:
                MutableIntState pageIndex = (MutableIntState) inputValue;
                List list = (List) scopeValue;
                androidx.compose.runtime.snapshots.SnapshotStateList itemsList = (androidx.compose.runtime.snapshots.SnapshotStateList) itemsValue;
                androidx.compose.runtime.snapshots.SnapshotStateList selectedList = (androidx.compose.runtime.snapshots.SnapshotStateList) selectedValue;
                // The whole tap, haptics included, is skipped when isExpanded returns true for the
                // loading state.
                if (!PlanComposablesKt.isExpanded(loadingState)) {
                    int sdk = Build.VERSION.SDK_INT;
                    int effectId = sdk >= 29 ? 2 : 0;
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.create(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    MediaType mediaType = AnalyticsTracker.jsonMediaType;
                    AnalyticsTracker.track("assessment_prev_tapped", Collections.singletonMap("phase", "followup"));
                    // On page index 0 the tap still vibrates and logs, but nothing else changes.
                    if (pageIndex.get() > 0) {
                        // Loading is set and cleared around the decrement; for example, index 2
                        // becomes 1, and then selectFollowupAnswer is called for page 1.
                        loadingState.setValue(Boolean.TRUE);
                        flagState.setValue(Boolean.FALSE);
                        pageIndex.set(pageIndex.get() - 1);
                        loadingState.setValue(Boolean.FALSE);
                        PlanComposablesKt.selectFollowupAnswer(list, itemsList, selectedList, pageIndex, pendingState);
                    }
                }
                return unit;
            case 3:
                Density density = (Density) inputValue;
                androidx.compose.runtime.snapshots.SnapshotStateList orbs = (androidx.compose.runtime.snapshots.SnapshotStateList) scopeValue;
                VocabScanWord vocabScanWord = (VocabScanWord) itemsValue;
                androidx.compose.runtime.snapshots.SnapshotStateList addedIds = (androidx.compose.runtime.snapshots.SnapshotStateList) selectedValue;
                int sdkVersion = Build.VERSION.SDK_INT;
                int predefinedEffect = sdkVersion >= 29 ? 2 : 0;
                Vibrator haptics = VibratorHolder.vibrator;
                if (haptics != null) {
                    try {
                        if (sdkVersion >= 29) {
                            haptics.vibrate(VibrationEffect.createPredefined(predefinedEffect));
                        } else if (sdkVersion >= 26) {
                            haptics.vibrate(VibrationFactory.create(80, 10L));
                        } else {
                            haptics.vibrate(10L);
                        }
                    } catch (Exception ignoredError) {
                    }
                }
                // Sizes and positions are two floats packed into one long; non-positive values fall back to defaults.
                float width = Float.intBitsToFloat((int) (((Vector2) loadingState.getValue()).packed >> 32)) > 0.0f ? Float.intBitsToFloat((int) (((Vector2) loadingState.getValue()).packed >> 32)) : density.toPx(90);
                // The low 32 bits give the height, defaulting to toPx(40).
                float height = Float.intBitsToFloat((int) (((Vector2) loadingState.getValue()).packed & 4294967295L)) > 0.0f ? Float.intBitsToFloat((int) (((Vector2) loadingState.getValue()).packed & 4294967295L)) : density.toPx(40);
                float tapX = Float.intBitsToFloat((int) (((Vector2) flagState.getValue()).packed >> 32));
                Float positiveX = tapX > 0.0f ? Float.valueOf(tapX) : null;
                // With no positive tap x, the orb starts at half the area width, taken from the
                // high half of pendingState's packed value.
                float startX = positiveX != null ? positiveX.floatValue() : Float.intBitsToFloat((int) (VocabScanScreenKt.colorValue(pendingState) >> 32)) / 2.0f;
                float tapY = Float.intBitsToFloat((int) (((Vector2) flagState.getValue()).packed & 4294967295L));
                Float positiveY = tapY > 0.0f ? Float.valueOf(tapY) : null;
                if (positiveY != null) {
                    f = positiveY.floatValue();
                } else {
                    // With no positive tap y, the orb starts at 70% of the area height from the
                    // low half; for example, a height of 1000 gives 700.
                    f = Float.valueOf(Float.intBitsToFloat((int) (VocabScanScreenKt.colorValue(pendingState) & 4294967295L)) * 0.7f);
                }
                float halfWidth = width / 2.0f;
                float margin = 8;
                // The clamp keeps the orb and an 8-unit margin inside the area. For width 100 in
                // an area 400 wide, minX is 58 and the upper bound is 400 - 50 - 8 = 342.
                float minX = halfWidth + margin;
                float maxXBase = Float.intBitsToFloat((int) (VocabScanScreenKt.colorValue(pendingState) >> 32)) - halfWidth;
                // Math.max keeps the upper bound from falling below minX in narrow areas. The last
                // argument is the id's hashCode mod 120 minus 60, an int from -179 to 59, because
                // Java's % keeps the sign of a negative hash.
                orbs.add(new OrbPoint(vocabScanWord.id, vocabScanWord.word, width, height, RangeUtils.clamp(startX, minX, Math.max(minX, maxXBase - margin)), f.floatValue(), (vocabScanWord.id.hashCode() % 120) - 60));
                // Records the word id in the added-ids list alongside the new orb.
                addedIds.add(vocabScanWord.id);
                return unit;
            // Only the constructors set state, to 1, 2 or 3, so this branch returns without doing
            // anything.
            default:
                return unit;
        }
    }

    /**
     * Sets state 3; here loading and flag hold Vector2 values rather than Booleans.
     */
    public PracticeActionLambda(Density density, androidx.compose.runtime.snapshots.SnapshotStateList orbs, VocabScanWord vocabScanWord, androidx.compose.runtime.snapshots.SnapshotStateList addedIds, MutableState2 loading, MutableState2 flag, MutableState2 pending) {
        this.state = 3;
        this.input = density;
        this.scope = orbs;
        this.items = vocabScanWord;
        this.selected = addedIds;
        this.loading = loading;
        this.flag = flag;
        this.pending = pending;
    }

    /**
     * Sets state 2. The androidx states are cast to MutableState2 here, and pageIndex is cast to
     * MutableIntState in invoke, so callers must pass instances of those types.
     */
    public PracticeActionLambda(List list, androidx.compose.runtime.snapshots.SnapshotStateList itemsList, androidx.compose.runtime.snapshots.SnapshotStateList selectedList, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState flag, androidx.compose.runtime.MutableState pending, androidx.compose.runtime.MutableIntState pageIndex) {
        this.state = 2;
        this.scope = list;
        this.items = itemsList;
        this.selected = selectedList;
        this.loading = (MutableState2) loading;
        this.flag = (MutableState2) flag;
        this.pending = (MutableState2) pending;
        this.input = pageIndex;
    }

    /**
     * Sets state 1; selectedIds is cleared when a session starts.
     */
    public PracticeActionLambda(PracticeLevel practiceLevel, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.snapshots.SnapshotStateList favorites, String text, androidx.compose.runtime.snapshots.SnapshotStateList selectedIds, androidx.compose.runtime.MutableState flag, androidx.compose.runtime.MutableState pending) {
        this.state = 1;
        this.scope = practiceLevel;
        this.loading = (MutableState2) loading;
        this.items = favorites;
        this.input = text;
        this.selected = selectedIds;
        this.flag = (MutableState2) flag;
        this.pending = (MutableState2) pending;
    }
}
