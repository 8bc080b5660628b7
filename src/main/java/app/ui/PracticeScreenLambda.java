/*
 * Renders one of three screen sections, chosen by variant, when invoked with a scope, a composer
 * and an Integer flag word: the practice level picker, the favorites filter row, or a creation
 * flow with a cancel label. The generic state and captured fields hold a different type in each
 * variant and are cast on use, so each constructor call must match the variant it sets. Each
 * branch runs its body only when composer.W accepts the flag bits; otherwise it only calls
 * composer.Z. Callbacks are fetched through composer.R and are rebuilt and handed to composer.o0
 * when the result equals y0.l_2.a or a checked input changed.
 */
package app.ui;

import java.util.List;

import app.battle.ActionLambda;
import app.favorites.ui.FavoritesScreenKt;
import app.service.PatternStat;
import app.service.PracticeLevel;
import app.plan.PlanActionHandler;
import app.plan.PlanComposablesKt;
import app.plan.StateUpdateLambda;
import app.practice.FavoritesSort;
import app.practice.ThemeColors;
import app.theme.ButtonColorsKt;
import theme.Dimens;
import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.LocalizedStrings;

public final class PracticeScreenLambda implements ub.q_2 {
    /**
     * 0 selects the level picker, 1 the filter row, and any other value the creation flow.
     */
    public final int variant;
    public final y0.u0_2 enabledState;
    /**
     * Holds a PatternStat for variant 0, ThemeColors for variant 1 and a coroutine scope for the
     * rest.
     */
    public final Object state;
    /**
     * Holds a y0.u0_2 for variant 0, a List for variant 1 and a p.c_2 for the rest.
     */
    public final Object captured;
    public final y0.u0_2 textState;
    public final y0.u0_2 valueState;

    public PracticeScreenLambda(Object state, Object captured, y0.u0_2 textState, y0.u0_2 valueState, y0.u0_2 enabledState, int variant) {
        this.variant = variant;
        this.state = state;
        this.captured = captured;
        this.textState = textState;
        this.valueState = valueState;
        this.enabledState = enabledState;
    }

    /**
     * Fixes variant 0 and, unlike the general constructor, takes the captured state last.
     */
    public PracticeScreenLambda(PatternStat patternStat, y0.u0_2 textState, y0.u0_2 valueState, y0.u0_2 enabledState, y0.u0_2 captured) {
        this.variant = 0;
        this.state = patternStat;
        this.textState = textState;
        this.valueState = valueState;
        this.enabledState = enabledState;
        this.captured = captured;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                PatternStat patternStat = (PatternStat) this.state;
                y0.u0_2 state2 = (y0.u0_2) this.captured;
                y0.p_2 composer = (y0.p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bit 0 of the flags is passed on. The second argument is true unless bits 0 and 4
                // read exactly 16: flags 16 skip the body, while flags 17 or 0 run it.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    String title = LocalizedStrings.get("favorites.practice.select.level");
                    x2.o0_2 titleStyle = PatternsUi.textStyle(13, b3.k_2.k);
                    long titleColor = AnimationUtils.pickColor(u1.e0_2.d(4284900966L), u1.e0_2.d(4289440683L), composer);
                    n1.o_2 modifierCompanion = n1.o_2.b;
                    androidx.compose.ui.Modifier fullWidth = x.u1_2.e(modifierCompanion, 1.0f);
                    float padding = 20;
                    v0.k1.a(title, x.c_2.x(fullWidth, padding, 12), titleColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 48, 0, 130040);
                    for (PracticeLevel practiceLevel : (Iterable<PracticeLevel>) PracticeLevel.getEntries()) {
                        String label = LocalizedStrings.get(practiceLevel.labelKey());
                        x2.o0_2 labelStyle = PatternsUi.textStyle(17, b3.k_2.j);
                        long lightColor = u1.e0_2.d(4279900698L);
                        long darkColor = u1.u_2.d;
                        long labelColor = AnimationUtils.pickColor(lightColor, darkColor, composer);
                        androidx.compose.ui.Modifier rowModifier = x.u1_2.e(modifierCompanion, 1.0f);
                        // A new click handler is built when composer.g or composer.e reports a
                        // change in patternStat or in the level's ordinal, or when nothing is
                        // stored yet; otherwise the stored one is reused.
                        boolean changed = composer.g(patternStat) | composer.e(practiceLevel.ordinal());
                        Object onClick = composer.R();
                        if (changed || onClick == y0.l_2.a) {
                            // The handler captures the chosen level together with the three states
                            // and patternStat, so each row acts on its own level.
                            PracticeActionLambda action = new PracticeActionLambda(practiceLevel, this.textState, this.valueState, patternStat, this.enabledState, state2);
                            composer.o0(action);
                            onClick = action;
                        }
                        v0.k1.a(label, x.c_2.x(BackgroundKt.tappable(rowModifier, 0.0f, false, (ub.Function0) onClick, 3), padding, 15), labelColor, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                        // Each level row is followed by a full-width 0.5 element whose colour
                        // comes from pickColor.
                        x.o_2.a(r.p_2.f(x.u1_2.g(x.u1_2.e(modifierCompanion, 1.0f), 0.5f),
                                AnimationUtils.pickColor(u1.u_2.c(0.08f, u1.u_2.b), u1.u_2.c(0.14f, darkColor), composer), u1.e0_2.b), composer, 0);
                    }
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ThemeColors colors = (ThemeColors) this.state;
                List list = (List) this.captured;
                y0.p_2 composer2 = (y0.p_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    y0.u0_2 textMutableState = this.textState;
                    String text = (String) textMutableState.getValue();
                    // Each of the three setters is created only when nothing is stored yet, with
                    // no change keys, so it stays bound to the state it captured first.
                    Object onTextChange = composer2.R();
                    if (onTextChange == y0.l_2.a) {
                        // ActionLambda codes 13, 14 and 15 pair with the text, sort and enabled
                        // states respectively.
                        onTextChange = new ActionLambda((app.compose.state.MutableState) textMutableState, 13);
                        composer2.o0(onTextChange);
                    }
                    ub.Function1 function1 = (ub.Function1) onTextChange;
                    y0.u0_2 sortMutableState = this.valueState;
                    FavoritesSort favoritesSort = (FavoritesSort) sortMutableState.getValue();
                    Object onSortChange = composer2.R();
                    if (onSortChange == y0.l_2.a) {
                        onSortChange = new ActionLambda((app.compose.state.MutableState) sortMutableState, 14);
                        composer2.o0(onSortChange);
                    }
                    ub.Function1 function12 = (ub.Function1) onSortChange;
                    y0.u0_2 enabledMutableState = this.enabledState;
                    boolean enabled = ((Boolean) enabledMutableState.getValue()).booleanValue();
                    Object onEnabledChange = composer2.R();
                    if (onEnabledChange == y0.l_2.a) {
                        onEnabledChange = new ActionLambda((app.compose.state.MutableState) enabledMutableState, 15);
                        composer2.o0(onEnabledChange);
                    }
                    // Each current value is passed next to its setter, and both come from the same
                    // state.
                    FavoritesScreenKt.FilterRow(colors, list, text, function1, favoritesSort, function12, enabled, (ub.Function1) onEnabledChange, composer2, 12782592);
                } else {
                    composer2.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                fc.y_2 coroutineScope = (fc.y_2) this.state;
                p.c_2 animatable = (p.c_2) this.captured;
                x.r_2 box = (x.r_2) obj;
                y0.p_2 composer3 = (y0.p_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // When bits 1 and 2 are both clear, they are filled from composer.g(box): 4 if it
                // returns true, 2 otherwise.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.g(box) ? 4 : 2;
                }
                // Example: flags 0 with composer.g(box) true become 4, and 4 & 19 is 4, not 18, so
                // the body runs; flags 18 would skip it.
                if (composer3.W(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The shown query comes from textState, while the handlers below are built on
                    // valueState.
                    String query = (String) this.textState.getValue();
                    Object onAction = composer3.R();
                    y0.u0_2 queryState = this.valueState;
                    if (onAction == y0.l_2.a) {
                        // Created only when nothing is stored yet. Code 9 here and code 10 for the
                        // cancel handler below both capture queryState.
                        onAction = new PlanActionHandler(queryState, 9);
                        composer3.o0(onAction);
                    }
                    ub.Function0 action = (ub.Function0) onAction;
                    // The value-change handler is rebuilt whenever composer.i reports a change in
                    // the coroutine scope or the animatable, since both are captured inside it.
                    boolean changed = composer3.i(coroutineScope) | composer3.i(animatable);
                    Object onValueChange = composer3.R();
                    if (changed || onValueChange == y0.l_2.a) {
                        StateUpdateLambda updateLambda = new StateUpdateLambda((coroutines.CoroutineScope) coroutineScope, (runtime.MutableState) queryState, (runtime.MutableState) this.enabledState, (app.animation.Animatable) animatable, 1);
                        composer3.o0(updateLambda);
                        onValueChange = updateLambda;
                    }
                    PlanComposablesKt.creationFlow(query, null, null, null, false, null, action, (ub.Function1) onValueChange, composer3, 12582912, 126);
                    String cancel = LocalizedStrings.get("common.cancel");
                    x2.o0_2 cancelStyle = ButtonColorsKt.labelStyle();
                    long cancelColor = AnimationUtils.pickColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer3);
                    // The cancel label's modifier goes through box.a with n1.c_2.g before the
                    // start and top padding from Dimens are applied.
                    androidx.compose.ui.Modifier cancelModifier = x.c_2.A(box.a(n1.o_2.b, n1.c_2.g), Dimens.startPadding, Dimens.topPadding, 0.0f, 0.0f, 12);
                    Object onCancel = composer3.R();
                    if (onCancel == y0.l_2.a) {
                        onCancel = new PlanActionHandler(queryState, 10);
                        composer3.o0(onCancel);
                    }
                    // Clicking the cancel label runs the handler built with code 10 on queryState.
                    v0.k1.a(cancel, BackgroundKt.clickable(cancelModifier, true, (ub.Function0) onCancel), cancelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, cancelStyle, composer3, 0, 0, 131064);
                } else {
                    composer3.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
