/*
 * Returns the single static ArticleTargetSpanSerializer instance rather than building a new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ArticleTargetSpanCompanion {


    public final KSerializer serializer() {
        return ArticleTargetSpanSerializer.INSTANCE;
    }
}
