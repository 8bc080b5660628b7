/*
 * Segment carrying a slot name, compared and hashed by that string alone.
 */
package app.model;

public final class SlotSegment extends SegmentBase {
    public final String slot;

    public SlotSegment(String slot) {
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object obj) {
        // True for the same instance or for another SlotSegment with an equal slot. A TextSegment
        // holding the same string is never equal.
        if (this != obj) {
            if (obj instanceof SlotSegment) {
                if (!this.slot.equals(((SlotSegment)obj).slot)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slot.hashCode();
    }

    @Override
    public final String toString() {
        return r.o_2.h("Slot(slot=", this.slot, ")");
    }
}
