/*
 * Replays one of five composables, selected by variant, with a stored packed long and modifier,
 * and takes the composer from the first invoke argument. Variants 0, 1 and 3 and the default
 * forward both values to their target with y0.q_2.P(1). Variant 2, made by the two-argument
 * constructor, draws LoadingIndicator.Indicator itself from int flags in the second invoke
 * argument. On both of its drawing paths, each f0 group it opens is closed with r(false).
 */
package app.ui;

import app.battle.BattleCards;
import app.error.PatternComposables;
import app.study.ChatFlowKt;
import app.task.LoadingIndicator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentAdapter implements Function2 {
    public final int variant;
    public final long size;
    public final n1.r_2 modifier;

    public ComposableContentAdapter(long size, n1.r_2 modifier) {
        this.variant = 2;
        this.size = size;
        this.modifier = modifier;
    }

    /**
     * The changed argument is not kept, and replays pass y0.q_2.P(1) instead.
     */
    public ComposableContentAdapter(long size, n1.r_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = this.size;
        n1.r_2 modifier = this.modifier;
        y0.p_2 composer = (y0.p_2) obj;
        switch (this.variant) {
            case 0:
                PatternsUi.Spinner(j, modifier, composer, y0.q_2.P(1));
                return Unit.INSTANCE;
            case 1:
                ChatFlowKt.SentenceCard(j, modifier, composer, y0.q_2.P(1));
                return Unit.INSTANCE;
            case 2:
                // Only variant 2 reads the second argument, which must be an Integer here; its low
                // two bits feed composer.W, and when W returns false composer.Z is called and
                // nothing is drawn.
                int intValue = ((Integer) obj2).intValue();
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // A set size wraps the indicator in a sized box; otherwise the modifier goes to the indicator.
                    if (j != 9205357640488583168L) {
                        composer.f0(-1244013944);
                        // Two values derived from j by j3.h_2.b and j3.h_2.a are applied on top of
                        // the caller's modifier, so the box carries both.
                        n1.r_2 sized = x.u1_2.k(modifier, j3.h_2.b(j), j3.h_2.a(j), 0.0f, 0.0f, 12);
                        k2.r0_2 policy = x.o_2.d(n1.c_2.h, false);
                        int hash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                        n1.r_2 materialized = n1.a_2.c(sized, composer);
                        m2.e_2 factory = m2.f_2.b;
                        composer.i0();
                        // Depending on composer.S, either the factory goes to composer.l or
                        // composer.r0 is called; in both cases the five y0.q_2 calls below then
                        // pair the policy, locals, hash and materialized modifier with their
                        // m2.f_2 entries.
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(policy, m2.f_2.f, composer);
                        y0.q_2.M(locals, m2.f_2.e, composer);
                        y0.q_2.y(composer, hash, m2.f_2.g);
                        y0.q_2.I(composer, m2.f_2.h);
                        y0.q_2.M(materialized, m2.f_2.d, composer);
                        // Indicator gets null because the modifier has already been applied to the
                        // box.
                        LoadingIndicator.Indicator(null, composer, 0, 1);
                        // This branch needs both r calls, while the else branch, which opens only
                        // the f0 group, closes with a single r(false).
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.f0(-1243644858);
                        LoadingIndicator.Indicator(modifier, composer, 0, 0);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            case 3:
                BattleCards.TypingIndicator(j, modifier, composer, y0.q_2.P(1));
                return Unit.INSTANCE;
            default:
                PatternComposables.ErrorSpinner(j, modifier, composer, y0.q_2.P(1));
                return Unit.INSTANCE;
        }
    }
}
