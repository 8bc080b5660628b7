/*
 * Supplies overscroll parameters through a static composition local and turns them into an
 * OverscrollEffect that is kept across recompositions.
 */
package app.tasks;

import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.lambdas.ProviderLambdas;

public abstract class OverscrollEffectProvider {
    public static final StaticProvidableCompositionLocal LocalOverscrollState;

    static {
        LocalOverscrollState = new StaticProvidableCompositionLocal(new ProviderLambdas(14));
    }

    /**
     * Returns null when no parameters are provided. Otherwise it returns the remembered effect,
     * building a new one only when the parameters differ from the last composition or nothing has
     * been stored yet. Both branches end the group they started, which keeps the composer's groups
     * balanced.
     */
    public static final OverscrollEffect rememberOverscrollEffect(Composer composer) {
        composer.startGroup(282942128);
        OverscrollParams params = (OverscrollParams) composer.consume(LocalOverscrollState);
        if (params == null) {
            composer.endGroup(false);
            return null;
        } else {
            boolean changed = composer.changed((Object) params);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            if (changed || remembered == empty) {
                remembered = new OverscrollEffect(params.context, params.color, params.size, params.config);
                composer.updateRememberedValue(remembered);
            }

            OverscrollEffect effect = (OverscrollEffect) remembered;
            composer.endGroup(false);
            return effect;
        }
    }


}
