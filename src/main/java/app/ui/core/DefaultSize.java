package app.ui.core;

import app.compose.state.UnitResult;

public abstract class DefaultSize {
    public static final UnitResult local;

    static {
        // The default is DefaultSizeFactory.INSTANCE, so reads with no provider get a black
        // AlphaKt.
        local = new UnitResult(DefaultSizeFactory.INSTANCE);
    }
}
