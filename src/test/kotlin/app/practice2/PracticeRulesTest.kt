/*
 * Checks the practice screens' rules by driving plain Compose state holders and calling the rule
 * functions directly, with no UI composed. Queue and scope choice read per-scope sentence counts.
 * The word-order drill's toggles edit a list of picked bank indices. Candidates come from the
 * global demo word and saved-sentence lists, which one test swaps and then restores. A session's
 * length and question kind follow from its size rule and its level.
 */
package app.practice2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import app.practice.AnswerState
import app.model.ExampleSentence
import app.model.FavoriteSentence
import app.model.Word
import app.service.ApiClient2
import app.practice.FavoriteToggleAction
import app.practice.PracticeSessionConfig
import app.service.ComposeQuestion
import app.service.EmptyState
import app.service.FavoritePracticeQuestion
import app.service.FavoriteSentenceItem
import app.service.PracticeLevel
import app.service.PracticeScope
import app.service.Spell2
import app.share.PracticeAction
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class) // the drill's chips vibrate through the platform
class PracticeRulesTest {
    @Test
    fun nextQueueKeepsThePreferredOneWhileItHasItemsElseTakesTheFirstWithItems() {
        // linkedMapOf keeps insertion order, so "first with items" here means dueSoon, the first
        // key after the empty todayLearned.
        val counts = mutableStateOf(linkedMapOf(PracticeScope.todayLearned to 0, PracticeScope.dueSoon to 2, PracticeScope.favorites to 5))
        // favorites holds 5 items, so the preferred queue is kept even though dueSoon also has
        // items.
        assertEquals(PracticeScope.favorites, PracticeScreens.pickNextQueue(counts, PracticeScope.favorites))
        // todayLearned is preferred but holds 0, so the scan falls through to dueSoon, which holds
        // 2.
        assertEquals(PracticeScope.dueSoon, PracticeScreens.pickNextQueue(counts, PracticeScope.todayLearned))
        assertEquals(PracticeScope.dueSoon, PracticeScreens.pickNextQueue(counts, null))
        // With nothing anywhere the preferred queue stays.
        val empty = mutableStateOf(mapOf(PracticeScope.todayLearned to 0))
        assertEquals(PracticeScope.todayLearned, PracticeScreens.pickNextQueue(empty, PracticeScope.todayLearned))
    }

    @Test
    fun aPickedScopeWithSentencesIsKeptAsTheLastUsedOneAndAnEmptyOrLockedOneIsNot() {
        // Only dueSoon has sentences here (2); todayLearned has none, and favorites has no entry
        // at all.
        val counts = mutableStateOf<Any?>(mapOf(PracticeScope.todayLearned to 0, PracticeScope.dueSoon to 2))
        val scope = mutableStateOf<Any?>(null)
        val page = mutableIntStateOf(3)
        val picker = mutableStateOf<Any?>(true)
        // Every pick uses "en", a page of 3 and an open picker, so the asserts can tell an
        // accepted pick from a rejected one.
        fun pick(option: PracticeScope, locked: PracticeScope?) =
            PracticeAction(option, locked, counts, scope, page, "en", mutableStateOf(null), picker).invoke()
        pick(PracticeScope.todayLearned, null) // no sentences in it
        pick(PracticeScope.dueSoon, PracticeScope.favorites) // the setup is locked to the favourites
        assertNull(scope.value)
        assertEquals(true, picker.value)
        pick(PracticeScope.dueSoon, null)
        assertEquals(PracticeScope.dueSoon, scope.value)
        // An accepted pick resets the page from 3 to 0 and closes the picker.
        assertEquals(0, page.intValue)
        assertEquals(false, picker.value)
        // The accepted scope is stored in the shared UserPrefs under its enum name.
        assertEquals("dueSoon", app.demo.UserPrefs.readString("favorite_practice_last_scope"))
    }

    @Test
    fun theWordOrderDrillsChipsPickAndPutBackWordsUntilTheAnswerIsRight() {
        // These are bank indices in the order they were placed in the answer: bank word 3 first,
        // then 1.
        val picked = mutableStateListOf(3, 1)
        val state = mutableStateOf<Any?>(AnswerState.wrong)
        FavoriteToggleAction(picked, 2, state, 1).invoke() // a bank word picked: the answer can be checked again
        assertEquals(listOf(3, 1, 2), picked.toList())
        assertEquals(AnswerState.idle, state.value)
        FavoriteToggleAction(picked, 0, state, 0).invoke() // a picked word put back, by its place in the answer
        // Removing answer position 0 drops bank word 3, leaving 1 and 2 in order.
        assertEquals(listOf(1, 2), picked.toList())
        state.value = AnswerState.right
        FavoriteToggleAction(picked, 0, state, 0).invoke()
        FavoriteToggleAction(picked, 3, state, 1).invoke()
        // Once the answer is right, both kinds of toggle leave the list as it was.
        assertEquals(listOf(1, 2), picked.toList())
    }

    @Test
    fun aScopesCandidatesAreTheUsedSentencesOfItsWordsOrTheSavedOnesInTheLanguage() {
        // Both global demo lists are saved here and written back at the end, because the test
        // replaces them.
        val (words, saved) = app.demo.words.value to app.demo.favoriteSentences.value
        val now = System.currentTimeMillis()
        fun used(text: String, language: String = "en") = ExampleSentence(englishText = text, chineseTranslation = "", isUsed = true, learningLanguage = language)
        // tea was reviewed now and is next due in 5 days; rain was last reviewed 3 days ago. Only
        // used sentences count, so tea's unused one drops out, and its German one counts only for
        // "de".
        app.demo.words.value = listOf(
            Word(text = "tea", definitions = emptyList(), isActivated = true, reps = 1, lastReviewDate = now, nextReviewDate = now + 5 * 86_400_000L,
                sentences = listOf(used("I like tea"), ExampleSentence(englishText = "Not used", chineseTranslation = ""), used("Ich mag Tee", "de"))),
            Word(text = "rain", definitions = emptyList(), isActivated = true, reps = 2, lastReviewDate = now - 3 * 86_400_000L, sentences = listOf(used("It rains"))))
        app.demo.favoriteSentences.value = listOf(FavoriteSentence(text = "Hi", translation = "", learningLanguage = "en"), FavoriteSentence(text = "Hallo", translation = "", learningLanguage = "de"))
        assertEquals(mapOf(PracticeScope.todayLearned to 1, PracticeScope.dueSoon to 1, PracticeScope.favorites to 1), ApiClient2.countByBucket("en"))
        assertEquals(listOf("I like tea"), practiceCandidates(PracticeScope.todayLearned, "en").map { it.text })
        assertEquals(listOf("It rains"), practiceCandidates(PracticeScope.dueSoon, "en").map { it.text })
        assertEquals(listOf("Hallo"), practiceCandidates(PracticeScope.favorites, "de").map { it.text })
        app.demo.words.value = words
        app.demo.favoriteSentences.value = saved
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

    @Test
    fun aSessionTakesFiveToTwentyOfItsCandidatesOrAllOfFewer() {
        // The cases fit min(candidates, chosen count clamped to 5..20, with 0 taken as 20). For
        // example, (12, 1) gives 5, (12, 15) gives 12, (30, 25) gives 20 and (3, 10) gives 3.
        assertEquals(0, sessionSize(0, 10))
        assertEquals(3, sessionSize(3, 10))
        assertEquals(5, sessionSize(12, 1))
        assertEquals(12, sessionSize(12, 15))
        assertEquals(20, sessionSize(30, 25))
        assertEquals(20, sessionSize(30, 0)) // none chosen: all, up to 20
    }

    @Test
    fun theLevelChoosesTheDrillAndTheLimitHowManyOfTheItemsAreAsked() {
        // Each item's target word is its sentence's second word: "like", "walked", "sings".
        val items = listOf("I like green tea", "We walked home", "She sings well").mapIndexed { n, text ->
            FavoriteSentenceItem("f$n", "s$n", text, "t$n", null, text.split(" ")[1], null, null, null, null, null, "en", "zh", 0L)
        }
        val questions = mutableStateListOf<Any?>()
        val loaded = mutableStateOf<Any?>(false)
        // This is the medium level with a limit of 2 of the 3 items. loaded starts false, so the
        // assert below shows that the build set it.
        buildSession(questions, PracticeSessionConfig(PracticeLevel.medium, 2, items), items, {}, mutableStateOf(null), mutableStateOf(null), loaded, mutableStateOf(null))
        assertEquals(2, questions.size)
        assertEquals(true, loaded.value)
        for (question in questions.map { it as FavoritePracticeQuestion }) {
            val spell = question.kind as Spell2
            // A medium question is a spelling gap. The answer is the target word, and prefix,
            // answer and suffix rebuild the whole sentence.
            assertEquals(question.targetWordInSentence, spell.answer)
            assertEquals(question.sentenceText, spell.prefix + spell.answer + spell.suffix)
        }
        // The same questions list is reused. A limit of 5 over 3 items gives 3, not 5, so the
        // earlier 2 questions were replaced rather than added to.
        buildSession(questions, PracticeSessionConfig(PracticeLevel.easy, 5, items), items, {}, mutableStateOf(null), mutableStateOf(null), loaded, mutableStateOf(null))
        assertEquals(3, questions.size)
        val compose = (questions[0] as FavoritePracticeQuestion).kind as ComposeQuestion
        // At the easy level the word bank holds exactly the answer tokens, compared after sorting
        // by their string form.
        assertEquals(compose.answerTokens.sortedBy { it.toString() }, compose.bank.sortedBy { it.toString() })
        assertEquals((questions[0] as FavoritePracticeQuestion).sentenceText, compose.answerTokens.joinToString(" "))
        buildSession(questions, PracticeSessionConfig(PracticeLevel.hard, 5, items), items, {}, mutableStateOf(null), mutableStateOf(null), loaded, mutableStateOf(null))
        // At the hard level every question in the session has the EmptyState kind.
        assertTrue(questions.all { (it as FavoritePracticeQuestion).kind is EmptyState })
    }
}
