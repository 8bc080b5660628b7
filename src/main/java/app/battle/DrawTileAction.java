package app.battle;

import app.practice.ThemeColors;
import app.practice2.PracticeScreens;

public final class DrawTileAction implements ub.p_2 {
    public final int mode;
    public final Object target;
    public final n1.r_2 style;
    public final float size;
    public final int index;
    public final int flags;

    /**
     * Argument order picks the mode. In mode 0, index feeds y0.q_2.P and flags goes through raw.
     * In mode 1, flags feeds y0.q_2.P and index is passed to showPracticePulse.
     */
    public DrawTileAction(Mood mood, n1.r_2 modifier, float f, int i, int i2) {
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
                    Mood mood = (Mood) this.target;
                    y0.p_2 composer = (y0.p_2) o;
                    int changed = y0.q_2.P(this.index | 1);
                    MoodIcons.MoodIconWithModifier(mood, this.style, this.size, composer, changed, this.flags);
                    break;
                }
            default:
                {
                    ThemeColors themeColors2 = (ThemeColors) this.target;
                    y0.p_2 composer = (y0.p_2) o;
                    int changed = y0.q_2.P(this.flags | 1);
                    PracticeScreens.showPracticePulse(themeColors2, this.size, this.index, this.style, composer, changed);
                    break;
                }
        }
        return fb.z_2.a;
    }

    /**
     * Mode 1 constructor. target must be a ThemeColors, since invoke casts it by mode.
     */
    public DrawTileAction(ThemeColors themeColors2, float f, int i, n1.r_2 modifier, int i2) {
        this.mode = 1;
        this.target = themeColors2;
        this.size = f;
        this.index = i;
        this.style = modifier;
        this.flags = i2;
    }
}
