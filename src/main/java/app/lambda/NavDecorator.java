/*
 * Modifier element that only carries a mode number and an h2_2 store.
 */
package app.lambda;

import androidx.compose.ui.Modifier;
import app.common.h2_2;

public final class NavDecorator implements Modifier.Element {
   public final int mode;
   public final h2_2 store;

   public NavDecorator(final h2_2 store, final int mode) {
      this.mode = mode;
      this.store = store;
   }
}
