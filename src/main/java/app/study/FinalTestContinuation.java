/*
 * Keeps the resumable state of ArticleKt.generateArticle across suspensions. label records the
 * resume point, result receives the value the coroutine resumes with, and the Z$0 and L$ fields
 * hold that function's locals between suspension points.
 */
package app.study;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinalTestContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public boolean Z$0;
    public l1.v_2 L$0;
    public List L$1;
    public y0.u0_2 L$2;
    public y0.u0_2 L$3;
    public y0.b1_2 L$4;
    public y0.u0_2 L$5;
    public y0.u0_2 L$6;
    public y0.u0_2 L$7;
    public y0.u0_2 L$8;
    public y0.u0_2 L$9;
    public y0.u0_2 L$10;
    public y0.u0_2 L$11;
    public y0.b1_2 L$12;
    public y0.u0_2 L$13;
    public y0.u0_2 L$14;
    public y0.u0_2 L$15;

    // Re-enters the suspend function with this continuation after a suspension point.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells generateArticle that this is a resumption, so it
        // reuses this object and its saved fields, and the null arguments are not read.
        this.label |= Integer.MIN_VALUE;
        return ArticleKt.generateArticle(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public FinalTestContinuation(Continuation completion) {
        super(completion);
    }
}
