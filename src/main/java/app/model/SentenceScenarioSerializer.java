/*
 * Returns the serializer that SentenceScenario creates once and caches in its lazy delegate.
 */
package app.model;

import com.evvetec.app.model.SentenceScenario;

public final class SentenceScenarioSerializer {
    public final qc.a_2 serializer() {
        qc.a_2 serializer = (qc.a_2)((kotlin.Lazy)SentenceScenario.$cachedSerializer$delegate).getValue();
        return serializer;
    }
}
