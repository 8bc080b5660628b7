/*
 * Checks the sentence-pattern feature in five ways: a UI run from the What's New library through a
 * pattern's practice sheet, until the server has received a pattern_practiced event;
 * PatternRepository.load building one language's snapshot from the in-memory stores; decoding of
 * the pattern responses; mergePatternExposures folding pulled items into exposures; and
 * PatternMergeService.mergeTagTimes tagging local sentences. The app.demo stores are static, so
 * each test writes the values it needs before it runs.
 */
package app.service

import androidx.compose.ui.semantics.SemanticsActions
import com.evvetec.app.reportedEvents
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.demo.UserPrefs
import app.error.PatternComposables
import app.lessons.SpanMapper
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import app.model.ExampleSentence
import app.model.MasteryLevel
import app.model.PatternExposure
import app.model.PatternSighting
import app.model.Word
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PatternRepositoryTest {
    /**
     * An empty rule launches no activity: launchMain starts the app, and the rule only finds and
     * drives the Compose nodes that appear.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * One day in milliseconds, 86,400,000; p2 below is first seen 30 days back, outside the
     * current week.
     */
    private val day = 24 * 3600 * 1000L

    @Test
    fun aFinishedPatternPracticeIsRecordedWhenItsSheetCloses() {
        // An English learner whose patterns were pulled, with a sentence that used one.
        PatternComposables.getDefaultPreferences(ApplicationProvider.getApplicationContext()).edit().remove("whatsnew_seen_version").commit()
        LanguageRepository.setTargetLanguageCode("en")
        UserPrefs.writeStringList("pattern_pulled_languages", listOf("en"))
        val now = System.currentTimeMillis()
        app.demo.patternExposures.value = listOf(PatternExposure(patternId = "p1", language = "en", frame = "I'd like ~", function = "request",
            count = 3, firstSeenAt = now, lastSeenAt = now))
        app.demo.words.value = listOf(Word(text = "tea", definitions = listOf("a drink")).apply {
            sentences = listOf(ExampleSentence(englishText = "I'd like tea, please", chineseTranslation = "", targetWord = "tea", isUsed = true,
                learningLanguage = "en", patternId = "p1"))
        })
        // The base URL from start(0) goes to launchMain; finally stops the server and empties the
        // static stores even when a wait fails.
        val server = BackendStub()
        try {
            launchMain(server.start(0), listOf("--ui-testing", "--root-route", "mainTab", "--skip-external-requests")).use {
                // assertExists throws while the node is missing; runCatching turns that into
                // false, so waitFor keeps polling until its 30_000 limit.
                rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("whatsNew.browse").assertExists() }.isSuccess }
                rule.onNodeWithTag("whatsNew.browse").performClick()
                rule.waitFor(30_000) { runCatching { rule.onNodeWithText("I'd like ~").assertExists() }.isSuccess }
                rule.onNodeWithText("I'd like ~").performClick()
                // assertIsEnabled fails both when the node is absent and when it is disabled, so
                // the wait ends only once Practice can be pressed.
                rule.waitFor(30_000) { runCatching { rule.onNodeWithText("Practice").assertIsEnabled() }.isSuccess }
                // The practice sheet's one sentence, shown, then its Done closes the sheet: the practice is recorded.
                rule.onNodeWithText("Practice").performClick()
                rule.waitFor { runCatching { rule.onNodeWithText("Show sentence").assertExists() }.isSuccess }
                // The sheet is taller than the small screen: its button is pressed through its action.
                rule.onNodeWithText("Show sentence").performSemanticsAction(SemanticsActions.OnClick)
                rule.onNodeWithText("Done").performSemanticsAction(SemanticsActions.OnClick)
                // The practice counts as recorded once an event reported to the server contains
                // pattern_practiced in its text form.
                rule.waitFor { server.reportedEvents().any { "$it".contains("pattern_practiced") } }
            }
        } finally {
            server.stop()
            app.demo.patternExposures.value = emptyList()
            app.demo.words.value = emptyList()
        }
    }

    @Test
    fun loadBuildsTheWhatsNewLibraryOfOneLanguageFromTheLocalStore() {
        // Of the four exposures, p3 is French and p4 has a count of 0, so only p1 and p2 can reach
        // the snapshot.
        val now = System.currentTimeMillis()
        app.demo.patternExposures.value = listOf(
            PatternExposure(patternId = "p1", language = "en", frame = "I'd like ~", count = 3, firstSeenAt = now, lastSeenAt = now),
            PatternExposure(patternId = "p2", language = "en", frame = "Could you ~?", count = 7, firstSeenAt = now - 30 * day, lastSeenAt = now),
            PatternExposure(patternId = "p3", language = "fr", frame = "Je voudrais ~", count = 9, firstSeenAt = now, lastSeenAt = now),
            PatternExposure(patternId = "p4", language = "en", frame = "never seen", count = 0, firstSeenAt = now, lastSeenAt = now),
        )
        // The used sentence is indexed together with its target word; the unused one is left out,
        // though it is tagged p1.
        app.demo.words.value = listOf(Word(text = "café", definitions = listOf("coffee")).apply {
            sentences = listOf(
                ExampleSentence(englishText = "A Café, please", chineseTranslation = "", targetWord = "café", isUsed = true, learningLanguage = "en", patternId = "p1"),
                ExampleSentence(englishText = "Not used yet", chineseTranslation = "", isUsed = false, patternId = "p1"),
            )
        })

        val snapshot = runBlocking { PatternRepository.load("en") }

        // Only this language's patterns seen at least once, most seen first; one first seen this week.
        assertEquals(listOf("p2", "p1"), snapshot.stats.map { it.id })
        // p1 was first seen now and p2 thirty days ago, so only p1 counts as new this week.
        assertEquals(1, snapshot.weekNew)
        // The two kept patterns, with counts 7 and 3, land one in each of these two levels.
        assertEquals(1, snapshot.countItemsAtLevel(MasteryLevel.common))
        assertEquals(1, snapshot.countItemsAtLevel(MasteryLevel.familiar))
        // Used sentences only, folded for an accent-free search.
        assertEquals(mapOf("p1" to "a cafe, please cafe"), snapshot.searchIndex)
    }

    @Test
    fun patternResponsesReadTheServerNames() {
        // The snake_case keys map to camelCase properties; first_seen_at stays the same text and
        // is not parsed into a time.
        val me = json.decodeFromString(PatternsMeResponse.serializer(), """{"language":"en","enabled":true,"tags_version":"12","tags_count":12,
            "items":[{"id":"p1","frame":"I'd like ~","function":"request","count":4,"first_seen_at":"2026-01-02T00:00:00Z"}]}""")
        assertEquals("12", me.tagsVersion)
        assertEquals(12, me.tagsCount)
        assertEquals("2026-01-02T00:00:00Z", me.items.single().firstSeenAt)

        // The second span pairs a number with a string, and decoding still succeeds; only
        // SpanMapper.toSpans filters it out.
        val tags = json.decodeFromString(PatternTagsResponse.serializer(), """{"version":"12","next_after":"s9",
            "items":[{"id":"s1","pattern_id":"p1","spans":[[0,3],[5,"x"]],"used":true}],"patterns":[{"id":"p1","frame":"I'd like ~"}]}""")
        assertEquals("s9", tags.nextAfter)
        assertEquals("p1", tags.items.single().patternId)
        assertEquals("I'd like ~", tags.patterns.single().frame)
        // A span that is not a pair of numbers is dropped.
        assertEquals(listOf(listOf(0, 3)), SpanMapper.toSpans(tags.items.single().spans))

        val page = json.decodeFromString(PatternSentencesResponse.serializer(), """{"total":3,"next_offset":2,
            "items":[{"id":"s1","text":"I'd like tea","target_word":"tea","word_definition":"a drink","seen_at":"2026-01-02T00:00:00Z"}]}""")
        assertEquals(2, page.nextOffset)
        assertEquals("tea", page.items.single().targetWord)
        assertEquals("a drink", page.items.single().wordDefinition)
        assertEquals("2026-01-02T00:00:00Z", page.items.single().seenAt)
    }

    @Test
    fun pulledPatternsMergeIntoTheExposuresOfTheirLanguage() {
        // The stored en exposure: count 5, first seen at 100, last seen at 200, with an old frame
        // and the meaning kept.
        val exposures = mutableListOf(PatternExposure(patternId = "p1", language = "en", frame = "old", meaning = "kept", count = 5, firstSeenAt = 100, lastSeenAt = 200))
        val sightings = mutableListOf<PatternSighting>()
        // The empty string is the meaning, and the last three values are the count and the first
        // and last sighting times; the second item has no times.
        val items = listOf(
            PatternMergeItem("p1", "I'd like ~", "request", "", 3, 50, 150),
            PatternMergeItem("p1", "Je voudrais ~", "request", "", 2, null, null),
        )
        mergePatternExposures(exposures, sightings, items.take(1), "en", 1000, replace = false)
        // The same id under fr finds no fr entry, so a new one is made: count 2, and both missing
        // times become now, 1000.
        mergePatternExposures(exposures, sightings, items.drop(1), "fr", 1000, replace = false)

        // Highest count, earliest first and latest last sighting; an empty meaning keeps the old one.
        val en = exposures.single { it.language == "en" }
        assertEquals(listOf(5L, 50L, 200L), listOf(en.count, en.firstSeenAt, en.lastSeenAt))
        assertEquals("I'd like ~" to "kept", en.frame to en.meaning)
        // The same pattern in another language is its own entry; missing times fall back to now.
        val fr = exposures.single { it.language == "fr" }
        assertEquals(listOf(2L, 1000L, 1000L), listOf(fr.count, fr.firstSeenAt, fr.lastSeenAt))

        // With replace = true, only en entries remain after this en merge; the fr entry made above
        // is gone.
        mergePatternExposures(exposures, sightings, items.take(1), "en", 1000, replace = true)
        assertEquals(listOf("en"), exposures.map { it.language })
    }

    @Test
    fun aPullTagsTheLocalSentencesAndSightsTheUsedOnesOnce() {
        val pattern = app.model.SentencePattern("p1", "I'd like ~", "request", "", listOf(listOf(0, 3)))
        app.demo.patternSightings.value = emptyList()
        // The local sentence id is S1, while the pull keys it as s1; the merge still tags it, and
        // the sighting records s1.
        app.demo.words.value = listOf(Word(text = "tea", definitions = listOf("a drink")).apply { sentences = listOf(ExampleSentence(id = "S1", englishText = "I'd like tea", chineseTranslation = "")) })
        // The sentence takes its pattern and, being used, is sighted (PatternRepository's tags sync hands both over).
        assertEquals(2, PatternMergeService.mergeTagTimes(mapOf("s1" to pattern), setOf("s1")))
        assertEquals("p1", app.demo.words.value.single().sentences.single().patternId)
        assertEquals(listOf("s1" to "p1"), app.demo.patternSightings.value.map { it.sentenceId to it.patternId })
        // The next pull changes nothing: the sentence is tagged and its sighting is not counted again.
        assertEquals(0, PatternMergeService.mergeTagTimes(mapOf("s1" to pattern), setOf("s1")))
    }
}
