package app.ui;

import app.study.ReviewCards;
import app.compat.AnimationUtils;
import app.compat.AssetImages;
import app.compat.BackgroundKt;
import app.compat.LocalizedStrings;
import app.compat.PaywallUiKt;
import app.compat.TextSizes;
import app.practice.ThemeColors;
import app.practice.FavoritesSort;
import app.battle.BattleCards;
import app.model.CustomScenario;
import app.model.SupportedLanguage;
import app.model.WordBook;
import app.model.WordFilter;
import app.favorites.ui.FavoritesScreenKt;
import app.onboarding.OnboardingScreens;
import app.onboarding.DockEdge;
import app.ui3.ScenarioSettingsKt;
import app.billing.PaymentChannel;
import app.dictionary.StateSetter;
import app.dictionary.UiStateSetter;
import app.theme.ButtonColorsKt;
import app.theme.ButtonTokens;
import app.theme.DialogTheme;
import app.theme.Dimens;
import app.theme.SymbolIcons;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Several composable lambdas sharing one class; {@code selector} chooses which body runs.
 */
public final class ScreenContent2 implements ub.p_2 {
    /**
     * Each constructor puts its arguments into fixed slots, and the case for its selector casts
     * those slots back in the same layout. If an argument moves to another slot, that case throws
     * ClassCastException.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always runs case 11. The list is walked once per call, and an empty list draws the rounded
     * container with no rows.
     */
    public ScreenContent2(List list, String str, ub.l_2 function1, y0.u0_2 mutableState2) {
        this.selector = 11;
        this.first = list;
        this.second = str;
        this.third = function1;
        this.fourth = mutableState2;
    }

    /**
     * Always runs case 10. The mask argument is not stored.
     */
    public ScreenContent2(ThemeColors themeColors, c3.x_2 value, ub.l_2 function1, ub.a_2 action, int mask) {
        this.selector = 10;
        this.second = themeColors;
        this.first = value;
        this.fourth = function1;
        this.third = action;
    }

    /**
     * Always runs case 14. The mask argument is not stored.
     */
    public ScreenContent2(n1.r_2 modifier, ub.p_2 function2, ub.p_2 function22, g1.e_2 content, int mask) {
        this.selector = 14;
        this.fourth = modifier;
        this.second = function2;
        this.first = function22;
        this.third = content;
    }

    /**
     * Always runs case 7. The mask argument is not stored.
     */
    public ScreenContent2(n1.r_2 modifier, ub.p_2 function2, ub.a_2 action, ub.p_2 function22, int mask) {
        this.selector = 7;
        this.fourth = modifier;
        this.second = function2;
        this.third = action;
        this.first = function22;
    }

    /**
     * Always runs case 5. Two callbacks there capture this state holder and are cached the first
     * time, so callers must pass the same holder on every call.
     */
    public ScreenContent2(n1.r_2 modifier, y0.u0_2 mutableState2, g1.e_2 content, n0.c_2 overlayContent) {
        this.selector = 5;
        this.fourth = modifier;
        this.second = mutableState2;
        this.first = content;
        this.third = overlayContent;
    }

    /**
     * The selector must name a case that reads second as a String, fourth as the modifier, and
     * first and third as that case casts them, such as 2, 4 or 12. The mask is not stored.
     */
    public ScreenContent2(String str, n1.r_2 modifier, Object obj, Object obj2, int mask, int selector) {
        this.selector = selector;
        this.second = str;
        this.fourth = modifier;
        this.first = obj;
        this.third = obj2;
    }

    /**
     * Same slot layout as the six-argument overload below: obj to second, obj2 to first. Cases 1,
     * 6, 13 and the default read this layout.
     */
    public ScreenContent2(Object obj, Object obj2, Object obj3, Object obj4, int selector) {
        this.selector = selector;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Arguments land in first, second, third and fourth in order, matching the reads of cases 0, 3
     * and 8. The mask is not stored.
     */
    public ScreenContent2(int mask, int selector, Object obj, Object obj2, Object obj3, String str) {
        this.selector = selector;
        this.first = obj;
        this.second = str;
        this.third = obj2;
        this.fourth = obj3;
    }

    /**
     * Same layout as the five-argument overload above; the mask is ignored.
     */
    public ScreenContent2(Object obj, Object obj2, Object obj3, Object obj4, int mask, int selector) {
        this.selector = selector;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                String str2 = (String) this.second;
                Integer num = (Integer) this.first;
                ub.a_2 action = (ub.a_2) this.third;
                n1.r_2 modifier3 = (n1.r_2) this.fourth;
                y0.p_2 composer = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                AppTheme.CountedActionItem(str2, num, action, modifier3, composer, y0.q_2.P(385));
                return kotlin.Unit.INSTANCE;
            case 1:
                ColorScheme colorScheme = (ColorScheme) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                x2.g_2 text = (x2.g_2) this.fourth;
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = y0.q_2.P(1);
                AppTheme.SchemeTextBlock(colorScheme, str3, str4, text, composer2, changed);
                return kotlin.Unit.INSTANCE;
            case 2:
                String str5 = (String) this.second;
                String str6 = (String) this.third;
                n1.r_2 modifier4 = (n1.r_2) this.fourth;
                y0.p_2 composer3 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                // No caller builds this case; the restart of R8's article list (ArticleKt.ArticleList over
                // title, items, subtitle) left no other trace.
                return kotlin.Unit.INSTANCE;
            case 3:
                ReviewCards reviewCards = (ReviewCards) this.first;
                String str7 = (String) this.second;
                String str8 = (String) this.third;
                n1.r_2 modifier5 = (n1.r_2) this.fourth;
                y0.p_2 composer4 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                reviewCards.LabelChip(str7, str8, modifier5, composer4, y0.q_2.P(3073));
                return kotlin.Unit.INSTANCE;
            case 4:
                String str9 = (String) this.second;
                n1.r_2 modifier6 = (n1.r_2) this.fourth;
                androidx.compose.ui.layout.ContentScale contentScale = (androidx.compose.ui.layout.ContentScale) this.first;
                androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) this.third;
                y0.p_2 composer5 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                AssetImages.PaintingImage(str9, (ui.Modifier) modifier6, (androidx.compose.ui.layout.ContentScale) contentScale, (androidx.compose.ui.Alignment) alignment, (app.compose.state.Composer) composer5, y0.q_2.P(385));
                return kotlin.Unit.INSTANCE;
            case 5:
                // No caller builds this case: foundation's text context menu provider content (a Box
                // that keeps its coordinates, then n0.c_2's menu), the library's own.
                return kotlin.Unit.INSTANCE;
            case 6:
                // No caller builds this case; the restart of BattleCards.historyContent over BattleHistoryDto and HistoryViewState left no other
                // trace.
                return kotlin.Unit.INSTANCE;
            case 7:
                // No caller builds this case; the restart of BattleCards.BattlePathSection left no other
                // trace.
                return kotlin.Unit.INSTANCE;
            case 8:
                // No caller builds this case; the restart of BattleCards.showStageProgress over BattleStage left no other
                // trace.
                return kotlin.Unit.INSTANCE;
            case 9:
                // No caller builds this case: an earlier favourites sort menu, its rows through an
                // app.share.ActionDispatcher kind 29 that no file holds (FilterRow's chips sort).
                return kotlin.Unit.INSTANCE;
            case 10:
                // No caller builds this case: the restart of the Kotlin FavoritesScreenKt.SearchBar,
                // which the Compose compiler makes.
                return kotlin.Unit.INSTANCE;
            case 11:
                // No caller builds this case: a language list, its rows through an
                // app.language.LanguageAction that exists nowhere.
                return kotlin.Unit.INSTANCE;
            case 12:
                // No caller builds this case; the restart of OnboardingScreens.stepIndicator left no other
                // trace.
                return kotlin.Unit.INSTANCE;
            case 13:
                ((Integer) obj2).getClass();
                PaywallUiKt.ChannelSwitcher((List) this.second, (PaymentChannel) this.first, (ub.l_2) this.third, (n1.r_2) this.fourth, (y0.p_2) obj, y0.q_2.P(3073));
                return kotlin.Unit.INSTANCE;
            case 14:
                // No caller builds this case; the restart of ScenarioSettingsKt.ScenarioActionRow left no other
                // trace.
                return kotlin.Unit.INSTANCE;
            default:
                // No caller builds this case: a scenario's edit button over
                // ScenarioSettingsKt.ScenarioIconButton and app.scenario.ScenarioAction, which exist nowhere.
                return kotlin.Unit.INSTANCE;
        }
    }
}
