/*
 * Wraps seven UI actions as a no-argument callback. A constructor stores a case number, two
 * payload objects and a flag. invoke switches on the case to report analytics, hand word texts to
 * a callback, navigate or open a paywall, update a Compose state, or play a short haptic tick. The
 * two-object constructors fix caseId at 0 or take it from the caller. invoke reads only the final
 * fields and returns Unit from every branch.
 */
package app.study;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.battle.BattleDimension;
import m.HashUtils;
import app.vibration.VibrationFactory;
import app.compat.VibratorHolder;
import app.nav.BattlePrep;
import app.nav.NavStack;
import app.demo.UserPrefs;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.ExtractedWord;
import app.service.PaywallManager;
import app.service.SyncMode;
import app.service.SystemDictionaryWord;
import app.service.VoiceMode;
import fb.Pair;
import kotlin.Unit;
import ub.Function0;
import ub.Function1;
import ub.Function2;
import app.compose.state.MutableState;
import androidx.compose.runtime.State;

/**
 * Runs one of seven actions chosen by caseId. The meaning of primary, secondary and enabled depends
 * on the case, so pairing a caseId with the wrong field types throws ClassCastException in invoke.
 */
public final class ActionDispatcher implements Function0 {
    public final int caseId;
    /**
     * The object the branch acts on, by case: the line list, the word callback, the navigation
     * stack, the battle dimension, the expand callback or the voice mode.
     */
    public final Object primary;
    /**
     * The second payload, by case: the completion callback, the word list, the challenge id, the
     * expanded-dimensions state or the current-mode state.
     */
    public final Object secondary;
    /**
     * Meaning depends on the case: the embedded flag, a value passed to the word callback as is or
     * inverted, replay allowed, or a branch selector; in the default branch a true value makes
     * invoke do nothing.
     */
    public final boolean enabled;

    public ActionDispatcher(int caseId, Object primary, Object secondary, boolean enabled) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Always builds case 0, the finished-conversation report. It stores the lines, the embedded
     * flag and the completion callback.
     */
    public ActionDispatcher(androidx.compose.runtime.snapshots.SnapshotStateList lines, boolean embedded, ub.a_2 onFinished) {
        this.caseId = 0;
        this.primary = lines;
        this.enabled = embedded;
        this.secondary = onFinished;
    }

    /**
     * Argument order differs from the first constructor: the callback comes first and caseId last.
     * Cases 3 and 4 can be built this way from a callback and a word list.
     */
    public ActionDispatcher(Function2 onWordsPicked, List words, boolean enabled, int caseId) {
        this.caseId = caseId;
        this.primary = onWordsPicked;
        this.secondary = words;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // 2 is the predefined effect id handed to createPredefined on API 29 and above; the
        // lower-API paths never read it.
        int effectId = 2;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondary;
        Object first = this.primary;
        boolean enabled = this.enabled;
        // Any caseId outside 0 and 3 to 7 falls to the voice-mode branch.
        switch (this.caseId) {
            case 0: {
                // Reports the line count at the moment of the call and the embedded flag, then
                // runs the completion callback. The event is therefore sent before anything the
                // callback does.
                Pair[] params = new Pair[2];
                androidx.compose.runtime.snapshots.SnapshotStateList lines = (androidx.compose.runtime.snapshots.SnapshotStateList) first;
                Function0 onFinished = (Function0) second;
                Integer lineCount = lines.size();
                params[0] = new Pair("line_count", lineCount);
                Boolean embedded = enabled;
                params[1] = new Pair("is_embedded", embedded);
                AnalyticsTracker.track("conversation_practice_finished", gb.v_2.c(params));
                onFinished.invoke();
                return unit;
            }
            case 3: {
                Function2 onWordsPicked = (Function2) first;
                ArrayList words = (ArrayList) second;
                // The ArrayList capacity comes from gb.m_2.d(words, 10). The loop then copies each
                // ExtractedWord's text in order, so an empty word list gives an empty text list.
                ArrayList texts = new ArrayList<>(gb.m_2.d(words, 10));
                int size = words.size();
                while (index < size) {
                    Object item = words.get(index);
                    index++;
                    texts.add(((ExtractedWord) item).getWord());
                }
                // Passes the inverted flag, unlike case 4, which passes enabled unchanged. The
                // texts go through gb.l_2.f0 before the call.
                onWordsPicked.invoke(gb.l_2.f0(texts), !enabled);
                return unit;
            }
            case 4: {
                Function2 onWordsPicked = (Function2) first;
                List words = (List) second;
                ArrayList texts = new ArrayList<>(gb.m_2.d(words, 10));
                // Every element must be a SystemDictionaryWord, or the loop throws
                // ClassCastException.
                for (SystemDictionaryWord word : (Iterable<SystemDictionaryWord>) words) {
                    texts.add(word.getText());
                }
                onWordsPicked.invoke(gb.l_2.f0(texts), enabled);
                return unit;
            }
            case 5: {
                NavStack stack = (NavStack) first;
                String challengeId = (String) second;
                // When enabled, the battle preparation screen for this challenge is pushed.
                // Otherwise the blocked replay is logged with the challenge id and the paywall
                // opens for the replay-locked event.
                if (enabled) {
                    stack.push(new BattlePrep(challengeId));
                } else {
                    HashUtils.logEvent("challenge_id", challengeId, "challenge_replay_blocked");
                    PaywallManager.showPaywall(AnalyticsEvent.challengeReplayLocked, true);
                }
                return unit;
            }
            case 6: {
                String dimension = ((BattleDimension) first).getName();
                MutableState expandedDimensions = (MutableState) second;
                LinkedHashSet updated;
                // Both branches derive a new set from the current value and the dimension name
                // through m8.s6_2 helpers. Only the not-enabled branch reports
                // battle_result_dim_expanded first.
                if (enabled) {
                    updated = (LinkedHashSet) m8.s6_2.a((Set) expandedDimensions.getValue(), dimension);
                } else {
                    Map params = Collections.singletonMap("dim", dimension);
                    AnalyticsTracker.track("battle_result_dim_expanded", params);
                    updated = (LinkedHashSet) m8.s6_2.d((Set) expandedDimensions.getValue(), dimension);
                }
                // The state is written before the haptic tick, so a failed vibration leaves the
                // update in place.
                expandedDimensions.setValue(updated);
                // Short haptic tick: predefined effect on API 29+, one-shot on API 26+, plain vibration below
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < 29) {
                    effectId = 0;
                }
                // With no vibrator held, the tick is skipped and the action still completes. Any
                // exception from vibrate is caught and ignored.
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.createOneShot(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception e) {
                    }
                }
                return unit;
            }
            case 7: {
                Function1 onExpandToggle = (Function1) first;
                String challengeId = (String) second;
                // The callback gets the toggled value. The persona-expanded event is logged only
                // when that value is true, that is, when enabled was false.
                onExpandToggle.invoke(!enabled);
                if (!enabled) {
                    HashUtils.logEvent("challenge_id", challengeId, "battle_prep_persona_expanded");
                }
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < 29) {
                    effectId = 0;
                }
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.createOneShot(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception e) {
                    }
                }
                return unit;
            }
            default: {
                VoiceMode mode = (VoiceMode) first;
                MutableState currentMode = (MutableState) second;
                // When enabled is true nothing happens: no log, no write, no state change and no
                // tick.
                if (!enabled) {
                    HashUtils.logEvent("mode", mode.key, "battle_bot_voice_mode_changed");
                    // Persists mode.key together with the battle_bot_voice_mode key, before the
                    // in-memory state changes.
                    UserPrefs.writeString(mode.key, "battle_bot_voice_mode");
                    currentMode.setValue(mode);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < 29) {
                        effectId = 0;
                    }
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.createOneShot(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                return unit;
            }
        }
    }
}
