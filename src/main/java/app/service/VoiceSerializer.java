/*
 * serializer() returns the shared SubscriptionWarningSerializer.INSTANCE, the same object on every
 * call.
 */
package app.service;

public final class VoiceSerializer {
    public final qc.a_2 serializer() {
        return SubscriptionWarningSerializer.INSTANCE;
    }
}
