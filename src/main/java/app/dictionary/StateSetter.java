/*
 * Each branch works on the one stored state and returns Unit. Many branches call getClass on the
 * argument first, which throws NullPointerException for a null argument before the state changes.
 * Event kinds ignore the event's content and store a fixed Boolean. Other kinds cast the argument
 * to the type that kind expects, so an argument of the wrong type throws ClassCastException.
 */
package app.dictionary;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.List;
import java.util.Set;

import app.compat.SetUtils;
import app.compat.VibratorHolder;

import kotlin.Unit;
import app.service.PatternBookItem;
import app.vibration.VibrationFactory;
import events.OnEvent;
import events.OffEvent;
import events.TapEvent;
import androidx.compose.ui.Modifier;
import geometry.Vector2;
import androidx.compose.ui.unit.IntRect;
import signals.SignalState;
import functions.Function1;

/**
 * Writes its argument into one state, with the conversion chosen by kind. Most kinds just store
 * the value; the exceptions are noted below. Kind 5 also takes every unlisted kind.
 */
public final class StateSetter implements Function1 {
    /**
     * Picks the branch. The kinds handled explicitly are 0 to 14, 16, 18 to 22, 24, 25 and 27.
     */
    public final int kind;
    public final y0.u0_2 state;

    public StateSetter(y0.u0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        final int i4 = this.kind;
        // All three locals point to the same state.
        final y0.u0_2 mutableState2 = this.state;
        final y0.u0_2 mutableState22 = this.state;
        final y0.u0_2 mutableState23 = this.state;

        switch (i4) {
            case 27:
                Vector2 offset = (Vector2) it;
                // With no vibrator the haptic is skipped, but the state is still set to true
                // below.
                Vibrator v = VibratorHolder.vibrator;
                if (v != null) {
                    try {
                        // createPredefined needs API 29 and VibrationEffect needs API 26, so older
                        // devices get a plain 20 ms pulse. Any exception from the vibrator is
                        // swallowed so the state update still runs.
                        if (Build.VERSION.SDK_INT >= 29) {
                            v.vibrate(VibrationEffect.createPredefined(0));
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            v.vibrate(VibrationFactory.createEffect(160, 20L));
                        } else {
                            v.vibrate(20L);
                        }
                    } catch (Exception e) {
                    }
                }
                mutableState22.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 0:
                mutableState2.setValue((String) it);
                return Unit.INSTANCE;
            case 24:
                SignalState keyEvent = (SignalState) it;
                keyEvent.getClass();
                // Stores whether the signal is active at this moment, so the state holds a Boolean
                // snapshot and not the signal itself.
                mutableState22.setValue(Boolean.valueOf(keyEvent.isActive()));
                return Unit.INSTANCE;
            case 22:
                IntRect size = (IntRect) it;
                size.getClass();
                mutableState23.setValue(size);
                return Unit.INSTANCE;
            case 1:
                String email2 = (String) it;
                email2.getClass();
                Set selected = (Set) mutableState2.getValue();
                // Toggles membership and stores the set returned by SetUtils. Example: with {a},
                // passing a removes it and stores the result, while passing b stores the result of
                // adding it.
                mutableState2.setValue(selected.contains(email2) ? SetUtils.remove((Set) mutableState2.getValue(), email2) : SetUtils.add((Set) mutableState2.getValue(), email2));
                return Unit.INSTANCE;
            case 18:
                // In this kind the state holds a callback, not data. The offset goes to whichever
                // Function1 the state currently holds, and the state is left unchanged.
                Vector2 offset2 = (Vector2) it;
                ((Function1) mutableState2.getValue()).invoke(offset2);
                return Unit.INSTANCE;
            case 11:
                String password = (String) it;
                password.getClass();
                mutableState2.setValue(password);
                return Unit.INSTANCE;
            // Off events store false and tap or on events store true, whatever the event carries.
            // Kinds 3 and 13, 8 and 12, and 4 and 14 behave the same.
            case 3:
                ((OffEvent) it).getClass();
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ((TapEvent) it).getClass();
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                ((TapEvent) it).getClass();
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ((OnEvent) it).getClass();
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                ((OnEvent) it).getClass();
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                ((OffEvent) it).getClass();
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                SessionState it5 = (SessionState) it;
                it5.getClass();
                mutableState2.setValue(it5);
                return Unit.INSTANCE;
            case 7:
                SessionState it4 = (SessionState) it;
                it4.getClass();
                mutableState2.setValue(it4);
                return Unit.INSTANCE;
            case 25:
                String displayName = (String) it;
                displayName.getClass();
                mutableState2.setValue(displayName);
                return Unit.INSTANCE;
            case 9:
                Boolean loading = (Boolean) it;
                // booleanValue only unboxes here, so a null argument throws NullPointerException.
                // The boxed value is stored as is.
                loading.booleanValue();
                mutableState2.setValue(loading);
                return Unit.INSTANCE;
            case 16:
                List items2 = (List) it;
                // The only branch that checks the state for null; when it is null nothing is
                // written. The list itself is stored without a null check.
                if (mutableState2 != null) {
                    mutableState2.setValue(items2);
                }
                return Unit.INSTANCE;
            case 21:
                // Kinds 19, 20 and 21 all store the modifier node as is.
                mutableState2.setValue((Modifier.Node) it);
                return Unit.INSTANCE;
            case 20:
                mutableState2.setValue((Modifier.Node) it);
                return Unit.INSTANCE;
            case 19:
                mutableState2.setValue((Modifier.Node) it);
                return Unit.INSTANCE;
            case 2:
                String symbol2 = (String) it;
                symbol2.getClass();
                mutableState2.setValue(symbol2);
                return Unit.INSTANCE;
            case 10:
                String cvv = (String) it;
                cvv.getClass();
                mutableState2.setValue(cvv);
                return Unit.INSTANCE;
            case 5:
            default:
                PatternBookItem series = (PatternBookItem) it;
                series.getClass();
                mutableState2.setValue(series);
                return Unit.INSTANCE;
        }
    }
}
