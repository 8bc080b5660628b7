/*
 * Runs one of many small callback behaviors, picked by kind, against the single MutableState given
 * at construction. Most kinds store the incoming argument in that state: a flag, a string, a sort
 * order, or a list wrapped in a Drill. Other kinds read the state as a stored Function0, a
 * Function1 or a flag and act on it. Kinds 2, 4, 6, 24 and 25 first fire a short haptic through
 * VibratorHolder.vibrator. Kinds 14, 24 and 25 also record analytics events. Kinds 8, 10 and 23
 * return a computed value, and every other kind returns Unit.
 */
package app.battle;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.List;

import app.vibration.VibrationFactory;
import fb.Pair;
import kotlin.Unit;
import app.ui3.StateAction;
import m.HashUtils;
import app.compat.VibratorHolder;
import app.model.SupportedLanguage;
import app.model.WordBook;
import app.model.WordFilter;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.LanguageRepository;
import app.service.PaywallManager;
import app.practice.Drill;
import app.practice.FavoritesSort;
import ub.Function0;
import ub.Function1;
import app.home.HomeScreenKt;
import app.compose.state.MutableState;

// One callback class shared by several call sites; kind selects what invoke does with the state.
public final class ActionLambda implements Function1 {
    /**
     * Selects the switch branch in invoke. Kinds 0 through 28 have their own case, and any other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * Shared by every kind, but its content type depends on kind: a Boolean, a String, a
     * FavoritesSort, a Drill, a Function0 or Function1, or the object handled by the default
     * branch.
     */
    public final MutableState state;

    public ActionLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Casts the argument to the type the chosen kind expects, so a value of the wrong type throws
     * ClassCastException before the state is touched.
     */
    @Override
    public final Object invoke(Object checked) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0: {
                Boolean flag = (Boolean) checked;
                // getClass() makes a null argument throw NullPointerException before setValue, so
                // the state never receives null here.
                flag.getClass();
                mutableState.setValue(flag);
                return unit;
            }
            case 1: {
                // Kinds 1, 3 and 5 share this shape: the state holds an optional action, and a
                // null action makes the call a no-op.
                Function0 action = (Function0) mutableState.getValue();
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 2: {
                // Short haptic tick (predefined effect on API 29+, one-shot below).
                int sdk = Build.VERSION.SDK_INT;
                int effect;
                if (sdk >= 29) {
                    effect = 2;
                } else {
                    effect = 0;
                }
                // A null vibrator skips the buzz, and any exception from vibrate is swallowed, so
                // the state update below always runs. Below API 26 the plain vibrate(10L) call
                // buzzes for 10 milliseconds.
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effect));
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.oneShot(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Toggles the stored flag: true becomes false and false becomes true. The state
                // must already hold a non-null Boolean because it is unboxed here.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 3: {
                Function0 action = (Function0) mutableState.getValue();
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 4: {
                // Fires the same haptic as kind 2, then runs the stored Function0. Unlike kinds 1,
                // 3 and 5, this kind expects the state to hold a non-null action.
                int sdk = Build.VERSION.SDK_INT;
                int effect;
                if (sdk >= 29) {
                    effect = 2;
                } else {
                    effect = 0;
                }
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effect));
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.oneShot(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception ignored) {
                    }
                }
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            }
            case 5: {
                Function0 action = (Function0) mutableState.getValue();
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 6: {
                // Fires the same haptic, then always resets the flag to false instead of toggling
                // it.
                int sdk = Build.VERSION.SDK_INT;
                int effect;
                if (sdk >= 29) {
                    effect = 2;
                } else {
                    effect = 0;
                }
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effect));
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.oneShot(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception ignored) {
                    }
                }
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 7: {
                // Forwards the float to the stored Function1 and ignores that function's result.
                Float f = (Float) checked;
                f.getClass();
                ((Function1) mutableState.getValue()).invoke(f);
                return unit;
            }
            case 8: {
                Float f2 = (Float) checked;
                f2.getClass();
                // The stored function may return any Number; floatValue converts it, so an Integer
                // 3 comes back as 3.0f.
                return Float.valueOf(((Number) ((Function1) mutableState.getValue()).invoke(f2)).floatValue());
            }
            case 9: {
                m2.i0_2 scope = (m2.i0_2) checked;
                scope.getClass();
                // Calls a() on the argument only while the stored flag is true; when the flag is
                // false the argument is checked for null and otherwise left alone.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    scope.a();
                }
                return unit;
            }
            case 10: {
                ((androidx.compose.runtime.DisposableEffectScope) checked).getClass();
                // Only checks the scope argument for null and returns a new StateAction bound to
                // the same state with kind 1.
                return new StateAction(mutableState, 1);
            }
            case 11: {
                List list = (List) checked;
                list.getClass();
                // Wraps the incoming list in a new Drill so the state holds a Drill, not the raw
                // list.
                mutableState.setValue(new Drill(list));
                return unit;
            }
            case 12: {
                String str = (String) checked;
                str.getClass();
                mutableState.setValue(str);
                return unit;
            }
            case 13:
                // Unlike kinds 12, 17 and 18, there is no null check here, so a null String is
                // stored as-is.
                mutableState.setValue((String) checked);
                return unit;
            case 14: {
                FavoritesSort sort = (FavoritesSort) checked;
                sort.getClass();
                // Only a change of sort is logged. Picking the already-selected sort stores it
                // again but records no favorites_sort_changed event.
                if (((FavoritesSort) mutableState.getValue()) != sort) {
                    okhttp3.MediaType client = AnalyticsTracker.jsonMediaType;
                    HashUtils.logEvent("sort", sort.key, "favorites_sort_changed");
                }
                mutableState.setValue(sort);
                return unit;
            }
            case 15: {
                Boolean flag = (Boolean) checked;
                // booleanValue() unboxes the argument, so a null flag throws here before the state
                // is written.
                flag.booleanValue();
                mutableState.setValue(flag);
                return unit;
            }
            case 16: {
                Boolean flag = (Boolean) checked;
                flag.getClass();
                mutableState.setValue(flag);
                return unit;
            }
            case 17: {
                String str = (String) checked;
                str.getClass();
                mutableState.setValue(str);
                return unit;
            }
            case 18: {
                String str = (String) checked;
                str.getClass();
                mutableState.setValue(str);
                return unit;
            }
            // Day tabs store 1 and week tabs store 2. Kinds 19 and 21 behave the same, as do kinds
            // 20 and 22. Nothing constructs them, and R8's day and week tab types, which the
            // argument was cast to, left no other trace.
            case 19:
                checked.getClass();
                mutableState.setValue(1);
                return unit;
            case 20:
                checked.getClass();
                mutableState.setValue(2);
                return unit;
            case 21:
                checked.getClass();
                mutableState.setValue(1);
                return unit;
            case 22:
                checked.getClass();
                mutableState.setValue(2);
                return unit;
            case 23: {
                WordBook book = (WordBook) checked;
                book.getClass();
                // Returns the result of HomeScreenKt.isLockedStage for this book and state; this
                // branch does not change the state.
                return HomeScreenKt.isLockedStage(mutableState, book);
            }
            case 24: {
                String source = (String) checked;
                source.getClass();
                okhttp3.MediaType client = AnalyticsTracker.jsonMediaType;
                // The tap is logged with its source before the paywall check, so it is recorded
                // whether or not the paywall applies.
                HashUtils.logEvent("source", source, "wordbook_create_tapped");
                ic.c0_2 paywallState = (ic.c0_2) PaywallManager.paywallState;
                // The haptic and the TRUE flag happen only when requirePaywall answers true for
                // createWordbook; otherwise the tap is just logged.
                if (PaywallManager.requirePaywall(AnalyticsEvent.createWordbook)) {
                    int sdk = Build.VERSION.SDK_INT;
                    int effect;
                    if (sdk >= 29) {
                        effect = 2;
                    } else {
                        effect = 0;
                    }
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effect));
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.oneShot(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 25: {
                SupportedLanguage supportedLanguage = (SupportedLanguage) checked;
                supportedLanguage.getClass();
                String languageCode = supportedLanguage.code;
                WordBook.Companion.getClass();
                String targetLanguageCode = WordFilter.normalizeWord(languageCode);
                // Both sides are normalized before comparing, so codes that normalize to the same
                // string count as no change. An empty normalized code is ignored as well.
                if (targetLanguageCode.length() != 0 && !targetLanguageCode.equals(WordFilter.normalizeWord((String) mutableState.getValue()))) {
                    okhttp3.MediaType client = AnalyticsTracker.jsonMediaType;
                    // Sends from as the raw stored value and to as the raw code. The normalized
                    // forms are used only for the comparison above.
                    AnalyticsTracker.track("learning_language_changed", gb.v_2.c(new Pair[]{new Pair("from", (String) mutableState.getValue()), new Pair("to", languageCode), new Pair("source", "home_badge")}));
                    int sdk = Build.VERSION.SDK_INT;
                    int effect;
                    if (sdk >= 29) {
                        effect = 2;
                    } else {
                        effect = 0;
                    }
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effect));
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.oneShot(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Hands the new code to LanguageRepository. This branch does not write the new
                    // code into the state.
                    LanguageRepository.updateLanguagePreference(1, null, languageCode);
                }
                return unit;
            }
            case 26: {
                String str = (String) checked;
                str.getClass();
                mutableState.setValue(str);
                return unit;
            }
            case 27: {
                String str = (String) checked;
                str.getClass();
                mutableState.setValue(str);
                return unit;
            }
            case 28: {
                String str = (String) checked;
                str.getClass();
                mutableState.setValue(str);
                return unit;
            }
            default: {
                Boolean flag = (Boolean) checked;
                flag.getClass();
                // Default branch: passes the flag to W on the held object, then clears the state.
                // A repeat call finds null and only clears again.
                fc.p_2 deferred = (fc.p_2) mutableState.getValue();
                if (deferred != null) {
                    deferred.W(flag);
                }
                mutableState.setValue(null);
                return unit;
            }
        }
    }
}
