/*
 * Returns the shared PatternsMeResponseSerializer instance for kotlinx.serialization to use.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class PatternsMeResponseCompanion {
    public final KSerializer serializer() {
        return PatternsMeResponseSerializer.INSTANCE;
    }
}
