/*
 * Removes or adds one favorite id in a shared snapshot list when tapped, then sets the answer
 * state to idle and gives a short haptic. Kind 0 removes and any other kind adds. Both leave the
 * list alone while the answer state is AnswerState.right, and in that case they skip the state
 * change and the haptic too.
 */
package app.practice;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.compat.VibratorHolder;
import app.compose.state.MutableState2;
import kotlin.Unit;
import functions.Action;
import app.vibration.VibrationFactory;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class FavoriteToggleAction implements Action {
    public final int kind;
    public final SnapshotStateList favoritesList;
    public final int itemId;
    public final MutableState2 practiceState;

    public FavoriteToggleAction(SnapshotStateList snapshotList, int i, MutableState2 mutableState2, int i2) {
        this.kind = i2;
        this.favoritesList = snapshotList;
        this.itemId = i;
        this.practiceState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState2 mutableState2 = this.practiceState;
                SnapshotStateList snapshotList = this.favoritesList;
                if ((AnswerState) mutableState2.getValue() != AnswerState.right) {
                    // With an int argument, List.remove treats itemId as a position rather than as
                    // a stored value, so it must be an index within the list.
                    snapshotList.remove(this.itemId);
                    mutableState2.setValue(AnswerState.idle);
                    int iBuildVCODE = Build.VERSION.SDK_INT;
                    // With no vibrator the haptic is skipped; the list and state changes above
                    // have already happened.
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        // The effect id is only read on API 29 and up. API 26 to 28 use the
                        // VibrationFactory effect, and older devices use a plain 10 ms vibration.
                        int i = iBuildVCODE >= 29 ? 2 : 0;
                        // Any exception from the vibrator is swallowed, so a haptic failure never
                        // stops or undoes the toggle.
                        try {
                            if (iBuildVCODE >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(i));
                            } else if (iBuildVCODE >= 26) {
                                vibrator.vibrate(VibrationFactory.createEffect(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                MutableState2 mutableState22 = this.practiceState;
                SnapshotStateList snapshotList2 = this.favoritesList;
                if ((AnswerState) mutableState22.getValue() != AnswerState.right) {
                    // add appends even when itemId is already present, so repeated taps can store
                    // the same id more than once.
                    snapshotList2.add(Integer.valueOf(this.itemId));
                    mutableState22.setValue(AnswerState.idle);
                    int iBuildVCODE2 = Build.VERSION.SDK_INT;
                    Vibrator vibrator2 = VibratorHolder.vibrator;
                    if (vibrator2 != null) {
                        int i2 = iBuildVCODE2 >= 29 ? 2 : 0;
                        try {
                            if (iBuildVCODE2 >= 29) {
                                vibrator2.vibrate(VibrationEffect.createPredefined(i2));
                            } else if (iBuildVCODE2 >= 26) {
                                vibrator2.vibrate(VibrationFactory.createEffect(80, 10L));
                            } else {
                                vibrator2.vibrate(10L);
                            }
                        } catch (Exception unused2) {
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
