/*
 * Keeps the coroutine state of ChallengeApi.fetchChallengeSessions. Its fields (client, headers,
 * name, body, token, attempt, retries, timestamp) hold values between suspensions. On resume,
 * invokeSuspend saves the result, sets the sign bit of resultFlags and calls
 * fetchChallengeSessions again, passing on any of its declared exceptions.
 */
package app.service;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchChallengeSessionsContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ChallengeApi client;
    public Map headers;
    public String name;
    public String body;
    public String token;
    public int attempt;
    public int retries;
    public long timestamp;
    public final ChallengeApi owner;

    public FetchChallengeSessionsContinuation(ChallengeApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws MessageException, HttpErrorException, NetworkFailure, UnauthorizedError {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchChallengeSessions((String) null, this);
    }
}
