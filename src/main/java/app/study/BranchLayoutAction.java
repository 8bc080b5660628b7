/*
 * Renders one chat branch at a given index. invoke decides whether the message ends a run of
 * non-user messages, picks the palette side, looks up the cached item and hands everything to
 * ChatFlowKt.chatContent. The three callbacks it passes along are kept in composer slots and
 * rebuilt only when the values they capture change. Repeated calls therefore reuse the same
 * ModeAction, ToggleAndNotify and StateMutator instances.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.StateMutator;

public final class BranchLayoutAction implements Function2 {
   public final int index;
   public final StatusItem layout;
   public final androidx.compose.runtime.snapshots.SnapshotStateList branches;
   public final BubblePalette style;
   public final float scale;
   public final l1.v_2 cache;
   public final l1.v_2 cacheAlt;
   public final androidx.compose.runtime.snapshots.SnapshotStateList nodes;
   public final l1.v_2 options;
   public final androidx.compose.runtime.snapshots.SnapshotStateList pathsA;
   public final androidx.compose.runtime.snapshots.SnapshotStateList pathsB;
   public final long seed;
   public final String label;
   public final long duration;
   public final String key;
   public final CoroutineScope owner;
   public final String tag;

   public BranchLayoutAction(int index, StatusItem layout, androidx.compose.runtime.snapshots.SnapshotStateList branches, BubblePalette style, float scale, l1.v_2 cache, l1.v_2 cacheAlt, androidx.compose.runtime.snapshots.SnapshotStateList nodes, l1.v_2 options, androidx.compose.runtime.snapshots.SnapshotStateList pathsA, androidx.compose.runtime.snapshots.SnapshotStateList pathsB, long seed, String label, long duration, String key, CoroutineScope owner, String tag) {
      this.index = index;
      this.layout = layout;
      this.branches = branches;
      this.style = style;
      this.scale = scale;
      this.cache = cache;
      this.cacheAlt = cacheAlt;
      this.nodes = nodes;
      this.options = options;
      this.pathsA = pathsA;
      this.pathsB = pathsB;
      this.seed = seed;
      this.label = label;
      this.duration = duration;
      this.key = key;
      this.owner = owner;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      StatusItem layout = this.layout;
      boolean isUser = layout.isActive;
      y0.p_2 composer = (y0.p_2) o;
      int changed = (Integer) o1;
      // True for a non-user message that is followed by a user message or by nothing
      boolean isLastInRun = false;
      // Work is done only when composer.W accepts the change bits; otherwise composer.Z is called
      // and nothing is rendered.
      if (composer.W(changed & 1, (changed & 3) != 2)) {
         int index = this.index;
         androidx.compose.runtime.snapshots.SnapshotStateList branches = this.branches;
         if (!isUser) {
            int next = index + 1;
            // Example with five branches: index 4 gives next 5, which is past the end, so it
            // counts as last. Index 2 counts as last only if branch 3 is active. The size check
            // runs first, so get never reads past the end.
            if (next >= branches.size() || ((StatusItem) branches.get(next)).isActive) {
               isLastInRun = true;
            }
         }

         BubblePalette style = this.style;
         // Active items take the outgoing colors and the others take the incoming ones.
         HexColor bubbleStyle = isUser ? style.outgoing : style.incoming;
         Integer boxedIndex = index;
         l1.v_2 cache = this.cache;
         ChatItem item = (ChatItem) cache.get(boxedIndex);
         String key = this.key;
         boolean keyChanged = composer.g(key);
         CoroutineScope owner = this.owner;
         // The checks are joined with | rather than ||, so every composer check runs on each call,
         // even after one has already reported a change.
         boolean modeInvalid = keyChanged | composer.i(owner);
         String tag = this.tag;
         modeInvalid = modeInvalid | composer.g(tag) | composer.e(index);
         // The slot value from composer.R is reused unless a check reported a change or the slot
         // still holds the empty marker y0.l_2.a. In those cases a new action is built and stored
         // with composer.o0.
         Object modeAction = composer.R();
         y0.e_2 empty = y0.l_2.a;
         if (modeInvalid || modeAction == empty) {
            modeAction = new ModeAction(index, this.cacheAlt, cache, this.nodes, key, this.options, this.pathsB, owner, tag);
            composer.o0(modeAction);
         }

         Function1 onMode = (Function1) modeAction;
         // The toggle action depends only on key and index, so a change to owner or tag does not
         // rebuild it.
         boolean toggleInvalid = composer.g(key) | composer.e(index);
         Object toggleAction = composer.R();
         if (toggleInvalid || toggleAction == empty) {
            toggleAction = new ToggleAndNotify(index, branches, cache, key);
            composer.o0(toggleAction);
         }

         ub.a_2 onToggle = (ub.a_2) toggleAction;
         // The mutator captures only the key, so only a key change rebuilds it.
         boolean mutatorInvalid = composer.g(key);
         Object mutator = composer.R();
         if (mutatorInvalid || mutator == empty) {
            mutator = new StateMutator(key, 1);
            composer.o0(mutator);
         }

         Function1 onChange = (Function1) mutator;
         ChatFlowKt.chatContent(index, layout, isLastInRun, bubbleStyle, this.scale, item, this.cacheAlt, this.nodes, this.options, this.pathsA, this.pathsB, this.seed, this.label, this.duration, (ub.l_2) onMode, onToggle, (ub.l_2) onChange, composer, 920125440);
      } else {
         composer.Z();
      }

      return Unit.INSTANCE;
   }
}
