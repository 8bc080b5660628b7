/*
 * Carries the locals of ChallengeApi.createScene across suspension points, among them the request
 * body, a parameter map, a timestamp and two counters, and resumes that method.
 */
package app.service;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for ChallengeApi.createScene.
public final class SendContinuation extends ContinuationImpl {
    public final ChallengeApi owner;

    public ChallengeApi stateHolder;
    public String firstArg;
    public String secondArg;
    public RequestBodyValue request;
    public Map params;
    public long timestamp;
    public int attempt;
    public int count;
    public Object result;
    public int resultFlags;

    public SendContinuation(final ChallengeApi owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object rawResult)
            throws MessageException, HttpErrorException, NetworkFailure, UnauthorizedError {
        // Stores the resumed value and sets the sign bit of resultFlags so createScene treats the
        // call as a resumption; any of the four declared exceptions it throws pass straight to the
        // caller.
        this.result = rawResult;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.createScene(null, null, this);
    }
}
