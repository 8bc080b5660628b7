/*
 * serializer() hands back the single BindVerifyResponseSerializer.INSTANCE rather than building a
 * new one.
 */
package app.service;

public final class BindVerifyResponseSerializerHolder {
    public final qc.a_2 serializer() {
        return BindVerifyResponseSerializer.INSTANCE;
    }
}
