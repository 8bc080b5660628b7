/*
 * Packed colour constants for the share card, computed once at class load: from ARGB values
 * through u1.e0_2.d, or from float components through u1.e0_2.e. Several fields are aliases of
 * others, so editing a source value changes all of its aliases too.
 */
package app.share;

public abstract class PaintingColors {
    public static final long baseColor = u1.u_2.d;
    public static final long surfaceColor = u1.e0_2.d(4279505940L);
    public static final long onSurfaceColor = u1.e0_2.d(4289243300L);
    public static final long outlineColor = u1.e0_2.d(4284111448L);
    public static final long errorColor = u1.e0_2.d(4293519846L);
    /**
     * Static fields are assigned in declaration order, so a source field such as baseColor must
     * stay above every alias that reads it.
     */
    public static final long defaultColor = baseColor;
    public static final long secondaryColor = u1.e0_2.d(4281084972L);
    public static final long cardColor = u1.e0_2.e(0.92f, 0.92f, 0.93f, 1.0f, 16);
    public static final long dividerColor = u1.e0_2.e(0.85f, 0.85f, 0.87f, 1.0f, 16);
    public static final long shadowColor = u1.u_2.c(0.29f, u1.e0_2.d(4282137667L));
    // The share card's text and chips (ContentComposables), dark on the light card.
    public static final long text = u1.e0_2.d(0xFF1C1C1EL);
    /**
     * header, valueText and valueColor all equal text, and labelText and labelColor equal
     * secondaryText, so those groups always change together.
     */
    public static final long header = text;
    public static final long valueText = text;
    public static final long valueColor = text;
    public static final long secondaryText = u1.e0_2.d(0xFF6B6B70L);
    public static final long labelText = secondaryText;
    public static final long labelColor = secondaryText;
    public static final long accentText = u1.e0_2.d(0xFF2F6FD0L);
    public static final long labelBackground = u1.e0_2.d(0xFFDCE6F6L);
    public static final long avatarBackground = accentText;
    public static final long avatarText = u1.u_2.d;
}
