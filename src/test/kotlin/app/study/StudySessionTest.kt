/*
 * Tests run a StudySession2 over words placed in the shared demo store, which both tests set
 * before building the session. The first builds the cards through a BackgroundTask and checks
 * which sentence and definition the word's card takes. The second drives taps and advances,
 * checking the repeat cards that get appended.
 */
package app.study

import app.model.ExampleSentence
import app.model.Word
import com.evvetec.app.model.MemoryState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class StudySessionTest {
    @Test
    fun runStudySessionGivesEachStoredWordOneSentenceCard() {
        val word = Word(text = "café", definitions = listOf("coffee")).apply {
            // The first sentence is marked used and the expected card is the second, so a used
            // sentence is passed over.
            sentences = listOf(
                ExampleSentence(englishText = "Used before.", chineseTranslation = "", isUsed = true),
                ExampleSentence(englishText = "A café, please.", chineseTranslation = "请来一杯咖啡。", targetWord = "café", wordDefinition = "a coffee shop"),
            )
        }
        app.demo.words.value = listOf(word)
        // An id that is no longer in the store is left out.
        val session = StudySession2(MainScope(), listOf("gone", word.id), "", "", "", false, reviewMode = false, false, null)

        // runBlocking waits for the task to finish before the cards are read.
        runBlocking { BackgroundTask(0, session).run() }

        val card = session.sentences.single()
        assertEquals("A café, please.", card.sentence)
        assertEquals(word.id, card.activeTarget.wordId)
        assertEquals("a coffee shop", card.activeTarget.definition)
        assertFalse(session.isGenerating)
    }

    @Test
    fun aRepeatCardStartsRememberedAndComesAgainWhileItsWordIsForgotten() {
        val word = Word(text = "café", definitions = listOf("coffee")).apply {
            sentences = listOf(ExampleSentence(englishText = "A café, please.", chineseTranslation = "", targetWord = "café"))
        }
        app.demo.words.value = listOf(word)
        // Unconfined runs launched work at once on the calling thread, so each call's effects show
        // right after it returns.
        val session = StudySession2(CoroutineScope(Dispatchers.Unconfined), listOf(word.id), "", "", "", false, false, false, null)
        runBlocking { session.runStudySession() }
        session.onWordTap(0, "café", false) // fuzzy
        session.advanceAfterAnswer(0)
        assertEquals(MemoryState.remembered, session.sentences[1].activeTarget.memoryState)
        // Forgotten on the repeat card too: one more follows it, so the session does not settle on it.
        repeat(2) { session.onWordTap(1, "café", false) }
        session.advanceAfterAnswer(1)
        // The original card, the repeat added after the fuzzy answer, and one more added because
        // the word was forgotten on the repeat.
        assertEquals(listOf(false, true, true), session.sentences.map { it.isRepeatCard })
    }
}
