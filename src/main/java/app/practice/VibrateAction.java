package app.practice;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;


import app.compat.VibratorHolder;
import app.functions.Action;
import kotlin.Unit;
import app.service.FavoriteSentenceItem;
import app.service.FavoriteSync;
import app.vibration.VibrationFactory;

/**
 * kind 0 gives haptic feedback and then toggles a favorite (payload is its FavoriteSentenceItem).
 */
public final class VibrateAction implements Action {
    public final int kind;
    public final Object payload;

    public VibrateAction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                int i2 = Build.VERSION.SDK_INT >= 29 ? 2 : 0;
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    try {
                        if (Build.VERSION.SDK_INT >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(i2));
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            vibrator.vibrate(VibrationFactory.createOneShot(80, 10));
                        } else {
                            vibrator.vibrate(10);
                        }
                    } catch (Exception unused) {
                    }
                }
                FavoriteSync favoriteSync = FavoriteSync.INSTANCE;
                // The item is toggled with the source "list".
                FavoriteSync.toggleFavorite(((FavoriteSentenceItem) obj).toLearningItem(), "list");
                return Unit.INSTANCE;
            // Kind 1, compose runtime's keyed map of a pending group's entries (the library's own, merged here by R8), had its
            // lines dropped: nothing in the app constructs it.
        }
        return Unit.INSTANCE;
    }
}
