/*
 * A continuation for ChallengeApi.fetchPrep with public fields such as client, token, headers,
 * body, userId, timestamp and two int counters. invokeSuspend stores the result, sets label's top
 * bit without clearing its other bits, and calls fetchPrep again with null and itself.
 */
package app.service;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSyncContinuation extends ContinuationImpl {

    public ChallengeApi client;
    public String token;
    public Map headers;
    public String body;
    public String userId;
    public long timestamp;
    public int attempt;
    public int retries;
    public final ChallengeApi owner;
    public int label;
    public Object result;

    public SuspendSyncContinuation(ChallengeApi owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPrep(null, this);
    }
}
