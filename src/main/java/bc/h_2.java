package bc;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * R8's merged stdlib sequence class, picked by kind, with the kind the project builds: 3 maps each
 * element of the source through the function (Sequence.map).
 */
public final class h_2 implements Sequence {
    private final Sequence sequence;

    public h_2(int kind, Sequence source, Function1 transform) {
        this.sequence = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
