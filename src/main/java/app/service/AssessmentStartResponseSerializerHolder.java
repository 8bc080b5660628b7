package app.service;

public final class AssessmentStartResponseSerializerHolder {
    /**
     * Returns the shared AssessmentStartResponseSerializer.INSTANCE; no serializer is built per
     * call.
     */
    public final qc.a_2 serializer() {
        return AssessmentStartResponseSerializer.INSTANCE;
    }
}
