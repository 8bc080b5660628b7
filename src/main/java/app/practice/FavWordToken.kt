/*
 * Holds one piece of favourite text: its string, word flag and word index.
 */
package app.practice

data class FavWordToken(
    @JvmField val text: String,
    @JvmField val isWord: Boolean,
    @JvmField val wordIndex: Int,
)
