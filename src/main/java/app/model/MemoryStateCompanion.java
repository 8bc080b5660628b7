/*
 * Returns the serializer that MemoryState creates once and caches in its lazy delegate.
 */
package app.model;

import com.evvetec.app.model.MemoryState;

public final class MemoryStateCompanion {
    public final qc.a_2 serializer() {
        qc.a_2 serializer = (qc.a_2)((kotlin.Lazy)MemoryState.$cachedSerializer$delegate).getValue();
        return serializer;
    }
}
