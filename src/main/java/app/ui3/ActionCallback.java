/*
 * Stores nine values and, on each invoke(), hands them to AccountDeletionKt.playVoicePreview, then
 * returns kotlin.Unit. Nothing is computed or checked here, so the callback does exactly what
 * playVoicePreview does with the captured inputs.
 */
package app.ui3;

import java.util.Map;

public final class ActionCallback implements ub.a_2 {
    public final String name;
    public final TtsSpeedOption speed;
    public final fc.y_2 scope;
    public final y0.u0_2 state;
    public final y0.u0_2 value;
    public final Map extra;
    public final boolean flag;
    public final String text;
    public final y0.u0_2 loading;

    public ActionCallback(fc.y_2 scope, String name, String text, Map extra, y0.u0_2 state, y0.u0_2 value, y0.u0_2 loading, TtsSpeedOption speed, boolean flag) {
        super();
        this.name = name;
        this.speed = speed;
        this.scope = scope;
        this.state = state;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
        this.text = text;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        // The arguments follow playVoicePreview's order, not the constructor's: scope comes first
        // and flag comes last.
        AccountDeletionKt.playVoicePreview(this.scope, this.name, this.text, this.extra, this.state, this.value, this.loading, this.speed, this.flag);
        return kotlin.Unit.INSTANCE;
    }
}
