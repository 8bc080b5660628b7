/*
 * serializer() returns the shared AssessmentStartResponseSerializer.INSTANCE, the same object each
 * call.
 */
package app.service;

public final class AssessmentStartResponseSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return AssessmentStartResponseSerializer.INSTANCE;
    }
}
