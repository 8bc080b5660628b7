package app.ui;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import kotlin.jvm.functions.Function3;

/**
 * The factory of a composed modifier that dims while pressed: normalAlpha, or pressedAlpha while
 * the interaction source holds a press (ErrorDialogContent's retry link).
 */
public final class PressAlphaModifier implements Function3<Modifier, Composer, Integer, Modifier> {
    private final InteractionSource source;
    private final float normalAlpha;
    private final float pressedAlpha;

    public PressAlphaModifier(InteractionSource source, float normalAlpha, float pressedAlpha) {
        this.source = source;
        this.normalAlpha = normalAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        boolean pressed = PressInteractionKt.collectIsPressedAsState(source, composer, 0).getValue();
        return AlphaKt.alpha(modifier, pressed ? pressedAlpha : normalAlpha);
    }
}
