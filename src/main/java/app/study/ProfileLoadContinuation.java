/*
 * Its fields carry intermediate values of ArticleKt.lookupDefinition between suspensions. Each
 * resume stores the incoming result in pendingInput, sets the sign bit of labelBits, and calls
 * lookupDefinition again with this object and null for the four other arguments.
 */
package app.study;

import app.service.ApiClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Продолжение приостанавливаемой функции ArticleKt.lookupDefinition.
public final class ProfileLoadContinuation extends ContinuationImpl {
    public Object pendingInput;
    public String firstName;
    public l1.v_2 firstCache;
    public String secondName;
    public l1.v_2 secondCache;
    public l1.v_2 thirdCache;
    public ApiClient profileSource;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object input) {
        pendingInput = input;
        labelBits |= Integer.MIN_VALUE;
        return ArticleKt.lookupDefinition(null, null, null, null, this);
    }

    public ProfileLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
