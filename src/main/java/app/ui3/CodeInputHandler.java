package app.ui3;

import java.util.List;
import java.util.Map;

/**
 * The speed slider's change callback (mode 1): a float speed position. The fields keep the names of
 * R8's merged mode 0 (the email-binding code entry that only VoiceStateContent, which nothing
 * starts, built), left out with its constructor.
 */
public final class CodeInputHandler implements ub.l_2 {
    public final int switchState;

    public final fc.y_2 scope;
    public final y0.u0_2 digitsState;
    public final y0.u0_2 errorState;
    public final y0.u0_2 slotsState;
    public final String code;
    public final String expected;
    public final boolean autoSubmit;
    public final Object callback;
    public final y0.u0_2 inputState;
    public final Object voiceRef;
    public final y0.u0_2 loadingState;
    public final Object onDone;

    public CodeInputHandler(
        List onDone,
        y0.u0_2 digitsState,
        y0.u0_2 errorState,
        String code,
        TtsSpeedOption callback,
        fc.y_2 scope,
        y0.u0_2 slotsState,
        y0.u0_2 inputState,
        Map voiceRef,
        boolean autoSubmit,
        String expected,
        y0.u0_2 loadingState
    ) {
        // In mode 1, onDone is a List, callback a TtsSpeedOption and voiceRef a Map. All fields
        // are passed unchanged to onSpeedSelected.
        switchState = 1;
        this.onDone = onDone;
        this.digitsState = digitsState;
        this.errorState = errorState;
        this.code = code;
        this.callback = callback;
        this.scope = scope;
        this.slotsState = slotsState;
        this.inputState = inputState;
        this.voiceRef = voiceRef;
        this.autoSubmit = autoSubmit;
        this.expected = expected;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object object) {
        switch (switchState) {
            default: {
                List list = (List) onDone;
                TtsSpeedOption ttsSpeedOption = (TtsSpeedOption) callback;
                Map map = (Map) voiceRef;
                // A non-Float value throws ClassCastException. The float is turned into an int by
                // wb.a_2.b before it is passed on.
                float floatValue = (Float) object;
                int round = wb.a_2.b(floatValue);
                AccountDeletionKt.onSpeedSelected(list, this.digitsState, this.errorState, this.code, ttsSpeedOption, this.scope, this.slotsState, this.inputState, map, this.autoSubmit, this.expected, this.loadingState, round);
                return fb.z_2.a;
            }
        }
    }
}
