/*
 * Starts one of two background jobs in the stored coroutine scope, chosen by kind. Kind 0 handles
 * a tap on importing a shared wordbook. It logs an analytics event with the word count, stops if
 * PaywallManager.requirePaywall returns false, and otherwise launches a SessionTask with the key,
 * the pending flag and six states. Kind 1 edits a WordBook. It launches WordbookEditSuspend only
 * while pendingState is false, and sets the flag first.
 */
package app.share;

import app.service.PaywallManager;
import app.service.AnalyticsTracker;
import app.service.AnalyticsEvent;
import app.service.ShareFullResponse;

import app.model.WordBook;

import app.dictionary.WordbookEditSuspend;

import java.util.Collections;
import java.util.Map;

/**
 * 功能：导入共享词书或编辑词书时，在协程作用域中启动对应的后台任务。
 */
public final class ImportActionLambda implements ub.a_2 {
    public final int kind;
    public final fc.y_2 scope;
    public final y0.u0_2 pendingState;
    public final Object subject;
    public final Object extra;
    public final y0.u0_2 firstState;
    public final y0.u0_2 secondState;
    public final y0.u0_2 thirdState;
    public final y0.u0_2 fourthState;
    public final y0.u0_2 fifthState;
    public final y0.u0_2 sixthState;

    /**
     * General constructor. subject and extra must match the casts of the chosen kind, for example
     * a WordBook and a ub.a_2 for kind 1.
     */
    public ImportActionLambda(fc.y_2 scope, y0.u0_2 pendingState, Object subject, Object extra, y0.u0_2 firstState, y0.u0_2 secondState, y0.u0_2 thirdState, y0.u0_2 fourthState, y0.u0_2 fifthState, y0.u0_2 sixthState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.pendingState = pendingState;
        this.subject = subject;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    /**
     * Constructor for kind 0. The response becomes subject and the key becomes extra. fifthState
     * and sixthState are y0.b1_2 values, which case 0 casts back to.
     */
    public ImportActionLambda(ShareFullResponse response, fc.y_2 scope, String key, y0.u0_2 pendingState, y0.b1_2 fifthState, y0.b1_2 sixthState, y0.u0_2 firstState, y0.u0_2 secondState, y0.u0_2 thirdState, y0.u0_2 fourthState) {
        this.kind = 0;
        this.subject = response;
        this.scope = scope;
        this.extra = key;
        this.pendingState = pendingState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ShareFullResponse response = (ShareFullResponse) this.subject;
                String key = (String) this.extra;
                y0.b1_2 fifth = (y0.b1_2) this.fifthState;
                y0.b1_2 sixth = (y0.b1_2) this.sixthState;
                okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
                // The event carries a single "word_count" entry taken from
                // response.getWordCount().
                Map map = Collections.singletonMap("word_count", response.getWordCount());
                map.getClass();
                AnalyticsTracker.track("shared_wordbook_import_tapped", map);
                ic.c0_2 paywallState = PaywallManager.paywallState;
                // When requirePaywall returns false the tap is still logged, but no task starts.
                if (!PaywallManager.requirePaywall(AnalyticsEvent.importSharedWordbook)) {
                    return kotlin.Unit.INSTANCE;
                }
                // Unlike kind 1, this branch does not check or set pendingState before launching;
                // SessionTask only receives it.
                fc.a0_2.u(this.scope, null, new SessionTask(key, this.pendingState, fifth, sixth, this.firstState, this.secondState, this.thirdState, this.fourthState, null), 3);
                return kotlin.Unit.INSTANCE;
            case 1:
                WordBook wordbook = (WordBook) this.subject;
                ub.a_2 onComplete = (ub.a_2) this.extra;
                // pendingState works as a guard. A second tap while it is true does nothing, so no
                // further edit task starts from here until the flag is false again.
                if (!((Boolean) this.pendingState.getValue()).booleanValue()) {
                    // The flag is set before the launch, so the guard is already closed when the
                    // task begins.
                    this.pendingState.setValue(Boolean.TRUE);
                    fc.a0_2.u(this.scope, null, new WordbookEditSuspend(wordbook, onComplete, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.pendingState, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Nothing constructs kind 2 (a word list's background task behind the same pending
                // guard as kind 1): the 9-capture SessionTask(wordList, toast, six states, pending)
                // it launched left no other trace.
                return kotlin.Unit.INSTANCE;
        }
    }
}
