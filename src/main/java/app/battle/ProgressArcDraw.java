/*
 * Calls w1.d_2.g on the draw scope, reading the float from progress anew on each call rather than
 * at construction. The constructor used sets the mode. Mode 0 passes that float as the fourth
 * argument with 1.6 given to s. Mode 1 keeps that argument at 0 and passes 2 to s. Instead, it
 * hands the float and the value from Y() to q, after reading o() and before passing it to r.o_2.v
 * in a finally block.
 */
package app.battle;

public final class ProgressArcDraw implements ub.l_2 {
    public final int mode;
    public final long startTime;
    public final androidx.compose.runtime.State progress;

    public ProgressArcDraw(long j, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState progress) {
        this.mode = 0;
        this.startTime = j;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    w1.d_2 drawScope = (w1.d_2) obj;
                    // Mode 0 passes 1.6 to s and mode 1 passes 2, so the first w1.g_2 argument
                    // differs between modes.
                    float strokeWidth = drawScope.s((float) 1.6);
                    // progress must hold a Number, or this cast throws ClassCastException.
                    float floatValue = ((Number) this.progress.getValue()).floatValue();
                    w1.g_2 stroke = new w1.g_2(strokeWidth, 0.0F, 1, 0, null, 26);
                    w1.d_2.g(drawScope, this.startTime, floatValue, 270.0F, 0L, 0L, stroke, 880);
                    break;
                }
            default:
                {
                    long j = this.startTime;
                    w1.d_2 drawScope = (w1.d_2) obj;
                    float floatValue = ((Number) this.progress.getValue()).floatValue();
                    long center = drawScope.Y();
                    b0.m1_2 drawContext = drawScope.x();
                    long savedSize = drawContext.o();
                    drawContext.i().o();
                    try {
                        // Scale around the center, then draw the ring
                        ((s9.c_2) drawContext.i).q(floatValue, center);
                        w1.d_2.g(drawScope, j, 0.0F, 270.0F, 0L, 0L, new w1.g_2(drawScope.s(2), 0.0F, 1, 0, null, 26), 880);
                    } finally {
                        // Runs even if q or g throws, handing back the value read from o() before
                        // q.
                        r.o_2.v(drawContext, savedSize);
                    }
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The arguments come in the reverse order of the mode 0 constructor, and that order is the
     * only thing that tells the two overloads apart.
     */
    public ProgressArcDraw(androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState progress, long j) {
        this.mode = 1;
        this.progress = progress;
        this.startTime = j;
    }
}
