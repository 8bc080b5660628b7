/*
 * Tests how generated articles split into sentences, how a streamed dialogue reply is tokenized,
 * and how a share sentence is chosen by display width. It also tests that a failed definition
 * lookup is retried, and that the first article is free while the next is refused by the quota.
 * The last two tests start a BackendStub and set EvveTecApplication.pendingItems so ApiClient is
 * pointed at it before signing in by email code. Their finally blocks clear the tokens and stop
 * the stub, even when an assertion fails.
 */
package app.study

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.model.Word
import app.service.ApiClient
import app.service.ArticleTargetSpan
import app.service.DialogueMsgPayload
import app.service.MessagePayload
import app.service.Speaker
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json
import app.service.GeneratedArticle
import com.evvetec.app.EvveTecApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import stubs.server.BackendStub
import com.evvetec.app.model.MemoryState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the final test, the dialogue and the share card rest on. */
@RunWith(RobolectricTestRunner::class)
class AiRulesTest {
    /**
     * The casts below treat the parsed article's paragraphs and translations as a typed list and
     * map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sentencesOf(text: String, translation: String = ""): Pair<List<String>, Map<Int, String>> {
        val parsed = parseArticle(GeneratedArticle(englishText = text, chineseTranslation = translation), "en")
        val tokens = (parsed.paragraphs as List<ArticleParagraph>).flatMap { it.tokens }
        // Each sentence index n from 0 to totalSentenceCount - 1 gathers its tokens in order,
        // joins their texts with no separator and trims the result. For example, tokens tagged 0,
        // 0, 1 give two sentences, the first built from the first two tokens.
        return (0 until parsed.totalSentenceCount).map { n -> tokens.filter { it.sentenceIndex == n }.joinToString("") { it.text }.trim() } to
            parsed.translations as Map<Int, String>
    }

    @Test fun parseArticleSplitsAtTerminatorsButNotAbbreviationsAndLongSentencesAtCommas() {
        // An abbreviation, an initial and a decimal point end no sentence; "!" and "?" do.
        assertEquals(listOf("Dr. Brown met J. Smith at 3.5 km.", "Really?", "Yes!"), sentencesOf("Dr. Brown met J. Smith at 3.5 km. Really? Yes!").first)
        // Over 15 words, a sentence is shown in parts at commas after 6 or more words; both parts keep the one translation.
        val long = "We walked along the quiet river for hours, and then we found a small cafe that served warm bread."
        // One translation is given for a text that is expected to come out as two parts.
        val (parts, translations) = sentencesOf(long, "T1.")
        assertEquals(listOf("We walked along the quiet river for hours,", "and then we found a small cafe that served warm bread."), parts)
        // Both part indices, 0 and 1, map to that same translation.
        assertEquals(mapOf(0 to "T1.", 1 to "T1."), translations)
        // A short clause stays with the part before it.
        assertEquals(1, sentencesOf("Yes, I know.").first.size)
    }

    @Test fun aReplyLineTokenizesKeyPhrasesCjkAndTrailingPunctuation() {
        val lines = mutableStateListOf<StatusItem>()
        val glossary = mutableStateMapOf<String, Translation>()
        val typing = mutableStateOf<Boolean?>(null)
        // Every holder is fresh; only lines, typing and glossary are read after the emit.
        val collector = ReplyEventCollector(Ref.BooleanRef(), lines, mutableStateOf(null), typing, mutableStateOf(true),
            mutableStateListOf(), mutableStateMapOf(), glossary, mutableStateOf(null))
        // emit suspends, so runBlocking waits for it; the one key-phrase object names "gave up",
        // and its "d" value is the meaning checked below.
        runBlocking { collector.emit(MessagePayload(DialogueMsgPayload("me", "I gave up, 好吗?", "T", listOf(Json.parseToJsonElement("""{"s": "gave up", "l": "give up", "d": "stopped"}"""))), Speaker.other)) }
        // A key phrase's words share its key and glossary entry; a CJK character stands alone; punctuation trails.
        val tokens = lines.single().items.map { it as ChatToken }
        assertEquals(listOf("I", "gave", "up", "好", "吗"), tokens.map { it.text })
        assertEquals(listOf("", "", ",", "", "?"), tokens.map { it.suffix })
        // Only the key phrase's words carry a lemma, the glossary key they share.
        assertEquals(listOf(null, "gave up", "gave up", null, null), tokens.map { it.lemma })
        assertEquals(listOf(false, true, true, false, false), tokens.map { it.highlighted })
        assertEquals("stopped", glossary["gave up"]!!.meaning)
        assertEquals(false, typing.value) // the other side types next
    }

    @Test fun theShareSentenceIsOneOf45To170Columns() {
        // Each item has one remembered word, and its first field is the first 8 characters of its
        // text.
        fun item(text: String) = SentenceStudyItem(text.take(8), text, "", listOf(SentenceWord("w", "w", MemoryState.remembered)))
        val short = item("Too short.")
        val wide = item("x".repeat(200))
        // Non-ASCII characters count two columns: 30 of them are 60 wide.
        val fits = item("漢".repeat(30))
        // 30 characters at two columns each make 60, inside 45..170; "Too short." is 10 columns
        // and the 200 x's are 200.
        assertEquals(60, measureDisplayWidth(fits.text))
        // Running the choice five times means a pick that varied between calls would show up as a
        // failure.
        repeat(5) { assertEquals(fits.text, runBlocking { buildShareData(listOf(short, wide, fits), null, null, emptyMap(), 0) }!!.sentence) }
        // With none in range, a wider one is taken before the widest short one.
        assertEquals(wide.text, runBlocking { buildShareData(listOf(short, wide), null, null, emptyMap(), 0) }!!.sentence)
    }

    @Test fun aFailedDefinitionLookupIsAskedAgainOnTheNextTap() {
        val server = BackendStub()
        val baseUrl = server.start(0)
        try {
            // These arguments must be set before the sign-in calls so that ApiClient sends them to
            // the stub.
            EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl)
            runBlocking { ApiClient.sendEmailCode("reader@example.com", null); ApiClient.loginWithEmail("reader@example.com", server.lastCode("reader@example.com")!!) }
            // Only the next lookup fails with 500; later lookups reach the stub normally.
            server.failNext("/api/v1/dictionary/lookup", 500)
            val cache = mutableStateMapOf<String, String>()
            val text = mutableStateOf("")
            // Each tap shares the same cache and text holders, while the other holders are made
            // fresh per tap.
            fun tap() = runBlocking {
                showDefinition(cache, mutableStateMapOf(), this, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
                    mutableStateOf(emptyMap()), text, mutableStateOf(false), false, "en", "zh", mutableStateMapOf(), "harbor", "harbor")
            }
            tap()
            assertEquals(app.compat.localized("finalTest.queryFailed"), text.value)
            tap()
            // The failure was not cached, so the second tap asked again and shows the stub's
            // answer.
            assertEquals("(harbor)", text.value)
        } finally {
            ApiClient.clearTokens()
            server.stop()
        }
    }

    @Test fun theFirstArticleIsFreeItsStudiedWordsHighlightedThenTheQuotaStopsTheNext() {
        val server = BackendStub()
        val baseUrl = server.start(0)
        try {
            EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl)
            runBlocking { ApiClient.sendEmailCode("reader@example.com", null); ApiClient.loginWithEmail("reader@example.com", server.lastCode("reader@example.com")!!) }
            // Each Run makes one generateArticle call in its init and keeps the four holders the
            // assertions read.
            class Run(vararg texts: String) {
                val paragraphs = mutableStateOf<List<ArticleParagraph>>(emptyList())
                val highlights = mutableStateOf<List<ArticleTargetSpan>>(emptyList())
                val free = mutableStateOf(false)
                val quota = mutableStateOf(false)
                init {
                    runBlocking {
                        // Each text becomes a Word whose only definition is the text itself.
                        generateArticle(mutableStateMapOf(), texts.map { Word(text = it, definitions = listOf(it)) }, mutableStateOf(false), paragraphs,
                            mutableIntStateOf(0), mutableStateOf(emptyList()), mutableStateOf(false), mutableStateOf(null), null, mutableStateOf(emptyMap()),
                            mutableStateOf(emptyMap()), highlights, mutableIntStateOf(0), mutableStateOf(null), mutableStateOf(""), null, null, free, quota)
                    }
                }
            }
            val first = Run("harbor", "lantern")
            assertTrue(first.free.value)
            // Each studied word's span marks the first token it covers, which points at its highlight.
            val starts = first.paragraphs.value.flatMap { it.tokens }.filter { it.isHighlightStart }
            assertEquals(listOf("harbor", "lantern"), starts.map { it.text })
            // highlightIndex points into the highlights list; a start token is expected to carry
            // one.
            assertEquals(listOf("harbor", "lantern"), starts.map { first.highlights.value[it.highlightIndex!!].lemma })
            // An unpaid account's next article is refused: the limit view, not the free banner.
            val second = Run("meadow")
            assertTrue(second.quota.value)
            assertFalse(second.free.value)
        } finally {
            ApiClient.clearTokens()
            server.stop()
        }
    }
}
