/*
 * Recomposition callback that calls one of three composables again with the arguments it captured.
 * mode picks the target: 0 calls StatusComponents.Label, 1 calls BattleAnimations.ChoiceRow, and
 * any other value calls LayoutModifiers.layoutContent. valueA, valueB and callback are cast to the
 * parameter types of that target, and count is forwarded unchanged.
 */
package app.dictionary;

import app.battle.BattleAnimations;
import app.chat.ChatMessageList;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.function.Action;
import app.function.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.Modifier;
import app.motion.AnimationSpec;
import app.ui.compose.LayoutModifiers;
import app.util.Callback;
import kotlin.Unit;

public final class ComposeRecomposeWrapper implements Function2 {
    /**
     * Fixed at construction. If valueA, valueB or callback has the wrong type for the branch this
     * value selects, invoke fails with ClassCastException.
     */
    public final int mode;
    public final Object valueA;
    public final Object valueB;
    public final boolean flag;
    public final Callback callback;
    public final int index;
    public final int count;

    public ComposeRecomposeWrapper(Object valueA, Object valueB, boolean flag, Callback callback, int index, int count, int mode) {
        this.mode = mode;
        this.valueA = valueA;
        this.valueB = valueB;
        this.flag = flag;
        this.callback = callback;
        this.index = index;
        this.count = count;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // arg2 is only null-checked above, and the changed flags come from the captured
                // index with bit 0 set. For example, index 4 becomes 5 before updateChangedFlags.
                int i2 = ComposerUtils.updateChangedFlags(this.index | 1);
                StatusComponents.Label((String) this.valueA, (AnimationSpec) this.valueB, this.flag, (Action) this.callback, composer, i2, this.count);
                break;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int i2 = ComposerUtils.updateChangedFlags(this.index | 1);
                BattleAnimations.ChoiceRow((String) this.valueA, (AnimationSpec) this.valueB, this.flag, (Action) this.callback, composer, i2, this.count);
                break;
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int i2 = ComposerUtils.updateChangedFlags(this.index | 1);
                LayoutModifiers.layoutContent((Modifier) this.valueA, (MeasurePolicy) this.valueB, this.flag, (ChatMessageList) this.callback, composer, i2, this.count);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
