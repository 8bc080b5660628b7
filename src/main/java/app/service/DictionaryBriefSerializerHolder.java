/*
 * serializer() returns the shared DictionaryBriefSerializer.INSTANCE each time it is called.
 */
package app.service;

public final class DictionaryBriefSerializerHolder {
    public final qc.a_2 serializer() {
        return DictionaryBriefSerializer.INSTANCE;
    }
}
