/*
 * Wraps a composable factory as a four-argument item callback. Mode 0 serves lazy grid items and
 * every other mode serves lazy list items. Each call works out the change flags, then either draws
 * through the factory or tells the composer to skip.
 */
package app.lambda;

import kotlin.Unit;
import g1.e_2;
import ub.r_2;
import app.compose.state.p_2;

public final class ContentRenderer implements r_2 {
   public final int mode;
   public final e_2 factory;

   public ContentRenderer(final e_2 factory, final int mode) {
      this.mode = mode;
      this.factory = factory;
   }

   @Override
   public final Object f(Object receiver, Object index, Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) receiver;
            p_2 composer = (p_2) composerArg;
            int changed = (Integer) changedArg;
            // When neither scope bit (mask 6) is set, the composer is asked whether the scope
            // changed: 4 if it did, 2 if not.
            if ((changed & 6) == 0) {
               changed = changed | (composer.g(scope) ? 4 : 2);
            }

            // The test is false only when bit 128 and bit 2 are set and bit 1 is clear, as with
            // changed 130. In that case W may decline and the branch skips through Z.
            if (composer.W(changed & 1, (changed & 131) != 130)) {
               // Only the scope bits (changed & 14) are passed to the factory.
               this.factory.b(scope, composer, changed & 14);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }
         // Same steps as mode 0, but for a androidx.compose.foundation.lazy.LazyItemScope receiver.
         default: {
            androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
            p_2 composer = (p_2) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               changed = changed | (composer.g(scope) ? 4 : 2);
            }

            if (composer.W(changed & 1, (changed & 131) != 130)) {
               this.factory.b(scope, composer, changed & 14);
            } else {
               composer.Z();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
