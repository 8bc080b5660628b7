package data

import app.model.FavoriteSentence
import app.service.FavoriteSync

/** The favourite sentences as StudyViewAction reads them (FavoriteSync's, by learning language). */
object Favorites {
    @JvmStatic
    fun forLanguage(language: String): List<FavoriteSentence> = FavoriteSync.getFavoritesByLanguage(language)
}
