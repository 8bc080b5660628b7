/*
 * ServiceResult value that carries a retry delay in seconds, with equality and hash code based
 * only on that number.
 */
package app.service;

public final class Cooldown extends ServiceResult {
    public final int retryAfterSeconds;

    public Cooldown(int retryAfterSeconds) {
        this.retryAfterSeconds = retryAfterSeconds;
    }

    /**
     * A Cooldown equals another Cooldown whenever their retryAfterSeconds match, and hashCode is
     * the number itself, so 30 hashes to 30.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Cooldown)) return false;
        Cooldown other = (Cooldown) obj;
        return this.retryAfterSeconds == other.retryAfterSeconds;
    }

    public final int hashCode() {
        return Integer.hashCode(this.retryAfterSeconds);
    }

    public final String toString() {
        return m.f0_2.j(this.retryAfterSeconds, "Cooldown(retryAfterSeconds=", ")");
    }
}
