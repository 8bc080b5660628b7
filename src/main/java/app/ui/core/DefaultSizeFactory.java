/*
 * A single shared Action that returns a new AlphaKt built from AlphaKt.BLACK on each invoke;
 * DefaultSize uses it as its default.
 */
package app.ui.core;

import functions.Action;

import graphics.AlphaKt;

public final class DefaultSizeFactory implements Action {
    public static final DefaultSizeFactory INSTANCE;

    static {
        INSTANCE = new DefaultSizeFactory();
    }

    @Override
    public final Object invoke() {
        return new AlphaKt(AlphaKt.BLACK);
    }
}
