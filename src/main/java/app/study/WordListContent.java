/*
 * Lazy-grid item lambda that draws the word at the given index as a StatusBadge inside a box, then
 * lays an overlay over it that carries the pointer handling. The badge shows the word's base
 * status, switched to a Selected variant when the word's id is in knownSet. A WordTapHandler
 * receives the tap and long-press callbacks, the word and its inactive flag; it is remembered and
 * rebuilt only when its input checks return true.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.error.StatusBadgeStyles;
import app.error.WordStatus;

import java.util.List;
import java.util.Set;

public final class WordListContent implements ub.r_2 {
   public final List words;
   public final Set knownSet;
   public final ub.l_2 onWordTap;
   public final ub.p_2 onWordLongPress;

   public WordListContent(List words, Set knownSet, ub.l_2 onWordTap, ub.p_2 onWordLongPress) {
      this.words = words;
      this.knownSet = knownSet;
      this.onWordTap = onWordTap;
      this.onWordLongPress = onWordLongPress;
   }

   @Override
   public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      y0.p_2 composer = (y0.p_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // When the bits under mask 6 are zero, they are filled with 4 if composer.g(itemScope) is
      // true, else 2. The index bits under 0x30 are filled with 32 or 16 the same way.
      if ((changed & 6) == 0) {
         dirty = (composer.g(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.e(index) ? 32 : 16;
      }

      // composer.Z runs instead of the body when W returns false. W's second argument is false
      // only when dirty masked by 0x93 equals 146, for example dirty 0x92.
      if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
         // index must lie within words, or get throws.
         WordDisplayItem word = (WordDisplayItem) this.words.get(index);
         composer.f0(2085790482);
         String id = word.id;
         WordStatus baseState = word.baseState;
         WordStatus status;
         // Only ordinals 0, 2, 4 and 6 have a Selected counterpart, and a known word with any
         // other base status keeps it. For example, ordinal 2 becomes SelectedLearned but ordinal
         // 1 stays as it is.
         if (this.knownSet.contains(id)) {
            int ordinal = baseState.ordinal();
            if (ordinal == 0) {
               status = WordStatus.Selected;
            } else if (ordinal == 2) {
               status = WordStatus.SelectedLearned;
            } else if (ordinal == 4) {
               status = WordStatus.SelectedNeedsReview;
            } else if (ordinal == 6) {
               status = WordStatus.SelectedUrgentReview;
            } else {
               status = baseState;
            }
         } else {
            status = baseState;
         }

         boolean inactive;
         // inactive depends only on the base status, not on knownSet.
         if (baseState == WordStatus.Inactive) {
            inactive = true;
         } else {
            inactive = false;
         }

         n1.r_2 fillModifier = x.u1_2.e(n1.o_2.b, 1.0F);
         k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.k, false);
         int keyHash = Long.hashCode(composer.T);
         androidx.compose.runtime.CompositionLocalMap locals = composer.m();
         n1.r_2 materialized = n1.a_2.c(fillModifier, composer);
         m2.g_2.c.getClass();
         m2.e_2 factory = m2.f_2.b;
         composer.i0();
         if (composer.S) {
            composer.l(factory);
         } else {
            composer.r0();
         }

         y0.q_2.M(measurePolicy, m2.f_2.f, composer);
         y0.q_2.M(locals, m2.f_2.e, composer);
         y0.q_2.y(composer, keyHash, m2.f_2.g);
         y0.q_2.I(composer, m2.f_2.h);
         y0.q_2.M(materialized, m2.f_2.d, composer);
         String text = word.text;
         Object onClick = composer.R();
         y0.e_2 empty = y0.l_2.a;
         // The badge's click action is stored once, when the slot holds the empty marker, and is
         // never rebuilt.
         if (onClick == empty) {
            onClick = EmptyAction.INSTANCE;
            composer.o0(onClick);
         }

         StatusBadgeStyles.StatusBadge(text, status, null, (app.functions.Action) onClick, (app.compose.state.Composer) composer, 196608);
         n1.r_2 overlay = x.s_2.a.b();
         String key = word.id;
         Boolean inactiveKey = inactive;
         ub.l_2 onWordTap = this.onWordTap;
         boolean tapChanged = composer.g(onWordTap) | composer.g(word);
         ub.p_2 onWordLongPress = this.onWordLongPress;
         boolean invalid = tapChanged | composer.g(onWordLongPress) | composer.h(inactive);
         Object handler = composer.R();
         // The handler is rebuilt when any check on the tap callback, the word, the long-press
         // callback or inactive returns true, or when the slot is empty.
         if (invalid || handler == empty) {
            handler = new WordTapHandler(onWordTap, word, onWordLongPress, inactive);
            composer.o0(handler);
         }

         x.o_2.a(h2.g0_2.b(overlay, key, inactiveKey, (PointerInputEventHandler) handler), composer, 0);
         composer.r(true);
         composer.r(false);
      } else {
         composer.Z();
      }

      return kotlin.Unit.INSTANCE;
   }
}
