/*
 * Declares a static composition local whose default value, from DefaultProvider kind 1, is a Dp of
 * zero.
 */
package app.ui.core;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class DefaultProviders {
    public static final StaticProvidableCompositionLocal local;

    static {
        local = new StaticProvidableCompositionLocal(new DefaultProvider(1));
    }
}
