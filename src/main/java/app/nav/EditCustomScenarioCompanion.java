/*
 * Returns the one shared EditCustomScenarioSerializer instance for encoding and decoding
 * EditCustomScenario.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class EditCustomScenarioCompanion {

    public final KSerializer<EditCustomScenario> serializer() {
        return EditCustomScenarioSerializer.INSTANCE;
    }
}
