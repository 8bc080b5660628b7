/*
 * Declares a static composition local whose default value is produced by FactoryLambdas built with
 * argument 5.
 */
package app.tasks;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.lambdas.FactoryLambdas;

public abstract class OverscrollLocals {
    public static final StaticProvidableCompositionLocal LocalOverscrollFactory;

    static {
        LocalOverscrollFactory = new StaticProvidableCompositionLocal(new FactoryLambdas(5));
    }
}
