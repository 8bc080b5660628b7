/*
 * Suspension state for ChallengeApi.fetchSession: string, map, long and int slots beside label and
 * result, none of them written here. Resuming records the value, sets the sign bit of label and
 * calls fetchSession on owner again with a null argument and itself.
 */
package app.service;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation3 extends ContinuationImpl {
    public ChallengeApi L$0;
    public String L$1;
    public String L$2;
    public Map L$3;
    public String L$4;
    public long J$0;
    public int I$0;
    public int I$1;
    public int label;
    public final ChallengeApi owner;
    public Object result;

    public SaveContinuation3(ChallengeApi challengeApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = challengeApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSession(null, this);
    }
}
