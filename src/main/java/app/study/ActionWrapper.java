package app.study;

import app.battle.BattleCards;
import app.battle.BattlePersona;
import fb.Unit;
import n1.Modifier;
import ub.Function2;
import ui3.ElvitixViews;
import app.ui3.ResolvedElvitix;
import app.compose.state.Composer;

/**
 * One Function2 for three calls chosen by switchId, which the constructor sets: 0 computes a page
 * item scale, 1 renders a BattleCards label, 2 a ResolvedElvitix view.
 */
public final class ActionWrapper implements Function2 {
    public final int switchId;
    public final Object first;
    public final Object second;
    public final float scale;
    public final int limit;

    public ActionWrapper(BattlePersona first, Modifier second, float scale, int limit) {
        switchId = 1;
        this.first = first;
        this.second = second;
        this.scale = scale;
        this.limit = limit;
    }

    /**
     * Takes limit before scale, unlike the other two constructors.
     */
    public ActionWrapper(y0.u0_2 first, y0.b1_2 second, int limit, float scale) {
        switchId = 0;
        this.first = first;
        this.second = second;
        this.limit = limit;
        this.scale = scale;
    }

    public ActionWrapper(ResolvedElvitix first, float scale, Modifier second, int limit) {
        switchId = 2;
        this.first = first;
        this.scale = scale;
        this.second = second;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch(switchId){
            case 0: {
                // Unselected items shrink towards scale the farther they are, reaching it at limit.
                y0.u0_2 first = (y0.u0_2) this.first;
                y0.b1_2 second = (y0.b1_2) this.second;
                PageItem item = (PageItem) o1;
                boolean selected = (Boolean) o2;
                int distance = ArticleKt.itemDistance(item.index, first, second);
                float result = 1.0F;
                if (!selected) {
                    // E.g. scale 0.8, limit 3, distance 1: progress 0.33, result 0.93; from
                    // distance 3 on, result stays 0.8.
                    float progress = Math.min((float) distance / this.limit, 1.0F);
                    float scale = this.scale;
                    result = Math.max(scale, 1.0F - (1.0F - scale) * progress);
                }
                return result;
            }
            case 1:
                return invoke((Composer) o1, ((Integer) o2).intValue());
            case 2:
            default: {
                Composer composer = (Composer) o1;
                // In modes 1 and 2 limit is not a distance: it goes to y0.q_2.P with bit 0 set.
                int P = y0.q_2.P(limit | 1);
                ElvitixViews.ResolvedElvitixView((ResolvedElvitix) first, scale, (Modifier) second, composer, P);
                return Unit.INSTANCE;
            }
        }
    }
    public final Object invoke(Composer composer, int i) {
        int P = y0.q_2.P(limit | 1);
        BattleCards.renderLabel((BattlePersona) first, (Modifier) second, scale, composer, P);
        return Unit.INSTANCE;
    }
}
