/*
 * Supplies composable content for the help section, chosen by caseIndex. The default branch lays
 * out four titled info rows separated by spacing. The last of these, contact us, holds a new
 * instance with caseIndex 0. Case 0 draws one full-width clickable row with an envelope icon, a
 * send feedback label and a chevron. Tapping it runs an OpenLinkAction built from the stored
 * Context.
 */
package app.ui3;

import android.content.Context;

import app.compat.AnimationUtils;
import app.compat.ClickModifiers;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.error.OpenLinkAction;
import app.theme.DialogTheme;

public final class HelpContentLambda implements ub.q_2 {
    /**
     * 0 selects the feedback row; any other value selects the default help list.
     */
    public final int caseIndex;
    /**
     * Given to the click action, and passed on to the nested instance in the default branch.
     */
    public final Context context;

    public HelpContentLambda(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changedInt) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Clickable "send feedback" row
                    x.w_2 columnScope = (x.w_2) scope;
                    y0.p_2 composer2 = (y0.p_2) composer;
                    int changed = (Integer) changedInt;
                    columnScope.getClass();
                    if (composer2.W(changed & 1, (changed & 0x11) != 16)) {
                        n1.o_2 modifierCompanion = n1.o_2.b;
                        n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
                        Context context = this.context;
                        // The click action is rebuilt when the composer reports a different
                        // Context, so it does not keep an earlier one.
                        boolean contextChanged = composer2.i(context);
                        Object onClick = composer2.R();
                        if (contextChanged || onClick == y0.l_2.a) {
                            onClick = new OpenLinkAction(context, 4);
                            composer2.o0(onClick);
                        }
                        // clickable wraps the full-width modifier before padding is applied, so
                        // the padded area lies inside the touch target.
                        n1.r_2 clickable = (n1.r_2) ClickModifiers.clickable(fillWidth, 0.6F, false, (ub.a_2) onClick, 2);
                        float spacing = 12;
                        // Padding is 16 horizontally and 12 vertically; 12 is also the gap between
                        // row children.
                        n1.r_2 padding = x.c_2.x(clickable, 16, spacing);
                        x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.q, composer2, 54);
                        int compositeHash = Long.hashCode(composer2.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer2.m();
                        n1.r_2 materialized = n1.a_2.c(padding, composer2);
                        m2.g_2.c.getClass();
                        m2.e_2 nodeFactory = m2.f_2.b;
                        // The row node is created with the factory when composer.S is set and
                        // reused otherwise. It then receives the policy, locals, hash and
                        // modifier.
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.r0();
                        }
                        y0.q_2.M(rowPolicy, m2.f_2.f, composer2);
                        y0.q_2.M(localMap, m2.f_2.e, composer2);
                        y0.q_2.y(composer2, compositeHash, m2.f_2.g);
                        y0.q_2.I(composer2, m2.f_2.h);
                        y0.q_2.M(materialized, m2.f_2.d, composer2);
                        ProfileScreenKt.NamedIcon(6, 6, "envelope", null, composer2);
                        String label = LocalizedStrings.getString("help.sendFeedback");
                        long labelSize = TextSizes.sp(15);
                        b3.k_2 fontWeight = b3.k_2.k;
                        v0.k1.a(label, null, AnimationUtils.animatedColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer2), labelSize, fontWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
                        if (!(1.0F > 0.0)) {
                            y.a_2.a("invalid weight; must be greater than zero");
                        }
                        // A spacer with weight 1 and fill true takes the remaining width, pushing
                        // the chevron to the row's end.
                        x.c_2.f(new x.b1_2(1.0F, true), composer2);
                        androidx.compose.ui.graphics.vector.ImageVector defaultIcon = DialogTheme.chevronIcon();
                        n1.r_2 iconModifier = x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(12, DialogTheme.chevronIcon()));
                        v0.k_2.a(48,
                                AnimationUtils.animatedColor(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)),
                                composer2), defaultIcon, null, iconModifier, composer2);
                        // Closes the row node.
                        composer2.r(true);
                    } else {
                        composer2.Z();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    x.w_2 columnScope = (x.w_2) scope;
                    y0.p_2 composer3 = (y0.p_2) composer;
                    int changed = (Integer) changedInt;
                    columnScope.getClass();
                    if (composer3.W(changed & 1, (changed & 0x11) != 16)) {
                        ProfileScreenKt.VerticalSpace(8, composer3, 6);
                        // Each row gets a localized title and prebuilt content from
                        // AccountDeletionKt. The rows are separated by 20, after an initial 8.
                        ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("help.guide"), null, AccountDeletionKt.dividerContent, composer3, 3072, 5);
                        float spacing = 20;
                        ProfileScreenKt.VerticalSpace(spacing, composer3, 6);
                        ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("help.features"), null, AccountDeletionKt.lambdaCacheKey4, composer3, 3072, 5);
                        ProfileScreenKt.VerticalSpace(spacing, composer3, 6);
                        ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("help.faq"), null, AccountDeletionKt.contentLambda, composer3, 3072, 5);
                        ProfileScreenKt.VerticalSpace(spacing, composer3, 6);
                        // The contact us content is a fresh case 0 instance sharing this Context,
                        // wrapped under its own key.
                        ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("help.contactUs"), null, g1.k_2.d(-1262011970, new HelpContentLambda(this.context, 0), composer3), composer3,
                                3072, 5);
                        ProfileScreenKt.VerticalSpace(spacing, composer3, 6);
                    } else {
                        composer3.Z();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
