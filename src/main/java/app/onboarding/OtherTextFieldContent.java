package app.onboarding;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The content of the "Other" card's AnimatedVisibility (AssessmentContent.otherOptionCard; kind 21 of
 * an R8 lambda): the text field holding the typed answer.
 */
public final class OtherTextFieldContent implements Function3 {
    public final String text;
    public final Function1 onTextChange;

    public OtherTextFieldContent(int kind, String text, Function1 onTextChange) {
        this.text = text;
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        OtherAnswerFieldKt.otherAnswerField(this.text, this.onTextChange, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
