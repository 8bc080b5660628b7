/*
 * Singleton consumer that throws on any accept call; loading the class registers a short pair
 * chain with HashUtils.
 */
package app.compat;

import functions.ThrowingConsumer;
import app.tasks.OverscrollUtils;
import util.HashUtils;

public final class ThrowingTypeChainD implements ThrowingConsumer {
    public static final ThrowingTypeChainD INSTANCE = new ThrowingTypeChainD();

    static {
        // Two LengthComparator.class pairs, one nest tagged 2, around ApiExceptionsKt(1).
        HashUtils.register(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, new ApiExceptionsKt(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw OverscrollUtils.newClassCastException(obj);
    }
}
