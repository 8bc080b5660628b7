/*
 * serializer() returns the shared FavoriteSentenceSerializer.instance, the same object on every
 * call.
 */
package app.service;

public final class FavoriteSerializer {
    public final qc.a_2 serializer() {
        return FavoriteSentenceSerializer.instance;
    }
}
