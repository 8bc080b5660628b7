/*
 * Returns the single shared StudySerializer instance for Study values.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class StudyCompanion {

    public final KSerializer<Study> serializer() {
        return StudySerializer.INSTANCE;
    }
}
