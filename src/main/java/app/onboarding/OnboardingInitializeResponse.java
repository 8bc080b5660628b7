/*
 * Holds a success flag and a created count, with equality, hashing and a readable toString over
 * both.
 */
package app.onboarding;

@qc.f_2
public final class OnboardingInitializeResponse {
    public static final OnboardingInitializeResponseCompanion Companion = new OnboardingInitializeResponseCompanion();

    public final boolean success;

    public final int createdCount;

    // Deserialization constructor: bits in the mask tell which values were present.
    public OnboardingInitializeResponse(int mask, int createdCount, boolean success) {
        // Each field takes its argument only when its mask bit is set: bit 1 for success, bit 2
        // for createdCount. For example, mask 1 with createdCount 5 keeps success and sets
        // createdCount to 0.
        if ((mask & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((mask & 2) == 0) {
            this.createdCount = 0;
            return;
        }
        this.createdCount = createdCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OnboardingInitializeResponse)) {
            return false;
        } else {
            OnboardingInitializeResponse onboardingInitializeResponse = (OnboardingInitializeResponse)object;
            if (this.success != onboardingInitializeResponse.success) {
                return false;
            } else {
                return this.createdCount == onboardingInitializeResponse.createdCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so success false with count 3
        // hashes to 1237*31 + 3 = 38350.
        return Boolean.hashCode(this.success) * 31 + Integer.hashCode(this.createdCount);
    }

    @Override
    public final String toString() {
        return "OnboardingInitializeResponse(success=" + this.success + ", createdCount=" + this.createdCount + ")";
    }
}
