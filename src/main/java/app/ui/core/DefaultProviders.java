package app.ui.core;

import app.compose.state.UnitResult;

public abstract class DefaultProviders {
    public static final UnitResult local;

    static {
        // The default is DefaultProvider kind 1, which yields new FloatUtils(0).
        local = new UnitResult(new DefaultProvider(1));
    }
}
