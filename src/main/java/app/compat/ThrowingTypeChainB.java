/*
 * Singleton consumer that throws on every accept call; class initialization registers a nested
 * pair chain with HashUtils.
 */
package app.compat;

import functions.ThrowingConsumer;
import app.tasks.OverscrollUtils;
import util.HashUtils;

public final class ThrowingTypeChainB implements ThrowingConsumer {
    public static final ThrowingTypeChainB INSTANCE = new ThrowingTypeChainB();

    static {
        // Three LengthComparator.class pairs, nested with tags 2 and 3 around ApiExceptionsKt(1).
        HashUtils.register(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, new ApiExceptionsKt(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw OverscrollUtils.newClassCastException(obj);
    }
}
