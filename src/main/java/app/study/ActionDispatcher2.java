package app.study;

import app.battle.BattleAnimations;
import app.battle.BattleCards;
import app.dictionary.DictionaryScreens;
import app.dictionary.StatusComponents;
import app.error.PatternComposables;
import app.favorites.ui.FavoritesScreenKt;
import app.practice2.PracticeScreens;
import app.plan.PlanComposablesKt;
import app.plan.PlanScreensKt;
import app.ui3.AccountDeletionKt;

/**
 * Sends one route to a composable chosen by kind. Every target gets mask P(1), the route, the
 * params and the composer, in that order.
 */
public final class ActionDispatcher2 implements ub.p_2 {

    public final int kind;

    public final n1.r_2 params;

    public final String route;

    /**
     * The flags argument is unused. Kind is fixed at 11, which renders PatternTag.
     */
    public ActionDispatcher2(int flags, String route, n1.r_2 params) {
        this.kind = 11;
        this.params = params;
        this.route = route;
    }

    /**
     * The flags argument is unused. Kinds outside 0 to 21 fall through to renderRoute.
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
            case 1:
                StudyScreens.unitScreenOnce(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 2:
                DictionaryScreens.renderSystemWordsSection(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 3:
                DictionaryScreens.renderVocabScanSection(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 4:
                // Several kind pairs reach the same target: 4/5, 12/13, 14/15, 16/17 and 19/20.
                // Renumbering must keep both numbers of each pair working.
                StatusComponents.WordbookDetailScreen(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 5:
                StatusComponents.WordbookDetailScreen(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 6:
                BattleCards.BattleReviewScreen(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 7:
                BattleAnimations.ConversationContent(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 8:
                BattleCards.label(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 9:
                BattleCards.caption(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 10:
                BattleCards.renderBattlePrep(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 11:
                PatternComposables.PatternTag(y0.q_2.P(1), this.route, this.params, composer);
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
            case 16:
                FavoritesScreenKt.WordDetailScreen(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 17:
                FavoritesScreenKt.WordDetailScreen(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 18:
                PlanComposablesKt.showThinkingOverlay(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 19:
                PlanScreensKt.renderPlanScreen(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 20:
                PlanScreensKt.renderPlanScreen(y0.q_2.P(1), this.route, this.params, composer);
                break;
            case 21:
                PlanComposablesKt.statusLabel(y0.q_2.P(1), this.route, this.params, composer);
                break;
            default:
                AccountDeletionKt.renderRoute(y0.q_2.P(1), this.route, this.params, composer);
                break;
        }
        return fb.z_2.a;
    }
}
