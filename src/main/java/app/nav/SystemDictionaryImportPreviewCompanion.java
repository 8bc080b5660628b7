/*
 * Returns the shared SystemDictionaryImportPreviewSerializer singleton as this type's serializer.
 */
package app.nav;

public final class SystemDictionaryImportPreviewCompanion {
    public final qc.a_2 serializer() {
        return SystemDictionaryImportPreviewSerializer.INSTANCE;
    }
}
