/*
 * Tests StreamingClient against a fresh local server for each test: a word extraction streamed
 * into (event, data) pairs, the line reader on a handwritten event stream, the per-stream event
 * parsers, and the error from a refused stream.
 */
package app.service

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // okhttp-android reads the platform; EvveTecApplication is not in the build yet
class StreamingClientTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started here and
     * stopped in tearDown.
     */
    private val stub = BackendStub()
    private val base = stub.start(0)

    @After fun tearDown() = stub.stop()

    private fun post(path: String, body: String) =
        Request.Builder().url(base + path).post(body.toRequestBody("application/json".toMediaType())).build()

    @Test
    fun extractedWordsStreamInInOrderThenDone() = runBlocking {
        val events = mutableListOf<Pair<String, String>>()
        // The identity mapper { it } hands each raw (event, data) pair straight to the collector.
        StreamingClient.execute(post("/api/v2/ai/extract-words", """{"input_text":"Budget planning helps every family",
            "learning_lang":"en","native_lang":"zh","extract_phrases":false}"""), { it }) { events.add(it) }
        assertEquals(listOf("word", "word", "word", "word", "word", "done"), events.map { it.first })
        assertEquals(listOf("Budget", "planning", "helps", "every", "family"),
            events.dropLast(1).map { Json.parseToJsonElement(it.second).jsonObject["text"]!!.jsonPrimitive.content })
        // The done event's total_count of 5 matches the five word events before it.
        assertEquals("""{"total_count":5}""", events.last().second)
    }

    @Test
    fun readerJoinsDataLinesSkipsCommentsAndStopsWhenTheHandlerSaysSo() {
        // Trace: the comment line and the blank line after it give nothing; the two data lines of
        // delta join with a newline; id does not appear in the output; data without an event line
        // reads as message; done returns false from the handler, so the later delta with data late
        // is never delivered.
        val stream = Buffer().writeUtf8(": keep-alive\n\nevent: delta\ndata: {\"text\":\ndata:\"Hi\"}\nid: 7\n\n" +
            "data: plain\n\nevent: done\ndata: {}\n\nevent: delta\ndata: late\n\n")
        val seen = mutableListOf<Pair<String, String>>()
        StreamingClient.read(stream) { event, data -> seen.add(event to data); event != "done" }
        assertEquals(listOf("delta" to "{\"text\":\n\"Hi\"}", "message" to "plain", "done" to "{}"), seen)
    }

    @Test
    fun eventsAreReadByTheirStreamAndUnreadableOnesAreSkipped() {
        // Extraction: a word whose data can't be decoded is dropped; an error with no message shows its raw data.
        assertNull(ExtractWordsEvent.parse("word" to "{oops"))
        assertEquals(4, (ExtractWordsEvent.parse("done" to """{"total_count":4}""") as Done).totalCount)
        assertEquals("busy", (ExtractWordsEvent.parse("error" to "busy") as ErrorResult).message)
        // Battle: "true" as a string counts as a voice reply; an unknown event gives nothing.
        val meta = ChallengeMessageEvent.parse("meta" to """{"reply_is_voice":"true","user_seq":3}""") as Meta
        assertEquals(true to 3, meta.replyIsVoice to meta.userSeq)
        assertNull(ChallengeMessageEvent.parse("ping" to "{}"))
    }

    @Test(expected = HttpErrorException::class)
    fun aRefusedStreamThrowsItsStatus() {
        // stream is called without runBlocking; the test passes only when it throws
        // HttpErrorException for this request.
        StreamingClient.stream(post("/api/v1/ai/dialogue/stream", """{"words":["budget"]}""")) { _, _ -> true }
    }
}
