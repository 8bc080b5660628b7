/*
 * Continuation for ChallengeApi.settleSession, whose saved values sit in the public fields between
 * suspensions; k re-enters settleSession with this object.
 */
package app.service;

import java.util.Map;

public final class SettleSessionContinuation extends lb.c_2 {
    public ChallengeApi L$0;
    public String L$1;
    public String L$2;
    public Map L$3;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ChallengeApi this$0;

    public SettleSessionContinuation(ChallengeApi challengeApi, lb.c_2 continuation2) {
        super(continuation2);
        this.this$0 = challengeApi;
    }

    /**
     * The OR sets only the top bit of label, so its lower bits survive.
     */
    @Override
    public final Object k(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settleSession(null, this);
    }
}
