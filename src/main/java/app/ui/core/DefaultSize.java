/*
 * Declares a static composition local whose default value comes from DefaultSizeFactory.INSTANCE.
 */
package app.ui.core;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class DefaultSize {
    public static final StaticProvidableCompositionLocal local;

    static {
        local = new StaticProvidableCompositionLocal(DefaultSizeFactory.INSTANCE);
    }
}
