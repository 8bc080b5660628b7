/*
 * Captures a value, an action and an enabled flag, and replays StudyScreens.SettleChallengeSection
 * with them when invoked with a Composer and an int.
 */
package app.study;

import kotlin.Unit;
import ub.Function0;
import ub.Function2;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

public final class ToggleContent implements Function2 {
    public final long value;
    public final Function0 action;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ToggleContent(long value, Function0 action, boolean enabled, int changed, int defaults) {
        this.value = value;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // ub.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is not used. changed gets its lowest bit forced on, while defaults is
        // passed through unchanged.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        StudyScreens.SettleChallengeSection(this.value, this.action, this.enabled, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
