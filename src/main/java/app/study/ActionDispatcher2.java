package app.study;

import app.dictionary.StatusComponents;
import app.practice2.PracticeScreens;
import app.plan.PlanComposablesKt;

/**
 * Sends one route to a composable chosen by kind. Every target gets mask P(1), the route, the
 * params and the composer, in that order.
 */
public final class ActionDispatcher2 implements ub.p_2 {

    public final int kind;

    public final n1.r_2 params;

    public final String route;

    /**
     * The flags argument is unused. Kind is fixed at 11 (a pattern tag's restart, whose target nothing
     * holds: it renders nothing).
     */
    public ActionDispatcher2(int flags, String route, n1.r_2 params) {
        this.kind = 11;
        this.params = params;
        this.route = route;
    }

    /**
     * The flags argument is unused. Kinds that no composable here restarts (1-3, 6-11, 16, 17, 19-21
     * and any other: their targets are written nowhere) render nothing.
     */
    public ActionDispatcher2(int flags, int kind, String route, n1.r_2 params) {
        this.kind = kind;
        this.route = route;
        this.params = params;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        y0.p_2 composer = (y0.p_2) first;
        ((Number) second).intValue();
        switch (this.kind) {
            case 0:
                ChatFlowKt.conversationBubble(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 4:
                // Several kind pairs reach the same target: 4/5, 12/13 and 14/15.
                // Renumbering must keep both numbers of each pair working.
                StatusComponents.WordbookDetailScreen(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 5:
                StatusComponents.WordbookDetailScreen(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 12:
                PracticeScreens.showCachedDrillGate(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 13:
                PracticeScreens.showCachedDrillGate(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 14:
                PracticeScreens.showCachedResultGate(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 15:
                PracticeScreens.showCachedResultGate(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 18:
                // The restart of showThinkingOverlay(message, modifier) in its own parameter order.
                PlanComposablesKt.showThinkingOverlay(this.route, this.params, composer, y0.q_2.P(1), 0);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
