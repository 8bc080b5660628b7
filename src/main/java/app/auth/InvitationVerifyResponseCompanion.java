/*
 * Hands out the shared InvitationVerifyResponseSerializer singleton as the serializer for
 * InvitationVerifyResponse.
 */
package app.auth;

public final class InvitationVerifyResponseCompanion {
    public final qc.a_2 serializer() {
        return InvitationVerifyResponseSerializer.INSTANCE;
    }
}
