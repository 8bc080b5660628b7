/*
 * Packs the arguments of one of several composable calls into a single object whose
 * invoke(composer, changed) replays that call later. Each constructor stores its arguments in the
 * shared Object fields and fixes variant. invoke switches on variant, casts the fields back to the
 * types that constructor stored, and forwards them with the saved changed value. Variants 0, 1 and
 * 3 call the week-report and battle-prep composables, and the default branch calls the onboarding
 * login area. Variants 2 and 4 can only be set through the general constructor.
 */
package app.ui;

import app.battle.BattleCards;
import battle.BattleStageInfo;
import app.service.BattlePrepDTO;
import app.onboarding.OnboardingComposables;
import onboarding.OnboardingState;
import onboarding.OnboardingStep;

public final class ComposableBlock implements ub.p_2 {
    /**
     * Chooses the branch in invoke: 0 is the week-report header, 1 the week-report card, 2 the
     * layout built inside this class, 3 battle prep, 4 v0.b1_2.c, and any other value the
     * onboarding login area.
     */
    public final int variant;
    /**
     * The payload fields mean different things per variant. Each field must hold the type the
     * matching invoke branch casts it to, or that cast throws ClassCastException.
     */
    public final Object state;
    public final Object content;
    public final Object label;
    public final boolean expanded;
    public final Object action;
    public final Object icon;
    public final Object trailing;
    /**
     * Bit flags saved at construction. Every branch but 2 forwards changed | 1 through y0.q_2.P.
     * Branch 2 reads the changed argument it is given instead and hands this saved value to
     * g0.c0_2.
     */
    public final int changed;

    /**
     * Variant 1 keeps the color scheme in content, while the variant 0 constructor below keeps a
     * click callback there; both keep the report in state.
     */
    public ComposableBlock(WeekReport report, ColorScheme2 colors, String title, boolean expanded, String subtitle, u1.f_2 image, String footer, int changed) {
        this.variant = 1;
        this.state = report;
        this.content = colors;
        this.label = title;
        this.expanded = expanded;
        this.action = subtitle;
        this.icon = image;
        this.trailing = footer;
        this.changed = changed;
    }

    /**
     * The parameter order differs from variant 1, but each value lands in the field that the
     * variant 0 branch of invoke reads back.
     */
    public ComposableBlock(boolean expanded, ub.a_2 onDashboardClick, WeekReport report, String title, String subtitle, u1.f_2 image, String footer, int changed) {
        this.variant = 0;
        this.expanded = expanded;
        this.content = onDashboardClick;
        this.state = report;
        this.label = title;
        this.action = subtitle;
        this.icon = image;
        this.trailing = footer;
        this.changed = changed;
    }

    /**
     * General constructor taking any variant. Variants 2 and 4 have no dedicated constructor, so
     * this is the only way to build them, and the caller must fill the fields in the layout that
     * branch casts to.
     */
    public ComposableBlock(Object content, Object state, boolean expanded, Object label, Object action, Object trailing, Object icon, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.state = state;
        this.expanded = expanded;
        this.label = label;
        this.action = action;
        this.trailing = trailing;
        this.icon = icon;
        this.changed = changed;
    }

    /**
     * isLoading is kept in expanded and comes back as showBattlePrep's fifth argument;
     * onStartJoust is kept in content.
     */
    public ComposableBlock(BattlePrepDTO prep, String countdownText, BattleStageInfo stageInfo, ub.l_2 onStartBattle, boolean isLoading, ub.l_2 onToggleExpand, ub.a_2 onStartJoust, int changed) {
        this.variant = 3;
        this.state = prep;
        this.label = countdownText;
        this.action = stageInfo;
        this.trailing = onStartBattle;
        this.expanded = isLoading;
        this.icon = onToggleExpand;
        this.content = onStartJoust;
        this.changed = changed;
    }

    /**
     * Stores variant 5, which has no case in invoke, so it reaches the default branch.
     */
    public ComposableBlock(OnboardingState state, OnboardingStep profileStep, ub.a_2 onZhTap, ub.a_2 onEnTap, ub.a_2 onLogin, String text, boolean expanded, int changed) {
        this.variant = 5;
        this.state = state;
        this.action = profileStep;
        this.content = onZhTap;
        this.trailing = onEnTap;
        this.icon = onLogin;
        this.label = text;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0:
                {
                    ub.a_2 onDashboardClick = (ub.a_2) this.content;
                    WeekReport report = (WeekReport) this.state;
                    String title = (String) this.label;
                    String subtitle = (String) this.action;
                    u1.f_2 image = (u1.f_2) this.icon;
                    String footer = (String) this.trailing;
                    y0.p_2 composer = (y0.p_2) composerObj;
                    // The low bit is set before y0.q_2.P: a saved changed of 6 becomes 7, and 7
                    // stays 7.
                    int updatedChanged = y0.q_2.P(changed | 1);
                    ForecastRepository.weekReportHeader(expanded, onDashboardClick, report, title, subtitle, image, footer, composer, updatedChanged);
                    break;
                }
            case 1:
                {
                    WeekReport report = (WeekReport) this.state;
                    ColorScheme2 colors = (ColorScheme2) this.content;
                    String title = (String) this.label;
                    String subtitle = (String) this.action;
                    u1.f_2 image = (u1.f_2) this.icon;
                    String footer = (String) this.trailing;
                    y0.p_2 composer = (y0.p_2) composerObj;
                    int updatedChanged = y0.q_2.P(changed | 1);
                    ForecastRepository.weekReportCard(report, colors, title, expanded, subtitle, image, footer, composer, updatedChanged);
                    break;
                }
            case 2:
                {
                    r0.q1_2 selectionManager = (r0.q1_2) this.content;
                    g0.u0_2 textState = (g0.u0_2) this.state;
                    ub.l_2 onLayout = (ub.l_2) this.label;
                    c3.x_2 inputValue = (c3.x_2) this.action;
                    g0.b2_2 fieldHelper = (g0.b2_2) this.trailing;
                    j3.c_2 density = (j3.c_2) this.icon;
                    y0.p_2 composer = (y0.p_2) composerObj;
                    // Unlike the other branches, this one uses the changed argument passed to
                    // invoke.
                    int dirty = (Integer) changedObj;
                    boolean showHandles = true;
                    // The second argument is true unless the low two bits equal 2. A dirty value
                    // of 2 gives false, while 0, 1 or 3 give true. When W returns false, the
                    // branch only calls composer.Z().
                    if (composer.W(dirty & 1, (dirty & 3) != 2)) {
                        // Built from the stored text-state pieces and the saved changed field, not
                        // from dirty.
                        g0.c0_2 measurePolicy = new g0.c0_2(textState, onLayout, inputValue, fieldHelper, density, changed);
                        int keyHash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                        n1.r_2 modifier = n1.a_2.c(n1.o_2.b, composer);
                        m2.e_2 factory = m2.f_2.b;
                        // These steps run in a fixed order. First i0, then l(factory) when
                        // composer.S is true or r0() otherwise, then the four setters keyed by
                        // m2.f_2, then r(true). The handle calls below come only after that.
                        composer.i0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                        y0.q_2.M(locals, m2.f_2.e, composer);
                        y0.q_2.y(composer, keyHash, m2.f_2.g);
                        y0.q_2.I(composer, m2.f_2.h);
                        y0.q_2.M(modifier, m2.f_2.d, composer);
                        composer.r(true);
                        g0.j0_2 handleState = textState.a();
                        boolean enabled = this.expanded;
                        // Handles show only when every condition holds: the state is not None,
                        // textState.c() is non-null, its I() returns true, and expanded is true.
                        // For example, a non-None state with expanded false hides them.
                        if (handleState != g0.j0_2.None && textState.c() != null) {
                            k2.w_2 coordinates = textState.c();
                            if (!coordinates.I() || !enabled) {
                                showHandles = false;
                            }
                        } else {
                            showHandles = false;
                        }
                        g0.u_2.j(selectionManager, showHandles, composer, 0);
                        // Only a Cursor state with expanded true makes the extra g0.u_2.k call;
                        // each path first passes its own constant to f0.
                        if (textState.a() == g0.j0_2.Cursor && enabled) {
                            composer.f0(-714666198);
                            g0.u_2.k(selectionManager, composer, 0);
                        } else {
                            composer.f0(-747377894);
                        }
                        // Pairs with r(true) above and runs on both paths of the cursor check.
                        composer.r(false);
                    } else {
                        composer.Z();
                    }
                    // Returns here directly instead of breaking to the shared return.
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    BattlePrepDTO prep = (BattlePrepDTO) this.state;
                    String countdownText = (String) this.label;
                    BattleStageInfo stageInfo = (BattleStageInfo) this.action;
                    ub.l_2 onStartBattle = (ub.l_2) this.trailing;
                    ub.l_2 onToggleExpand = (ub.l_2) this.icon;
                    ub.a_2 onStartJoust = (ub.a_2) this.content;
                    y0.p_2 composer = (y0.p_2) composerObj;
                    int updatedChanged = y0.q_2.P(changed | 1);
                    // expanded carries the isLoading flag stored by the battle constructor.
                    BattleCards.showBattlePrep(prep, countdownText, stageInfo, onStartBattle, expanded, onToggleExpand, onStartJoust, composer, updatedChanged);
                    break;
                }
            case 4:
                {
                    // These fields come from the general constructor, and expanded is passed as
                    // the third argument.
                    v0.c1_2 item = (v0.c1_2) this.content;
                    n1.r_2 modifier = (n1.r_2) this.state;
                    v0.j0_2 kind = (v0.j0_2) this.label;
                    v.i_2 interactionSource = (v.i_2) this.action;
                    g1.e_2 leadingContent = (g1.e_2) this.trailing;
                    g1.e_2 trailingContent = (g1.e_2) this.icon;
                    y0.p_2 composer = (y0.p_2) composerObj;
                    int updatedChanged = y0.q_2.P(changed | 1);
                    v0.b1_2.c(item, modifier, expanded, kind, interactionSource, leadingContent, trailingContent, composer, updatedChanged);
                    break;
                }
            default:
                {
                    // Reached by variant 5 and by any value outside 0 to 4, so the fields must
                    // hold the onboarding types.
                    OnboardingState onboardingState = (OnboardingState) this.state;
                    OnboardingStep profileStep = (OnboardingStep) this.action;
                    ub.a_2 onZhTap = (ub.a_2) this.content;
                    ub.a_2 onEnTap = (ub.a_2) this.trailing;
                    ub.a_2 onLogin = (ub.a_2) this.icon;
                    String text = (String) this.label;
                    y0.p_2 composer = (y0.p_2) composerObj;
                    int updatedChanged = y0.q_2.P(changed | 1);
                    OnboardingComposables.loginStatusArea(onboardingState, profileStep, onZhTap, onEnTap, onLogin, text, expanded, composer, updatedChanged);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
