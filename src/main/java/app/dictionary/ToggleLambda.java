/*
 * A one-argument callback whose kind picks among five actions that share a single enabled flag.
 * Kinds 0 and 1 compute a colour and geometry from a draw scope's size, and kinds 2 and 3
 * increment counters on a ReviewStats. Any other kind sets the horizontal swipe mode in Settings.
 * Every kind null-checks its argument with getClass() and returns Unit.
 */
package app.dictionary;

import com.evvetec.app.model.HorizontalSwipeMode;

import data.ReviewStats;
import data.Settings;

public final class ToggleLambda implements ub.l_2 {

    public final int kind;

    public final boolean enabled;

    public ToggleLambda(final int kind, final boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final w1.d_2 drawScope = (w1.d_2) obj;
                drawScope.getClass();
                // Alpha is (0.3 or 0.08) * 0.5: 0.15 when enabled and 0.04 when not. Kind 1 uses
                // the same rule.
                final long color = u1.u_2.c((enabled ? 0.3f : 0.08f) * 0.5f, u1.u_2.b);
                // Offsets and sizes are two floats packed into one long: x/width high, y/height low
                final long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(2.0f) & 4294967295L;
                // Width comes from the high half of drawScope.c() and height from the low half.
                // For a packed 100 x 40, the size passed on stays 100 x 40 and both radii below
                // become 20.
                final float width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
                final float height = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L));
                final long size = Float.floatToRawIntBits(height) & 4294967295L | (long) Float.floatToRawIntBits(width) << 32;
                // radiusX also uses the low half, so both radii are half the height and the width
                // plays no part in them.
                final float radiusX = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) / 2.0f;
                final float radiusY = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) / 2.0f;
                w1.d_2.W(drawScope, color, topLeft, size, Float.floatToRawIntBits(radiusY) & 4294967295L | (long) Float.floatToRawIntBits(radiusX) << 32, null, 240);
                return unit;
            }
            case 1: {
                final w1.d_2 drawScope = (w1.d_2) obj;
                drawScope.getClass();
                final long color = u1.u_2.c((enabled ? 0.3f : 0.08f) * 0.5f, u1.u_2.b);
                // The radius is half of t1.d_2.c(size) plus 1.5. The center is half the width and
                // half the height plus 2, so a 40 x 40 size gives (20, 22).
                final float radius = t1.d_2.c(drawScope.c()) / 2.0f + 1.5f;
                final float centerX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 2.0f;
                final float centerY = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) / 2.0f + 2.0f;
                w1.d_2.L(drawScope, color, radius, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, null, 120);
                return unit;
            }
            case 2: {
                final ReviewStats stats = (ReviewStats) obj;
                stats.getClass();
                // enabled decides which single counter grows on each call: trueCount or
                // falseCount.
                if (this.enabled) {
                    ++stats.trueCount;
                    return unit;
                }
                ++stats.falseCount;
                return unit;
            }
            case 3: {
                final ReviewStats stats = (ReviewStats) obj;
                stats.getClass();
                // Each call adds 1 to totalCount and adds 1 to matchCount only when enabled.
                ++stats.totalCount;
                if (this.enabled) ++stats.matchCount;
                return unit;
            }
            default: {
                final Settings settings = (Settings) obj;
                settings.getClass();
                // Stores the enum's value field rather than the enum itself: examples when
                // enabled, cards otherwise.
                settings.horizontalSwipeMode = this.enabled ? HorizontalSwipeMode.examples.value : HorizontalSwipeMode.cards.value;
                break;
            }
        }
        return unit;
    }
}
