/*
 * State holder for ChallengeApi.abandonSession: k stores its argument in result, sets the sign bit
 * of state and calls api.abandonSession with null first and this object second.
 */
package app.service;

import java.util.Map;

public final class FetchContinuation extends lb.c_2 {
    public ChallengeApi challengeApi;
    public String sessionId;
    public int attempt;
    public int retries;
    public Map params;
    public long timeout;
    public Object result;
    public String token;
    public int state;
    /**
     * Set only by the constructor; the challengeApi field above is separate and is left null here.
     */
    public final ChallengeApi api;

    public FetchContinuation(ChallengeApi challengeApi, lb.c_2 continuation) {
        super(continuation);
        this.api = challengeApi;
    }

    @Override
    public final Object k(Object result) throws MessageException, HttpErrorException, NetworkFailure, UnauthorizedError {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.api.abandonSession(null, this);
    }
}
