/*
 * serializer returns the shared DeletionOfferSerializer.INSTANCE on each call.
 */
package app.service;

public final class SerializerHolderA {
    public final qc.a_2 serializer() {
        return DeletionOfferSerializer.INSTANCE;
    }
}
