package app.settings

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The study mode and card position in progress. The word-book detail screen loads its sentence
 * patterns again when either moves.
 */
object StudySession {
    val mode = MutableStateFlow<String?>(null)
    val position = MutableStateFlow<Int?>(null)
}
