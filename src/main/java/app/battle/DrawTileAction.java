/*
 * Holds the arguments of one MoodIconWithModifier call and replays that call each time it is
 * invoked with a composer; mode 0 is the only mode the constructor sets.
 */
package app.battle;

public final class DrawTileAction implements ub.p_2 {
    public final int mode;
    public final Object target;
    public final n1.r_2 style;
    public final float size;
    public final int index;
    public final int flags;

    /**
     * Mode 0 (MoodIconWithModifier's restart): index feeds y0.q_2.P and flags goes through raw.
     */
    public DrawTileAction(Band mood, n1.r_2 modifier, float f, int i, int i2) {
        this.mode = 0;
        this.target = mood;
        this.style = modifier;
        this.size = f;
        this.index = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                {
                    Band mood = (Band) this.target;
                    y0.p_2 composer = (y0.p_2) o;
                    // The lowest bit is forced on, e.g. an index of 6 reaches y0.q_2.P as 7, while
                    // flags goes through as it was stored.
                    int changed = y0.q_2.P(this.index | 1);
                    MoodIcons.MoodIconWithModifier(mood, this.style, this.size, composer, changed, this.flags);
                    break;
                }
        }
        // A mode other than 0 would match no case and only return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
