/*
 * Tests three model rules under Robolectric: which word books suit a language code, whether a
 * study session has a remembered record from today, and how lesson supplements merge into an
 * onboarding passage. The review check reads the shared app.demo.studySessions store, which the
 * test overwrites before asking.
 */
package app.model

import app.lessons.IdGenerator
import app.service.LessonAssets
import app.service.SentenceSupplementDto
import app.service.SupplementDto
import com.evvetec.app.model.MemoryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {
    private fun book(name: String, language: String?, target: String?) =
        WordBook(name = name, bookDescription = null, type = "custom", language = language, targetLanguage = target)

    @Test
    fun wordFilterTakesTheFirstMatchingTier() {
        val english = book("en", "EN_us", null)
        val untagged = book("none", " ", null)
        val spanishTarget = book("es", null, "es-MX")
        val books = listOf(english, untagged, spanishTarget)
        // For "en", the book tagged "EN_us" matches despite case and region and comes with the
        // blank-tagged book. "ES" finds only the book whose target is "es-MX". "ja" matches
        // nothing and leaves just the blank-tagged book, and a blank code keeps every book.
        assertEquals(listOf(english, untagged), WordFilter.filterMatching("en", books))
        assertEquals(listOf(spanishTarget), WordFilter.filterMatching("ES", books))
        assertEquals(listOf(untagged), WordFilter.filterMatching("ja", books))
        assertEquals(books, WordFilter.filterMatching(" ", books))
    }

    @Test
    fun reviewCheckerLooksOnlyAtTodaysRememberedRecordsOfTheSession() {
        val now = System.currentTimeMillis()
        fun session(id: String, vararg records: StudyRecord) =
            StudySession(id, emptyList(), 0, now, null, false, emptyList(), records.toList())
        // One millisecond before today's start, so this record counts as yesterday's.
        val yesterday = IdGenerator.startOfDay(now) - 1
        app.demo.studySessions.value = listOf(
            session("today", StudyRecord(memoryState = MemoryState.fuzzy.value), StudyRecord(memoryState = MemoryState.remembered.value)),
            session("old", StudyRecord(memoryState = MemoryState.remembered.value, reviewedAt = yesterday)),
        )
        // The fuzzy record doesn't spoil the match: one remembered record from today is enough. A
        // session remembered only yesterday and an unknown id both give false.
        assertTrue(ReviewChecker().isRememberedToday("today"))
        assertFalse(ReviewChecker().isRememberedToday("old"))
        assertFalse(ReviewChecker().isRememberedToday("unknown"))
    }

    @Test
    fun passageSupplementsFillMatchingItemsAndEmptyTheirMissingMaps() {
        val rain = OnboardingPassageItem("It rained.", "rain", mapOf("zh" to "下雨了。"))
        val sun = OnboardingPassageItem("Sunny.", "sun", mapOf("zh" to "晴天。"))
        val supplement = SupplementDto(sentences = listOf(SentenceSupplementDto("rain", wordDefinitions = mapOf("zh" to listOf("雨")))))
        val merged = LessonAssets.mergeSupplements(OnboardingPassage("en", listOf(rain, sun)), supplement)
        assertEquals("en", merged.targetCode)
        assertEquals(mapOf("zh" to listOf("雨")), merged.items[0].wordDefinitions)
        // The supplement gives "rain" definitions but no usage explanations, so that map is set
        // empty. "sun" has no supplement entry and comes back equal to the input.
        assertEquals(emptyMap<String, String>(), merged.items[0].wordUsageExplanations)
        assertEquals(sun, merged.items[1])
    }
}
