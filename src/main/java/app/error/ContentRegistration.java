package app.error;

import app.ui3.PreferenceSaver;

/**
 * ComposeCache.cachedVisibility's DisposableEffect where a SampleCounter is in scope: registers the
 * content (this registration, holding the latest visible, action, modifier and content states) in
 * the counter's state under its key; disposing removes it again (PreferenceSaver's default kind).
 */
public final class ContentRegistration implements ub.l_2 {
    public final SampleCounter counter;
    public final int key;
    public final y0.u0_2 visibleState;
    public final y0.u0_2 actionState;
    public final y0.u0_2 modifierState;
    public final y0.u0_2 contentState;

    public ContentRegistration(SampleCounter counter, int key, y0.u0_2 visibleState, y0.u0_2 actionState, y0.u0_2 modifierState, y0.u0_2 contentState) {
        this.counter = counter;
        this.key = key;
        this.visibleState = visibleState;
        this.actionState = actionState;
        this.modifierState = modifierState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object scope) {
        this.counter.state.put(Integer.valueOf(this.key), this);
        return new PreferenceSaver(this.counter, this.key);
    }
}
