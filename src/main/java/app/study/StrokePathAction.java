/*
 * Places a set of elements into a k2.f1_2 scope. It walks each inner list of lists in order and
 * calls k2.f1_2.m for every element, with an x and y taken from the matching entry of offsets.
 * Both values of kind lead to the same loop.
 */
package app.study;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrokePathAction implements Function1 {
   public final int kind;
   public final ArrayList lists;
   public final ArrayList offsets;

   public StrokePathAction(ArrayList lists, ArrayList offsets, int kind) {
      this.kind = kind;
      this.lists = lists;
      this.offsets = offsets;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      k2.f1_2 scope = (k2.f1_2)o;
      if (kind != 0) {
         scope.getClass();
         // Offsets are stored flat, one per element across all inner lists
         int index = 0;

         Iterator outerLoop = this.lists.iterator();
         while(outerLoop.hasNext()) {
            Object outer = outerLoop.next();
            for (k2.g1_2 innerElement : (List<k2.g1_2>)outer) {
               // Example: lists [[a, b], [c]] read offsets 0, 1 and 2. offsets must hold at least
               // as many entries as there are elements across all the lists, or get throws
               // IndexOutOfBoundsException.
               fb.j_2 offset = (fb.j_2)this.offsets.get(index);
               // Both coordinates are read as Numbers and cut to int with intValue.
               int x = ((Number)offset.g).intValue();
               int y = ((Number)offset.h).intValue();
               k2.f1_2.m(scope, innerElement, x, y);
               index++;
            }
         }

         return Unit.INSTANCE;
      } else {
         scope.getClass();
         int index = 0;

         Iterator outerLoop = this.lists.iterator();
         while(outerLoop.hasNext()) {
            Object outer = outerLoop.next();
            for (k2.g1_2 innerElement : (List<k2.g1_2>)outer) {
               fb.j_2 offset = (fb.j_2)this.offsets.get(index);
               int x = ((Number)offset.g).intValue();
               int y = ((Number)offset.h).intValue();
               k2.f1_2.m(scope, innerElement, x, y);
               index++;
            }
         }

         return Unit.INSTANCE;
      }
   }
}
