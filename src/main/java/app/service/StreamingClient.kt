package app.service

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSource

// Reads the server-sent events (text/event-stream) that the streamed AI calls answer with: word extraction,
// the dialogue stream and battle messages.
internal object StreamingClient {
    private val client = OkHttpClient()

    /** Sends the request and hands each event that [parse] turns into a value to [emit], in the order sent. */
    suspend fun <T : Any> execute(request: Request, parse: (Pair<String, String>) -> T?, emit: suspend (T) -> Unit) {
        stream(request) { event, data ->
            parse(event to data)?.let { emit(it) }
            true
        }
    }

    /** Sends the request and reads its events into [onEvent] (as [read] does); the response is closed after. */
    inline fun stream(request: Request, onEvent: (String, String) -> Boolean) {
        open(request).use { read(it.body.source(), onEvent) }
    }

    /** An answer other than 2xx throws HttpErrorException with its status and body. */
    fun open(request: Request): Response {
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            val body = response.use { it.body.string() }
            throw HttpErrorException(response.code, body)
        }
        return response
    }

    /**
     * Hands each event to [onEvent] as (name, data): `event:` names it ("message" when no line does), `data:`
     * lines are joined with "\n", and a blank line ends it. Comments (":") and other fields are skipped, as is
     * an event with no data line and an unfinished one at the end. Reading stops when [onEvent] answers false.
     */
    inline fun read(source: BufferedSource, onEvent: (String, String) -> Boolean) {
        var event = "message"
        var data: StringBuilder? = null
        while (true) {
            val line = source.readUtf8Line() ?: return
            if (line.isEmpty()) {
                if (data != null && !onEvent(event, data.toString())) return
                event = "message"
                data = null
            } else if (line.startsWith("event:")) {
                event = fieldValue(line)
            } else if (line.startsWith("data:")) {
                data = data?.append('\n') ?: StringBuilder()
                data.append(fieldValue(line))
            }
        }
    }

    /** The text after a field's colon, less one leading space. */
    fun fieldValue(line: String): String = line.substringAfter(':').removePrefix(" ")
}
