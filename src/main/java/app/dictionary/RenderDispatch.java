/*
 * Recomposition callback that draws a progress composable again from captured arguments. Mode 0
 * calls WordBookScreens.ProgressIndicator, and any other mode calls HomeScreenKt.PlanProgressBar.
 * Each call gets flag, action, timeout, renderConfig and content, and the second path casts
 * content to the Kotlin two-argument function type.
 */
package app.dictionary;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.function.Function2;
import app.home.HomeScreenKt;
import kotlin.Unit;

public final class RenderDispatch implements Function2 {
    public final int mode;
    public final boolean flag;
    public final ub.a_2 action;
    public final long timeout;
    public final n1.r_2 renderConfig;
    public final g1.e_2 content;

    /**
     * The flags argument is not stored. Both branches pass the fixed value 27649 through
     * ComposerUtils.updateChangedFlags.
     */
    public RenderDispatch(boolean flag, ub.a_2 action, long timeout, n1.r_2 renderConfig, g1.e_2 content, int flags, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
        this.timeout = timeout;
        this.renderConfig = renderConfig;
        this.content = content;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int i2 = ComposerUtils.updateChangedFlags(27649);
                WordBookScreens.ProgressIndicator(this.flag, this.action, this.timeout, this.renderConfig, this.content, composer, i2);
                break;
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int i2 = ComposerUtils.updateChangedFlags(27649);
                HomeScreenKt.PlanProgressBar(this.flag, this.action, this.timeout, this.renderConfig, (kotlin.jvm.functions.Function2) this.content, composer, i2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
