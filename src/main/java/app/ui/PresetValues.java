package app.ui;

/**
 * NONE is always 0. The static block runs once, when the class is first initialized.
 */
public abstract class PresetValues {
    public static final int NONE;

    static {
        NONE = 0;
        // Builds the preset list; the result is not kept.
        gb.m_2.i(new Integer[]{24, 28, 0, 26, 32, 19, 0});
    }
}
