/*
 * Bridges a Choreographer frame callback to a coroutine. When Choreographer delivers the frame,
 * doFrame resumes the stored continuation with Unit and ignores the frame time.
 */
package app.service;

import android.view.Choreographer;

public final class FrameContinuation implements Choreographer.FrameCallback {
   public final kotlinx.coroutines.CancellableContinuation continuation;

   public FrameContinuation(kotlinx.coroutines.CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.continuation.resumeWith(kotlin.Unit.INSTANCE);
   }
}
