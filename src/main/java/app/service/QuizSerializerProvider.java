/*
 * Supplies the shared DeletionConsequenceSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class QuizSerializerProvider {
    public final KSerializer serializer() {
        return DeletionConsequenceSerializer.INSTANCE;
    }
}
