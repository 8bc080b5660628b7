/*
 * One class serves two unrelated callbacks chosen by kind, reusing the same untyped fields for
 * both. Kind 0 is built by the nine-argument constructor and handles a tap on a plan stage row.
 * During onboarding it hands the tap to PlanScreensKt.onLockedTapped; otherwise it gives haptic
 * feedback, logs analytics, and either runs the locked-stage callback or stores the opened stage
 * index. Kind 1 is built by the ten-argument constructor and is a composable slot that forwards
 * its captured list settings to LazyColumnKt.lazyColumn.
 */
package app.plan;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import app.compat.LazyColumnKt;
import app.compat.VibratorHolder;
import app.service.AnalyticsTracker;
import app.util.VibrationFactory;

import collections.MapsKt;

import coroutines.CoroutineScope;

import androidx.compose.foundation.OverscrollEffect;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import androidx.compose.foundation.gestures.FlingBehavior;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyListState;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.compose.state.MutableIntState;
import runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;

import ui.Alignment;
import ui.Modifier;

// Classes: StageTapLambda
public final class StageTapLambda implements Function2 {
    public final int kind;
    public final Object onStageTapped;
    public final Object view;
    public final Object stageKey;
    public final Object stageSource;
    public final Object selectedStage;
    public final Object stageState;
    public final boolean duringOnboarding;
    public final Object stageValueState;
    public final Object planState;

    /**
     * The field names follow the stage-tap use. In this lazy-column mode each field simply carries
     * the argument in the matching position, and invoke casts it back by that same position.
     */
    public StageTapLambda(Modifier modifier, LazyListState listState, PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Alignment alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int flags) {
        this.kind = 1;
        this.onStageTapped = modifier;
        this.view = listState;
        this.stageKey = contentPadding;
        this.stageSource = arrangement;
        this.selectedStage = alignment;
        this.stageState = flingBehavior;
        this.duringOnboarding = userScrollEnabled;
        this.stageValueState = overscrollEffect;
        this.planState = content;
    }

    /**
     * planState receives the MutableIntState, while stageState and stageValueState receive the
     * second and third MutableState. This is the order in which invoke casts them back, so the two
     * must stay aligned.
     */
    public StageTapLambda(boolean z, Function0 action, View view, String str, CoroutineScope coroutineScope, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.duringOnboarding = z;
        this.onStageTapped = action;
        this.view = view;
        this.stageKey = str;
        this.stageSource = coroutineScope;
        this.selectedStage = mutableState;
        this.planState = mutableIntState;
        this.stageState = mutableState2;
        this.stageValueState = mutableState3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Function0 onStageTapped = (Function0) this.onStageTapped;
                View view = (View) this.view;
                String stageKey = (String) this.stageKey;
                CoroutineScope stageSource = (CoroutineScope) this.stageSource;
                MutableState selectedStage = (MutableState) this.selectedStage;
                MutableIntState planState = (MutableIntState) this.planState;
                MutableState stageState = (MutableState) this.stageState;
                MutableState stageValueState = (MutableState) this.stageValueState;
                // For kind 0 the first argument is the tapped stage index and the second says
                // whether that stage is locked. A null Boolean here fails on unboxing.
                Integer stageIndex = (Integer) first;
                boolean locked = (Boolean) second;
                // During onboarding the locked flag is not consulted, and no haptics or analytics
                // from this method fire. The tap always goes to onLockedTapped, tagged
                // "stage_row".
                if (this.duringOnboarding) {
                    PlanScreensKt.onLockedTapped(view, stageKey, stageSource, selectedStage, planState, stageState, "stage_row", stageIndex);
                } else {
                    int sdk = Build.VERSION.SDK_INT;
                    // effectId is only used on API 29 and above, so the 0 fallback never reaches
                    // the vibrator.
                    int effectId = sdk >= 29 ? VibrationEffect.EFFECT_TICK : 0;
                    Vibrator vibrator = VibratorHolder.vibrator;
                    // A null vibrator means the tap proceeds without haptics.
                    if (null != vibrator) {
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.createOneShot(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception e) {
                            // Haptic feedback is best-effort.
                        }
                    }
                    if (locked) {
                        AnalyticsTracker.track("plan_stage_locked_tapped",
                                MapsKt.mapOf(new Pair("stage_index", stageIndex), new Pair("source", "plan_timeline")));
                        // The callback is optional. With a null callback the locked-tap event is
                        // still logged.
                        if (onStageTapped != null) {
                            onStageTapped.invoke();
                        }
                    } else {
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair("stage_index", stageIndex);
                        Boolean onboarding = this.duringOnboarding;
                        // This branch only runs when duringOnboarding is false, so the logged
                        // value here is always false.
                        pairs[1] = new Pair("during_onboarding", onboarding);
                        AnalyticsTracker.track("plan_stage_detail_opened", MapsKt.mapOf(pairs));
                        // Storing the index in stageValueState is the only state this path
                        // changes.
                        stageValueState.setValue(stageIndex);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.onStageTapped;
                LazyListState listState = (LazyListState) this.view;
                PaddingValues contentPadding = (PaddingValues) this.stageKey;
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) this.stageSource;
                Alignment alignment = (Alignment) this.selectedStage;
                FlingBehavior flingBehavior = (FlingBehavior) this.stageState;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.stageValueState;
                Function1 content = (Function1) this.planState;
                Composer composer = (Composer) first;
                // The changed mask passed to lazyColumn comes from a fixed constant, not from the
                // incoming second argument, which this branch ignores.
                int flags = ComposerUtils.updateChangedFlags(7);
                LazyColumnKt.lazyColumn(modifier, listState, contentPadding, arrangement, alignment, flingBehavior, this.duringOnboarding, overscrollEffect, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
