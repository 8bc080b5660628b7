/*
 * Composable wrapper for a favorites practice question. Kind 0 calls PracticeScreens.SpellPractice
 * and any other kind calls FavoritesPracticeContent, each with the same captured question, colors,
 * effect list and two actions. invoke receives the composer and an Integer argument that is only
 * null-checked. The stored flags get bit 1 set and go through ComposerUtils.updateChangedFlags
 * before being passed on.
 */
package app.practice;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.functions.Action;
import app.functions.EffectList;
import app.functions.Function2;
import kotlin.Unit;
import app.practice2.PracticeScreens;
import app.service.FavoritePracticeQuestion;

public final class SurfaceWrapper implements Function2 {
    public final int kind;
    public final FavoritePracticeQuestion content;
    public final ThemeColors theme;
    public final EffectList onAction;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final int flags;

    /**
     * The flags value comes before the kind, which is the last argument.
     */
    public SurfaceWrapper(FavoritePracticeQuestion favoritePracticeQuestion, ThemeColors themeColors2, EffectList effectList, Action action, Action action2, int i, int i2) {
        this.kind = i2;
        this.content = favoritePracticeQuestion;
        this.theme = themeColors2;
        this.onAction = effectList;
        this.primaryAction = action;
        this.secondaryAction = action2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is never read beyond its null check; only the stored flags
                // reach the callee.
                PracticeScreens.SpellPractice(this.content, this.theme, this.onAction, this.primaryAction, this.secondaryAction, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PracticeScreens.FavoritesPracticeContent(this.content, this.theme, this.onAction, this.primaryAction, this.secondaryAction, composer2, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
