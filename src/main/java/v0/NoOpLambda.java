package v0;

/**
 * R8's merged zero-argument lambdas of this package as the app builds them. Kind 25 is
 * MilestoneScreenKt's default onShare, which does nothing; kinds 11 to 20 fill ScenarioArt's
 * backdrop slots, which nothing invokes. Each returns Unit.
 */
public final class NoOpLambda implements ub.a_2 {
    public final int kind;

    public NoOpLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
