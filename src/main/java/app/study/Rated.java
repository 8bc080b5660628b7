/*
 * Holds a star count as one kind of study result, with equality and hash based on that count
 * alone.
 */
package app.study;

public final class Rated extends StudyResult {
    public final int stars;

    public Rated(int stars) {
        this.stars = stars;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null and every other kind of study result.
        if (!(other instanceof Rated)) {
            return false;
        }
        Rated rated = (Rated) other;
        return this.stars == rated.stars;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.stars);
    }

    @Override
    public final String toString() {
        return m.f0_2.j(this.stars, "Rated(stars=", ")");
    }
}
