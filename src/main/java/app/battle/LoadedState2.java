/*
 * LoadState2 case wrapping a BattlePlanDTO; two instances are equal when their plans are equal.
 */
package app.battle;

import app.service.BattlePlanDTO;

public final class LoadedState2 extends LoadState2 {
    public final BattlePlanDTO plan;

    public LoadedState2(BattlePlanDTO plan) {
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoadedState2) && this.plan.equals(((LoadedState2) other).plan);
    }

    @Override
    public final int hashCode() {
        // Hashes only plan, to match equals, so equal states hash alike.
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(plan=" + this.plan + ")";
    }
}
