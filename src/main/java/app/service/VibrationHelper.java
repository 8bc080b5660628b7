/*
 * Plays haptic patterns on the shared static vibrator. Every method does nothing while vibrator is
 * null, and exceptions from the vibrator are swallowed. Each method picks the richest API the
 * device's SDK level supports. vibrateRamp falls back to pulses posted on the main looper.
 */
package app.service;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import app.compat.RangeUtils;
import app.demo.TaskRunnable;
import app.image2.WaveformFactory;
import app.vibration.VibrationFactory;

public abstract class VibrationHelper {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static Vibrator vibrator;

   public static void vibrateAmplitude(int amplitude, long duration) {
      Vibrator current = vibrator;
      if (current != null) {
         try {
            if (Build.VERSION.SDK_INT >= 26) {
               // Amplitude is clamped to 1..255, the range a one-shot effect accepts. For example,
               // 300 becomes 255 and 0 becomes 1. Below API 26 only the duration is used.
               current.vibrate(VibrationFactory.createCompat(RangeUtils.clamp(amplitude, 1, 255), duration));
            } else {
               current.vibrate(duration);
            }
         } catch (Exception e) {
         }
      }

   }

   public static void vibrateDouble() {
      Vibrator current = vibrator;
      if (current != null) {
         try {
            if (Build.VERSION.SDK_INT >= 29) {
               current.vibrate(androidx.lifecycle.k0_2.g());
            } else if (Build.VERSION.SDK_INT >= 26) {
               // Timings alternate between off and on: 0 ms wait, 40 ms at 120, 60 ms off, then 40
               // ms at 180.
               current.vibrate(WaveformFactory.createWaveformCompat(new long[]{0L, 40L, 60L, 40L}, new int[]{0, 120, 0, 180}));
            } else {
               // Repeat index -1 plays the pattern once. These older APIs have no amplitude
               // control.
               current.vibrate(new long[]{0L, 40L, 60L, 40L}, -1);
            }
         } catch (Exception e) {
         }
      }

   }

   public static void vibrateDoublePulse() {
      long[] timings = new long[]{0L, 25L, 90L, 25L};
      int[] amplitudes = new int[]{0, 150, 0, 150};
      Vibrator current = vibrator;
      if (current != null) {
         try {
            if (Build.VERSION.SDK_INT >= 26) {
               current.vibrate(WaveformFactory.createWaveformCompat(timings, amplitudes));
            } else {
               // The same timings are used without amplitudes, giving two 25 ms pulses 90 ms
               // apart, played once.
               current.vibrate(timings, -1);
            }
         } catch (Exception e) {
         }
      }

   }

   public static void vibrateRamp() {
      Vibrator current = vibrator;
      if (current != null) {
         boolean hasAmplitudeControl = false;
         if (Build.VERSION.SDK_INT >= 26) {
            try {
               // This check needs API 26. It defaults to false on older devices or when the call
               // throws.
               hasAmplitudeControl = current.hasAmplitudeControl();
            } catch (Exception e) {
               hasAmplitudeControl = false;
            }
         }

         if (hasAmplitudeControl) {
            try {
               // Five pulses of 20 ms or 15 ms at falling amplitudes 90, 140, 100, 65 and 40. The
               // whole pattern lasts 985 ms.
               current.vibrate(WaveformFactory.createWaveformCompat(new long[]{50L, 20L, 160L, 20L, 240L, 20L, 230L, 20L, 210L, 15L}, new int[]{0, 90, 0, 140, 0, 100, 0, 65, 0, 40}));
               return;
            } catch (Exception e) {
            }
         }

         // Without amplitude control, emulate the pattern with delayed single pulses
         long[] delays = new long[]{50L, 230L, 490L, 740L, 970L};
         for (int index = 0; index < 5; index++) {
            long delay = delays[index];
            // Each delay is counted from now, not from the previous post, so the five tasks keep
            // the waveform's spacing.
            mainHandler.postDelayed(new TaskRunnable(2), delay);
         }
      }

   }

   public static void vibrateShort() {
      Vibrator current = vibrator;
      if (current != null) {
         try {
            if (Build.VERSION.SDK_INT >= 29) {
               current.vibrate(androidx.lifecycle.k0_2.D());
            } else {
               // Below API 29 a 10 ms pulse at amplitude 80 is played instead. vibrateAmplitude
               // checks the vibrator and catches exceptions again.
               vibrateAmplitude(80, 10L);
            }
         } catch (Exception e) {
         }
      }

   }

   public static void vibrateTick() {
      vibrateAmplitude(90, 20L);
   }
}
