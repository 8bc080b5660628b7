/*
 * Holds a resume value and flags for AccountDeletionKt.resolveSubscriptionAction; k stores the
 * value and re-enters that function with null arguments and this object.
 */
package app.ui3;

import app.service.Offer;

import java.util.Iterator;

public final class ScreenContinuation extends lb.c_2 {
    public y0.u0_2 state;
    public Iterator iterator;
    public Offer item;
    public Object value;
    public int flags;

    @Override
    public final Object k(Object obj) {
        this.value = obj;
        // Marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return AccountDeletionKt.resolveSubscriptionAction(null, null, null, this);
    }

    public ScreenContinuation(jb.c_2 completion) {
        super(completion);
    }
}
