/*
 * Draws one of two mood-icon parts, picked by the mode fixed at construction: mode 0 calls
 * MoodIcons.drawBrows with a 24 by 24 design and any other mode calls MoodIcons.drawFace with a 96
 * by 100 design. Each call splits the packed long from drawScope.c() into two float bit patterns
 * and divides them by the design width and height. It then reads drawContext.o() into savedSize,
 * passes both factors to r, and runs the drawer. Last, it hands savedSize to r.o_2.v in a finally
 * block, so that call still runs if the drawer throws.
 */
package app.battle;

public final class CanvasDrawAction implements ub.l_2 {
    public final int mode;
    public final Grade config;
    public final BadgePalette style;

    public CanvasDrawAction(Grade grade, BadgePalette badgePalette, int i) {
        this.mode = i;
        this.config = grade;
        this.style = badgePalette;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    Grade grade = this.config;
                    BadgePalette badgePalette = this.style;
                    w1.d_2 drawScope = (w1.d_2) obj;
                    // Scale the 24x24 design to the canvas size
                    float scaleX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 24.0F;
                    // The upper 32 bits give the first float and the lower 32 bits the second;
                    // e.g. a packed pair of 48.0f and 72.0f gives scaleX 2.0 and scaleY 3.0.
                    float scaleY = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) / 24.0F;
                    b0.m1_2 drawContext = drawScope.x();
                    long savedSize = drawContext.o();
                    drawContext.i().o();
                    try {
                        ((s9.c_2) drawContext.i).r(scaleX, 0L, scaleY);
                        MoodIcons.drawBrows(drawScope, grade, badgePalette);
                    } finally {
                        // Runs even when drawBrows throws, passing back the value read from o()
                        // before r was called.
                        r.o_2.v(drawContext, savedSize);
                    }
                    break;
                }
            default:
                {
                    Grade grade = this.config;
                    BadgePalette badgePalette = this.style;
                    w1.d_2 drawScope = (w1.d_2) obj;
                    // Scale the 96x100 design to the canvas size
                    float scaleX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 96.0F;
                    // The divisors differ per axis here, e.g. a packed pair of 192.0f and 200.0f
                    // gives 2.0 for both scaleX and scaleY.
                    float scaleY = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) / 100.0F;
                    b0.m1_2 drawContext = drawScope.x();
                    long savedSize = drawContext.o();
                    drawContext.i().o();
                    try {
                        ((s9.c_2) drawContext.i).r(scaleX, 0L, scaleY);
                        MoodIcons.drawFace(drawScope, grade, badgePalette);
                    } finally {
                        r.o_2.v(drawContext, savedSize);
                    }
                    break;
                }
        }
        // Both branches end at this same return, so the caller gets Unit and no drawing result.
        return kotlin.Unit.INSTANCE;
    }
}
