package app.ui;

import app.dictionary.DictionaryScreens;

import app.battle.BattleCards;
import app.dictionary.WordBookScreens;
import app.favorites.ui.FavoritesScreenKt;
import app.home.HomeScreenKt;
import app.lessons.InvitationUi;
import app.lessons.LoginScreenKt;
import app.plan.PlanComposablesKt;
import app.study.ChatFlowKt;
import app.study.StudyScreens;
import app.ui3.AccountDeletionKt;
import app.ui3.FontSizeSettings;

/** Composable content that renders one of several screens, chosen by index, with the given modifier. */
public final class IndexedInvoker implements ub.p_2 {
    /**
     * Picks the screen drawn by invoke. Values 0 to 28 each map to one screen. Any other value,
     * including a negative one, falls to the default case, so a wrong index still draws a screen
     * instead of failing.
     */
    public final int index;
    /**
     * Handed unchanged to whichever screen is chosen. It is the only per-instance input besides
     * index.
     */
    public final n1.r_2 modifier;

    public IndexedInvoker(n1.r_2 modifier, int flags, int index) {
        this.index = index;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Callers pick a screen by this number. Renumbering or reordering the cases silently
        // changes what every existing caller shows.
        int index = this.index;
        // The cast fails with ClassCastException if invoke is handed anything other than a y0.p_2.
        y0.p_2 composer = (y0.p_2) composerObject;
        switch (index) {
            case 0: {
                // The argument to P is 7 for cases 0, 8 and 13 and 1 everywhere else. Move it
                // together with its call when editing a case.
                int flags = y0.q_2.P(7);
                PatternsUi.showEmptyState(this.modifier, composer, flags);
                // Every branch returns the same kotlin.Unit.INSTANCE value, so callers cannot tell from the
                // result which screen was drawn.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int flags = y0.q_2.P(1);
                // No caller builds this case: the restart of AppTheme.Content(modifier), a
                // composable that left no other trace.
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int flags = y0.q_2.P(1);
                ChatFlowKt.freeGiftBadge(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int flags = y0.q_2.P(1);
                ChatFlowKt.conversationStyleSettings(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int flags = y0.q_2.P(1);
                // No caller builds this case: the restart of
                // StudyScreens.showLoadingDots(modifier), a composable that left no other trace.
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                int flags = y0.q_2.P(1);
                WordBookScreens.EmptyWordBookState(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int flags = y0.q_2.P(1);
                WordBookScreens.WordBookListScreen(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                int flags = y0.q_2.P(1);
                DictionaryScreens.renderSystemDictionaryPage(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                int flags = y0.q_2.P(7);
                InvitationUi.ticketIcon(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                int flags = y0.q_2.P(1);
                LoginScreenKt.LoginContent(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                int flags = y0.q_2.P(1);
                // No caller builds this case: the restart of
                // BattleCards.BattleHistoryScreen(modifier), a composable that left no other trace.
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                int flags = y0.q_2.P(1);
                // No caller builds this case: the restart of BattleCards.LoadingInline(modifier), a
                // composable that left no other trace.
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                int flags = y0.q_2.P(1);
                // No caller builds this case: the restart of BattleCards.voiceMenuHeader(modifier),
                // a composable that left no other trace.
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                int flags = y0.q_2.P(7);
                // No caller builds this case: the restart of BattleCards.voiceMenu(modifier), a
                // composable that left no other trace.
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                int flags = y0.q_2.P(1);
                FavoritesScreenKt.FavoritesScreen(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                int flags = y0.q_2.P(1);
                HomeScreenKt.HomeScreen(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                int flags = y0.q_2.P(1);
                PlanComposablesKt.planScreen(this.modifier, composer, flags, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.AboutSection(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.acknowledgementsSection(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.showChromeTitle(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.ProfileScreen(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                int flags = y0.q_2.P(1);
                FontSizeSettings.FontSizeSection(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.drawHelpScreen(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.languageSetting(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.learningLanguagesSetting(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.profileLearningSection(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.invitationCodeScreen(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                int flags = y0.q_2.P(1);
                // No caller builds this case: the restart of AccountDeletionKt.invitationCodeError(modifier),
                // a composable that left no other trace.
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.drawInviteCopiedMessage(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            // Catches every index outside 0 to 28, not only 29.
            default: {
                int flags = y0.q_2.P(1);
                AccountDeletionKt.ticketIcon(this.modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
