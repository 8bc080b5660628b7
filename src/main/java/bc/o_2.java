package bc;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * R8's merged stdlib function class, with the member the project reads: g walks a sequence (Sequence::iterator), the step
 * that flatMap hands each mapped element to.
 */
public final class o_2 implements Function1 {
    public static final o_2 g = new o_2();

    @Override
    public Object invoke(Object sequence) {
        return ((Sequence) sequence).iterator();
    }
}
