/*
 * Toggles a favorite's id in a snapshot list when a row is tapped, and the constructor's argument
 * order picks the kind. Kind 0 removes an id that is present, or adds a missing one only while the
 * list holds fewer than 20 ids, and plays a haptic tap whenever the list changes. Kind 1 toggles
 * membership with no limit and no haptic.
 */
package app.practice;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.compat.VibratorHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.functions.Action;
import kotlin.Unit;
import app.service.FavoriteSentenceItem;
import app.vibration.VibrationFactory;

public final class FavoriteToggle implements Action {
    public final int kind;
    public final SnapshotStateList favorites;
    public final FavoriteSentenceItem item;

    /**
     * Item-first argument order builds kind 0, the capped toggle with haptics.
     */
    public FavoriteToggle(FavoriteSentenceItem favoriteSentenceItem, SnapshotStateList snapshotList) {
        this.kind = 0;
        this.item = favoriteSentenceItem;
        this.favorites = snapshotList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.item.id;
                SnapshotStateList snapshotList = this.favorites;
                // A tap on an id that is already present always removes it, even when the list is
                // full.
                if (snapshotList.contains(str)) {
                    snapshotList.remove(str);
                    // The effect is chosen by API level as elsewhere. A null vibrator or a caught
                    // exception skips the haptic but does not undo the removal.
                    int i = Build.VERSION.SDK_INT >= 29 ? 2 : 0;
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (Build.VERSION.SDK_INT >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(i));
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                vibrator.vibrate(VibrationFactory.createOneShot(80, 10));
                            } else {
                                vibrator.vibrate(10);
                            }
                        } catch (Exception unused) {
                        }
                    }
                } else if (snapshotList.size() < 20) {
                    snapshotList.add(str);
                    int i2 = Build.VERSION.SDK_INT >= 29 ? 2 : 0;
                    Vibrator vibrator2 = VibratorHolder.vibrator;
                    if (vibrator2 != null) {
                        try {
                            if (Build.VERSION.SDK_INT >= 29) {
                                vibrator2.vibrate(VibrationEffect.createPredefined(i2));
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                vibrator2.vibrate(VibrationFactory.createOneShot(80, 10));
                            } else {
                                vibrator2.vibrate(10);
                            }
                        } catch (Exception unused2) {
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // The contains check runs first, so this toggle never adds a second copy of an id.
                String str2 = this.item.id;
                SnapshotStateList snapshotList2 = this.favorites;
                if (snapshotList2.contains(str2)) {
                    snapshotList2.remove(str2);
                } else {
                    snapshotList2.add(str2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * List-first argument order builds kind 1.
     */
    public FavoriteToggle(SnapshotStateList snapshotList, FavoriteSentenceItem favoriteSentenceItem) {
        this.kind = 1;
        this.favorites = snapshotList;
        this.item = favoriteSentenceItem;
    }
}
