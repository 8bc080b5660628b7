/*
 * Stateless pointer-input handler shared through INSTANCE. Each invoke starts a FrameLoopCoroutine
 * with argument 2 through P0 on the scope cast to h2.k0_2. It returns COROUTINE_SUSPENDED if that
 * call suspended, otherwise Unit.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerSuspendHandler implements PointerInputEventHandler {
   public static final PointerSuspendHandler INSTANCE = new PointerSuspendHandler();

   @Override
   public final Object invoke(final androidx.compose.ui.input.pointer.PointerInputScope pointerScope, Continuation continuation) {
      FrameLoopCoroutine loop = new FrameLoopCoroutine(2, (Continuation)null);
      Object result = ((h2.k0_2)pointerScope).P0(loop, continuation);
      Unit unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Any non-suspended result is replaced by Unit before returning.
      if (result != suspended) {
         result = unit;
      }

      if (result == suspended) {
         return result;
      }

      return unit;
   }
}
