package companions;

import com.evvetec.app.model.LearningLanguage;

public final class LearningLanguageCompanion {
    /** Returns the serializer held by LearningLanguage's cached delegate (SerializerFactory 20). */
    public final qc.a_2 serializer() {
        return (qc.a_2)((kotlin.Lazy)LearningLanguage.$cachedSerializer$delegate).getValue();
    }
}
