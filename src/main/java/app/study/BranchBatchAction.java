/*
 * Renders a branch list when called as a two-argument function. It casts the first argument to the
 * y0.p_2 composer, ignores the second argument's integer value, and forwards the five captured
 * constructor values to CompletionScreens.branchList, with flags from y0.q_2.P(1).
 */
package app.study;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BranchBatchAction implements Function2 {
   public final List items;
   public final boolean enabled;
   public final long primary;
   public final long secondary;
   public final long tertiary;

   /**
    * The final int parameter is not stored.
    */
   public BranchBatchAction(List items, boolean enabled, long primary, long secondary, long tertiary, int unused) {
      this.items = items;
      this.enabled = enabled;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      y0.p_2 composer = (y0.p_2)o;
      ((Integer)o1).getClass();
      int flags = y0.q_2.P(1);
      CompletionScreens.branchList(this.items, this.enabled, this.primary, this.secondary, this.tertiary, composer, flags);
      return Unit.INSTANCE;
   }
}
