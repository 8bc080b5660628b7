/*
 * Runs one favorite-sentence action chosen by kind, and always returns Unit. Kind 0 (long press)
 * does nothing while text-to-speech is speaking; otherwise it vibrates, logs the play event and
 * speaks the sentence. Kind 1 (speaker) logs and speaks with no speaking check and no vibration.
 * Any other kind vibrates and toggles the item's favorite state with the source "detail".
 */
package app.practice;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.vibration.VibrationFactory;
import app.compat.VibratorHolder;
import app.service.AnalyticsTracker;
import app.service.FavoriteSentenceItem;
import app.service.FavoriteSync;
import app.service.SyncMode;
import app.service.TextToSpeechManager;
import kotlin.Unit;
import ub.Function0;

public final class FavoriteActionTask implements Function0 {
    public final int kind;
    public final FavoriteSentenceItem item;

    /**
     * The item comes first and the kind second, the reverse of the field order.
     */
    public FavoriteActionTask(FavoriteSentenceItem word, int i) {
        this.kind = i;
        this.item = word;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SyncMode mode = SyncMode.manual;
        // Read only on API 29 and up, where it has already been set to 2.
        int effectId = 0;
        Unit consumed = Unit.INSTANCE;
        FavoriteSentenceItem target = this.item;
        switch (kind) {
            case 0:
                if (!TextToSpeechManager.speakingState.getValue()) {
                    int api = Build.VERSION.SDK_INT;
                    if (api >= 29) {
                        effectId = 2;
                    }
                    // With no vibrator there is no haptic feedback, but the rest of the action
                    // still runs.
                    Vibrator slot = VibratorHolder.vibrator;
                    if (slot != null) {
                        try {
                            // API 29 and up plays predefined effect 2, API 26 to 28 uses a
                            // VibrationFactory one-shot, and older versions use a plain 10 ms
                            // vibration. Any exception is swallowed, so speech or the toggle still
                            // happens.
                            if (api >= 29) {
                                slot.vibrate(VibrationEffect.createPredefined(effectId));
                            } else if (api >= 26) {
                                slot.vibrate(VibrationFactory.createOneShot(80, 10L));
                            } else {
                                slot.vibrate(10L);
                            }
                        } catch (Exception e) {
                            // Haptic feedback is optional; failures are ignored.
                        }
                    }
                    okhttp3.MediaType tracker = AnalyticsTracker.jsonMediaType;
                    m.f0_2.x("trigger", "long_press", "favorite_sentence_played");
                    TextToSpeechManager speaker = TextToSpeechManager.INSTANCE;
                    // Both play triggers request speech with SyncMode.manual.
                    TextToSpeechManager.speak(target.text, target.sentenceId, target.learningLanguage, mode);
                }
                return consumed;
            case 1:
                {
                    okhttp3.MediaType tracker = AnalyticsTracker.jsonMediaType;
                    m.f0_2.x("trigger", "speaker", "favorite_sentence_played");
                    TextToSpeechManager speaker = TextToSpeechManager.INSTANCE;
                    TextToSpeechManager.speak(target.text, target.sentenceId, target.learningLanguage, mode);
                    return consumed;
                }
            // Uses the same vibration sequence as case 0, but without the speaking check.
            default:
                {
                    int api = Build.VERSION.SDK_INT;
                    if (api >= 29) {
                        effectId = 2;
                    }
                    Vibrator slot = VibratorHolder.vibrator;
                    if (slot != null) {
                        try {
                            if (api >= 29) {
                                slot.vibrate(VibrationEffect.createPredefined(effectId));
                            } else if (api >= 26) {
                                slot.vibrate(VibrationFactory.createOneShot(80, 10L));
                            } else {
                                slot.vibrate(10L);
                            }
                        } catch (Exception e) {
                            // Haptic feedback is optional; failures are ignored.
                        }
                    }
                    FavoriteSync bridge = FavoriteSync.INSTANCE;
                    // The item is converted with toLearningItem before the toggle.
                    FavoriteSync.toggleFavorite(target.toLearningItem(), "detail");
                    return consumed;
                }
        }
    }
}
