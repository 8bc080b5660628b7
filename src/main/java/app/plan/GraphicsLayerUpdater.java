/*
 * Graphics layer block that copies three State values into a GraphicsLayerScope on each call.
 * Alpha is copied as is, translationY is converted to pixels with density.toPx, and one scale
 * value is used for both axes. Both kind branches do identical work.
 */
package app.plan;

import androidx.compose.runtime.State;
import kotlin.Unit;
import app.unit.Density;
import functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsLayerUpdater implements Function1 {
    /**
     * Selects a branch in invoke; 0 and any other value give the same result.
     */
    public final int kind;
    public final Density density;
    public final State alpha;
    public final State translationY;
    public final State scale;

    public GraphicsLayerUpdater(Density density, State alpha, State translationY, State scale, int kind) {
        this.kind = kind;
        this.density = density;
        this.alpha = alpha;
        this.translationY = translationY;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        layerScope.getClass();
        switch (kind) {
            case 0:
                {
                    // Each State value is cast through Number, so any numeric State works, while a
                    // non-numeric value throws ClassCastException.
                    layerScope.setAlpha(((Number) alpha.getValue()).floatValue());
                    float offset = ((Number) translationY.getValue()).floatValue();
                    // translationY is stored in density-independent units and converted at call
                    // time, so a density change is picked up on the next call.
                    layerScope.setTranslationY(density.toPx(offset));
                    State scale = this.scale;
                    layerScope.setScaleX(((Number) scale.getValue()).floatValue());
                    // Using the same value for X and Y keeps the aspect ratio; a scale of 0.9
                    // shrinks both axes to 90 percent.
                    layerScope.setScaleY(((Number) scale.getValue()).floatValue());
                    break;
                }
            default:
                {
                    layerScope.setAlpha(((Number) alpha.getValue()).floatValue());
                    float offset = ((Number) translationY.getValue()).floatValue();
                    layerScope.setTranslationY(density.toPx(offset));
                    State scale = this.scale;
                    layerScope.setScaleX(((Number) scale.getValue()).floatValue());
                    layerScope.setScaleY(((Number) scale.getValue()).floatValue());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
