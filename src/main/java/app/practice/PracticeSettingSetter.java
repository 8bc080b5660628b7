/*
 * One action type for many small state changes, chosen by kind and applied to the single held
 * state. Most kinds set a fixed value (TRUE, FALSE, null, a marker object or an onboarding step)
 * or flip a Boolean. Kind 2 also vibrates and reports the new value, kind 15 depends on the
 * paywall check, and kind 21 reads a map of counts and returns a status string instead of Unit.
 */
package app.practice;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Collections;
import java.util.Map;

import analytics.AnalyticsKeys;
import app.compat.VibratorHolder;
import app.compose.state.MutableState2;
import app.onboarding.OnboardingStep;
import app.practice2.PracticeScreens;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.PaywallManager;
import app.service.PracticeScope;
import kotlin.Unit;
import m.HashUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.Action;
import app.vibration.VibrationFactory;

public final class PracticeSettingSetter implements Action {
    public final int kind;
    /**
     * What this holds depends on the kind: a Boolean for the flips and a Map of counts for kind
     * 21, for example. Each instance must be built with a state whose value fits its kind's
     * branch.
     */
    public final y0.u0_2 state;

    public PracticeSettingSetter(y0.u0_2 mutableState2, int i) {
        this.kind = i;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        final int i = this.kind;
        final y0.u0_2 mutableState2 = this.state;
        switch (i) {
            case 0:
                // Kinds 0 and 1 differ only in the HintLevel passed to toggleSection.
                PracticeScreens.toggleSection(mutableState2, HintLevel.source);
                return Unit.INSTANCE;
            case 1:
                PracticeScreens.toggleSection(mutableState2, HintLevel.level);
                return Unit.INSTANCE;
            case 2:
                // The value must already be a non-null Boolean; a null makes the unboxing throw a
                // NullPointerException.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                int iBuildVCODE = Build.VERSION.SDK_INT;
                // Haptic feedback after the flip. It is skipped when there is no vibrator, and its
                // exceptions are ignored.
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    int i2 = iBuildVCODE >= 29 ? 2 : 0;
                    try {
                        if (iBuildVCODE >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(i2));
                        } else if (iBuildVCODE >= 26) {
                            vibrator.vibrate(VibrationFactory.createEffect(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception unused) {
                    }
                }
                AnalyticsKeys analyticsKeys = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
                // The map is built after the flip, so "open" carries the new value: going from
                // closed to open sends open = true.
                Map mapSingletonMap = Collections.singletonMap("open", mutableState2.getValue());
                mapSingletonMap.getClass();
                AnalyticsTracker.track("favorites_practice_preview_toggled", mapSingletonMap);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3, 5 and 6 flip the Boolean like kind 2, but without haptics or analytics.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 4:
                mutableState2.setValue(FallbackState.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 6:
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                mutableState2.setValue(EmptyState.instance);
                return Unit.INSTANCE;
            case 8:
                // The kinds that write a constant never read the old value, so calling one twice
                // leaves the same state as calling it once.
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                mutableState2.setValue(null);
                return Unit.INSTANCE;
            case 10:
                // Nothing constructs this kind; R8's feedback state (6, 0, "") that it stored left no
                // other trace.
                return Unit.INSTANCE;
            case 11:
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                mutableState2.setValue(null);
                return Unit.INSTANCE;
            case 14:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                MutableStateFlow mutableStateFlow = PaywallManager.paywallState;
                // Only when requirePaywall returns true is the event logged and the state set to
                // TRUE; otherwise this kind changes nothing.
                if (PaywallManager.requirePaywall(AnalyticsEvent.createWordbook)) {
                    AnalyticsKeys analyticsKeys2 = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
                    HashUtils.logEvent("source", "add_wordbook", "system_dictionary_entry_tapped");
                    mutableState2.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 16:
                mutableState2.setValue(null);
                return Unit.INSTANCE;
            case 17:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                mutableState2.setValue(null);
                return Unit.INSTANCE;
            case 19:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                {
                    // status key: due words first, then words learned today, else clear
                    Integer dueSoon = (Integer) ((Map) mutableState2.getValue()).get(PracticeScope.dueSoon);
                    String status;
                    // A missing key counts as 0. For example, dueSoon 2 gives "due"; dueSoon
                    // absent and todayLearned 3 gives "today"; both 0 gives "clear".
                    if ((dueSoon != null ? dueSoon.intValue() : 0) > 0) {
                        status = "due";
                    } else {
                        Integer todayLearned = (Integer) ((Map) mutableState2.getValue()).get(PracticeScope.todayLearned);
                        status = (todayLearned != null ? todayLearned.intValue() : 0) > 0 ? "today" : "clear";
                    }
                    // This is the only branch that returns something other than Unit, so callers
                    // of kind 21 must read the returned String.
                    return status;
                }
            case 22:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState2.setValue(null);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 and the default branch move onboarding to a fixed step. Every kind from
                // 29 up lands on the default.
                mutableState2.setValue(OnboardingStep.languagePicker);
                return Unit.INSTANCE;
            default:
                mutableState2.setValue(OnboardingStep.experience);
                return Unit.INSTANCE;
        }
    }
}
