/*
 * Tests the system dictionary screens: importing into an existing book from its add-words sheet,
 * going back from a preselected dictionary, and importing ticked words into a new book. The stub
 * and the app's base URL are set once per class in the companion. The first test drives
 * MainActivity through launchMain. The other two set SystemDictionaryPicker or
 * SystemDictionaryDetail directly on the compose rule's bare activity, which the rule chain first
 * registers in Robolectric's package manager. Calls to the client go through call, which pumps the
 * main looper until they finish.
 */
package app.dictionary

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.demo.WordStore
import app.demo.wordBooks
import app.service.HttpMethod
import app.service.LanguageRepository
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import app.service.ApiClient
import app.service.DictionaryRepository
import app.service.WordBookSyncService
import com.evvetec.app.EvveTecApplication
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * A system dictionary's page: its words load, one is left out, and the import makes a word book of the rest; from a
 * word book's add-words sheet (MainActivity) the import into the book is previewed first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SystemDictionaryDetailTest {
    companion object {
        val stub = BackendStub()
        val live = stub.start()
        init { EvveTecApplication.pendingItems = listOf("--api-base-url", live) }
    }

    /**
     * Not a rule by itself; it runs inside the chain below, after the activity is registered.
     */
    private val rule = createComposeRule()

    private fun waitFor(condition: () -> Unit) = rule.waitFor(30_000) { runCatching(condition).isSuccess }

    /** The compose rule starts a bare ComponentActivity, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            // The outer rule registers ComponentActivity before base.evaluate() runs the compose
            // rule, which starts that activity.
            override fun evaluate() {
                val app = RuntimeEnvironment.getApplication()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    @After fun signOut() = ApiClient.clearTokens()

    /**
     * Runs the block on IO and idles the main looper every 5 ms until it completes, then returns
     * or rethrows its outcome.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return runBlocking { result.await() }
    }

    @Test fun theAddWordsSheetPreviewsAndImportsADictionaryIntoTheBook() {
        wordBooks.value = emptyList()
        // The returned id is the one expected in the import route below.
        val dictionaryId = stub.addSystemDictionary("Journeys", "en", "zh", mapOf("passport" to "travel document", "luggage" to "bags", "ticket" to "a pass"))
        launchMain(live, listOf("--ui-testing", "--root-route", "mainTab")).use {
            call {
                ApiClient.sendEmailCode("preview@example.com", null)
                ApiClient.loginWithEmail("preview@example.com", stub.lastCode("preview@example.com")!!)
                ApiClient.sendWithRetry("/api/v1/users/me/language-preference", HttpMethod.PUT, mapOf("native_language" to "zh-Hans", "learning_language" to "en"), null, true)
                LanguageRepository.fetchLanguagePreference()
                LanguageRepository.fetchSupportedLanguages()
            }
            waitFor { rule.onNodeWithText("Add a word book").performClick() }
            val book = call { WordBookSyncService.createWordBook("Trip words", null, null) }!!
            waitFor { rule.onNodeWithText("Trip words").performClick() }
            waitFor { rule.onNodeWithText("Add words").performClick() } // the empty book's button opens the sheet
            // "Passport" is added before the dictionary opens, so the detail counts it as already
            // in the book.
            call { addWordsToBook(book, listOf("Passport")) }
            // Both clicks are in one waitFor, so a failed second click retries the whole step.
            waitFor { rule.onNodeWithText("System dictionaries").performClick(); rule.onNodeWithText("Journeys").performClick() }
            // The book holds passport already: of the three words, two would be added; leaving ticket out leaves one.
            val inDetail = hasAnyAncestor(hasTestTag("systemDictionary.detail"))
            // Three words minus passport gives 2. The unmerged tree is searched so the label can
            // be found on its own.
            waitFor { rule.onNodeWithText("luggage").assertExists(); rule.onNode(hasText("2 words") and inDetail, true).assertExists() }
            rule.onNodeWithText("ticket").performClick()
            // Unticking ticket drops the count to 1.
            waitFor { rule.onNode(hasText("1 words") and inDetail, true).assertExists() }
            rule.onNodeWithTag("systemDictionary.import").performClick()
            waitFor { rule.onNodeWithTag("wordbook.addWords").assertDoesNotExist() }
            // Lowercased because the book got "Passport" capitalized. The set must hold the
            // earlier word plus luggage, and not ticket.
            waitFor { check(WordStore.getWordBookWords(book.id).map { it.text.lowercase() }.toSet() == setOf("passport", "luggage")) }
            assert("POST /api/v1/system-dictionaries/$dictionaryId/import" in stub.requestLog)
        }
    }

    @Test fun goingBackFromThePreselectedDictionaryStaysOnTheListWhenTheListChanges() {
        call {
            ApiClient.sendEmailCode("back@example.com", null)
            ApiClient.loginWithEmail("back@example.com", stub.lastCode("back@example.com")!!)
        }
        val id = stub.addSystemDictionary("Harbour", "en", "zh", mapOf("dock" to "a pier"))
        call { DictionaryRepository.refreshDictionaries() }
        // Given an id, the picker opens that dictionary's detail at once.
        rule.setContent { SystemDictionaryPicker(id) }
        waitFor { rule.onNodeWithTag("systemDictionary.detail").assertExists(); rule.onNodeWithText("Back").performClick() }
        waitFor { rule.onNodeWithTag("systemDictionary.detail").assertDoesNotExist() }
        // A refresh that brings another dictionary leaves the list showing.
        stub.addSystemDictionary("Market", "en", "zh", mapOf("stall" to "a stand"))
        // Refreshing brings in a changed list, which must not reopen the preselected detail.
        call { DictionaryRepository.refreshDictionaries() }
        // Absence is checked once the UI is idle, since a poll would pass at once before any
        // recomposition.
        rule.waitForIdle()
        rule.onNodeWithTag("systemDictionary.detail").assertDoesNotExist()
    }

    @Test fun theWordsLeftTickedAreImportedIntoANewWordBook() {
        call {
            ApiClient.sendEmailCode("import@example.com", null)
            ApiClient.loginWithEmail("import@example.com", stub.lastCode("import@example.com")!!)
        }
        val id = stub.addSystemDictionary("Travel", "en", "zh", mapOf("go" to "to move", "stay" to "to remain"))
        call { DictionaryRepository.refreshDictionaries() }
        // single fails the test unless exactly one loaded dictionary has this id.
        val dictionary = DictionaryRepository.dictionaries.value.single { it.id == id }
        var imported = false
        // The fourth argument records that the import finished.
        rule.setContent { SystemDictionaryDetail(dictionary, null, true, { imported = true }, {}) }
        // The detail loads the dictionary's two words into DictionaryRepository.
        rule.waitUntil(10_000) { DictionaryRepository.words.value.size == 2 }
        // Untapping "stay" leaves only "go" ticked for the import.
        rule.onNodeWithText("stay").performClick()
        rule.onNodeWithTag("systemDictionary.import").performClick()
        rule.waitUntil(10_000) { imported }
        // The import's own refresh of the new book runs unawaited: the sync starts once it has the book's words.
        rule.waitUntil(15_000) { WordStore._wordBooksFlow.value.any { it.name == "Travel" && WordStore.getWordBookWords(it.id).isNotEmpty() } }
        call { WordBookSyncService.syncWordBooks() }
        val book = WordStore._wordBooksFlow.value.single { it.name == "Travel" }
        // Only the still-ticked "go" must reach the new book.
        assertEquals(listOf("go"), WordStore.getWordBookWords(book.id).map { it.text })
    }
}
