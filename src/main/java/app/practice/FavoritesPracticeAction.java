/*
 * Two actions for the favorites practice screen, chosen by kind. Kind 0 empties the favorites
 * list, puts the answer state back to idle and plays a short haptic. Any other kind reports the
 * tap with the current favorite count and sets the held state to TRUE. practiceState therefore
 * holds an AnswerState for kind 0 and a Boolean for the other kinds, depending on what the caller
 * passed.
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
import app.service.AnalyticsTracker;
import kotlin.Unit;
import functions.Action;
import app.vibration.VibrationFactory;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class FavoritesPracticeAction implements Action {
    public final int kind;
    public final SnapshotStateList favoritesList;
    public final MutableState2 practiceState;

    public FavoritesPracticeAction(SnapshotStateList snapshotList, MutableState2 mutableState2, int i) {
        this.kind = i;
        this.favoritesList = snapshotList;
        this.practiceState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState2 mutableState2 = this.practiceState;
                SnapshotStateList snapshotList = this.favoritesList;
                // Unlike the single-item toggle, clearing has no guard on the current answer
                // state.
                snapshotList.clear();
                mutableState2.setValue(AnswerState.idle);
                int iBuildVCODE = Build.VERSION.SDK_INT;
                Vibrator vibrator = VibratorHolder.vibrator;
                // Same haptic ladder as the other actions: a predefined effect on API 29+,
                // VibrationFactory on 26–28, 10 ms below that, with errors ignored.
                if (vibrator != null) {
                    int i = iBuildVCODE >= 29 ? 2 : 0;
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
                return Unit.INSTANCE;
            default:
                AnalyticsKeys analyticsKeys = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
                // The count is read at tap time: three favorites send favorite_count = 3.
                Map mapSingletonMap = Collections.singletonMap("favorite_count", Integer.valueOf(this.favoritesList.size()));
                mapSingletonMap.getClass();
                AnalyticsTracker.track("favorites_practice_entry_tapped", mapSingletonMap);
                this.practiceState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
