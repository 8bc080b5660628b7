/*
 * Response value holding a single count, markedCount, which alone decides equals, hashCode and the
 * text form.
 */
package app.service;

@qc.f_2
public final class MarkUsedResponse {
    public static final SettingsCompanion Companion;
    public final int markedCount;

    static {
        Companion = new SettingsCompanion();
    }

    /**
     * Bit 1 of seenMask says markedCount was present: MarkUsedResponse(0, 5) stores 0, while
     * MarkUsedResponse(1, 5) stores 5.
     */
    public MarkUsedResponse(int seenMask, int markedCount) {
        if ((seenMask & 1) == 0) {
            this.markedCount = 0;
        } else {
            this.markedCount = markedCount;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MarkUsedResponse)) {
            return false;
        }
        MarkUsedResponse markUsedResponse = (MarkUsedResponse)object;
        return this.markedCount == markUsedResponse.markedCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.markedCount);
    }

    @Override
    public final String toString() {
        return m.f0_2.j(this.markedCount, "MarkUsedResponse(markedCount=", ")");
    }
}
