/*
 * Continuation for WordSyncService.postSyncProgress. The dependency and items fields keep an
 * ApiClient and a list between suspensions. On resume, invokeSuspend stores the result, sets
 * resultFlags's sign bit and calls postSyncProgress again, passing on DecodingException.
 */
package app.service;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostSyncProgressContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ApiClient dependency;
    public ArrayList items;
    public final WordSyncService owner;

    public PostSyncProgressContinuation(WordSyncService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DecodingException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.postSyncProgress((String) null, this);
    }
}
