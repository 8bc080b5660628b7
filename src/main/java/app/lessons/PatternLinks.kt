package app.lessons

import app.model.FavoriteSentence
import app.model.SentencePattern

/** Links a saved favorite to the sentence pattern it was shown with. */
object PatternLinks {
    /** Copies the pattern's id, frame, function and meaning onto the favorite; a null pattern leaves it unlinked. */
    fun attach(favorite: FavoriteSentence, pattern: SentencePattern?) {
        if (pattern == null) return
        favorite.patternId = pattern.id
        favorite.patternFrame = pattern.frame
        favorite.patternFunction = pattern.function
        favorite.patternMeaning = pattern.meaning
    }
}
