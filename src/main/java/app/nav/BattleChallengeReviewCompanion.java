/*
 * Returns the shared BattleChallengeReviewSerializer singleton as this type's serializer.
 */
package app.nav;

public final class BattleChallengeReviewCompanion {
    public final qc.a_2 serializer() {
        return BattleChallengeReviewSerializer.INSTANCE;
    }
}
