/*
 * Returns the same DictionaryResponseSerializer instance from every serializer() call.
 */
package app.study;

import qc.KSerializer;

public final class PayloadSerializerProvider {
    public final KSerializer serializer() {
        return DictionaryResponseSerializer.INSTANCE;
    }
}
