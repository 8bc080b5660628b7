/*
 * Returns FavoriteTranslationGradeSerializer.INSTANCE as the KSerializer for
 * FavoriteTranslationGrade values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class FavoriteTranslationGradeCompanion {
    public final KSerializer serializer() {
        return FavoriteTranslationGradeSerializer.INSTANCE;
    }
}
