/*
 * serializer() hands out the single PhaseDetailResponseSerializer.INSTANCE for every caller.
 */
package app.service;

public final class PhaseDetailResponseSerializerHolder {
    public final qc.a_2 serializer() {
        return PhaseDetailResponseSerializer.INSTANCE;
    }
}
