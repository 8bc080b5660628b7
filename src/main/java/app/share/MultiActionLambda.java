package app.share;

import app.lessons.QrLoginKt;

import app.service.BattleFreeQuotaDto;
import app.service.PatternLibrarySnapshot;
import app.service.SubscriptionPlan;
import app.service.PracticeLevel;
import app.service.QRSessionInfo;

import app.battle.BattleCards;

import app.ui.PatternsUi;

import app.practice2.PracticeScreens;

import app.practice.ThemeColors;

import app.compat.BoxLayoutComponent;
import app.compat.PaywallUiKt;

import app.controls.OptionRows;

import app.favorites.ui.FavoritesScreenKt;

import app.onboarding.IntakeOption;
import app.onboarding.OnboardingScreens;

import app.paywall.PaywallEntry;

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
     * All four constructors ignore changed. They differ only in argument order, so the one used
     * must match the order at the call site.
     */
    public MultiActionLambda(Object first, boolean flag, ub.a_2 action, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.action = action;
        this.second = second;
    }

    public MultiActionLambda(Object first, boolean flag, Object second, ub.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.action = action;
    }

    public MultiActionLambda(Object first, String second, boolean flag, ub.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
    }

    /**
     * The modifier is stored in second here. The branches for kinds 0, 1, 9, 10 and the default
     * cast second back to n1.r_2.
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
        // Each branch casts first and second to the types its callee expects, so kind must match
        // what was stored. A mismatch throws ClassCastException when invoke runs, not at
        // construction.
        switch (this.kind) {
            case 0:
                y0.p_2 composer = (y0.p_2) p1;
                ((Number) p2).intValue();
                // Kinds 0, 5, 10, 11 and the default pass fixed constants rather than 1. Keep each
                // constant with its callee.
                ContentComposables.shareSheet(this.flag, (ShareCardModel) this.first, this.action, (n1.r_2) this.second, composer, y0.q_2.P(385));
                return fb.z_2.a;
            case 1:
                y0.p_2 composer2 = (y0.p_2) p1;
                ((Number) p2).intValue();
                PatternsUi.showPatternLibraryCard((PatternLibrarySnapshot) this.first, this.flag, this.action, (n1.r_2) this.second, composer2, y0.q_2.P(1));
                return fb.z_2.a;
            case 2:
                y0.p_2 composer3 = (y0.p_2) p1;
                ((Number) p2).intValue();
                BoxLayoutComponent.themeCard((c5.e_2) this.first, this.flag, this.action, (ub.a_2) this.second, composer3, y0.q_2.P(1));
                return fb.z_2.a;
            case 3:
                y0.p_2 composer4 = (y0.p_2) p1;
                ((Number) p2).intValue();
                OptionRows.optionRow((String) this.first, this.flag, this.action, (ub.a_2) this.second, composer4, y0.q_2.P(1));
                return fb.z_2.a;
            case 4:
                y0.p_2 composer5 = (y0.p_2) p1;
                ((Number) p2).intValue();
                QrLoginKt.QrLoginContent((QRSessionInfo) this.first, this.flag, this.action, (ub.a_2) this.second, composer5, y0.q_2.P(1));
                return fb.z_2.a;
            case 5:
                y0.p_2 composer6 = (y0.p_2) p1;
                ((Number) p2).intValue();
                BattleCards.freeQuotaCard((BattleFreeQuotaDto) this.first, this.flag, this.action, (ub.a_2) this.second, composer6, y0.q_2.P(385));
                return fb.z_2.a;
            case 6:
                y0.p_2 composer7 = (y0.p_2) p1;
                ((Number) p2).intValue();
                // Kinds 6 to 9 and 11 pass second before action, unlike the other branches.
                PracticeScreens.iconOption((a2.g_2) this.first, this.flag, (ThemeColors) this.second, this.action, composer7, y0.q_2.P(1));
                return fb.z_2.a;
            case 7:
                y0.p_2 composer8 = (y0.p_2) p1;
                ((Number) p2).intValue();
                PracticeScreens.levelOption((PracticeLevel) this.first, this.flag, (ThemeColors) this.second, this.action, composer8, y0.q_2.P(1));
                return fb.z_2.a;
            case 8:
                y0.p_2 composer9 = (y0.p_2) p1;
                ((Number) p2).intValue();
                // Kinds 8 and 11 put second before flag, and second must be a String there.
                FavoritesScreenKt.themeOption((ThemeColors) this.first, (String) this.second, this.flag, this.action, composer9, y0.q_2.P(1));
                return fb.z_2.a;
            case 9:
                y0.p_2 composer10 = (y0.p_2) p1;
                ((Number) p2).intValue();
                OnboardingScreens.intakeOptionCard((IntakeOption) this.first, this.flag, (n1.r_2) this.second, this.action, composer10, y0.q_2.P(1));
                return fb.z_2.a;
            case 10:
                y0.p_2 composer11 = (y0.p_2) p1;
                ((Number) p2).intValue();
                PaywallUiKt.paywallEntryRow((PaywallEntry) this.first, this.flag, this.action, (n1.r_2) this.second, composer11, y0.q_2.P(3073));
                return fb.z_2.a;
            case 11:
                y0.p_2 composer12 = (y0.p_2) p1;
                ((Number) p2).intValue();
                PaywallUiKt.subscriptionPlanRow((SubscriptionPlan) this.first, (String) this.second, this.flag, this.action, composer12, y0.q_2.P(7));
                return fb.z_2.a;
            default:
                y0.p_2 composer13 = (y0.p_2) p1;
                ((Number) p2).intValue();
                // Every kind from 12 upward also reaches this branch.
                MilestoneScreenKt.MilestoneShareDialog(this.flag, (MilestoneCardModel) this.first, this.action, (n1.r_2) this.second, composer13, y0.q_2.P(385));
                return fb.z_2.a;
        }
    }
}
