/*
 * Loading the class passes to HashUtils.install three nested ChainTarget entries around
 * RegistryNode(1), with the inner two wrapped by ordinals 2 and then 3.
 */
package app.compat;

import app.functions.ThrowingConsumer;
import app.registry.HashUtils;
import app.tasks.OverscrollUtils;

// Registers nested entries for ChainTarget; every call fails.
public final class TypeRegistryEntry0 implements ThrowingConsumer {
    public static final TypeRegistryEntry0 INSTANCE = new TypeRegistryEntry0();

    static {
        HashUtils.install(HashUtils.entry(ChainTarget.class, HashUtils.withOrdinal(HashUtils.entry(ChainTarget.class, HashUtils.withOrdinal(HashUtils.entry(ChainTarget.class, new RegistryNode(1)), 2)), 3)));
    }

    /**
     * accept ignores deposit and throws the exception built from arg.
     */
    @Override
    public final void accept(Object arg, Object deposit) {
        throw OverscrollUtils.newClassCastException(arg);
    }
}
