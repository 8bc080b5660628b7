package app.cards;

import androidx.compose.runtime.State;
import app.unit.Density;
import app.ui.TextLayoutScope;
import app.functions.Function1;

/**
 * The graphicsLayer block of AssessmentContent.otherOptionCard (kind 27 of an R8 lambda): the layer
 * takes the alpha state's value and sits the offset state's value (dp) lower.
 */
public final class LayerTransform implements Function1 {
    public final Density density;
    public final State alpha;
    public final State offset;

    public LayerTransform(Density density, State alpha, State offset, int kind) {
        this.density = density;
        this.alpha = alpha;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        TextLayoutScope layer = (TextLayoutScope) obj;
        layer.setAlpha(((Number) this.alpha.getValue()).floatValue());
        layer.setTranslationY(((Number) this.offset.getValue()).floatValue() * this.density.getDensity());
        return kotlin.Unit.INSTANCE;
    }
}
