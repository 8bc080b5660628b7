package app.lambda;

import n1.p_2;
import app.common.h2_2;

/**
 * Only keeps a store reference and a mode, and declares no methods of its own.
 */
public final class NavDecorator implements p_2 {
   public final int mode;
   public final h2_2 store;

   public NavDecorator(final h2_2 store, final int mode) {
      this.mode = mode;
      this.store = store;
   }
}
