/*
 * Continuation for ChallengeApi.recallMessages whose public fields hold the values that call works
 * with: api, timestamp, count, headers, key, retry and sessionId. invokeSuspend stores the resumed
 * value, sets the sign bit of state and calls recallMessages again with null and this object. Any
 * of the four declared exceptions thrown there reaches whoever resumed it.
 */
package app.service;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl {
    public ChallengeApi api;
    public long timestamp;
    public int count;
    public Map headers;
    public String key;
    public Object result;
    public int retry;
    public String sessionId;
    public int state;

    public final ChallengeApi owner;

    public FetchContinuation4(ChallengeApi challengeApi, ContinuationImpl completion) {
        super(completion);
        this.owner = challengeApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws MessageException, HttpErrorException, NetworkFailure, UnauthorizedError {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.recallMessages(null, this);
    }
}
