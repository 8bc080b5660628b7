/*
 * Returns the shared SupportedLanguageSerializer singleton from serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SupportedLanguageSerializerProvider {
    public final KSerializer serializer() { return SupportedLanguageSerializer.INSTANCE; }
}
