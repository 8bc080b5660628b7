/*
 * Carries a title and a subtitle into a two-argument callback. It forwards both, with its y0.p_2
 * argument, to one of three screen functions chosen by kind. Each branch returns Unit.INSTANCE.
 */
package app.nav;

import app.battle.BattleCards;
import app.ui3.AccountDeletionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavRouteContent implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;

    public /* synthetic */ NavRouteContent(int i7, int i8, String title, String subtitle) {
        this.kind = i8;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i7 = this.kind;
        y0.p_2 composer = (y0.p_2) obj;
        ((Number) obj2).intValue();
        switch (i7) {
            case 0:
                // Only kind 0 passes 49 to y0.q_2.P; the other branches pass 1.
                int cacheKey = y0.q_2.P(49);
                RootScreens.showLoadingScreen(this.title, this.subtitle, composer, cacheKey);
                return Unit.INSTANCE;
            case 1:
                int cacheKey2 = y0.q_2.P(1);
                BattleCards.showNameAndSubtitle(this.title, this.subtitle, composer, cacheKey2);
                return Unit.INSTANCE;
            // Kind 2 and any value other than 0 or 1 end here.
            default:
                int cacheKey3 = y0.q_2.P(1);
                AccountDeletionKt.showTitleAndCaption(this.title, this.subtitle, composer, cacheKey3);
                return Unit.INSTANCE;
        }
    }
}
