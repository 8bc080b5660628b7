/*
 * Suspension state for ChallengeApi.downloadAudio: three int slots, a string slot and a byte array
 * slot, none of them set here. Resuming records the value, sets the sign bit of label and
 * re-enters downloadAudio with null, 0 and itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation2 extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public String L$0;
    public byte[] L$1;
    public int label;
    public final ChallengeApi owner;
    public Object result;

    public UploadContinuation2(ChallengeApi challengeApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = challengeApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadAudio(null, 0, this);
    }
}
