/*
 * A two-argument callback that renders a labelled action row. Variant 0 calls
 * QrLoginKt.LoginActionButton and variant 1 calls AccountDeletionKt.SettingsRow, both with the
 * same text, enabled flag, visible flag and a_2 action. Any other variant draws nothing but still
 * returns Unit.INSTANCE.
 */
package app.auth;

import app.lessons.QrLoginKt;
import app.ui3.AccountDeletionKt;

import kotlin.Unit;

import ub.a_2;

public final class ListAction implements ub.p_2 {
    public final Object content;
    public final Object value;
    public final boolean visible;
    public final boolean enabled;
    public final int index;
    public final int variant;

    /**
     * Argument z becomes enabled and z2 becomes visible. The text and the action are stored as
     * Object and cast back in each branch.
     */
    public ListAction(String str, boolean z, boolean z2, a_2 action, int i, int variant) {
        this.variant = variant;
        this.content = str;
        this.enabled = z;
        this.visible = z2;
        this.value = action;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant;
        variant = this.variant;
        y0.p_2 p11 = (y0.p_2) p1;
        int changed;
        switch (variant) {
            case 0: {
                String content = (String) this.content;
                a_2 action = (a_2) this.value;
                // index serves as the change flags with the low bit set. For example, 4 becomes 5
                // before y0.q_2.P.
                changed = y0.q_2.P(index | 1);
                QrLoginKt.LoginActionButton(content, enabled, visible, action, p11, changed);
                break;
            }
            case 1: {
                final String text = (String) this.content;
                a_2 action = (a_2) this.value;
                changed = index | 1;
                AccountDeletionKt.SettingsRow(text, enabled, visible, action, p11, y0.q_2.P(changed));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
