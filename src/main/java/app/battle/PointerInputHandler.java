package app.battle;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import r0.TapCallback;

/**
 * The kind selects one of three fixed pairs of TapCallback codes that wrap onOther and onMine.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final ub.a_2 onOther;
    public final ub.a_2 onMine;

    public PointerInputHandler(ub.a_2 action, ub.a_2 action2, int kind) {
        this.kind = kind;
        this.onOther = action;
        this.onMine = action2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        // Any kind other than 0 or 1 falls to the default pair, codes 9 and 10.
        switch (this.kind) {
            case 0:
                Object result = t.x2_2.e(scope, null, new TapCallback(this.onOther, 3), null, new TapCallback(this.onMine, 4), continuation, 5);
                // A suspended result is handed back unchanged so the call can resume later;
                // otherwise kotlin.Unit.INSTANCE is returned.
                return result == kb.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            case 1:
                Object result2 = t.x2_2.e(scope, null, new TapCallback(this.onOther, 7), null, new TapCallback(this.onMine, 8), continuation, 5);
                return result2 == kb.a_2.COROUTINE_SUSPENDED ? result2 : kotlin.Unit.INSTANCE;
            default:
                Object result3 = t.x2_2.e(scope, null, new TapCallback(this.onOther, 9), null, new TapCallback(this.onMine, 10), continuation, 5);
                return result3 == kb.a_2.COROUTINE_SUSPENDED ? result3 : kotlin.Unit.INSTANCE;
        }
    }
}
