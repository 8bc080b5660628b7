/*
 * serializer() returns the shared PatternTagsItemSerializer.INSTANCE, the same object on every
 * call.
 */
package app.service;

public final class ProgressSerializer {
    public final qc.a_2 serializer() {
        return PatternTagsItemSerializer.INSTANCE;
    }
}
