package bc;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * R8's merged stdlib sequence class, picked by kind, with the kinds the project builds: 3 maps each
 * element of the source through the function (Sequence.map), 2 sorts it (sortedWith), and the
 * kindless form flattens the sequences that the function gives each element (flatMap).
 */
public final class h_2 implements Sequence {
    private final Sequence sequence;

    public h_2(int kind, Sequence source, Function1 transform) {
        this.sequence = SequencesKt.map(source, transform);
    }

    public h_2(int kind, Sequence source, Comparator comparator) {
        this.sequence = SequencesKt.sortedWith(source, comparator);
    }

    public h_2(Sequence source, Function1 transform) {
        this.sequence = new FlatteningSequence(source, transform, o_2.g);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
