package hc

import kotlinx.coroutines.channels.SendChannel

/**
 * Where SseEventHandler puts the events it reads: the channel of a channelFlow (as DialogueService.stream is
 * handed). Sends don't suspend, as the event callback is a plain function: the collector buffers without limit.
 */
class SseOutput(private val channel: SendChannel<Any>) {
    /** The same channel, as the handler sends to it under both names. */
    val events: SseOutput
        get() = this

    val isClosedForSend: Boolean
        get() = channel.isClosedForSend

    fun send(element: Any) {
        channel.trySend(element)
    }
}
