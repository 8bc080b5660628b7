/*
 * Loading the class passes to HashUtils.install two nested ChainTarget entries around
 * RegistryNode(1), with the inner one wrapped by ordinal 2.
 */
package app.compat;

import app.functions.ThrowingConsumer;
import app.registry.HashUtils;
import app.tasks.OverscrollUtils;

// Registers nested entries for ChainTarget; every call fails.
public final class TypeRegistryEntry9 implements ThrowingConsumer {
    /**
     * The install runs during class initialization, so it has finished before a first read of
     * INSTANCE returns.
     */
    public static final TypeRegistryEntry9 INSTANCE = new TypeRegistryEntry9();

    static {
        HashUtils.install(HashUtils.entry(ChainTarget.class, HashUtils.withOrdinal(HashUtils.entry(ChainTarget.class, new RegistryNode(1)), 2)));
    }

    @Override
    public final void accept(Object arg, Object deposit) {
        throw OverscrollUtils.newClassCastException(arg);
    }
}
