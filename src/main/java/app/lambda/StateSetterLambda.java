/*
 * Packs many small UI callbacks into one no-argument function, picked by caseId, which all act on
 * the same state holder. Most cases set the state to false, true or null. Others flip a boolean,
 * add or remove a ContentType in a set, or read the state to build a result. Some cases also send
 * an analytics event, and two of them give haptic feedback before setting the state to true. Every
 * case other than 0 and 4 returns Unit.
 */
package app.lambda;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.compat.SetUtils;
import app.compat.VibratorHolder;
import app.vibration.VibrationFactory;

import app.service.AnalyticsTracker;

import app.study.ContentType;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import kotlin.Unit;
import gb.r_2;
import ub.a_2;
import ub.l_2;
import app.compose.state.u0_2;

public final class StateSetterLambda implements a_2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 goes to the default branch.
     */
    public final int caseId;
    public final u0_2 action;

    public StateSetterLambda(u0_2 mutableState, int caseId) {
        this.caseId = caseId;
        this.action = mutableState;
    }

    @Override
    public final Object invoke() {
        int effectId = 0;
        r_2 emptyMap = r_2.g;
        Unit unit = Unit.INSTANCE;
        u0_2 state = this.action;
        switch (this.caseId) {
            case 0:
                // The state must hold an l_2, which is wrapped in a new NavRegistry on every call.
                return new NavRegistry((l_2) state.getValue());
            case 1:
                state.setValue(false);
                return unit;
            case 2:
                state.setValue(false);
                return unit;
            case 3:
                state.setValue(true);
                return unit;
            case 4:
                // The state holds a function that is called on every invoke; its result is cast to
                // LazyLayoutItemProvider.
                return (LazyLayoutItemProvider) ((a_2) state.getValue()).invoke();
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            case 9: {
                // The state must hold a non-null Boolean or unboxing throws; the flipped value is
                // read back so the event reports the new setting.
                state.setValue(!(Boolean) state.getValue());
                Boolean value = (Boolean) state.getValue();
                Map map = Collections.singletonMap("on", value);
                AnalyticsTracker.track("pattern_translation_toggled", map);
                return unit;
            }
            case 10:
                state.setValue(null);
                return unit;
            case 11:
                state.setValue(false);
                return unit;
            case 12:
                state.setValue(false);
                return unit;
            case 13: {
                AnalyticsTracker.track("weekly_share_tapped", emptyMap);
                int sdk = Build.VERSION.SDK_INT;
                // effectId stays 0 below API 29, where it is not used.
                if (sdk >= 29) {
                    effectId = 2;
                }
                // Predefined effect on API 29+, a short one-shot pulse before that
                Vibrator vibrator = VibratorHolder.vibrator;
                // Without a vibrator there is no feedback, but the state is still set below.
                if (vibrator != null) {
                    // Any exception from vibrating is swallowed, so the tap still sets the state
                    // to true.
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.createCompat(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception exception) {}
                }
                state.setValue(true);
                return unit;
            }
            case 14:
                state.setValue(false);
                return unit;
            case 15: {
                // Same event, vibration and state change as case 13.
                AnalyticsTracker.track("weekly_share_tapped", emptyMap);
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 29) {
                    effectId = 2;
                }
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.createCompat(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception exception) {}
                }
                state.setValue(true);
                return unit;
            }
            case 16:
                AnalyticsTracker.track("retention_info_tapped", emptyMap);
                state.setValue(true);
                return unit;
            case 17:
                state.setValue(false);
                return unit;
            case 18:
                // Flips the stored Boolean; a null value would throw on unboxing.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 19: {
                // The state must hold a Set; ContentType.dialogue is removed if present and added
                // if absent, and the set returned by SetUtils replaces the stored value.
                Set set = (Set) state.getValue();
                ContentType contentType = ContentType.dialogue;
                if (set.contains(contentType)) {
                    state.setValue(SetUtils.minus((Set) state.getValue(), contentType));
                } else {
                    state.setValue(SetUtils.plus((Set) state.getValue(), contentType));
                }
                return unit;
            }
            case 20: {
                // Same toggle as case 19, for ContentType.article.
                Set set = (Set) state.getValue();
                ContentType contentType = ContentType.article;
                if (set.contains(contentType)) {
                    state.setValue(SetUtils.minus((Set) state.getValue(), contentType));
                } else {
                    state.setValue(SetUtils.plus((Set) state.getValue(), contentType));
                }
                return unit;
            }
            case 21:
                state.setValue(false);
                return unit;
            case 22:
                state.setValue(null);
                return unit;
            case 23:
                state.setValue(null);
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(false);
                return unit;
            case 27:
                state.setValue(false);
                return unit;
            case 28:
                state.setValue(false);
                return unit;
            default:
                // Any unmatched caseId, including a negative one, logs the completion share event
                // and sets the state to true.
                AnalyticsTracker.track("completion_share_tapped", emptyMap);
                state.setValue(true);
                return unit;
        }
    }
}
