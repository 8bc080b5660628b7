/*
 * serializer() returns the shared DeleteTombstoneSerializer.INSTANCE, the same object on every
 * call.
 */
package app.service;

public final class ErrorSerializer {
    public final qc.a_2 serializer() {
        return DeleteTombstoneSerializer.INSTANCE;
    }
}
