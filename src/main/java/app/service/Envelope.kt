package app.service

/**
 * One event of a challenge session's message stream (text/event-stream, read by SseEventHandler): the turn's
 * [Meta], the reply's text in [DeltaText] pieces, the judge's verdict ([JudgeWrapper]), the end ([EmptyState2])
 * or an [ErrorState].
 */
abstract class Envelope
