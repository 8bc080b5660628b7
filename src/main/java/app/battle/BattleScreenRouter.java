/*
 * Turns a stored label, click action and enabled flag into a two-argument composable call, with
 * the target chosen by classId. Values 0 to 3 select four different composables, and any other
 * value goes to AvatarEditorUi.ColorSwatch. Every target gets the same label, action, composer and
 * flag, plus y0.q_2.P applied to a per-case constant.
 */
package app.battle;

import app.compat.PaywallUiKt;
import app.error.PatternComposables;
import app.ui3.AccountDeletionKt;
import app.ui3.AvatarEditorUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BattleScreenRouter implements Function2 {
    public final int classId;
    public final String $label;
    public final Function0 $onClick;
    public final boolean enabled;

    /**
     * Always sets classId to 1, so instances built through this constructor route to
     * PatternComposables.ReviewHost.
     */
    public BattleScreenRouter(boolean z, Function0 action, String str, int i) {
        this.classId = 1;
        this.enabled = z;
        this.$onClick = action;
        this.$label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        boolean z = this.enabled;
        Function0 action = this.$onClick;
        int i = this.classId;
        String str = this.$label;
        switch (i) {
            case 0:
                BattleCards.historyFilterChip(y0.q_2.P(1), str, action, composer, z);
                break;
            case 1:
                PatternComposables.ReviewHost(y0.q_2.P(433), str, action, composer, z);
                break;
            case 2:
                PaywallUiKt.FooterLink(y0.q_2.P(49), str, action, composer, z);
                break;
            case 3:
                AccountDeletionKt.showLoadingButton(y0.q_2.P(1), str, action, composer, z);
                break;
            default:
                AvatarEditorUi.ColorSwatch(y0.q_2.P(1), str, action, composer, z);
                break;
        }
        return unit;
    }

    /**
     * The second int sets classId and so decides which composable is called.
     */
    public BattleScreenRouter(int i, int i2, String str, Function0 action, boolean z) {
        this.classId = i2;
        this.$label = str;
        this.enabled = z;
        this.$onClick = action;
    }
}
