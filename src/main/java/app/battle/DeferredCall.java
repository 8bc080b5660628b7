/*
 * Captures arguments for one of two composable calls and replays them when invoked with a composer
 * and an Integer. The first constructor sets variant 0 for BattleAnimations.BattleStatusBar, and
 * the second sets variant 1 for WordbookDialogs.LabeledTextField. Three untyped slots hold
 * whatever objects that target needs, and invoke casts them back. The slots must therefore still
 * hold the types the chosen constructor stored.
 */
package app.battle;

import app.home.WordbookDialogs;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.r_2;
import app.compose.state.p_2;
import app.compose.state.q_2;

public final class DeferredCall implements Function2 {
    public final int variant;
    // Slots whose types depend on the variant.
    public final Object first;
    public final Object second;
    public final Object third;
    public final r_2 modifier;
    public final boolean enabled;
    public final int primaryCount;
    public final int secondaryCount;
    /**
     * In variant 1 this value, not flags, is the one ORed with 1 and given to q_2.P.
     */
    public final int extra;
    public final int flags;

    public DeferredCall(BattleStatusModel model, boolean enabled, int primaryCount, int secondaryCount, int extra, List list, Function0 action, r_2 modifier, int flags) {
        this.variant = 0;
        this.first = model;
        this.enabled = enabled;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.extra = extra;
        this.second = list;
        this.third = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    public DeferredCall(String str, Function1 function1, String str2, r_2 modifier, boolean enabled, int primaryCount, int secondaryCount, int extra, int flags) {
        this.variant = 1;
        this.first = str;
        this.second = function1;
        this.third = str2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                BattleStatusModel model = (BattleStatusModel) this.first;
                List list = (List) this.second;
                Function0 action = (Function0) this.third;
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                // flags with its lowest bit forced on goes to q_2.P, so flags 6 becomes 7 and
                // flags 7 stays 7.
                BattleAnimations.BattleStatusBar(model, this.enabled, this.primaryCount, this.secondaryCount, this.extra, list, action, this.modifier, composer, q_2.P(this.flags | 1));
                break;
            }
            default: {
                String str = (String) this.first;
                Function1 function1 = (Function1) this.second;
                String str2 = (String) this.third;
                p_2 composer = (p_2) obj;
                ((Integer) obj2).intValue();
                // Here extra|1 goes to q_2.P, flags is passed unchanged as the last argument, and
                // primaryCount and secondaryCount come before the composer.
                WordbookDialogs.LabeledTextField(str, function1, str2, this.modifier, this.enabled, this.primaryCount, this.secondaryCount, composer, q_2.P(this.extra | 1), this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
