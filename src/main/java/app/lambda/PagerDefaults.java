/*
 * Holds one pager configuration, built once when the class loads, and a composable helper that
 * returns a LazyListState. The helper keeps its factory in the composer, reading it back through R
 * and storing a new ProviderFactory through o0 only when a composer.e call returns true or the
 * stored value equals l_2.a.
 */
package app.lambda;

import app.compat.DensityFactory;

import j1.i_2;
import j3.d_2;
import app.common.p1_2;
import ub.a_2;
import app.compose.state.l_2;
import app.compose.state.p_2;

public abstract class PagerDefaults {
    public static final PagerConfig DefaultState;

    static {
        WordBookTabAction wordBookTabAction = new WordBookTabAction();
        d_2 density = DensityFactory.create();
        kc.d_2 scope = fc.a0_2.b(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        DefaultState = new PagerConfig(null, 0, false, 0.0F, wordBookTabAction, 0.0F, false, scope, density, 0,
                new DispatchFunction(1), new DispatchFunction(2), gb.q_2.g, 0, 0, 0, p1_2.Vertical, 0, 0);
    }

    public static final androidx.compose.foundation.lazy.LazyListState rememberPagerState(p_2 composer) {
        Object[] inputs = new Object[0];
        PageLayoutData saver = androidx.compose.foundation.lazy.LazyListState.SAVER;
        // The non-short-circuit | makes both composer.e calls run every time.
        boolean changed = composer.e(0) | composer.e(0);
        Object factory = composer.R();
        if (changed || factory == l_2.a) {
            factory = new ProviderFactory(0);
            composer.o0(factory);
        }
        return (androidx.compose.foundation.lazy.LazyListState) i_2.e(inputs, saver, (a_2) factory, composer, 0);
    }
}
