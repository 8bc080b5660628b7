/*
 * serializer() returns the shared PatternSentencesResponseSerializer.INSTANCE, the same object on
 * every call.
 */
package app.service;

public final class WordSerializer {
    public final qc.a_2 serializer() {
        return PatternSentencesResponseSerializer.INSTANCE;
    }
}
