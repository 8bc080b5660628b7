/*
 * Runs when the final test ends. It first sends a "final_test_completed" analytics event with the
 * result's score, remembered count and total word count. It then either hands control to an
 * optional skip callback, or records the session and navigates forward. On the recording path it
 * reads the elapsed time once and folds it into a new copy of the stats. It bundles words,
 * answers, selection, review flag and title with that copy into a WordFilterKey, registers the key
 * in CacheRegistry under a fresh id, and pushes a StudyCompletion carrying that same id.
 */
package app.study;

import app.lessons.IdGenerator;
import app.nav.NavStack;
import app.nav.StudyCompletion;
import app.service.AnalyticsTracker;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinalTestAction
        implements Function0 {
    public final FinalTestResult $firstSettings;
    public final Function0 $onSkip;
    public final boolean $isSkipped;
    public final Function0 $elapsedTime;
    public final Metadata $stats;
    public final Double $bonus;
    public final List $words;
    public final l1.v_2 $answers;
    public final l1.v_2 $selection;
    public final boolean $isReview;
    public final String $title;
    public final NavStack $navigator;

    public FinalTestAction(FinalTestResult firstSettings, Function0 onSkip, boolean isSkipped, Function0 elapsedTime, Metadata stats, Double bonus, List words, l1.v_2 answers, l1.v_2 selection, boolean isReview, String title, NavStack navigator, y0.u0_2 state) {
        this.$firstSettings = firstSettings;
        this.$onSkip = onSkip;
        this.$isSkipped = isSkipped;
        this.$elapsedTime = elapsedTime;
        this.$stats = stats;
        this.$bonus = bonus;
        this.$words = words;
        this.$answers = answers;
        this.$selection = selection;
        this.$isReview = isReview;
        this.$title = title;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
        FinalTestResult result = this.$firstSettings;
        Integer score = result.score;
        Pair scorePair = new Pair("score", score);
        Integer correctCount = result.rememberedCount;
        Pair correctPair = new Pair("correct_count", correctCount);
        Integer totalWords = result.totalWords;
        Pair totalPair = new Pair("total_words", totalWords);
        Pair[] pairs = new Pair[]{scorePair, correctPair, totalPair};
        AnalyticsTracker.track("final_test_completed", gb.v_2.c(pairs));
        // Both branches start the article warm-up first. The skip branch then calls onSkip only
        // when it is non-null, and records no time and pushes nothing.
        if (this.$isSkipped) {
            ArticleKt.launchArticleWarmUp();
            Function0 onSkip = this.$onSkip;
            if (onSkip != null) {
                onSkip.invoke();
            }
        } else {
            ArticleKt.launchArticleWarmUp();
            // The supplier is called once, and this single value feeds both the study-time update
            // and the total below.
            double elapsed = ((Number)this.$elapsedTime.invoke()).doubleValue();
            Metadata stats = this.$stats;
            Metadata updatedStats;
            if (stats != null) {
                long now = System.currentTimeMillis();
                String id = stats.id;
                int wordCount = stats.wordCount;
                int statsCorrectCount = stats.correctCount;
                int wrongCount = stats.wrongCount;
                int streak = stats.streak;
                double accuracy = stats.accuracy;
                double studyTime = stats.studyTime;
                // Negative elapsed values are clamped to zero, so study time never drops. For
                // example, studyTime 120.0 with elapsed -5.0 stays 120.0, and with elapsed 30.0 it
                // becomes 150.0.
                double updatedStudyTime = Math.max(0.0, elapsed) + studyTime;
                long startedAt = stats.startedAt;
                Set learnedWords = stats.learnedWords;
                HashMap answerCounts = stats.answerCounts;
                LinkedHashSet seenWords = stats.seenWords;
                Set reviewWords = stats.reviewWords;
                Set skippedWords = stats.skippedWords;
                Set hiddenWords = stats.hiddenWords;
                // Every argument except study time is read from stats, and now fills the slot
                // after startedAt. With null stats, the key below gets null.
                updatedStats = new Metadata(id, wordCount, statsCorrectCount, wrongCount, streak, accuracy, updatedStudyTime, startedAt, now, learnedWords, answerCounts, seenWords, reviewWords, skippedWords, hiddenWords);
            } else {
                updatedStats = null;
            }

            Double bonus = this.$bonus;
            // This total is not clamped, and a null bonus counts as 0.0. For example, bonus 2.5
            // with elapsed 30.0 gives 32.5, while elapsed -5.0 with no bonus gives -5.0.
            Double total = (bonus != null ? bonus.doubleValue() : 0.0) + elapsed;
            java.util.Map answers = this.$answers.toMap();
            Set selected = gb.l_2.f0(this.$selection.i);
            String sessionId = IdGenerator.newId();
            List words = this.$words;
            boolean isReview = this.$isReview;
            String title = this.$title;
            WordFilterKey key = new WordFilterKey(sessionId, words, updatedStats, result, total, answers, selected, isReview, title);
            // The entry is stored before the push. The StudyCompletion carries only the id, the
            // review flag and false, so the rest of the session reaches later code through this
            // entry.
            CacheRegistry.entries.put(sessionId, key);
            StudyCompletion completion = new StudyCompletion(sessionId, isReview, false);
            this.$navigator.push(completion);
        }

        return Unit.INSTANCE;
    }
}
