/*
 * Holds the context, tint color and packed size used to build edge glow effects, and creates each
 * side's effect lazily on first request. The platform effect is used on API 31 and later, and
 * LegacyEdgeEffect is used below that. Vertical sides get the size as stored, and horizontal sides
 * get it with the axes swapped.
 */
package app.tasks;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;
import app.unit.SizeUtils;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    /**
     * A zero size means no size is applied to newly created effects. Effects that already exist
     * keep whatever size they were given when they were created.
     */
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect startEffect;
    public EdgeEffect endEffect;
    public EdgeEffect frontEffect;
    public EdgeEffect backEffect;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public static boolean isEffectActive(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect effect) {
        // Below API 31 the distance is taken as zero, so this returns false there even for a
        // pulled effect.
        return effect != null && !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getDistance(effect) : 0.0F) == 0.0F);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect effect;
        if (Build.VERSION.SDK_INT >= 31) {
            effect = EdgeEffectCompat.create(this.context);
        } else {
            effect = new LegacyEdgeEffect(this.context);
        }

        effect.setColor(this.color);
        // With width 1080 and height 1920 packed here, a vertical effect gets setSize(1080, 1920)
        // and a horizontal one gets setSize(1920, 1080).
        if (!SizeUtils.sizeEquals(this.size, 0L)) {
            long size = this.size;
            // the size packs the width in the high 32 bits and the height in the low 32 bits
            if (orientation == Orientation.Vertical) {
                effect.setSize((int) (size >> 32), (int) (size & 0xffffffffL));
                return effect;
            }
            effect.setSize((int) (size & 0xffffffffL), (int) (size >> 32));
        }

        return effect;
    }

    /**
     * Top and bottom are built as vertical effects, and left and right as horizontal ones. Each is
     * created once and then cached in its field.
     */
    public final EdgeEffect getTopEffect() {
        EdgeEffect effect = this.topEffect;
        if (effect == null) {
            effect = this.createEdgeEffect(Orientation.Vertical);
            this.topEffect = effect;
        }

        return effect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect effect = this.bottomEffect;
        if (effect == null) {
            effect = this.createEdgeEffect(Orientation.Vertical);
            this.bottomEffect = effect;
        }

        return effect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect effect = this.leftEffect;
        if (effect == null) {
            effect = this.createEdgeEffect(Orientation.Horizontal);
            this.leftEffect = effect;
        }

        return effect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect effect = this.rightEffect;
        if (effect == null) {
            effect = this.createEdgeEffect(Orientation.Horizontal);
            this.rightEffect = effect;
        }

        return effect;
    }

}
