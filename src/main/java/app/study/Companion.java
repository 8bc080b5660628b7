/*
 * Returns the shared serializer for dictionary definition items.
 */
package app.study;

import qc.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return DictionaryDefinitionItemSerializer.INSTANCE;
    }
}
