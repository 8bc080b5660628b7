package app.input;

import app.compose.state.MutableState2;
import app.functions.Function1;

/** The "Other" answer's text field (AssessmentContent.otherOptionCard): each edit replaces the held text (kind 6 of an R8 lambda). */
public final class OtherTextChange implements Function1 {
    public final MutableState2 text;

    public OtherTextChange(MutableState2 text, int kind) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        this.text.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
