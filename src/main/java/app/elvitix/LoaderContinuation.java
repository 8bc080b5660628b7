/*
 * Holds the suspended state of ElvitixRenderer.loadBitmap between resumptions: a saved string, the
 * last result and the state label.
 */
package app.elvitix;

import lb.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
   public String L$0;
   public Object result;
   public int label;
   public final ElvitixRenderer this$0;

   public LoaderContinuation(ElvitixRenderer this$0, ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks this as a resumption, and loadBitmap is re-entered with null
      // arguments and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadBitmap((String)null, (String)null, 0, this);
   }
}
