package app.service;

import kotlinx.serialization.KSerializer;

public final class PatternSentenceItemCompanion {


    /**
     * Returns the shared PatternSentenceItem serializer, not a new instance.
     */
    public final KSerializer serializer() {
        return PatternSentenceItemSerializer.INSTANCE;
    }
}
