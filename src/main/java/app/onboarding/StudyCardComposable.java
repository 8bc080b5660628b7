/*
 * Holds the arguments of one StudyGuideComposables.drawProgressDots call and makes that call with
 * the given composer when invoked, returning Unit.
 */
package app.onboarding;

import java.util.List;

public final class StudyCardComposable implements ub.p_2 {
    public final int wordCount;
    public final int currentIndex;
    public final List words;
    public final boolean isReview;
    public final float progress;
    private final int changed;

    /**
     * The trailing int holds the caller's changed flags.
     */
    public StudyCardComposable(int wordCount, int currentIndex, List words, boolean isReview, float progress, int param) {
        this.wordCount = wordCount;
        this.currentIndex = currentIndex;
        this.words = words;
        this.isReview = isReview;
        this.progress = progress;
        this.changed = param;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        y0.p_2 composerImpl = (y0.p_2) composer;
        ((Number) param).intValue();
        // ORs the lowest bit into the stored flags before passing them through y0.q_2.P.
        int j = y0.q_2.P(this.changed | 1);
        StudyGuideComposables.drawProgressDots(this.wordCount, this.currentIndex, this.words, this.isReview, this.progress, composerImpl, j);

        return kotlin.Unit.INSTANCE;
    }
}
