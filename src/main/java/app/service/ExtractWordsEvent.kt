package app.service

/** One event of the streamed word extraction: a WordEvent, Done or ErrorResult (the cases of Result). */
interface ExtractWordsEvent {
    companion object {
        /** The event as SseEventHandler mode 0 reads it, or null for an unknown event or an unreadable word. */
        fun parse(event: Pair<String, String>): ExtractWordsEvent? = SseEventHandler.read(0, event) as ExtractWordsEvent?
    }
}
