/*
 * Returns the shared AssessmentQuestionSerializer instance for kotlinx.serialization to use.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class AssessmentQuestionCompanion {
    public final KSerializer serializer() {
        return AssessmentQuestionSerializer.INSTANCE;
    }
}
