/*
 * Immutable pronunciation result holding an overall score, three sub-scores and a word list,
 * compared, hashed and printed over all five fields.
 */
package app.battle;

import java.util.ArrayList;

public final class PronunciationAssessment {

    public final double overall, accuracy, fluency, completeness;
    public final ArrayList words;

    public PronunciationAssessment(double overall, double accuracy, double fluency, double completeness, ArrayList words) {
        this.overall = overall;
        this.accuracy = accuracy;
        this.fluency = fluency;
        this.completeness = completeness;
        this.words = words;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PronunciationAssessment) {
                PronunciationAssessment p = (PronunciationAssessment) other;
                // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different,
                // unlike ==; words must be non-null, because its equals is called.
                return Double.compare(overall, p.overall) == 0
                        && Double.compare(accuracy, p.accuracy) == 0
                        && Double.compare(fluency, p.fluency) == 0
                        && Double.compare(completeness, p.completeness) == 0
                        && words.equals(p.words);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from Double.hashCode(overall) times 31, folds in accuracy, fluency and
        // completeness in that order through nested r.o_2.a calls with 31, then adds the hash of
        // the words list.
        return r.o_2.a(completeness, r.o_2.a(fluency, r.o_2.a(accuracy, Double.hashCode(overall) * 31, 31), 31), 31) + words.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("PronunciationAssessment(overall=");
        s.append(overall);
        s.append(", accuracy=");
        s.append(accuracy);
        s.append(", fluency=");
        s.append(fluency);
        s.append(", completeness=");
        s.append(completeness);
        s.append(", words=");
        s.append(words);
        s.append(")");
        return s.toString();
    }
}
