/*
 * Orders values for sorting. Kinds 0 and 1 compare Map.Entry keys as strings, and any other kind
 * compares ResolvedFragment objects by their order field.
 */
package app.elvitix;

import java.util.Comparator;
import java.util.Map;

public final class KeyComparator implements Comparator {
   public final int kind;

   public KeyComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object a, Object b) {
      // Both entry kinds use the same comparison, so they sort identically. Passing values of the
      // wrong type for the kind throws ClassCastException at the casts.
      switch (this.kind) {
         case 0:
            return app.compat.BattleSettleDTO.compareValues((String)((Map.Entry) a).getKey(), (String)((Map.Entry) b).getKey());
         case 1:
            return app.compat.BattleSettleDTO.compareValues((String)((Map.Entry) a).getKey(), (String)((Map.Entry) b).getKey());
         default:
            return app.compat.BattleSettleDTO.compareValues(((app.elvitix.ResolvedFragment) a).order, ((app.elvitix.ResolvedFragment) b).order);
      }
   }
}
