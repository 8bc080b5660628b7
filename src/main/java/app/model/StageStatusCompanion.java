/*
 * Returns the serializer that StageStatus creates once and caches in its lazy delegate.
 */
package app.model;

import com.evvetec.app.model.StageStatus;

public final class StageStatusCompanion {
    public final qc.a_2 serializer() {
        qc.a_2 serializer = (qc.a_2)((kotlin.Lazy)StageStatus.$cachedSerializer$delegate).getValue();
        return serializer;
    }
}
