/*
 * serializer() returns the shared CachedExtractedWordSerializer.instance, the same object on every
 * call.
 */
package app.service;

public final class ReviewSerializer {
    public final qc.a_2 serializer() {
        return CachedExtractedWordSerializer.instance;
    }
}
