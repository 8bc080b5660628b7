/*
 * serializer() gives callers the single FavoritesListResponseSerializer.INSTANCE rather than a new
 * object.
 */
package app.service;

public final class FavoritesListResponseSerializerHolder {
    public final qc.a_2 serializer() {
        return FavoritesListResponseSerializer.INSTANCE;
    }
}
