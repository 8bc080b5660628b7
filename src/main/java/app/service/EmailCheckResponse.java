/*
 * A serializable reply holding one flag, registered, with equality and hashing based on that flag.
 */
package app.service;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmailCheckResponse {
    public static final EmailCheckCompanion Companion = new EmailCheckCompanion();
    public final boolean registered;

    /**
     * Bit 0 of i says whether registered was present. When that bit is clear the field falls back
     * to false, so i = 0 gives false whatever value is passed.
     */
    public EmailCheckResponse(int i, boolean registered) {
        if ((i & 1) == 0) {
            this.registered = false;
        } else {
            this.registered = registered;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailCheckResponse)) {
            return false;
        }
        return this.registered == ((EmailCheckResponse) obj).registered;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.registered);
    }

    @Override
    public final String toString() {
        return "EmailCheckResponse(registered=" + this.registered + ")";
    }
}
