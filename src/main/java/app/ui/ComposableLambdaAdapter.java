/*
 * Replays one of three composables from captured arguments, taking the composer from the first
 * invoke argument and leaving the second unused. Each constructor fixes the variant and decides
 * which shared field holds which argument, so first, second and action change meaning by variant.
 * Variants 1 and 2 pass changed with its lowest bit set and pass defaults unchanged, while variant
 * 0 returns Unit without making a call.
 */
package app.ui;

import app.plan.MilestoneCardModel;
import app.plan.MilestoneScreenKt;
import app.study.ChatFlowKt;
import app.study.ConversationState;
import app.study.ItemKey;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Function action;
    public final boolean flag;
    public final n1.r_2 modifier;
    public final int changed;
    public final int defaults;

    public ComposableLambdaAdapter(String str, String str2, Function1 function1, n1.r_2 modifier, boolean z, int i, int i2) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.action = function1;
        this.modifier = modifier;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Arguments are stored in the order ChatFlowKt.ConversationItem takes them, so invoke passes
     * them straight through after casting.
     */
    public ComposableLambdaAdapter(ItemKey itemKey, ConversationState conversationState, Function0 action, boolean z, n1.r_2 modifier, int i, int i2) {
        this.variant = 1;
        this.first = itemKey;
        this.second = conversationState;
        this.action = action;
        this.flag = z;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Here second holds the first Function0 and action holds the second; the default branch casts
     * both to ub.a_2 and passes them in that order after the flag.
     */
    public ComposableLambdaAdapter(MilestoneCardModel milestoneCardModel, n1.r_2 modifier, boolean z, Function0 action, Function0 action2, int i, int i2) {
        this.variant = 2;
        this.first = milestoneCardModel;
        this.modifier = modifier;
        this.flag = z;
        this.second = action;
        this.action = action2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        switch (this.variant) {
            case 0:
                // No caller builds this variant: the restart of PatternsUi.OptionRow (title, subtitle,
                // toggle, modifier, flag), which the readable PatternsUi does not hold; its own
                // composables restart themselves.
                return Unit.INSTANCE;
            case 1:
                ChatFlowKt.ConversationItem((ItemKey) this.first, (ConversationState) this.second, (Function0) this.action, this.flag, this.modifier, composer, y0.q_2.P(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                MilestoneScreenKt.MilestoneContent((MilestoneCardModel) this.first, this.modifier, this.flag, (ub.a_2) this.second, (ub.a_2) this.action, composer, y0.q_2.P(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
