package app.study

/**
 * One word of a chat line: its text, the punctuation that follows it (shown after the text), its
 * dictionary form when one is known (null otherwise) and whether it is one of the session's key
 * phrases.
 */
class ChatToken(
    val text: String,
    @JvmField val suffix: String?,
    @JvmField val lemma: String?,
    @JvmField val highlighted: Boolean,
)
