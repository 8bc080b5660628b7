/*
 * Loading the class passes to HashUtils.install five nested ChainTarget entries around
 * RegistryNode(1), with the inner four wrapped by ordinals 2, 3, 4 and then 5.
 */
package app.compat;

import app.functions.ThrowingConsumer;
import app.registry.HashUtils;
import app.tasks.OverscrollUtils;

// Registers nested entries for ChainTarget; every call fails.
public final class TypeRegistryEntry7 implements ThrowingConsumer {
    public static final TypeRegistryEntry7 INSTANCE = new TypeRegistryEntry7();

    static {
        HashUtils.install(HashUtils.entry(ChainTarget.class, HashUtils.withOrdinal(HashUtils.entry(ChainTarget.class, HashUtils.withOrdinal(HashUtils.entry(ChainTarget.class, HashUtils.withOrdinal(HashUtils.entry(ChainTarget.class, HashUtils.withOrdinal(HashUtils.entry(ChainTarget.class, new RegistryNode(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * accept ignores deposit and throws the exception built from arg.
     */
    @Override
    public final void accept(Object arg, Object deposit) {
        throw OverscrollUtils.newClassCastException(arg);
    }
}
