/*
 * Loading the class passes to HashUtils.install a single ChainTarget entry holding
 * RegistryNode(1), without any ordinal wrapping.
 */
package app.compat;

import app.functions.ThrowingConsumer;
import app.registry.HashUtils;
import app.tasks.OverscrollUtils;

// Registers an entry for ChainTarget; every call fails.
public final class TypeRegistryEntry2 implements ThrowingConsumer {
    public static final TypeRegistryEntry2 INSTANCE = new TypeRegistryEntry2();

    static {
        HashUtils.install(HashUtils.entry(ChainTarget.class, new RegistryNode(1)));
    }

    /**
     * accept ignores deposit and throws the exception built from arg.
     */
    @Override
    public final void accept(Object arg, Object deposit) {
        throw OverscrollUtils.newClassCastException(arg);
    }
}
