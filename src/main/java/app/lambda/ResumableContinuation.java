/*
 * Continuation for a suspending call on o0_2. On resume, k stores the result, sets the label's
 * high bit and re-enters state.a, passing itself so execution continues from the saved label.
 */
package app.lambda;

import app.lambda.o0_2;
import lb.i_2;
import app.tasks.f1_2;

public final class ResumableContinuation extends lb.c_2 {
   public i_2 result;
   public int label;
   public Object callback;
   public final o0_2 state;
   public f1_2 book;

   public ResumableContinuation(final o0_2 stateIn, final jb.c_2 completion) {
      super(completion);
      this.state = stateIn;
   }

   @Override
   public final Object k(final Object result) {
      this.callback = result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.state.a(null, null, this);
   }
}
