package app.study

import org.junit.Assert.assertEquals
import org.junit.Test

/** A card's face falls back to the definition when the word has no usage note or the card is not a dialogue. */
class SenseKindTest {
    @Test
    fun faceFallsBackToDefinitionWithoutItsContent() {
        assertEquals(SenseKind.usage, SenseKind.usage.transition(true, false))
        assertEquals(SenseKind.definition, SenseKind.usage.transition(false, true))
        assertEquals(SenseKind.pattern, SenseKind.pattern.transition(false, true))
        assertEquals(SenseKind.definition, SenseKind.pattern.transition(true, false))
        assertEquals(SenseKind.definition, SenseKind.definition.transition(true, true))
    }
}
