/*
 * Immutable result of a finished test: total words, three per-outcome counts and a score. equals,
 * hashCode and toString all cover exactly these five fields.
 */
package app.study;

public final class FinalTestResult {

    public final int totalWords;

    public final int rememberedCount;

    public final int fuzzyCount;

    public final int forgottenCount;

    public FinalTestResult(int totalWords, int rememberedCount, int fuzzyCount, int forgottenCount, int score) {
        this.totalWords = totalWords;
        this.rememberedCount = rememberedCount;
        this.fuzzyCount = fuzzyCount;
        this.forgottenCount = forgottenCount;
        this.score = score;
    }

    public final int score;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also returns false for null, so equals(null) is false without a separate
        // check.
        if (!(other instanceof FinalTestResult)) return false;
        FinalTestResult finalTestResult = (FinalTestResult) other;
        if (this.totalWords != finalTestResult.totalWords) return false;
        if (this.rememberedCount != finalTestResult.rememberedCount) return false;
        if (this.fuzzyCount != finalTestResult.fuzzyCount) return false;
        if (this.forgottenCount != finalTestResult.forgottenCount) return false;
        return this.score == finalTestResult.score;
    }

    @Override
    public final int hashCode() {
        // Starts from totalWords' hash times 31 and folds in rememberedCount, fuzzyCount and
        // forgottenCount in that order through m.f0_2.b with 31. score's hash is added last with
        // no further multiply. Two results equal under equals give the same value, since both
        // methods use the same fields.
        int result = Integer.hashCode(this.totalWords) * 31;
        result = m.f0_2.b(this.rememberedCount, result, 31);
        result = m.f0_2.b(this.fuzzyCount, result, 31);
        result = m.f0_2.b(this.forgottenCount, result, 31);
        return Integer.hashCode(this.score) + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, each after its own label, closing with ")". For
        // example, FinalTestResult(totalWords=10, rememberedCount=6, ...).
        StringBuilder sb = m.f0_2.p("FinalTestResult(totalWords=", this.totalWords, ", rememberedCount=", this.rememberedCount, ", fuzzyCount=");
        r.o_2.y(sb, this.fuzzyCount, ", forgottenCount=", this.forgottenCount, ", score=");
        return r.o_2.i(sb, this.score, ")");
    }
}
