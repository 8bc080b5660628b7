/*
 * Captures every argument of one composable call so it can be replayed later as a two-argument
 * function of a Composer and an int. The constructor used fixes kind. The String constructor sets
 * 0, and invoke then calls StudyScreens.Content. The PatternLibrarySnapshot constructor sets 1,
 * and invoke falls into the default branch, which calls PatternComposables.whatsNewPatterns.
 */
package app.study;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.service.PatternLibrarySnapshot;
import app.error.PatternComposables;
import ub.Function0;
import ub.Function2;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

public final class LabelContent implements Function2 {
    public final int kind;
    /**
     * Holds a String when kind is 0 and a PatternLibrarySnapshot otherwise. Because invoke casts
     * it by kind, the constructor and the branch must stay paired.
     */
    public final Object subject;
    public final Function0 action;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public LabelContent(String str, Function0 action, Modifier modifier, boolean checked, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.subject = str;
        this.action = action;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // ub.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.subject;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of the stored changed mask is forced on before the update, so a
                // stored mask of 4 is passed in as 5.
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                StudyScreens.Content(str, this.action, this.modifier, this.checked, this.enabled, composer, flags, this.defaults);
                break;
            default:
                PatternLibrarySnapshot patternLibrarySnapshot = (PatternLibrarySnapshot) this.subject;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                // This call takes checked before action, unlike Content, which takes action first.
                PatternComposables.whatsNewPatterns(patternLibrarySnapshot, this.checked, this.action, this.modifier, this.enabled, composer2, flags2, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 1, which invoke handles in its default branch.
     */
    public LabelContent(PatternLibrarySnapshot patternLibrarySnapshot, boolean checked, Function0 action, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.kind = 1;
        this.subject = patternLibrarySnapshot;
        this.checked = checked;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
}
