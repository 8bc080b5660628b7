package app.service;

/**
 * Gives callers the single ScenarioDeleteResponseSerializer.INSTANCE, typed for
 * ScenarioDeleteResponse.
 */
public final class ScenarioDeleteResponseCompanion {
    public final qc.a_2<ScenarioDeleteResponse> serializer() {
        return ScenarioDeleteResponseSerializer.INSTANCE;
    }
}
