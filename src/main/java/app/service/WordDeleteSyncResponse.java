/*
 * Decoded reply carrying a success flag and a deleted count, with value equality. The mask
 * constructor fills absent fields with their defaults.
 */
package app.service;

import kotlinx.serialization.Serializable;

@Serializable
public final class WordDeleteSyncResponse {


    public static final app.service.WordDeleteSyncResponseCompanion Companion = new app.service.WordDeleteSyncResponseCompanion();

    public final boolean success;

    public final int deletedCount;


    /**
     * Fields whose bit is missing from {@code seenMask} take their defaults.
     */
    public WordDeleteSyncResponse(int seenMask, int deletedCount, boolean success) {
        // Bit 1 covers success, which defaults to true, and bit 2 covers deletedCount, which
        // defaults to 0. For example, mask 2 with deletedCount 5 and success false gives success
        // true and deletedCount 5.
        this.success = (seenMask & 1) == 0 ? true : success;
        if ((seenMask & 2) == 0) {
            this.deletedCount = 0;
            return;
        }
        this.deletedCount = deletedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WordDeleteSyncResponse)) return false;
        WordDeleteSyncResponse response = (WordDeleteSyncResponse) other;
        if (success != response.success) return false;
        return deletedCount == response.deletedCount;
    }

    @Override
    public final int hashCode() {
        // For example, success true and count 3 give 1231 * 31 + 3 = 38164.
        int result = Boolean.hashCode(success) * 31;
        return Integer.hashCode(deletedCount) + result;
    }

    @Override
    public final String toString() {
        return "WordDeleteSyncResponse(success=" + success + ", deletedCount=" + deletedCount + ")";
    }
}
