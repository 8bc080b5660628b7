/*
 * Provides the body of a three-argument composable content block, chosen by kind, over two shared
 * state holders. Kind 0 shows an event button for the AnalyticsEvent held in textState, with a
 * click handler that is built once and then reused. Any other kind lays out every ListOption entry
 * as a clickable row with its display name and marks the entry equal to contextState's value with
 * a check icon. Each row's handler receives the option plus both states. When composer.W returns
 * false, both kinds skip the body and call composer.Z().
 */
package app.dictionary;

import app.study.StateUpdateAction;

import app.service.AnalyticsEvent;
import enums.ListOption;

import app.compose.lambda.ThunkAction;

import labels.OptionLabels;

import shared.ClickModifiers;
import shared.EventComponents;
import app.compat.TextSizes;
import shared.ThemeColors;

public final class ComposableLambda4 implements ub.q_2 {

    public final int kind;

    /**
     * In kind 0 this is read as the current AnalyticsEvent; in other kinds it is only handed to
     * each row's ThunkAction.
     */
    public final y0.u0_2 textState;

    /**
     * In kind 0 this is handed to the remembered StateUpdateAction; in other kinds it is read as
     * the selected ListOption.
     */
    public final y0.u0_2 contextState;

    public ComposableLambda4(final y0.u0_2 textState, final y0.u0_2 contextState, final int kind) {
        this.kind = kind;
        this.textState = textState;
        this.contextState = contextState;
    }

    /**
     * The changed mask in obj3 is tested with bit 0x1 and with the pair 0x11: a value of exactly
     * 16 in those two bits is the one case passed as false to composer.W. scope is only
     * null-checked.
     */
    @Override
    public final Object b(final Object obj, final Object obj2, final Object obj3) {
        switch (kind) {
            case 0: {
                final x.w_2 scope = (x.w_2) obj;
                final y0.p_2 composer = (y0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // Composes only when inputs changed or skipping is not allowed
                if (composer.W(changed & 0x1, (changed & 0x11) != 16)) {
                    final AnalyticsEvent event = (AnalyticsEvent) this.textState.getValue();
                    // The handler is built only when composer.R() returns the y0.l_2.a marker, and
                    // is then passed to composer.o0. Later passes that read back a non-marker
                    // value reuse the same StateUpdateAction.
                    Object onClick = composer.R();
                    if (onClick == y0.l_2.a) {
                        onClick = new StateUpdateAction(this.contextState, 10);
                        composer.o0(onClick);
                    }
                    EventComponents.EventButton(event, (ub.a_2) onClick, null, composer, 48, 4);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final x.w_2 scope = (x.w_2) obj;
                final y0.p_2 composer = (y0.p_2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.W(changed & 0x1, (changed & 0x11) != 16)) {
                    final mb.b_2 entries = ListOption.entries;
                    // Iterates the entries in their declared order, so rows are emitted in ordinal
                    // order.
                    final fb.q_2 iterator = new fb.q_2(4, entries);
                    while (iterator.hasNext()) {
                        final ListOption option = (ListOption) iterator.next();
                        // Keying on the ordinal rebuilds the handler whenever the option at this
                        // slot differs from the last pass, not only on first composition.
                        final boolean keyChanged = composer.e(option.ordinal());
                        Object remembered = composer.R();
                        final androidx.compose.runtime.State selectedState = this.contextState;
                        if (keyChanged || remembered == y0.l_2.a) {
                            remembered = new ThunkAction(option, this.textState, selectedState, 23);
                            composer.o0(remembered);
                        }
                        final ub.a_2 onClick = (ub.a_2) remembered;
                        final n1.o_2 modifierCompanion = n1.o_2.b;
                        // The click handler is attached to the whole row, so the row area outside
                        // the label also triggers it.
                        final n1.r_2 rowModifier = x.c_2.x(ClickModifiers.clickable(modifierCompanion, true, onClick), 16, 12);
                        final x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(10), n1.c_2.q, composer, 54);
                        final int compositeKeyHash = Long.hashCode(composer.T);
                        final androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                        final n1.r_2 materializedModifier = n1.a_2.c(rowModifier, composer);
                        final m2.e_2 nodeFactory = m2.f_2.b;
                        // Emits the row layout node
                        composer.i0();
                        // composer.S decides whether nodeFactory goes to composer.l or composer.r0
                        // is called instead. The y0.q_2 calls that follow run in both cases, in
                        // this fixed order.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                        y0.q_2.M(localMap, m2.f_2.e, composer);
                        y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
                        y0.q_2.I(composer, m2.f_2.h);
                        y0.q_2.M(materializedModifier, m2.f_2.d, composer);
                        final String label = OptionLabels.displayName(option);
                        final long fontSize = TextSizes.sp(15);
                        v0.k1.a(label, null, ThemeColors.adaptive(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        x.c_2.f(x.u1_2.p(modifierCompanion, 24), composer);
                        // The selected option is matched by identity with contextState's value.
                        // Both branches open a group with a distinct key through composer.f0 and
                        // close it with composer.r(false), so the group calls stay paired whether
                        // or not the icon is shown.
                        if (option == (ListOption) selectedState.getValue()) {
                            composer.f0(-1074060956);
                            final androidx.compose.ui.graphics.vector.ImageVector checkIcon = la.IconGetters.u();
                            v0.k_2.a(48, ThemeColors.adaptive(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), checkIcon, null, r.o_2.r(14, modifierCompanion), composer);
                            composer.r(false);
                        } else {
                            composer.f0(-1073747825);
                            composer.r(false);
                        }
                        // Closes the node opened by composer.i0(). The label and every call after
                        // it in this iteration sit between the two, so this call must stay after
                        // them.
                        composer.r(true);
                    }
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
