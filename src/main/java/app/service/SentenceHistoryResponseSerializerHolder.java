/*
 * serializer() returns the shared SentenceHistoryResponseSerializer.INSTANCE, never a fresh
 * serializer.
 */
package app.service;

public final class SentenceHistoryResponseSerializerHolder {
    public final qc.a_2 serializer() {
        return SentenceHistoryResponseSerializer.INSTANCE;
    }
}
