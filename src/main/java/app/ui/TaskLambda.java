/*
 * Runs one of five deferred actions chosen by kind, giving target, source and count a different
 * role in each. Kind 0 calls two callbacks, and kind 1 passes a stream id and an okhttp HTTP/2
 * ErrorCode to connection.C.n. Kind 2 switches the selected day on the progress screen with a log
 * line and haptic feedback, kind 3 builds enum element descriptors, and any other kind forwards to
 * FontSizeSettings.onFontScaleSelected. invoke returns the descriptor array for kind 3 and Unit
 * otherwise.
 */
package app.ui;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import app.vibration.VibrationFactory;
import app.progress.ProgressScreenState;
import app.ui3.FontSizeSettings;
import app.compat.VibratorHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import okhttp3.internal.http2.ErrorCode;

public final class TaskLambda implements Function0 {
    public final int kind;
    public final int count;
    public final Object target;
    public final Object source;

    /**
     * Always kind 0. The other two constructors take kind from their last argument and differ only
     * in whether count or target comes first.
     */
    public TaskLambda(Function1 target, Function1 source, int count) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.count = count;
    }

    public TaskLambda(int count, Object target, Object source, int finalValue) {
        this.kind = finalValue;
        this.count = count;
        this.target = target;
        this.source = source;
    }

    public TaskLambda(Object target, int count, Object source, int finalValue) {
        this.kind = finalValue;
        this.target = target;
        this.count = count;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 first = (Function1) this.target;
                Function1 second = (Function1) this.source;
                // target receives false before source receives count.
                first.invoke(Boolean.FALSE);
                second.invoke(this.count);
                break;
            }
            case 1: {
                fd.o_2 connection = (fd.o_2) this.target;
                int streamId = this.count;
                ErrorCode errorCode = (ErrorCode) this.source;
                try {
                    // keeps the IOException handler reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.C.n(streamId, errorCode);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.b(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ProgressScreenState state = (ProgressScreenState) this.target;
                y0.b1_2 selectedDay = (y0.b1_2) this.source;
                // A locked state ignores the tap entirely: no log, no day change and no vibration.
                if (!state.locked) {
                    int currentDay = selectedDay.g();
                    int day = this.count;
                    if (day != currentDay) {
                        // This is logged only when the day actually changes. The map is never
                        // empty, so the message is always "progress_day_switched {via=tap}", and a
                        // logging failure is swallowed.
                        Map map = Collections.singletonMap("via", "tap");
                        try {
                            Log.d("Analytics",
                                    map.isEmpty() ? "progress_day_switched" : "progress_day_switched " + map);
                        } catch (Exception e) {}
                    }
                    // The day is stored even when it equals the current one, and the vibration
                    // below still runs.
                    selectedDay.h(day);
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // API 29 and up uses a predefined effect, 26 to 28 uses
                    // VibrationFactory.create(80, 10L), and older versions use a plain 10 ms
                    // vibrate. With no vibrator there is no feedback, and any exception is
                    // swallowed so the day switch still stands.
                    int effectId = sdkVersion >= 29 ? 2 : 0;
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (sdkVersion >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                            } else if (sdkVersion >= 26) {
                                vibrator.vibrate(VibrationFactory.create(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception e) {}
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String serialName = (String) this.target;
                // count must not exceed the descriptor's element count. Each name is serialName, a dot
                // and its element name at index; for example, "Level" and "HIGH" give "Level.HIGH".
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) this.source;
                int elementCount = this.count;
                // A count of 0 returns an empty array. Each descriptor uses sc.i_2.e and has no
                // child descriptors.
                SerialDescriptor[] elementDescriptors = new SerialDescriptor[elementCount];
                for (int index = 0; index < elementCount; index++) {
                    elementDescriptors[index] = n8.ve.e(serialName + "." + descriptor.getElementName(index), sc.i_2.e, new SerialDescriptor[0]);
                }
                return elementDescriptors;
            }
            default:
                FontSizeSettings.onFontScaleSelected((y0.u0_2) this.target, (y0.u0_2) this.source, this.count);
                break;
        }
        return Unit.INSTANCE;
    }
}
