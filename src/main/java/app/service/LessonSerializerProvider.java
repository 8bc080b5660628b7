/*
 * Supplies the shared BattleObjectiveSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class LessonSerializerProvider {
    public final KSerializer serializer() {
        return BattleObjectiveSerializer.INSTANCE;
    }
}
