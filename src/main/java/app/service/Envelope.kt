package app.service

/**
 * One event of a challenge session's message stream (text/event-stream, read by SseEventHandler): the turn's
 * [Meta], the reply's text in [DeltaText] pieces, the judge's verdict ([JudgeWrapper]), the end ([EmptyState2])
 * or an [ErrorState].
 */
abstract class Envelope {
    companion object {
        /** The event as SseEventHandler's battle mode (2) reads it, or null for an unknown event or unreadable data. */
        fun parse(event: Pair<String, String>): Envelope? = SseEventHandler.read(2, event) as Envelope?
    }
}

/** The message stream's event under the name AiRequestCoroutine uses. */
typealias ChallengeMessageEvent = Envelope
