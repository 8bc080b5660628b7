/*
 * serializer() returns the shared ShareFullResponseSerializer.INSTANCE, the same object on every
 * call.
 */
package app.service;

public final class SyncSerializer {
    public final qc.a_2 serializer() {
        return ShareFullResponseSerializer.INSTANCE;
    }
}
