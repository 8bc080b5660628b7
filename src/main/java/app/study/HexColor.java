/*
 * Reads a hex color string into hue and saturation on a 0 to 1 scale, keeps the first string's
 * relative luminance in alpha, and stores parseHexColor of both strings in startTime and endTime.
 * Strings that do not reduce to six hex digits are treated as black.
 */
package app.study;

import java.util.ArrayList;

public final class HexColor {
    public final double alpha;
    public final double hue;
    public final double saturation;
    public final long startTime;
    public final long endTime;
    public final boolean dimmed;

    public HexColor(String str, String str2, boolean z) {
        this.dimmed = z;
        this.startTime = app.compat.AnimationUtils.parseHexColor(str);
        this.endTime = app.compat.AnimationUtils.parseHexColor(str2);
        double relativeLuminance = StudyScreens.relativeLuminance(str);
        if (relativeLuminance > 0.14d) {
            int comparison = relativeLuminance < 0.8d
                    ? -1
                    : relativeLuminance == 0.8d ? 0 : 1;
        }
        this.alpha = StudyScreens.relativeLuminance(str);
        String m = cc.q_2.m(str, "#", "");
        // Expands the short form "abc" to "aabbcc"
        if (m.length() == 3) {
            ArrayList arrayList = new ArrayList(m.length());
            for (int i = 0; i < m.length(); i++) {
                char charAt = m.charAt(i);
                arrayList.add("" + charAt + charAt);
            }
            m = gb.l_2.G(arrayList, "", null, null, null, 62);
        }
        Double valueOf2 = 0.0d;
        fb.o_2 rgb;
        // Any other length, such as 4 or 8 digits, falls back to (0, 0, 0), which makes both hue
        // and saturation 0.
        if (m.length() != 6) {
            rgb = new fb.o_2(valueOf2, valueOf2, valueOf2);
        } else {
            Long parsed = cc.q_2.q(16, m);
            // A null parse result also falls back to black.
            if (parsed != null) {
                long longValue = parsed;
                // Each channel is one byte scaled to the range 0 to 1; for 0x3366CC this gives
                // 51/255 = 0.2, 102/255 = 0.4 and 204/255 = 0.8.
                rgb = new fb.o_2(
                        ((longValue >> 16) & 0xffL) / 255.0d,
                        ((longValue >> 8) & 0xffL) / 255.0d,
                        (longValue & 0xffL) / 255.0d);
            } else {
                rgb = new fb.o_2(valueOf2, valueOf2, valueOf2);
            }
        }
        double doubleValue = ((Number) rgb.g).doubleValue();
        double doubleValue2 = ((Number) rgb.h).doubleValue();
        double doubleValue3 = ((Number) rgb.i).doubleValue();
        double max = Math.max(doubleValue, Math.max(doubleValue2, doubleValue3));
        // Holds the spread between the largest and smallest channel, which serves as chroma below;
        // for 0.2, 0.4, 0.8 it is 0.6.
        double min =
                max
                        - Math.min(doubleValue, Math.min(doubleValue2, doubleValue3));
        double d = 0.0d;
        // Saturation is chroma over max, forced to 0 for black so there is no division by zero;
        // for 0.2, 0.4, 0.8 it is 0.6 / 0.8 = 0.75.
        double d2 = max <= 0.0d ? 0.0d : min / max;
        // Hue in the range [0, 1) from the dominant RGB component
        if (min > 0.0d) {
            double sector;
            // Ties go to red first and then green, so for 1, 1, 0 the red branch gives (1 - 0) / 1
            // = 1 and hue 1/6.
            if (max == doubleValue) {
                sector = (doubleValue2 - doubleValue3) / min;
                if (sector < 0.0d) {
                    // Wraps a negative red-sector value into 0 to 6; for 1, 0, 1 the value -1
                    // becomes 5, giving hue 5/6.
                    sector += 6;
                }
            } else if (max == doubleValue2) {
                sector = (doubleValue3 - doubleValue) / min + 2;
            } else {
                // With blue dominant in 0.2, 0.4, 0.8 this gives (0.2 - 0.4) / 0.6 + 4 ≈ 3.667, so
                // hue ≈ 0.611.
                sector = (doubleValue - doubleValue2) / min + 4;
            }
            d = sector / 6;
        }
        this.hue = d;
        this.saturation = d2;
    }
}
