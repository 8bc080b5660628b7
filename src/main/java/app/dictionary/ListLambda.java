/*
 * Restart callback that re-invokes either renderLevelChip for kind 0 or renderStageChips for kind
 * 1. Each call passes the captured level, the pro flag and the stored changed flags with bit 0
 * set. $levels and $setLevelAction hold a label and an Action for kind 0, but two Lists for kind
 * 1.
 */
package app.dictionary;

import assessment.StageScreens;
import functions.Action;
import functions.Function2;
import java.util.List;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import kotlin.Unit;

public final class ListLambda implements Function2 {
    public final boolean $isProUser;
    public final int $kind;
    public final Object $levels;
    public final int $selectedLevel;
    public final Object $setLevelAction;
    public final int $$changed;

    public ListLambda(List levels, List stages, int selectedLevel, boolean isProUser, int changed) {
        this.$kind = 1;
        this.$levels = levels;
        this.$setLevelAction = stages;
        this.$selectedLevel = selectedLevel;
        this.$isProUser = isProUser;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) $composer;
                ((Integer) $force).intValue();
                // renderLevelChip takes the changed flags second and the Composer before the pro
                // flag, unlike renderStageChips below.
                DictionaryScreens.renderLevelChip(this.$selectedLevel, ComposerUtils.updateChangedFlags(this.$$changed | 1), (String) this.$levels, (Action) this.$setLevelAction, composer, this.$isProUser);
                break;
            }
            default: {
                Composer composer = (Composer) $composer;
                ((Integer) $force).intValue();
                StageScreens.renderStageChips((List) this.$levels, (List) this.$setLevelAction, this.$selectedLevel, this.$isProUser, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 constructor. The label goes into $levels and the action into $setLevelAction,
     * regardless of what the field names suggest.
     */
    public ListLambda(int selectedLevel, int changed, String label, Action action, boolean isProUser) {
        this.$kind = 0;
        this.$selectedLevel = selectedLevel;
        this.$$changed = changed;
        this.$levels = label;
        this.$setLevelAction = action;
        this.$isProUser = isProUser;
    }
}
