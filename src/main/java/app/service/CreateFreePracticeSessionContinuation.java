/*
 * Continuation for ChallengeApi.createFreePracticeSession, holding that method's saved values in
 * public fields; k re-enters the method with this object.
 */
package app.service;

import java.util.Map;

public final class CreateFreePracticeSessionContinuation extends lb.c_2 {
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

    public CreateFreePracticeSessionContinuation(ChallengeApi challengeApi, lb.c_2 continuation2) {
        super(continuation2);
        this.this$0 = challengeApi;
    }

    /**
     * Sets the top bit of label without touching its lower bits. Any MessageException,
     * HttpErrorException, NetworkFailure or UnauthorizedError thrown by the re-entered call passes
     * straight through.
     */
    @Override
    public final Object k(Object object) throws MessageException, HttpErrorException, NetworkFailure, UnauthorizedError {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createFreePracticeSession(null, this);
    }
}
