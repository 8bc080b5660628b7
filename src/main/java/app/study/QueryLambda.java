/*
 * The constructor used fixes kind, and each constructor maps its parameters onto the shared query,
 * count and token fields. invoke reads them back per kind and passes a composer and computed
 * changed flags to the chosen composable.
 */
package app.study;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.plan.MilestoneScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Перезапуск ChatFlowKt.SentenceCard (kind 0) или MilestoneScreenKt.StatValue (kind 1).
//kind — технический флаг
public final class QueryLambda implements ub.p_2 {
    public final Object query; // при kind 0 — модификатор, при kind 1 — строка
    public final int count;
    public final long token;
    public final int kind;

    /**
     * Here phrase goes to token, frequency to query and flags to count.
     */
    public QueryLambda(long phrase, n1.r_2 frequency, int flags) {
        this.kind = 0;
        this.token = phrase;
        this.query = frequency;
        this.count = flags;
    }

    /**
     * Here level goes to count, max to query and min to token.
     */
    public QueryLambda(int level, int limit, long min, String max) {
        this.kind = 1;
        this.count = level;
        this.query = max;
        this.token = min;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object token = this.query;
        if (kind != 0) {
            y0.p_2 composer = (y0.p_2) p1;
            ((Integer) p2).getClass();
            // Kind 1 passes updateChangedFlags of a fixed constant, while kind 0 below passes
            // count with its low bit set.
            int bits = 224257;
            int R = RecomposeScopeImplKt.updateChangedFlags(bits);
            MilestoneScreenKt.StatValue(count, (String) token, this.token, composer, R);
        } else {
            n1.r_2 phrase = (n1.r_2) token;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            int n5 = count | 1;
            int R2 = RecomposeScopeImplKt.updateChangedFlags(n5);
            ChatFlowKt.SentenceCard(this.token, phrase, composer, R2);
        }
        return Unit.INSTANCE;
    }
}
