/*
 * Wraps a single AnswerFeedback verdict, with equality decided by reference on that verdict.
 */
package app.service;

public final class Spell extends ServiceBase {


    public final AnswerFeedback verdict;


    public Spell(app.service.AnswerFeedback verdict) {
        this.verdict = verdict;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof Spell) {
            // Uses ==, so two verdicts match only when they are the same object.
            return verdict == ((Spell) other).verdict;
        }

        return false;
    }


    @Override
    public final int hashCode() {
        // verdict must be non-null here, or hashCode throws NullPointerException.
        return verdict.hashCode();
    }


    @Override
    public final String toString() {
        return "Spell(" +
                "verdict=" + verdict + ")";
    }
}
