/*
 * Runs one decay step of a fling by sending the velocity through ScrollLogic's conversions to
 * ScrollDispatcher and back.
 */
package app.common;

public final class FlingDecay implements SizeModifierKt {
    public final ScrollDispatcher decay;
    public final ScrollLogic fling;

    public FlingDecay(ScrollLogic scrollLogic, ScrollDispatcher scrollDispatcher) {
        this.fling = scrollLogic;
        this.decay = scrollDispatcher;
    }

    @Override
    public final float decayVelocity(float f) {
        ScrollLogic scrollLogic = this.fling;
        // A non-zero velocity with isActive false throws the cancellation; zero velocity never
        // throws.
        if (Math.abs(f) != 0.0f && !((Boolean) scrollLogic.isActive.invoke()).booleanValue()) {
            throw new r.g1_2("The fling animation was cancelled", 2);
        }
        // The chain is reverseDelta, toOffset, dispatchScroll with 2, reverseOffset, then toFloat.
        return scrollLogic.toFloat(scrollLogic.reverseOffset(this.decay.dispatchScroll(2, scrollLogic.toOffset(scrollLogic.reverseDelta(f)))));
    }
}
