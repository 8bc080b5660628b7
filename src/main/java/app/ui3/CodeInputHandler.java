/*
 * Callback object with two modes, fixed by which constructor ran. In mode 0 it takes typed text
 * and keeps only its digits. It fills six display slots in slotsState and, once strTake is six
 * characters long, passes a new TrialStartJob built from the stored states to fc.a0_2.u. In mode 1
 * it takes a Float, converts it to an int through wb.a_2.b and forwards that int with every stored
 * value to AccountDeletionKt.onSpeedSelected. Because callback, voiceRef and onDone are typed
 * Object, each branch casts them back to the types its constructor stored.
 */
package app.ui3;

import app.nav.TrialStartJob;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CodeInputHandler implements ub.l_2 {
    /**
     * Selects the branch of invoke: the first constructor sets 0 and the second sets 1, and it
     * never changes afterwards.
     */
    public final int switchState;

    public final fc.y_2 scope;
    public final y0.u0_2 digitsState;
    public final y0.u0_2 errorState;
    public final y0.u0_2 slotsState;
    public final String code;
    public final String expected;
    public final boolean autoSubmit;
    /**
     * Holds a ub.a_2 in mode 0 and a TtsSpeedOption in mode 1, so invoke's casts must match the
     * constructor that was used.
     */
    public final Object callback;
    public final y0.u0_2 inputState;
    public final Object voiceRef;
    public final y0.u0_2 loadingState;
    public final Object onDone;

    public CodeInputHandler(
        fc.y_2 scope,
        y0.u0_2 digitsState,
        y0.u0_2 errorState,
        y0.u0_2 slotsState,
        String code,
        String expected,
        boolean autoSubmit,
        ub.a_2 callback,
        y0.u0_2 inputState,
        p.c_2 voiceRef,
        y0.u0_2 loadingState,
        y0.u0_2 onDone
    ) {
        switchState = 0;
        this.scope = scope;
        this.digitsState = digitsState;
        this.errorState = errorState;
        this.slotsState = slotsState;
        this.code = code;
        this.expected = expected;
        this.autoSubmit = autoSubmit;
        this.callback = callback;
        this.inputState = inputState;
        this.voiceRef = voiceRef;
        this.loadingState = loadingState;
        this.onDone = onDone;
    }

    /**
     * Mode 1 constructor. Its parameter order differs from the first one, and here onDone,
     * callback and voiceRef hold a List, a TtsSpeedOption and a Map.
     */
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
            case 0: {
                ub.a_2 action = (ub.a_2) callback;
                p.c_2 animatable = (p.c_2) voiceRef;
                y0.u0_2 doneState = (y0.u0_2) onDone;

                String input = (String) object;
                // A null input throws NullPointerException here, before any state is read or
                // written.
                input.getClass();
                y0.u0_2 digits = this.digitsState;
                // While digitsState holds true the input is dropped completely: the error is not
                // cleared, the slots are not updated and no job is created.
                if (!((Boolean) digits.getValue()).booleanValue()) {
                    y0.u0_2 error = this.errorState;
                    // Writes null only when an error is actually present, so an error that is
                    // already clear is not written again.
                    if (((String) error.getValue()) != null) {
                        error.setValue(null);
                    }
                    StringBuilder sb = new StringBuilder();
                    // Keeps characters that pass Character.isDigit, so "12-3 4" becomes "1234".
                    for (int i = 0; i < input.length(); i++) {
                        char c = input.charAt(i);
                        if (Character.isDigit(c)) {
                            sb.append(c);
                        }
                    }
                    String onlyDigits = sb.toString();
                    String strTake = cc.j_2.U(6, onlyDigits);
                    ArrayList arrayList = new ArrayList(6);
                    // Always produces six entries, and each position at or past strTake's length
                    // becomes "". For example, strTake "1234" gives ["1","2","3","4","",""].
                    for (int i2 = 0; i2 < 6; i2++) {
                        Character charOrNull = null;
                        if (i2 >= 0 && i2 < strTake.length()) {
                            charOrNull = Character.valueOf(strTake.charAt(i2));
                        }
                        String string = charOrNull != null ? String.valueOf(charOrNull.charValue()) : "";
                        arrayList.add(string);
                    }
                    y0.u0_2 slots = this.slotsState;
                    slots.setValue(arrayList);
                    // Only a strTake of exactly six characters reaches TrialStartJob. With fewer
                    // characters, only the slots and the error change.
                    if (strTake.length() == 6) {
                        String str = this.code;
                        String str2 = this.expected;
                        boolean submit = this.autoSubmit;
                        y0.u0_2 inputValue = this.inputState;
                        fc.y_2 coroutineScope = this.scope;
                        y0.u0_2 loading = this.loadingState;
                        fc.a0_2.u(coroutineScope, null, new TrialStartJob(str, str2, submit, action, digits, error, inputValue, coroutineScope, animatable, slots, loading, doneState, null), 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                List list = (List) onDone;
                TtsSpeedOption ttsSpeedOption = (TtsSpeedOption) callback;
                Map map = (Map) voiceRef;
                // Unboxing fails with NullPointerException on null and with ClassCastException on
                // a non-Float.
                float floatValue = (Float) object;
                int round = wb.a_2.b(floatValue);
                // The mode-0 field names carry the second constructor's values here. Arguments
                // follow that constructor's parameter order, with round appended last.
                AccountDeletionKt.onSpeedSelected(list, this.digitsState, this.errorState, this.code, ttsSpeedOption, this.scope, this.slotsState, this.inputState, map, this.autoSubmit, this.expected, this.loadingState, round);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
