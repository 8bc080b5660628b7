/*
 * serializer returns the shared UploadResponseSerializer.INSTANCE on each call.
 */
package app.service;

public final class SerializerHolderW {
    public final qc.a_2 serializer() {
        return UploadResponseSerializer.INSTANCE;
    }
}
