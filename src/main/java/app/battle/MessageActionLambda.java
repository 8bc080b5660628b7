/*
 * Click handler for a battle message: mode 0 quotes the message and any other mode recalls it.
 * Both branches first set the shared enabled state to false and then log an analytics event.
 * Quoting vibrates, stores the parsed quote in the view model's quoteState and runs its onDone
 * callback if one is present. Recalling sets the view model's isRecalling flag and launches a
 * coroutine in its scope, and returns early while that flag is already set.
 */
package app.battle;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.compose.lambda.AppSuspendLambda;
import app.vibration.VibrationFactory;
import fc.CoroutineLauncher;
import gb.DefaultTag;
import app.compat.VibratorHolder;
import app.service.AnalyticsTracker;
import ub.Action;
import app.compose.state.MutableState2;
import okhttp3.MediaType;

public final class MessageActionLambda implements Action {
    public final int mode;
    public final BattleViewModel owner;
    public final Message message;
    public final MutableState2 enabled;

    /**
     * Any mode value other than 0 takes the recall path.
     */
    public MessageActionLambda(BattleViewModel battleViewModel, Message message, MutableState2 enabled, int mode) {
        this.mode = mode;
        this.owner = battleViewModel;
        this.message = message;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DefaultTag emptyParams = DefaultTag.INSTANCE;
        MutableState2 enabledState = this.enabled;
        Message message = this.message;
        switch (i) {
            case 0:
                enabledState.setValue(Boolean.FALSE);
                String str = message.text;
                str.getClass();
                MediaType mediaType = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("battle_message_quoted", emptyParams);
                int sdk = Build.VERSION.SDK_INT;
                // effectId matters only on API 29 and above, where it selects a predefined effect;
                // below that, the 0 is never read.
                int effectId = sdk >= 29 ? 2 : 0;
                Vibrator vibrator = VibratorHolder.vibrator;
                // With no vibrator there is no haptic feedback, and any exception from vibrate is
                // swallowed so quoting still goes ahead.
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        } else if (sdk >= 26) {
                            // API 26 to 28 uses an effect built by VibrationFactory; below 26, the
                            // plain 10 ms vibrate call runs.
                            vibrator.vibrate(VibrationFactory.create(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Only the quote part returned by parseQuote is kept, not the full message text.
                String quote = BattleCards.parseQuote(str).quote;
                BattleViewModel battleViewModel = this.owner;
                battleViewModel.quoteState.setValue(quote);
                // When onDone is null, quoting ends after quoteState is updated.
                Action action = (Action) battleViewModel.onDone;
                if (action != null) {
                    action.invoke();
                }
                return unit;
            default:
                enabledState.setValue(Boolean.FALSE);
                String messageId = message.id;
                String messageText = message.text;
                messageText.getClass();
                BattleViewModel viewModel = this.owner;
                // A second tap while isRecalling is true does nothing; the flag is set before the
                // launch, so it takes effect before the coroutine runs.
                if (viewModel.isRecalling) {
                    return unit;
                }
                MediaType recallMediaType = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("battle_message_recalled", emptyParams);
                viewModel.isRecalling = true;
                // AppSuspendLambda receives the view model, then the message text, then the
                // message id.
                CoroutineLauncher.launch(viewModel.scope, null, new AppSuspendLambda(viewModel, messageText, messageId, null, 27), 3);
                return unit;
        }
    }
}
