/*
 * Sets up tap handling on a pointer input scope only if enabled was true at construction. In that
 * case it passes the scope, a new TapGestureBlock built from the view model, recorder and
 * threshold, and the continuation to t.z2_2.f. When enabled is false it returns Unit at once and
 * never suspends.
 */
package app.battle;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerTapHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final BattleViewModel owner;
    public final BattleVoiceRecorder target;
    public final float threshold;

    public PointerTapHandler(boolean z, BattleViewModel battleViewModel, BattleVoiceRecorder battleVoiceRecorder, float f) {
        this.enabled = z;
        this.owner = battleViewModel;
        this.target = battleVoiceRecorder;
        this.threshold = f;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        if (this.enabled) {
            float f = this.threshold;
            BattleViewModel battleViewModel = this.owner;
            BattleVoiceRecorder battleVoiceRecorder = this.target;
            // Each call builds a fresh TapGestureBlock, passing null as its last argument.
            Object result = t.z2_2.f(scope, new TapGestureBlock(battleViewModel, battleVoiceRecorder, f, null), continuation);
            // COROUTINE_SUSPENDED passes through so the caller suspends; any other result of
            // t.z2_2.f becomes kotlin.Unit.INSTANCE.
            return result == kb.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
