/*
 * Keeps the coroutine state of ChallengeApi.fetchFreeQuota, with fields (client, headers, name,
 * body, token, attempt, retries, timestamp) holding values between suspensions. On resume,
 * invokeSuspend stores the result, ORs Integer.MIN_VALUE into resultFlags and calls fetchFreeQuota
 * with this object, passing on its declared exceptions.
 */
package app.service;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchFreeQuotaContinuation extends ContinuationImpl {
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

    public FetchFreeQuotaContinuation(ChallengeApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws MessageException, HttpErrorException, NetworkFailure, UnauthorizedError {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchFreeQuota(this);
    }
}
