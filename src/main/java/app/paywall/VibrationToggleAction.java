/*
 * A single Action class with two behaviours chosen by the constructor. Variant 0 cancels a job
 * held in a state if one is present, clears that state, sets a second state to false and logs
 * "paywall_checkout_wait_cancelled". Variant 1 handles a tap on a follow-up answer. Unless the
 * Boolean in $activePoolItems is true, it plays a short haptic and then either toggles the index
 * in a multi-select list or stores it as the single selection. The fields hold different types per
 * variant, so each branch casts them back to what its constructor stored.
 */
package app.paywall;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.Unit;

import app.coroutines.PurchaseJob;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.vibration.VibrationFactory;

import app.compat.PaywallUiKt;
import app.compat.VibratorHolder;
import app.compose.state.MutableState2;
import app.service.AnalyticsEvent;
import app.service.FollowupQuestion;

import app.functions.Action;

public final class VibrationToggleAction implements Action {
    // 0: cancel the checkout wait, 1: toggle a follow-up answer
    public final int $variant;
    public final MutableState2 $activePoolItems;
    public final MutableState2 $followupSelections;
    /**
     * In variant 0 this is the int passed to trackPaywallEvent; in variant 1 it is the answer
     * index to toggle or select.
     */
    public final int $index;
    /**
     * Holds an AnalyticsEvent in variant 0 and the FollowupQuestion in variant 1.
     */
    public final Object $isSelected;
    /**
     * Holds a PaywallEntry in variant 0 and the SnapshotStateList of selected indices in variant
     * 1.
     */
    public final Object $planOptions;

    public VibrationToggleAction(androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState22, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i) {
        this.$variant = 0;
        // These casts fail with ClassCastException unless the states are the app's MutableState2.
        this.$activePoolItems = (MutableState2) mutableState2;
        this.$followupSelections = (MutableState2) mutableState22;
        this.$isSelected = analyticsEvent;
        this.$planOptions = paywallEntry;
        this.$index = i;
    }

    public VibrationToggleAction(FollowupQuestion followupQuestion, SnapshotStateList snapshotList, int i, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.$variant = 1;
        this.$activePoolItems = mutableState2;
        this.$followupSelections = mutableState22;
        this.$isSelected = followupQuestion;
        this.$planOptions = snapshotList;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.$isSelected;
                PaywallEntry paywallEntry = (PaywallEntry) this.$planOptions;
                PurchaseJob purchaseJob = (PurchaseJob) this.$activePoolItems.getValue();
                if (purchaseJob != null) {
                    // A null job means nothing is pending, but the state and flag are still reset
                    // and the event is still logged.
                    purchaseJob.cancel(null);
                }
                this.$activePoolItems.setValue(null);
                this.$followupSelections.setValue(Boolean.FALSE);
                PaywallUiKt.trackPaywallEvent(analyticsEvent, paywallEntry, this.$index, "paywall_checkout_wait_cancelled");
                return Unit.INSTANCE;
            default:
                FollowupQuestion followupQuestion = (FollowupQuestion) this.$isSelected;
                SnapshotStateList snapshotList = (SnapshotStateList) this.$planOptions;
                // When the flag is true, the tap is ignored entirely, with no haptic and no
                // selection change.
                if (!((Boolean) this.$activePoolItems.getValue()).booleanValue()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The effect id is used only on API 29 and above; below that it goes unused.
                    int effectId = sdkInt >= 29 ? 2 : 0;
                    Vibrator vibratorVibrator = VibratorHolder.vibrator;
                    // Without a vibrator the selection still changes silently. Vibration
                    // exceptions are swallowed for the same reason.
                    if (vibratorVibrator != null) {
                        try {
                            if (sdkInt >= 29) {
                                vibratorVibrator.vibrate(VibrationEffect.createPredefined(effectId));
                            } else if (sdkInt >= 26) {
                                // API 26 to 28 build a one-shot effect through the factory, and
                                // older versions fall back to the millisecond vibrate(long) call.
                                vibratorVibrator.vibrate(VibrationFactory.oneShotEffect(80, 10L));
                            } else {
                                vibratorVibrator.vibrate(10L);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    boolean allowMultiple = followupQuestion.isAllowMultiple();
                    int i = this.$index;
                    if (allowMultiple) {
                        // Boxing to Integer makes remove() delete the value rather than the
                        // element at that position. For example, with indices [1, 3], tapping 3
                        // leaves [1] and tapping 2 gives [1, 3, 2].
                        if (snapshotList.contains(Integer.valueOf(i))) {
                            snapshotList.remove(Integer.valueOf(i));
                        } else {
                            snapshotList.add(Integer.valueOf(i));
                        }
                    } else {
                        // Single-choice questions replace the whole selection with this index and
                        // leave the list untouched.
                        this.$followupSelections.setValue(Integer.valueOf(i));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
