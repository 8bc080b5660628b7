/*
 * Result carrying how many seconds to wait before retrying. It equals another RateLimited exactly
 * when the seconds match.
 */
package app.service;

public final class RateLimited extends ServiceResult {
    public final int retryAfterSeconds;

    public RateLimited(
            int retryAfterSeconds
    ) {
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof RateLimited && this.retryAfterSeconds == ((RateLimited) other).retryAfterSeconds;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 30 seconds hashes to 30.
        return Integer.hashCode(this.retryAfterSeconds);
    }

    @Override
    public final String toString() {
        return "RateLimited(retryAfterSeconds=" + this.retryAfterSeconds + ")";
    }
}
