/*
 * Runs one fixed action, chosen by kind, on a single y0.u0_2 state each time it is invoked, and
 * returns Unit. Most kinds only write TRUE, FALSE, null or a string into the state. A few first
 * report an analytics event through AnalyticsTracker or HashUtils, refresh cached scenarios, or
 * give haptic feedback. Kind 13 acts only when the paywall check passes, and any kind not listed,
 * including those above 28, takes the default branch.
 */
package app.study;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Collections;
import java.util.Map;

import app.compat.VibratorHolder;
import app.dictionary.StatusComponents;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.PaywallManager;
import app.service.ScenarioRepository;
import app.util.HashUtils;

public final class StateUpdateAction implements ub.a_2 {
    /**
     * Set at construction; whichever branch it selects writes to the same state object.
     */
    public final int kind;
    public final y0.u0_2 state;

    public StateUpdateAction(y0.u0_2 mutableState2, int i) {
        this.kind = i;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Predefined effect id, set only where the platform supports it
        int effectId = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 mutableState2 = this.state;
        gb.r_2 defaultTag = gb.r_2.g;
        switch (i) {
            case 0:
                okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                // The event is sent before the state turns TRUE.
                AnalyticsTracker.track("completion_practice_hook_tapped", defaultTag);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // The toggle reads the current Boolean, so a null value throws here. The value is
                // then read back so the event carries the new setting; for example, false becomes
                // true and {shuffled: true} is tracked.
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                okhttp3.MediaType analyticsKeys2 = AnalyticsTracker.jsonMediaType;
                Boolean shuffled = (Boolean) mutableState2.getValue();
                Map<String, ? extends Object> singletonMap = Collections.singletonMap("shuffled", shuffled);
                AnalyticsTracker.track("word_shuffle_toggled", singletonMap);
                int sdkInt = Build.VERSION.SDK_INT;
                // API 29 and up uses predefined effect 2. Levels 26 to 28 use a9.OneShotVibration.k(80, 10L),
                // and older devices a 10 ms vibrate.
                if (sdkInt >= 29) {
                    effectId = 2;
                }
                // With no vibrator held, the feedback is skipped and the toggle still stands.
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (sdkInt >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        } else if (sdkInt >= 26) {
                            vibrator.vibrate(a9.OneShotVibration.k(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception e) {
                        // Haptic feedback is best-effort
                    }
                }
                return unit;
            case 2:
                ScenarioRepository scenarioRepository = ScenarioRepository.INSTANCE;
                // Cached scenarios are refreshed and the event tracked before the picker flag
                // turns TRUE.
                scenarioRepository.updateCachedScenarios();
                okhttp3.MediaType analyticsKeys3 = AnalyticsTracker.jsonMediaType;
                HashUtils.trackEvent("source", "word_selection", "scenario_picker_opened");
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState2.setValue(null);
                return unit;
            case 5:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState2.setValue(null);
                return unit;
            case 7:
                mutableState2.setValue(null);
                return unit;
            case 8:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState2.setValue(null);
                return unit;
            case 10:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 13:
                ic.c0_2 paywallState = (ic.c0_2) PaywallManager.paywallState;
                // When requirePaywall returns false nothing happens: no vibration, no event, and
                // the state keeps its value. Only a true result leads to the feedback, tracking
                // and TRUE below.
                if (PaywallManager.requirePaywall(AnalyticsEvent.createWordbook)) {
                    int sdkInt2 = Build.VERSION.SDK_INT;
                    if (sdkInt2 >= 29) {
                        effectId = 2;
                    }
                    Vibrator vibrator2 = VibratorHolder.vibrator;
                    if (vibrator2 != null) {
                        try {
                            if (sdkInt2 >= 29) {
                                vibrator2.vibrate(VibrationEffect.createPredefined(effectId));
                            } else if (sdkInt2 >= 26) {
                                vibrator2.vibrate(a9.OneShotVibration.k(80, 10L));
                            } else {
                                vibrator2.vibrate(10L);
                            }
                        } catch (Exception e) {
                            // Haptic feedback is best-effort
                        }
                    }
                    okhttp3.MediaType analyticsKeys4 = AnalyticsTracker.jsonMediaType;
                    // Follows the same three-argument pattern as kinds 2, 25 and the default, with
                    // all_wordbooks as the source value.
                    HashUtils.trackEvent("source", "all_wordbooks", "wordbook_create_tapped");
                    mutableState2.setValue(Boolean.TRUE);
                    return unit;
                }
                return unit;
            case 14:
                mutableState2.setValue(null);
                return unit;
            case 15:
                mutableState2.setValue(null);
                return unit;
            case 16:
                mutableState2.setValue(null);
                return unit;
            case 17:
                mutableState2.setValue(null);
                return unit;
            case 18:
                mutableState2.setValue(null);
                return unit;
            case 19:
                mutableState2.setValue(null);
                return unit;
            case 20:
                mutableState2.setValue(null);
                return unit;
            case 21:
                // Kind 21 is the only branch that writes a String rather than a Boolean or null.
                mutableState2.setValue("");
                return unit;
            case 22:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 23:
                // Goes through StatusComponents.setStateValue instead of setValue.
                StatusComponents.setStateValue(mutableState2, true);
                return unit;
            case 24:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 25:
                okhttp3.MediaType analyticsKeys5 = AnalyticsTracker.jsonMediaType;
                // Kind 25 and the default send the same event name and differ only in the source
                // value: menu versus cover.
                HashUtils.trackEvent("source", "menu", "wordbook_edit_tapped");
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 26:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 28:
                // Kind 28 sets TRUE before tracking, the reverse of the order every other tracked
                // kind uses.
                mutableState2.setValue(Boolean.TRUE);
                okhttp3.MediaType analyticsKeys6 = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("wordbook_search_opened", defaultTag);
                return unit;
            default:
                // Reached by 29 and any other unlisted value, negatives included.
                okhttp3.MediaType analyticsKeys7 = AnalyticsTracker.jsonMediaType;
                HashUtils.trackEvent("source", "cover", "wordbook_edit_tapped");
                mutableState2.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
