/*
 * Adapts a one-argument block to a two-argument callback whose second argument is never read.
 */
package app.lambda;

import app.lambda.c_2;
import app.lambda.f0_2;
import kotlin.Unit;
import ub.l_2;
import ub.p_2;

public final class ContentInvoker implements p_2 {
   public final int mode;
   public final l_2 block;

   public ContentInvoker(final l_2 block, final int mode) {
      this.mode = mode;
      this.block = block;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0:
            // Mode 0 casts both the argument and the block's result.
            return (c_2) this.block.invoke((f0_2) first);
         default:
            // Other modes drop the block's result and return Unit.
            this.block.invoke(first);
            return Unit.INSTANCE;
      }
   }
}
