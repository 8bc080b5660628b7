/*
 * serializer() returns the shared MySharesResponseSerializer.INSTANCE, identical on every call.
 */
package app.service;

public final class MySharesResponseSerializerHolder {
    public final qc.a_2 serializer() {
        return MySharesResponseSerializer.INSTANCE;
    }
}
