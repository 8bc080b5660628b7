/*
 * Draws the delete-confirmation controls itself, or hands them to sectionsWithSlots, depending on
 * kind. For kind 0 it builds a clipped gradient button whose text is the config's confirmCta or a
 * localized fallback, followed by a cancel item; enabled gates both controls. For kind 1 the four
 * stored values go unchanged to sectionsWithSlots. The fields are only read.
 */
package app.ui3;

import app.compat.AnimationUtils;
import app.compat.LocalizedStrings;
import app.compat.PressModifiersKt;
import app.compat.TextSizes;
import app.service.ConfirmConfig;

public final class DeleteConfirm implements ub.p_2 {
    public final int kind;
    public final ConfirmConfig name;
    public final boolean enabled;
    public final ub.a_2 onConfirm;
    public final ub.a_2 onCancel;

    public DeleteConfirm(boolean enabled, ub.a_2 onConfirm, ub.a_2 onCancel, ConfirmConfig name) {
        this.kind = 0;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.name = name;
    }

    /**
     * Takes the same values in a different order, sets kind 1 and ignores its int.
     */
    public DeleteConfirm(ConfirmConfig name, boolean enabled, ub.a_2 onConfirm, ub.a_2 onCancel, int unused) {
        this.kind = 1;
        this.name = name;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    public final Object invoke(Object composer, Object changed) {
        n1.r_2 base;
        switch (this.kind) {
            case 0:
                // W receives changed & 1 and whether changed & 3 differs from 2. For changed 2
                // that is 0 and false; on a false result only Z runs.
                if (((y0.p_2) composer).W(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    // Full-width confirm button: clipped gradient background, tappable unless disabled.
                    n1.r_2 grad = r.p_2.f(
                            r1.h_2.c(
                                    x.u1_2.g(x.u1_2.e(n1.o_2.b, 1f), 52),
                                    f0.f_2.b(14)),
                            AnimationUtils.lightOrDark(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), (y0.p_2) composer),
                            u1.e0_2.b);
                    // A single flag drives both controls: when enabled is false, disabled true
                    // goes to pressClickable for the button and to VoiceItem for cancel.
                    boolean disabled = !enabled;
                    base = (n1.r_2) PressModifiersKt.pressClickable(grad, 0.9f, disabled, onConfirm);

                    // From here up to r(true), the code opens a layout node around the button
                    // modifier, sets its measure policy, locals, hash and materialized modifier,
                    // and then emits the title inside it.
                    k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
                    int hashCode = Long.hashCode(((y0.p_2) composer).T);
                    androidx.compose.runtime.CompositionLocalMap locals = ((y0.p_2) composer).m();
                    n1.r_2 materialized = n1.a_2.c(base, (y0.p_2) composer);
                    m2.g_2.c.getClass();
                    m2.e_2 factory = m2.f_2.b;
                    ((y0.p_2) composer).i0();
                    if (((y0.p_2) composer).S) {
                        ((y0.p_2) composer).l(factory);
                    } else {
                        ((y0.p_2) composer).r0();
                    }
                    y0.q_2.M(measurePolicy, m2.f_2.f, (y0.p_2) composer);
                    y0.q_2.M(locals, m2.f_2.e, (y0.p_2) composer);
                    y0.q_2.y((y0.p_2) composer, hashCode, m2.f_2.g);
                    y0.q_2.I((y0.p_2) composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, (y0.p_2) composer);

                    ConfirmConfig name = this.name;
                    // A null config and a null confirmCta both fall back to the
                    // del.confirm.confirm string.
                    String confirmTitle = (name != null && name.confirmCta != null)
                            ? name.confirmCta
                            : LocalizedStrings.getString("del.confirm.confirm");
                    long txtSize = TextSizes.of(17);
                    b3.k_2 weight = b3.k_2.l;

                    v0.k1.a(confirmTitle, null, u1.u_2.d, txtSize, weight, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, (y0.p_2) composer,
                            1597824, 0, 262058);
                    ((y0.p_2) composer).r(true);

                    // Cancel is emitted after r(true), outside the i0 to r(true) bracket that
                    // holds the title.
                    AccountDeletionKt.VoiceItem(0, 0, LocalizedStrings.getString("common.cancel"), onCancel, (y0.p_2) composer, disabled);
                } else {
                    ((y0.p_2) composer).Z();
                }
                return kotlin.Unit.INSTANCE;
            default:
                AccountDeletionKt.sectionsWithSlots(this.name, this.enabled, this.onConfirm, this.onCancel, (y0.p_2) composer, y0.q_2.P(385));
                return kotlin.Unit.INSTANCE;
        }
    }
}
