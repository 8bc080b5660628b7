/*
 * Holds two objects, a flag and a callback, and on invoke passes them to a composable chosen by
 * kind. Kind 0 goes to ContentComposables.shareSheet, kind 4 to QrLoginKt.QrLoginContent, and any
 * kind below 0 or above 11 to MilestoneScreenKt.MilestoneShareDialog. The four constructors differ
 * only in parameter order. None stores changed.
 */
package app.share;

import app.lessons.QrLoginKt;

import app.service.QRSessionInfo;

import app.plan.MilestoneCardModel;
import app.plan.MilestoneScreenKt;

/**
 * 功能：按 kind 分派到带选中状态和点击回调的各个 Composable。
 */
public final class MultiActionLambda implements ub.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final ub.a_2 action;

    /**
     * first and second must fit the chosen kind. For kind 0, first is a ShareCardModel and second
     * a modifier. For kind 4, first is a QRSessionInfo and second a ub.a_2 callback.
     */
    public MultiActionLambda(Object first, boolean flag, ub.a_2 action, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.action = action;
        this.second = second;
    }

    /**
     * Same fields as the constructor above, taken in a different parameter order.
     */
    public MultiActionLambda(Object first, boolean flag, Object second, ub.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.action = action;
    }

    /**
     * The String parameter is stored in the Object field second, so only the casts in invoke
     * decide how it is used.
     */
    public MultiActionLambda(Object first, String second, boolean flag, ub.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
    }

    /**
     * The modifier lands in second, which matches the n1.r_2 cast in kind 0 and the default
     * branch.
     */
    public MultiActionLambda(boolean flag, Object first, ub.a_2 action, n1.r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.action = action;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                y0.p_2 composer = (y0.p_2) p1;
                ((Number) p2).intValue();
                // Kind 0 and the default branch pass the fixed 385 to y0.q_2.P, while kind 4
                // passes 1.
                ContentComposables.shareSheet(this.flag, (ShareCardModel) this.first, this.action, (n1.r_2) this.second, composer, y0.q_2.P(385));
                return kotlin.Unit.INSTANCE;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // Cases 1-3 and 5-11 restart composables that no Java file holds (PatternsUi.showPatternLibraryCard,
                // BoxLayoutComponent.themeCard of an R8 c5.e_2, app.controls.OptionRows.optionRow,
                // BattleCards.freeQuotaCard, PracticeScreens.iconOption/levelOption, FavoritesScreenKt.themeOption,
                // OnboardingScreens.intakeOptionCard, PaywallUiKt.paywallEntryRow/subscriptionPlanRow); a composable
                // written in Kotlin makes its own restart, so nothing constructs them.
                return kotlin.Unit.INSTANCE;
            case 4:
                y0.p_2 composer5 = (y0.p_2) p1;
                ((Number) p2).intValue();
                // second is cast to ub.a_2 here, so an object built for kind 4 must carry a
                // callback in second, not a modifier.
                QrLoginKt.QrLoginContent((QRSessionInfo) this.first, this.flag, this.action, (ub.a_2) this.second, composer5, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
            default:
                y0.p_2 composer13 = (y0.p_2) p1;
                ((Number) p2).intValue();
                MilestoneScreenKt.MilestoneShareDialog(this.flag, (MilestoneCardModel) this.first, this.action, (n1.r_2) this.second, composer13, y0.q_2.P(385));
                return kotlin.Unit.INSTANCE;
        }
    }
}
