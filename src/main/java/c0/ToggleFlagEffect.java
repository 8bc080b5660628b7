package c0;

import app.nav.FlagChangeListener;

/**
 * AnonymousKeyProvider.ToggleLabelField's DisposableEffect: reports the field's value under its key
 * to the listener in scope, and reports it off (false) when the field leaves the composition.
 */
public final class ToggleFlagEffect implements ub.l_2 {
    public final FlagChangeListener listener;
    public final String key;
    public final boolean value;

    public ToggleFlagEffect(FlagChangeListener listener, String key, boolean value) {
        this.listener = listener;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope) {
        this.listener.onChange(this.key, this.value);
        return new androidx.compose.runtime.DisposableEffectResult() {
            @Override
            public void dispose() {
                listener.onChange(key, false);
            }
        };
    }
}
