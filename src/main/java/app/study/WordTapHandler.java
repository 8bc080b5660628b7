/*
 * Pointer-input handler that wraps onTap with the word in a TaskAction, and onLongPress with the
 * word and the selected flag in a SubmitAnswerHandler, then passes both to t.x2_2.e.
 * WordListContent passes its inactive flag as selected.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.network.TaskAction;

public final class WordTapHandler implements PointerInputEventHandler {
   public final ub.l_2 onTap;
   public final WordDisplayItem word;
   public final ub.p_2 onLongPress;
   public final boolean selected;

   public WordTapHandler(ub.l_2 onTap, WordDisplayItem word, ub.p_2 onLongPress, boolean selected) {
      this.onTap = onTap;
      this.word = word;
      this.onLongPress = onLongPress;
      this.selected = selected;
   }

   @Override
   public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
      Object result = t.x2_2.e(scope, new TaskAction(2, this.onTap, this.word), null, null, new SubmitAnswerHandler(this.onLongPress, this.word, this.selected), continuation, 6);
      // A COROUTINE_SUSPENDED result is returned as is so the coroutine can resume later; any
      // other result becomes Unit.
      if (result == kb.a_2.COROUTINE_SUSPENDED) {
         return result;
      }

      return kotlin.Unit.INSTANCE;
   }
}
