package o;

import kotlin.jvm.functions.Function1;

/** R8's merged holder of compose-animation's default slide offsets ({ it }); the library's lambdas are not public. */
public final class c_2 {
    private c_2() {}

    /** slideIntoContainer's initialOffset: the full slide. */
    public static final Function1<Integer, Integer> i = offset -> offset;

    /** slideOutOfContainer's targetOffset: the full slide. */
    public static final Function1<Integer, Integer> j = offset -> offset;
}
