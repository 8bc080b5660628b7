/*
 * Suspension state for PatternRepository.pullPatterns: int, string, long, PatternSyncResponse and
 * ApiClient slots beside label and result, none of them assigned here. Resuming keeps the value,
 * sets the sign bit of label and calls pullPatterns on owner with itself as the only argument.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation3 extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public String L$0;
    public String L$1;
    public String L$2;
    public PatternSyncResponse L$3;
    public ApiClient L$4;
    public long J$0;
    public int label;
    public final PatternRepository owner;
    public Object result;

    public SyncContinuation3(PatternRepository patternRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = patternRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pullPatterns(this);
    }
}
