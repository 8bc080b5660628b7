package app.study

import app.model.ExampleSentence
import app.model.Word
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class StudySessionTest {
    @Test
    fun runStudySessionGivesEachStoredWordOneSentenceCard() {
        val word = Word(text = "café", definitions = listOf("coffee")).apply {
            sentences = listOf(
                ExampleSentence(englishText = "Used before.", chineseTranslation = "", isUsed = true),
                ExampleSentence(englishText = "A café, please.", chineseTranslation = "请来一杯咖啡。", targetWord = "café", wordDefinition = "a coffee shop"),
            )
        }
        app.demo.words.value = listOf(word)
        // An id that is no longer in the store is left out.
        val session = StudySession2(MainScope(), listOf("gone", word.id), "", "", "", false, reviewMode = false, false, null)

        runBlocking { BackgroundTask(0, session).run() }

        val card = session.sentences.single()
        assertEquals("A café, please.", card.sentence)
        assertEquals(word.id, card.activeTarget.wordId)
        assertEquals("a coffee shop", card.activeTarget.definition)
        assertFalse(session.isGenerating)
    }
}
