/*
 * Replays one composable call as a two-argument callback taking a Composer and a change mask.
 * Every invoke passes the captured visibility, active flag, action and content to
 * BattleAnimations.bubbleContainer, with flags from y0.q_2.P(0xc01). The incoming mask is unboxed
 * but not otherwise used.
 */
package app.battle;

import kotlin.Unit;
import ub.Function0;
import ub.Function2;
import app.compose.state.Composer;

public final class DisplayLambda implements Function2 {
    public final int kind;
    public final boolean visible;
    public final boolean active;
    public final Function0 onAction;
    public final g1.e_2 content;

    /**
     * The changed argument is accepted but not stored, so it has no effect on later calls.
     */
    public DisplayLambda(boolean visible, boolean active, Function0 onAction, g1.e_2 content, int changed, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.active = active;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2;
        int flags;
        // The kind 0 branch and the default branch are identical, so kind never changes what gets
        // drawn.
        switch (this.kind) {
            case 0:
                composer2 = (Composer)composer;
                ((Integer)changed).intValue();
                flags = y0.q_2.P(0xc01);
                BattleAnimations.bubbleContainer(this.visible, this.active, this.onAction, this.content, composer2, flags);
                break;
            default:
                composer2 = (Composer)composer;
                ((Integer)changed).intValue();
                flags = y0.q_2.P(0xc01);
                BattleAnimations.bubbleContainer(this.visible, this.active, this.onAction, this.content, composer2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
