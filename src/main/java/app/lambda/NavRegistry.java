package app.lambda;

import app.lambda.h0_2;
import app.lambda.k_2;
import app.pager.h1_2;
import app.pager.n_2;
import g1.e_2;
import ub.l_2;

/**
 * Collects ScopedEntry objects into an h1_2, which k() exposes to the base class. The constructor
 * hands the new registry to a configuration block, whose calls to addItem or addItems append
 * entries.
 */
public final class NavRegistry extends n_2 {
   public static final k_2 EMPTY_SPEC = new k_2(0);
   public final h0_2 listener;
   public final h1_2 entries;
   public boolean initialized;

   public NavRegistry(final l_2 block) {
      super();
      this.listener = new h0_2(this);
      this.entries = new h1_2(0);
      // Runs last, after listener and entries exist, because the block's calls write into entries.
      block.invoke(this);
   }

   /**
    * Appends one entry with a null key, a content invoker built from block, and a grid item
    * renderer built from factory. It then marks the registry initialized.
    */
   public static void addItem(final NavRegistry registry, final l_2 block, final e_2 factory) {
      registry.entries
              .a(
                      1,
                      new ScopedEntry(
                              null,
                              new ContentInvoker(block, 0),
                              new x2.d0_2(15),
                              new e_2(-291643851, true, new ContentRenderer(factory, 0))
                      )
              );
      registry.initialized = true;
   }

   @Override
   public final h1_2 k() {
      return this.entries;
   }

   /**
    * Appends one ScopedEntry for count items with the shared EMPTY_SPEC. Unlike addItem, it leaves
    * initialized unchanged.
    */
   public final void addItems(int count, l_2 key, l_2 content, e_2 factory) {
      this.entries
              .a(
                      count,
                      new ScopedEntry(
                              key,
                              NavRegistry.EMPTY_SPEC,
                              content,
                              factory
                      )
              );
   }
}
