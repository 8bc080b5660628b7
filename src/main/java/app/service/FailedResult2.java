/*
 * Holds one failure reason. equals and hashCode use only reason, so two instances with the same
 * text count as equal in sets and as map keys.
 */
package app.service;

public final class FailedResult2 extends SealedMarker2 {
    public final String reason;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FailedResult2) && this.reason.equals(((FailedResult2) other).reason);
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(reason=" + this.reason + ")";
    }

    public FailedResult2(String reason) {
        this.reason = reason;
    }
}
