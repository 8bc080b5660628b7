/*
 * Singleton consumer whose accept always throws. Initializing the class first builds INSTANCE,
 * then registers a nested chain of type pairs with HashUtils.
 */
package app.compat;

import functions.ThrowingConsumer;
import app.tasks.OverscrollUtils;
import util.HashUtils;

public final class ThrowingTypeChainA implements ThrowingConsumer {
    public static final ThrowingTypeChainA INSTANCE = new ThrowingTypeChainA();

    static {
        // Six LengthComparator.class pairs, nested with tags 2 to 6 around an ApiExceptionsKt(1)
        // core.
        HashUtils.register(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, HashUtils.nest(HashUtils.pair(LengthComparator.class, new ApiExceptionsKt(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored; the thrown exception comes from
        // OverscrollUtils.newClassCastException applied to the first.
        throw OverscrollUtils.newClassCastException(obj);
    }
}
