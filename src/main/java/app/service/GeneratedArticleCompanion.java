/*
 * Returns the shared GeneratedArticleSerializer instance for kotlinx.serialization to use.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class GeneratedArticleCompanion {
    public final KSerializer serializer() {
        return GeneratedArticleSerializer.INSTANCE;
    }
}
