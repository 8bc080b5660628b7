/*
 * Continuation for ApiClient2.importShare, with a source field that can keep an ApiClient3 between
 * suspensions. On resume it saves the result, sets the sign bit of resultFlags and calls
 * importShare again, passing on AppException.
 */
package app.service;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportShareContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ApiClient3 source;
    public final ApiClient2 owner;

    public ImportShareContinuation(ApiClient2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws AppException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.importShare((List) null, this);
    }
}
