/*
 * Immutable description of one lesson session: the given stats, words and title, review, timed and
 * random flags, a fresh id from IdGenerator, and an onFinish callback built as
 * ProviderFactory(22).
 */
package app.study;

import app.lambda.ProviderFactory;
import app.lessons.IdGenerator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LessonSession {
    public final Metadata stats;
    public final List words;
    public final String title;
    public final Function0 onFinish;
    public final String sessionId;
    public final boolean isReview;
    public final boolean isRandom;
    public final boolean isTimed;

    /**
     * Parameter order is isReview, isTimed, isRandom, which differs from the field order; swapping
     * the two booleans at a call site compiles silently.
     */
    public LessonSession(Metadata stats, List words, boolean isReview, boolean isTimed, boolean isRandom, String title) {
        String id = IdGenerator.newId();
        ProviderFactory finish = new ProviderFactory(22);
        // A null stats, words or title makes getClass throw NullPointerException, after the id and
        // callback have already been created.
        stats.getClass();
        words.getClass();
        title.getClass();
        this.sessionId = id;
        this.stats = stats;
        this.words = words;
        this.isReview = isReview;
        this.isTimed = isTimed;
        this.isRandom = isRandom;
        this.title = title;
        this.onFinish = finish;
    }
}
