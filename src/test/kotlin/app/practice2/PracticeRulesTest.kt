package app.practice2

import androidx.compose.runtime.mutableStateOf
import app.service.PracticeScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PracticeRulesTest {
    @Test
    fun nextQueueKeepsThePreferredOneWhileItHasItemsElseTakesTheFirstWithItems() {
        val counts = mutableStateOf(linkedMapOf(PracticeScope.todayLearned to 0, PracticeScope.dueSoon to 2, PracticeScope.favorites to 5))
        assertEquals(PracticeScope.favorites, PracticeScreens.pickNextQueue(counts, PracticeScope.favorites))
        assertEquals(PracticeScope.dueSoon, PracticeScreens.pickNextQueue(counts, PracticeScope.todayLearned))
        assertEquals(PracticeScope.dueSoon, PracticeScreens.pickNextQueue(counts, null))
        // With nothing anywhere the preferred queue stays.
        val empty = mutableStateOf(mapOf(PracticeScope.todayLearned to 0))
        assertEquals(PracticeScope.todayLearned, PracticeScreens.pickNextQueue(empty, PracticeScope.todayLearned))
    }

    @Test
    fun sectionToggleOpensAnotherSectionAndClosesTheOpenOne() {
        val open = mutableStateOf<Any?>(null)
        PracticeScreens.toggleSection(open, "level")
        assertEquals("level", open.value)
        PracticeScreens.toggleSection(open, "source")
        assertEquals("source", open.value)
        PracticeScreens.toggleSection(open, "source")
        assertNull(open.value)
    }
}
