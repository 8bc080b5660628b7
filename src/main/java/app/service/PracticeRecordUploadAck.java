/*
 * A serializable value type holding a single int, accepted. equals, hashCode and toString all
 * depend on that field only, and a companion instance is created at class load.
 */
package app.service;

import kotlinx.serialization.Serializable;

@Serializable
public final class PracticeRecordUploadAck {
    public static final PracticeRecordUploadAckCompanion Companion;
    public final int accepted;

    static {
        PracticeRecordUploadAckCompanion practiceRecordUploadAckCompanion = new PracticeRecordUploadAckCompanion();
        Companion = practiceRecordUploadAckCompanion;
    }

    // Bit 0 of seenFields tells whether "accepted" was present in the input
    public PracticeRecordUploadAck(int seenFields, int accepted) {
        // Example: seenFields 0 with accepted 7 stores 0, while seenFields 1 with accepted 7
        // stores 7.
        if ((seenFields & 1) == 0) {
            this.accepted = 0;
        } else {
            this.accepted = accepted;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PracticeRecordUploadAck) && this.accepted == ((PracticeRecordUploadAck) other).accepted;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.accepted);
    }

    @Override
    public final String toString() {
        int i = this.accepted;
        // Example: accepted 3 yields the text PracticeRecordUploadAck(accepted=3).
        return "PracticeRecordUploadAck(accepted=" + i + ")";
    }
}
