/*
 * Carries the suspended state of ChallengeApi.createSession. The L$, J$ and I$ fields keep its
 * saved object, long and int locals between suspensions. k stores the resumed result, sets the
 * sign bit of label and calls createSession again with this object.
 */
package app.service;

import java.util.Map;

public final class ChallengeSessionContinuation extends lb.c_2 {
    public ChallengeApi L$0;
    public String L$1;
    public String L$2;
    public vc.m_2 L$3;
    public Map L$4;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ChallengeApi this$0;

    public ChallengeSessionContinuation(ChallengeApi challengeApi, lb.c_2 continuation) {
        super(continuation);
        this.this$0 = challengeApi;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createSession(null, null, this);
    }
}
