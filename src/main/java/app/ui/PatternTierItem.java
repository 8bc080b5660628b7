/*
 * Value record for one mastery tier, its count and a long color, with equals, hashCode and
 * toString all built from those three fields.
 */
package app.ui;

import app.model.MasteryLevel;

public final class PatternTierItem {
    public final MasteryLevel tier;
    public final int count;
    public final long color;

    public PatternTierItem(MasteryLevel tier, int count, long color) {
        this.tier = tier;
        this.count = count;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatternTierItem)) {
            return false;
        }
        PatternTierItem item = (PatternTierItem) other;
        // Tiers match only by reference and counts by value, and the two colors match only when
        // u1.u_2.d returns true for them.
        return this.tier == item.tier && this.count == item.count && u1.u_2.d(this.color, item.color);
    }

    @Override
    public final int hashCode() {
        // tier must be non-null here, since its hashCode is called; the color's Long.hashCode is
        // then added to this result.
        int hash = m.f0_2.b(this.count, this.tier.hashCode() * 31, 31);
        int unused = u1.u_2.i;
        return Long.hashCode(this.color) + hash;
    }

    @Override
    public final String toString() {
        String colorText = u1.u_2.j(this.color);
        StringBuilder sb = new StringBuilder("PatternTierItem(tier=");
        sb.append(this.tier);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", color=");
        return a2.g0_2.k(sb, colorText, ")");
    }
}
