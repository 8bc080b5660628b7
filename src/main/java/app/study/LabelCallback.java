package app.study;

import androidx.compose.runtime.MutableState;

/**
 * R8's merged two-argument callback over two states. Kind 0 is the final test's
 * onContainerPositioned: it keeps the article container's coordinates and its viewport height.
 */
public final class LabelCallback implements kotlin.jvm.functions.Function2 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public LabelCallback(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates, Object height) {
        first.setValue(coordinates);
        second.setValue(height);
        return kotlin.Unit.INSTANCE;
    }
}
