/*
 * Returns the serializer that NativeLanguage creates once and caches in its lazy delegate.
 */
package app.model;

import com.evvetec.app.model.NativeLanguage;

public final class NativeLanguageCompanion {
    public final qc.a_2 serializer() {
        qc.a_2 serializer = (qc.a_2)((kotlin.Lazy)NativeLanguage.$cachedSerializer$delegate).getValue();
        return serializer;
    }
}
