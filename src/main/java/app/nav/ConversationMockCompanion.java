/*
 * Returns the shared ConversationMockSerializer singleton as this type's serializer.
 */
package app.nav;

public final class ConversationMockCompanion {
    public final qc.a_2 serializer() {
        return ConversationMockSerializer.INSTANCE;
    }
}
