/*
 * Singleton consumer whose accept never returns normally. Its static block registers the deepest
 * of these nested pair chains with HashUtils.
 */
package app.compat;

import functions.ThrowingConsumer;
import app.tasks.OverscrollUtils;
import util.HashUtils;

public final class ThrowingTypeChainC implements ThrowingConsumer {
    public static final ThrowingTypeChainC INSTANCE = new ThrowingTypeChainC();

    static {
        // Seven LengthComparator.class pairs, nested with tags 2 to 7 around an ApiExceptionsKt(1)
        // core.
        HashUtils.register(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, new ApiExceptionsKt(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Throws what OverscrollUtils.newClassCastException builds from the first argument.
        throw OverscrollUtils.newClassCastException(obj);
    }
}
