/*
 * Drives MainActivity under Robolectric to add words to a new word book from its add-words sheet,
 * against a BackendStub started for each test instance. Each test empties the static wordBooks
 * store, launches the Learn tab, then signs in and opens the sheet through openAddWords before
 * acting. Outcomes are read from the screen, from WordStore and from the stub's request log. The
 * last test launches the app twice, so the second launch sees what the first one stored. After
 * every test the client tokens are cleared and the stub is stopped.
 */
package app.dictionary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.demo.WordStore
import app.demo.wordBooks
import app.service.ApiClient
import app.service.HttpMethod
import app.service.LanguageRepository
import app.service.WordBookSyncService
import com.evvetec.app.callOffMain
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub
import stubs.server.b
import stubs.server.i

/** The add-words sheet of a word book, from MainActivity: words from a text file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddWordsTest {
    /**
     * Empty compose rule: launchMain starts the activity itself, and this rule only finds and
     * drives its nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * A new stub per test instance, so request logs, users and queued failures never carry over
     * from one test to the next.
     */
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    /**
     * The tokens are cleared here so the next test's app start is not already signed in.
     */
    @After fun stop() { ApiClient.clearTokens(); server.stop() }

    /**
     * Turns a throwing assertion or click into a boolean, so rule.waitFor keeps retrying it until
     * it passes.
     */
    private fun waitFor(condition: () -> Unit) = rule.waitFor(30_000) { runCatching(condition).isSuccess }

    /** Signs in, makes a word book and opens its add-words sheet from the word book list; answers the book's id. */
    private fun openAddWords(email: String): String {
        // The sign-in and language calls block, so they run off the main thread. The PUT sets
        // native zh-Hans and learning en, and the two fetches then load those settings into
        // LanguageRepository.
        callOffMain {
            ApiClient.sendEmailCode(email, null)
            ApiClient.loginWithEmail(email, server.lastCode(email)!!)
            ApiClient.sendWithRetry("/api/v1/users/me/language-preference", HttpMethod.PUT, mapOf("native_language" to "zh-Hans", "learning_language" to "en"), null, true)
            LanguageRepository.fetchLanguagePreference()
            LanguageRepository.fetchSupportedLanguages()
        }
        // The empty Learn tab's button opens the word book list. The book is created only after
        // the list is showing, so it appears in that list.
        waitFor { rule.onNodeWithText("Add a word book").performClick() }
        // The `!!` fails the test if creation returns null. The id is later used to read the book
        // from WordStore.
        val id = callOffMain { WordBookSyncService.createWordBook("Trip words", null, null) }!!.id
        waitFor { rule.onNodeWithText("Trip words").performClick() }
        waitFor { rule.onNodeWithText("Add words").performClick() }
        return id
    }

    @Test fun wordsOfATextFileAreExtractedAndAdded() {
        // The store is static, so books left by an earlier test would otherwise still be listed.
        wordBooks.value = emptyList()
        // `use` closes the scenario when the block ends, even if an assertion fails.
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use { scenario ->
            val id = openAddWords("file@example.com")
            val dir = ApplicationProvider.getApplicationContext<Context>().cacheDir
            // Clicks the file button, then answers the activity's pending start-for-result with
            // RESULT_OK and the file's Uri, as a document picker would.
            val pickFile = { file: File ->
                waitFor { rule.onNodeWithTag("wordbook.addWords.file").performClick() }
                scenario.onActivity { shadowOf(it).apply { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) } }
            }
            // An empty file has no words to read.
            pickFile(File(dir, "empty.txt").apply { writeText("") })
            // The empty file is checked first, and the same sheet then takes the second file.
            waitFor { rule.onNodeWithText("No words were found in the file.").assertExists() }
            // The server reads the file's words, which are listed, ticked; Add makes them the book's.
            pickFile(File(dir, "notes.txt").apply { writeText("Budget planning\n") })
            // Waiting for one extracted word shows the server's answer has been listed.
            waitFor { rule.onNodeWithText("planning").assertExists() }
            // Add is clicked only once it is enabled, because a click on a disabled button is
            // ignored.
            waitFor { rule.onNodeWithTag("wordbook.addWords.add").assertIsEnabled() }
            rule.onNodeWithTag("wordbook.addWords.add").performClick()
            // Compared as a set, so word order does not matter. "Budget planning\n" must give
            // exactly those two words.
            waitFor { check(WordStore.getWordBookWords(id).map { it.text }.toSet() == setOf("Budget", "planning")) }
            // The request log holds "METHOD path" strings, so this proves the file went to the
            // file-extraction route.
            assert("POST /api/v1/ai/extract-words-from-file" in server.requestLog)
        }
    }

    /**
     * Covers both failure paths: a failed extraction is retried, and words the server rejects are
     * removed from the book again.
     */
    @Test fun aFailedExtractionIsRetried() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            val id = openAddWords("retry@example.com")
            // The text goes into the sheet's input, and the extract button is then clicked.
            waitFor { rule.onNodeWithTag("wordbook.addWords.input").performTextInput("Budget planning") }
            // Queued before the click, so the first extraction request gets a 500.
            server.failNext("/api/v2/ai/extract-words", 500)
            rule.onNodeWithTag("wordbook.addWords.extract").performClick()
            // The failure's message shows with Retry, which extracts the text again.
            waitFor { rule.onNodeWithText("Retry").performClick() }
            // Both checks sit in one waitFor, so they must hold together: the words are shown and
            // the Retry button has gone.
            waitFor { rule.onNodeWithText("planning").assertExists(); rule.onNodeWithText("Retry").assertDoesNotExist() }
            // Words the server refuses to add are taken off the book again.
            server.failNext("/api/v1/wordbooks/${id.lowercase()}/words", 400)
            rule.onNodeWithTag("wordbook.addWords.add").performClick()
            // The request must have been sent before the book's emptiness means anything.
            waitFor { check("POST /api/v1/wordbooks/${id.lowercase()}/words" in server.requestLog) }
            // After the 400, the optimistically added ids are gone from the stored book.
            waitFor { check(WordStore.findWordBook(id)!!.wordIds.isEmpty()) }
        }
    }

    @Test fun wordsImportedFromADictionaryAreLearningWordsAndLearnedOnceStudied() {
        wordBooks.value = emptyList()
        // Registered before the launch, so the dictionary list loads it.
        server.addSystemDictionary("Travel", "en", "zh", mapOf("passport" to "travel document", "luggage" to "bags"))
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            openAddWords("imported@example.com")
            waitFor { rule.onNodeWithText("System dictionaries").performClick() }
            waitFor { rule.onNodeWithText("Travel").performClick() }
            waitFor { rule.onNodeWithText("luggage").assertExists() }
            rule.onNodeWithTag("systemDictionary.import").performClick()
            // The book lists both words as learning ones: none is frozen.
            waitFor { rule.onNode(hasText("All") and hasText("(2)")).assertExists(); rule.onNode(hasText("Frozen") and hasText("(0)")).assertExists() }
            // Both are chosen and studied from the book, each card swiped up (remembered).
            rule.onNodeWithText("Study this book").performClick()
            waitFor { rule.onNodeWithText("Choose words").performClick() }
            waitFor { rule.onNodeWithTag("wordSelection").assertExists() }
            // Each word is scrolled into view first, because off-screen nodes cannot be clicked.
            for (word in listOf("passport", "luggage")) rule.onNodeWithText(word).performScrollTo().performClick()
            rule.onNodeWithText("Start studying").performClick()
            // The intro swipe starts the session. The cards follow under study.root.
            waitFor { rule.onNodeWithTag("study.intro").performTouchInput { swipeUp() } }
            for (n in 1..2) {
                // Waiting for "n/2" before each swipe makes each swipe land on the next card, not
                // on the same one twice.
                waitFor { rule.onNodeWithText("$n/2").assertExists() }
                rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
            }
            waitFor { rule.onNodeWithTag("studyCompletion").assertExists() }
        }
        // Opened again, the book lists them as learned.
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            waitFor { rule.onNodeWithText("Trip words").performClick() }
            waitFor { rule.onNode(hasText("Learned") and hasText("(2)")).assertExists(); rule.onNode(hasText("Frozen") and hasText("(0)")).assertExists() }
            // Every word row stored for this user must pass both the is_activated check and the
            // reps == 1 check.
            assert(server.user("imported@example.com")!!.table("words").values.all { it.b("is_activated") && it.i("reps") == 1 })
        }
    }
}
