package app.practice;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;

import app.compat.VibratorHolder;
import app.compose.state.EntryList;
import app.compose.state.IndexedEntry;
import app.compose.state.KeyedEntry;
import app.functions.Action;
import app.grouping.FrozenMap;
import app.lang.Unit;
import app.maps.PresizedMap;
import app.service.FavoriteSentenceItem;
import app.service.FavoriteSync;
import app.vibration.VibrationFactory;

/**
 * kind 0 gives haptic feedback and then toggles a favorite. Any other kind freezes an EntryList
 * into a keyed map. payload must have the type its kind reads.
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
                FavoriteSync favoriteSync = FavoriteSync.instance;
                // The item is toggled with the source "list".
                FavoriteSync.toggleFavorite(((FavoriteSentenceItem) obj).toLearningItem(), "list");
                return Unit.INSTANCE;
            default:
                EntryList entryList = (EntryList) obj;
                ArrayList arrayList = entryList.entries;
                // The map is presized to the entry count, since each entry adds one key.
                PresizedMap presizedMap = new PresizedMap(arrayList.size());
                int size = arrayList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    IndexedEntry indexedEntry = (IndexedEntry) arrayList.get(i3);
                    // An entry with an object key is stored under the pair of int key and object
                    // key, so entries sharing an int key stay apart. Otherwise the boxed int key
                    // alone is used.
                    FrozenMap.putEntry(presizedMap, indexedEntry.objectKey != null ? new KeyedEntry(Integer.valueOf(indexedEntry.key), indexedEntry.objectKey) : Integer.valueOf(indexedEntry.key), indexedEntry);
                }
                return new FrozenMap(presizedMap);
        }
    }
}
