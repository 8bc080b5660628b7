package app.ui;

import app.study.ReviewCards;
import app.study.ArticleKt;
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
import app.share.ActionDispatcher;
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
                return fb.z_2.a;
            case 1:
                ColorScheme colorScheme = (ColorScheme) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                x2.g_2 text = (x2.g_2) this.fourth;
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = y0.q_2.P(1);
                AppTheme.SchemeTextBlock(colorScheme, str3, str4, text, composer2, changed);
                return fb.z_2.a;
            case 2:
                String str5 = (String) this.second;
                String str6 = (String) this.third;
                n1.r_2 modifier4 = (n1.r_2) this.fourth;
                y0.p_2 composer3 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                ArticleKt.ArticleList(str5, (List) this.first, str6, modifier4, composer3, y0.q_2.P(1));
                return fb.z_2.a;
            case 3:
                ReviewCards reviewCards = (ReviewCards) this.first;
                String str7 = (String) this.second;
                String str8 = (String) this.third;
                n1.r_2 modifier5 = (n1.r_2) this.fourth;
                y0.p_2 composer4 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                reviewCards.LabelChip(str7, str8, modifier5, composer4, y0.q_2.P(3073));
                return fb.z_2.a;
            case 4:
                String str9 = (String) this.second;
                n1.r_2 modifier6 = (n1.r_2) this.fourth;
                k2.i_2 contentScale = (k2.i_2) this.first;
                n1.e_2 alignment = (n1.e_2) this.third;
                y0.p_2 composer5 = (y0.p_2) obj;
                ((Integer) obj2).getClass();
                AssetImages.PaintingImage(str9, (ui.Modifier) modifier6, contentScale, alignment, composer5, y0.q_2.P(385));
                return fb.z_2.a;
            case 5:
                // No caller builds this case; the restart of R8's box with an overlay (the overlay content's n0.c_2.b call) left no other
                // trace.
                return fb.z_2.a;
            case 6:
                // No caller builds this case; the restart of BattleCards.historyContent over BattleHistoryDto and HistoryViewState left no other
                // trace.
                return fb.z_2.a;
            case 7:
                // No caller builds this case; the restart of BattleCards.BattlePathSection left no other
                // trace.
                return fb.z_2.a;
            case 8:
                // No caller builds this case; the restart of BattleCards.showStageProgress over BattleStage left no other
                // trace.
                return fb.z_2.a;
            case 9:
                ThemeColors themeColors3 = (ThemeColors) this.second;
                ub.l_2 function12 = (ub.l_2) this.first;
                ub.l_2 function13 = (ub.l_2) this.third;
                FavoritesSort favoritesSort2 = (FavoritesSort) this.fourth;
                y0.p_2 composer8 = (y0.p_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer8.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    n1.r_2 modifier9 = x.u1_2.p(r.p_2.f(r1.h_2.c(n1.o_2.b, f0.f_2.b(12)), themeColors3.onSurfaceColor(), u1.e0_2.b), 180);
                    x.v_2 columnPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer8, 0);
                    int columnKeyHash = Long.hashCode(composer8.T);
                    g1.i_2 columnLocals = composer8.m();
                    n1.r_2 columnMaterialized = n1.a_2.c(modifier9, composer8);
                    m2.g_2.c.getClass();
                    m2.e_2 columnFactory = m2.f_2.b;
                    composer8.i0();
                    if (composer8.S) {
                        // Column node, opened in the same order as in case 5 and closed by the
                        // last r(true) of this branch.
                        composer8.l(columnFactory);
                    } else {
                        composer8.r0();
                    }
                    y0.q_2.M(columnPolicy, m2.f_2.f, composer8);
                    y0.q_2.M(columnLocals, m2.f_2.e, composer8);
                    y0.q_2.y(composer8, columnKeyHash, m2.f_2.g);
                    y0.q_2.I(composer8, m2.f_2.h);
                    y0.q_2.M(columnMaterialized, m2.f_2.d, composer8);
                    // This group is closed by the first r(false) after the loop.
                    composer8.f0(1788589091);
                    // The display order is fixed here as recent, oldest, wordAZ. A FavoritesSort
                    // constant not listed here gets no row.
                    FavoritesSort[] sorts = new FavoritesSort[3];
                    FavoritesSort oldest = FavoritesSort.oldest;
                    FavoritesSort wordAZ = FavoritesSort.wordAZ;
                    sorts[0] = FavoritesSort.recent;
                    sorts[1] = oldest;
                    sorts[2] = wordAZ;
                    for (FavoritesSort favoritesSort3 : (List<FavoritesSort>) gb.m_2.i(sorts)) {
                        n1.r_2 modifier10 = x.u1_2.e(n1.o_2.b, 1.0F);
                        // Non-short-circuit | makes both g calls and e run every time; with || the
                        // later checks would be skipped once one returned true. The sort is
                        // tracked by its ordinal.
                        boolean sortChanged = composer8.g(function12) | composer8.g(function13) | composer8.e(favoritesSort3.ordinal());
                        Object onSortClick = composer8.R();
                        if (sortChanged || onSortClick == y0.l_2.a) {
                            onSortClick = new ActionDispatcher(function12, function13, favoritesSort3, 29);
                            composer8.o0(onSortClick);
                        }
                        n1.r_2 clickableModifier = BackgroundKt.clickable(modifier10, 0.0F, false, (ub.a_2) onSortClick, 3);
                        // 14 is both the first padding argument and the mark box size, so the mark
                        // column and the row padding change together.
                        float f10 = 14;
                        n1.r_2 paddedModifier = x.c_2.x(clickableModifier, f10, 11);
                        n1.i_2 rowAlignment = n1.c_2.q;
                        x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(8), rowAlignment, composer8, 54);
                        int rowKeyHash = Long.hashCode(composer8.T);
                        g1.i_2 rowLocals = composer8.m();
                        n1.r_2 rowMaterialized = n1.a_2.c(paddedModifier, composer8);
                        m2.g_2.c.getClass();
                        m2.e_2 nodeFactory = m2.f_2.b;
                        composer8.i0();
                        if (composer8.S) {
                            composer8.l(nodeFactory);
                        } else {
                            composer8.r0();
                        }
                        m2.d_2 setPolicy = m2.f_2.f;
                        y0.q_2.M(rowPolicy, setPolicy, composer8);
                        m2.d_2 setLocals = m2.f_2.e;
                        y0.q_2.M(rowLocals, setLocals, composer8);
                        Integer rowKey = rowKeyHash;
                        m2.d_2 setKeyHash = m2.f_2.g;
                        y0.q_2.y(composer8, rowKey, setKeyHash);
                        m2.c_2 applyKeyHash = m2.f_2.h;
                        y0.q_2.I(composer8, applyKeyHash);
                        m2.d_2 setModifier = m2.f_2.d;
                        y0.q_2.M(rowMaterialized, setModifier, composer8);
                        n1.r_2 markModifier = x.u1_2.m(n1.o_2.b, f10);
                        k2.r0_2 markPolicy = x.o_2.d(n1.c_2.k, false);
                        int markKeyHash = Long.hashCode(composer8.T);
                        g1.i_2 markLocals = composer8.m();
                        n1.r_2 markMaterialized = n1.a_2.c(markModifier, composer8);
                        composer8.i0();
                        if (composer8.S) {
                            composer8.l(nodeFactory);
                        } else {
                            composer8.r0();
                        }
                        y0.q_2.M(markPolicy, setPolicy, composer8);
                        y0.q_2.M(markLocals, setLocals, composer8);
                        r.o_2.t(markKeyHash, composer8, setKeyHash, composer8, applyKeyHash);
                        y0.q_2.M(markMaterialized, setModifier, composer8);
                        // Only the current sort gets the mark, found by identity on the enum
                        // constant. Both branches open and close a group with distinct keys, so
                        // the structure has the same shape with or without the icon.
                        if (favoritesSort2 == favoritesSort3) {
                            composer8.f0(-126782878);
                            a2.g_2 checkIcon = DialogTheme.checkIcon();
                            v0.k_2.a(48, themeColors3.accentColor(), checkIcon, null, r.o_2.r(13, n1.o_2.b), composer8);
                            composer8.r(false);
                        } else {
                            composer8.f0(-126396339);
                            composer8.r(false);
                        }
                        // Closes the mark box; the label follows inside the same row.
                        composer8.r(true);
                        String string = LocalizedStrings.getString(favoritesSort3.key);
                        x2.o0_2 sortTextStyle = new x2.o0_2(0L, TextSizes.sp(15), null, null, 0L, null, 0, 0L, null, 0, 16777181);
                        v0.k1.a(string, null, themeColors3.accentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sortTextStyle, composer8,
                                0, 0, 131066);
                        // Closes the row opened for this sort.
                        composer8.r(true);
                    }
                    // The first close ends the group from f0 and the second ends the column.
                    composer8.r(false);
                    composer8.r(true);
                } else {
                    composer8.Z();
                }
                return fb.z_2.a;
            case 10:
                // No caller builds this case; the restart of FavoritesScreenKt.SearchBar left no other
                // trace.
                return fb.z_2.a;
            case 11:
                // No caller builds this case; the restart of R8's language list (its rows' app.language.LanguageAction) left no other
                // trace.
                return fb.z_2.a;
            case 12:
                // No caller builds this case; the restart of OnboardingScreens.stepIndicator left no other
                // trace.
                return fb.z_2.a;
            case 13:
                ((Integer) obj2).getClass();
                PaywallUiKt.ChannelSwitcher((List) this.second, (PaymentChannel) this.first, (ub.l_2) this.third, (n1.r_2) this.fourth, (y0.p_2) obj, y0.q_2.P(3073));
                return fb.z_2.a;
            case 14:
                // No caller builds this case; the restart of ScenarioSettingsKt.ScenarioActionRow left no other
                // trace.
                return fb.z_2.a;
            default:
                // No caller builds this case; the restart of R8's scenario edit button (its icon
                // from app.lessons.DictionaryEntry, its app.scenario.ScenarioAction) left no other
                // trace.
                return fb.z_2.a;
        }
    }
}
