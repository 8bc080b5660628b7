/*
 * Retry handler for a shared wordbook load. Each run logs a retry event, clears resultState to
 * null, sets retriedState to true and passes retryCounter's g() plus one to its h.
 */
package app.share;

import app.service.AnalyticsTracker;

public final class WordbookRetryAction extends lb.i_2 implements ub.l_2 {
    public final y0.u0_2 resultState;
    public final y0.u0_2 retriedState;
    public final y0.b1_2 retryCounter;

    public WordbookRetryAction(y0.u0_2 resultState, y0.u0_2 retriedState, y0.b1_2 retryCounter, jb.c_2 continuation) {
        super(1, continuation);
        this.resultState = resultState;
        this.retriedState = retriedState;
        this.retryCounter = retryCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        jb.c_2 continuation = (jb.c_2) obj;
        y0.u0_2 retriedState = this.retriedState;
        y0.b1_2 retryCounter = this.retryCounter;
        // Builds a fresh instance with the given continuation, runs k at once and returns Unit.
        WordbookRetryAction action = new WordbookRetryAction(resultState, retriedState, retryCounter, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        fb.a_2.e(obj);
        okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
        AnalyticsTracker.track("shared_wordbook_load_retried", gb.r_2.g);
        int marker = ImportComposables.NONE;
        this.resultState.setValue(null);
        Boolean retried = Boolean.TRUE;
        this.retriedState.setValue(retried);
        y0.b1_2 retryCounter = this.retryCounter;
        // h receives the value from g() plus one; for example, g() giving 2 sends 3.
        retryCounter.h(retryCounter.g() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
