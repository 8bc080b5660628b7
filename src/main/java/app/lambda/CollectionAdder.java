/*
 * Single-callback object whose behaviour is picked by mode. Mode 0 takes a non-observable
 * snapshot, then calls the scope once per position starting at index. Mode 1 inserts the source
 * collection into the target list. Any other mode writes source and index onto a CustomScenario as
 * its name and position.
 */
package app.lambda;

import kotlin.Unit;
import java.util.Collection;
import java.util.List;
import app.model.CustomScenario;
import ub.l_2;

public final class CollectionAdder implements l_2 {
   public final int mode;
   public final Object source;
   public final int index;

   /**
    * Fixes mode 1, so invoke inserts source into the target list.
    */
   public CollectionAdder(final int index, final Collection source) {
      this.mode = 1;
      this.index = index;
      this.source = source;
   }

   public CollectionAdder(final int index, final int mode, final Object source) {
      this.mode = mode;
      this.source = source;
      this.index = index;
   }

   @Override
   public final Object invoke(Object target) {
      switch (this.mode) {
         case 0: {
            b0.p0_2 scope = (b0.p0_2) target;
            // switches the current snapshot to non-observable reads and restores it
            l1.g_2 snapshot = l1.t_2.e();
            l_2 observer = snapshot != null ? snapshot.e() : null;
            l1.t_2.k(snapshot, l1.t_2.h(snapshot), observer);
            int count = scope.a;
            // an unset count falls back to two
            if (count == -1) {
               count = 2;
            }
            for (int offset = 0; offset < count; offset++) {
               // With count 2 and index 5, this calls scope.a(5) and then scope.a(6).
               scope.a(this.index + offset);
            }
            return Unit.INSTANCE;
         }
         case 1:
            // Returns the Boolean from List.addAll, which throws IndexOutOfBoundsException when
            // index is outside 0 to size.
            return ((List) target).addAll(this.index, (Collection) this.source);
         // Source must be a String and target a CustomScenario here, or the casts throw
         // ClassCastException.
         default: {
            String name = (String) this.source;
            CustomScenario scenario = (CustomScenario) target;
            scenario.name = name;
            scenario.position = this.index;
            return Unit.INSTANCE;
         }
      }
   }
}
