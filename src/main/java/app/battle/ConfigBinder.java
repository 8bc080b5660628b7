/*
 * Stored composable call: variant 0 draws BattleAnimations.showChallenge and any other variant
 * draws AccountDeletionKt.DeletionNotice. Both get the stored title, subtitle and modifier, plus
 * the composer that invoke receives as its first argument.
 */
package app.battle;

import app.ui3.AccountDeletionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.r_2;
import app.compose.state.p_2;
import app.compose.state.q_2;

public final class ConfigBinder implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final r_2 modifier;

    public ConfigBinder(String title, String subtitle, r_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                BattleAnimations.showChallenge(this.title, this.subtitle, this.modifier, composer, q_2.P(1));
                break;
            default:
                AccountDeletionKt.DeletionNotice(this.title, this.subtitle, this.modifier, composer, q_2.P(200071));
                break;
        }
        return Unit.INSTANCE;
    }
}
