/*
 * A no-argument callback with two behaviours, chosen by which constructor built it. State 0 resets
 * a verify flow: input becomes null, status an empty string, the attempts counter 0, and the step
 * holder VerifyStep.Input. State 1 resets a form to empty text, FormState.idle and not submitting.
 * It then tries a short vibration and raises the attempts counter by one.
 */
package app.auth;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.compat.VibratorHolder;
import app.practice.FormState;

import kotlin.Unit;

import ub.a_2;

import y0.b1_2;
import y0.u0_2;

public final class VerifyResetAction implements a_2 {
    public final int state;
    public final u0_2 input;
    public final u0_2 status;
    public final b1_2 attempts;
    public final u0_2 submitting;

    /**
     * The two constructors differ only in the order of the attempts and submitting parameters, and
     * that order alone decides state.
     */
    public VerifyResetAction(u0_2 input, u0_2 status, b1_2 attempts, u0_2 submitting) {
        this.state = 0;
        this.input = input;
        this.status = status;
        this.attempts = attempts;
        this.submitting = submitting;
    }

    public VerifyResetAction(u0_2 input, u0_2 status, u0_2 submitting, b1_2 attempts) {
        this.state = 1;
        this.input = input;
        this.status = status;
        this.submitting = submitting;
        this.attempts = attempts;
    }

    @Override
    public final Object invoke() {
        if (this.state == 0) {
            this.input.setValue(null);
            this.status.setValue("");
            this.attempts.h(0);
            // In this mode the submitting holder receives a VerifyStep value, not a Boolean.
            this.submitting.setValue(VerifyStep.Input);
        } else {
            this.input.setValue("");
            this.status.setValue(FormState.idle);
            this.submitting.setValue(Boolean.FALSE);
            int i = Build.VERSION.SDK_INT;
            // i2 is the predefined effect id passed on API 29 and above, where it becomes 2.
            int i2 = 0;
            if (i >= 29) {
                i2 = 2;
            }
            // Short haptic feedback, falling back to older vibration APIs
            Vibrator vibrator = VibratorHolder.vibrator;
            if (vibrator != null) {
                try {
                    // API 26 to 28 goes through a9.OneShotVibration.k; below 26 only the plain duration call is
                    // used.
                    if (i < 29) {
                        if (i >= 26) {
                            vibrator.vibrate(a9.OneShotVibration.k(80, 10L));
                        } else {
                            vibrator.vibrate(10L);
                        }
                    } else {
                        vibrator.vibrate(VibrationEffect.createPredefined(i2));
                    }
                } catch (Exception unused) {
                }
            }
            // Reads the counter and stores one more, whether or not vibration ran. For example, 2
            // becomes 3.
            this.attempts.h(this.attempts.g() + 1);
        }
        return Unit.INSTANCE;
    }
}
