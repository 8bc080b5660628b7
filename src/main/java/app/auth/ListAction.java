package app.auth;

import app.lessons.QrLoginKt;
import app.ui.ForecastRepository;
import app.ui3.AccountDeletionKt;

import fb.z_2;

import java.util.List;

import n1.r_2;

import ub.a_2;

/**
 * content and value are untyped; their real types depend on variant and are cast in invoke().
 */
public final class ListAction implements ub.p_2 {
    public final Object content;
    public final Object value;
    public final boolean visible;
    public final boolean enabled;
    public final int index;
    public final int variant;

    /**
     * Used for variants 0 and 1, with a String and an a_2 action.
     */
    public ListAction(String str, boolean z, boolean z2, a_2 action, int i, int variant) {
        this.variant = variant;
        this.content = str;
        this.enabled = z;
        this.visible = z2;
        this.value = action;
        this.index = i;
    }

    /**
     * Always variant 2, with a List and an r_2; the sixth argument is discarded.
     */
    public ListAction(List list, int i, boolean z, boolean z2, r_2 modifier, int _unused) {
        this.variant = 2;
        this.content = list;
        this.index = i;
        this.enabled = z;
        this.visible = z2;
        this.value = modifier;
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
                // index doubles as the changed flags with bit 0 forced on; for example 4 becomes
                // 5.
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
            // Any variant other than 0 or 1 casts content to List and value to r_2.
            default: {
                final List list = (List) this.content;
                r_2 modifier = (r_2) this.value;
                changed = 1;
                // Here index is a real argument, so the flags passed are just 1.
                ForecastRepository.showForecast(list, index, enabled, visible, modifier, p11, y0.q_2.P(changed));
            }
        }

        return z_2.a;
    }
}
