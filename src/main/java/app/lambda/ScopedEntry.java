/*
 * Immutable list entry that bundles a key block, an action, a content block and a transition; a()
 * yields content and getKey() yields the key, which NavRegistry.addItem leaves null.
 */
package app.lambda;

import app.pager.u_2;
import g1.e_2;
import ub.l_2;
import ub.p_2;

public final class ScopedEntry implements u_2 {
   public final e_2 transition;
   public final l_2 key;
   public final p_2 action;
   public final l_2 content;

   public ScopedEntry(final l_2 key, final p_2 action, final l_2 content, final e_2 transition) {
      this.key = key;
      this.action = action;
      this.content = content;
      this.transition = transition;
   }

   @Override
   public l_2 a() {
      return this.content;
   }

   @Override
   public l_2 getKey() {
      return this.key;
   }
}
