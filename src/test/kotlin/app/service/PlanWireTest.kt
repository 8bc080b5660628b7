/*
 * Decodes one phase detail body in the server's snake_case form, then checks the names it maps and
 * the defaults for absent fields.
 */
package app.service

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class PlanWireTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun phaseDetailReadsTheServerNamesAndTheProgressCounts() {
        val detail = json.decodeFromString(PhaseDetailResponse.serializer(), """{"phase_number":2,"title":"Phase 2",
            "weeks_label":"Weeks 3-4","wordbook_id":"b1","outcomes_list":["Use x"],"progress":{"total":10,"mastered":4,"new":6},
            "words_preview":[{"word":"budget","cefr_level":"B1","definitions":["(budget)"]}]}""")
        assertEquals(2, detail.phaseNumber)
        assertEquals("Weeks 3-4", detail.weeksLabel)
        assertEquals("b1", detail.wordbookId)
        // The JSON has no status key, so the default locked applies.
        assertEquals("locked", detail.status)
        // "new" is newCount; the absent learning count reads 0
        assertEquals(PhaseProgress(15, 10, 4, 0, 6), detail.progress)
        // wordsPreview is nullable; here it holds one word with its CEFR level.
        assertEquals("B1", detail.wordsPreview!!.single().cefrLevel)
    }
}
