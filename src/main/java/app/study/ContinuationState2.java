/*
 * Holds the saved locals of a suspended loadDefinitions call. On resumption, invokeSuspend stores
 * the resumed value in payload and calls loadDefinitions again with itself as the continuation.
 */
package app.study;

import jb.Continuation;
import lb.ContinuationImpl;
import app.service.ApiClient;

// Suspension state of ArticleKt.loadDefinitions.
public final class ContinuationState2 extends ContinuationImpl {
    public l1.v_2 pendingItem;
    public y0.u0_2 pendingSource;
    public y0.u0_2 target;
    public l1.v_2 other;
    public String name;
    public ApiClient result;
    public Object payload;
    public int continuationFlags;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        // ORing with Integer.MIN_VALUE sets bit 31 and keeps the lower bits as they were.
        continuationFlags |= Integer.MIN_VALUE;
        return ArticleKt.loadDefinitions(false, null, null, null, null, null, null, null, this);
    }
}
