package app.practice

/**
 * A piece of text. DispatchAction kind 0 hands only its text to the callback.
 */
data class FavWordToken(
    val text: String,
    val isWord: Boolean,
    val wordIndex: Int,
)
