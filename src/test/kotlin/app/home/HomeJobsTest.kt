package app.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import app.demo.learningPlans
import app.demo.wordBooks
import app.model.LearningPlan
import app.model.LearningStage
import app.service.ApiClient
import app.service.ApiClient2
import app.service.ShareAccess
import app.service.WordToAddPayload
import app.service.HttpMethod
import app.service.LanguageRepository
import app.service.WordBookSyncService
import com.evvetec.app.MainActivity
import com.evvetec.app.callOffMain
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.demo.pendingWordUploads
import app.demo.UserPrefs
import java.io.File
import java.net.URI
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evvetec.app.EvveTecApplication
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub
import stubs.server.b
import stubs.server.s
import stubs.server.with
import app.settings.WordbookFlags
import java.util.UUID

/** The Learn tab's jobs, from MainActivity as a signed-in user with the demo data reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    // Robolectric keeps static state from test to test: a token left behind would run the next app start's syncs.
    // A share sheet left open (process-wide code) would cover the next test's screen.
    @After fun stop() { ApiClient.clearTokens(); server.stop(); app.nav.StartupTaskInvoker(5)() }

    /** Signs in by email code and sets the languages, as a signed-in user past the language setup has them. */
    private fun signIn(email: String) = callOffMain {
        ApiClient.sendEmailCode(email, null)
        ApiClient.loginWithEmail(email, server.lastCode(email)!!)
        ApiClient.sendWithRetry("/api/v1/users/me/language-preference", HttpMethod.PUT, mapOf("native_language" to "zh-Hans", "learning_language" to "en"), null, true)
        LanguageRepository.fetchLanguagePreference()
        LanguageRepository.fetchSupportedLanguages() // as the onboarding's language step loads them
    }

    /** Waits (RunApp's waitFor) until [condition] stops throwing. */
    private fun waitFor(condition: () -> Unit) = rule.waitFor(30_000) { runCatching(condition).isSuccess }

    private fun launchLearnTab() = launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).also {
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("IELTS Core Vocabulary").assertExists() }.isSuccess }
    }

    @Test fun tappingAWordBookOpensItsDetail() {
        launchLearnTab().use {
            rule.onNodeWithText("IELTS Core Vocabulary").performClick()
            // The word book's detail is pushed over the main tabs: its words and its study button.
            rule.waitUntil(15_000) { runCatching { rule.onNodeWithText("Study this book").assertExists() }.isSuccess }
            rule.onNodeWithText("resilience").assertExists()
            rule.onNodeWithTag("tab.learn").assertDoesNotExist()
            // Each word chip shows its whole word on one line.
            val layout = mutableListOf<TextLayoutResult>()
            rule.onNodeWithText("resilience", useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
            assert(layout.single().let { it.lineCount == 1 && !it.isLineEllipsized(0) })
        }
    }

    @Test fun addingAWordBookOpensTheWordBookList() {
        wordBooks.value = emptyList() // the store is static: another test's demo books may still be in it
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("Add a word book").assertExists() }.isSuccess }
            rule.onNodeWithText("Add a word book").performClick()
            // The word book list (where word books are created, edited and deleted) is pushed over the main tabs.
            rule.waitUntil(15_000) { runCatching { rule.onNodeWithText("All word books").assertExists() }.isSuccess }
            rule.onNodeWithTag("tab.learn").assertDoesNotExist()
        }
    }

    @Test fun pullToRefreshReloadsTheWordBooks() {
        launchLearnTab().use {
            // The books' cached due counts change in place: the store publishes no new list, the pull reads them again.
            waitFor { rule.onNodeWithText("Practice sentences").assertExists() }
            wordBooks.value.forEach { it.cachedNeedsReviewCount = 0 }
            rule.onNodeWithText("Practice sentences").assertExists()
            rule.onRoot().performTouchInput { swipeDown(startY = centerY / 2, endY = bottom) }
            rule.waitUntil(15_000) { runCatching { rule.onNodeWithText("Practice sentences").assertDoesNotExist() }.isSuccess }
        }
    }

    @Test fun aWordBookCreatedOnTheLearnTabIsListedThere() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            signIn("learner@example.com")
            waitFor { rule.onNodeWithText("Create a word book").assertExists() }
            rule.onRoot().performTouchInput { swipeUp(startY = centerY, endY = top) } // the button scrolls out from under the tab bar
            rule.onNodeWithText("Create a word book").performClick()
            waitFor { rule.onNodeWithText("Word book name").assertExists() }
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("Kitchen words")
            rule.onNodeWithText("Create").performClick()
            // The sheet closes and the tab lists the new book.
            waitFor { rule.onNodeWithText("Cancel").assertDoesNotExist(); rule.onNodeWithText("Kitchen words").assertExists() }
            assert("POST /api/v1/wordbooks" in server.requestLog)
        }
    }

    @Test fun creatingAWordBookInTheListAddsItOnTheServer() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            signIn("maker@example.com")
            waitFor { rule.onNodeWithText("Add a word book").performClick() }
            waitFor { rule.onNodeWithText("All word books").assertExists() }
            rule.onNodeWithText("English").assertExists() // the learning language's section, named in the interface language
            rule.onAllNodes(hasClickAction())[1].performClick() // the top bar's "+" (after back)
            waitFor { rule.onNodeWithText("Word book name").assertExists() }
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("My verbs")
            rule.onNodeWithText("Create").performClick()
            // The sheet closes and the new book is listed under its language.
            waitFor { rule.onNodeWithText("My verbs").assertExists() }
            rule.onNodeWithText("Word book name").assertDoesNotExist()
            waitFor { check("POST /api/v1/wordbooks" in server.requestLog) }
        }
    }

    @Test fun editingAndDeletingAWordBookFromItsDetail() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            signIn("editor@example.com")
            waitFor { rule.onNodeWithText("Add a word book").performClick() } // the Learn tab has no book yet
            val id = callOffMain { WordBookSyncService.createWordBook("Trip words", null, null) }!!.id
            waitFor { rule.onNodeWithText("Trip words").performClick() }
            // A tap on the header opens the edit sheet; Save renames the book on the server.
            waitFor { rule.onNodeWithText("Study this book").assertExists() }
            rule.onAllNodes(hasClickAction())[0].performClick()
            waitFor { rule.onNodeWithText("Save").assertExists() }
            rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("Travel words")
            rule.onNodeWithText("Save").performClick()
            waitFor { rule.onNodeWithText("Travel words").assertExists(); rule.onNodeWithText("Save").assertDoesNotExist() }
            assert("PUT /api/v1/wordbooks/$id" in server.requestLog)
            // The toolbar menu's delete entry asks first; Delete removes the book and closes the detail.
            openMenu()
            waitFor { rule.onNodeWithText("Delete word book").performClick() }
            waitFor { rule.onNodeWithText("Delete").performClick() }
            waitFor { rule.onNodeWithText("All word books").assertExists(); rule.onNodeWithText("Travel words").assertDoesNotExist() }
            assert("DELETE /api/v1/wordbooks/$id" in server.requestLog)
        }
    }

    @Test fun aSharedWordBookLinkShowsItsPreviewThenImportsIt() {
        EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl) // the sign-ins below run before the app starts
        signIn("owner@example.com")
        val code = callOffMain {
            val book = WordBookSyncService.createWordBook("Shared verbs", null, null)!!
            ApiClient.addWords(book.id, arrayListOf(WordToAddPayload("w-1", "run"), WordToAddPayload("w-2", "jump")))
            ApiClient2.createShare(book.id, null, ShareAccess.sevenDays).shortCode
        }
        wordBooks.value = emptyList()
        signIn("friend@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("evvetec://share/$code"))
            .putExtra("launchArguments", arrayOf("--ui-testing", "--root-route", "mainTab", "--api-base-url", baseUrl))
        ActivityScenario.launch<MainActivity>(intent).use {
            // The preview: the book's name and its words, then Import copies it into the friend's word books.
            waitFor { rule.onNodeWithText("Shared verbs").assertExists(); rule.onNodeWithText("jump").assertExists() }
            rule.onNodeWithText("Import").performClick()
            waitFor { rule.onNodeWithText("Imported").assertExists() }
            assert("POST /api/v1/shares/$code/import" in server.requestLog)
            waitFor { check(wordBooks.value.any { it.name == "Shared verbs" && it.cachedWordCount == 2 }) } // its count follows its words
            rule.onNodeWithText("Done").performClick() // closing clears the link's code
            waitFor { rule.onNodeWithText("Imported").assertDoesNotExist() }
        }
    }

    @Test fun startPracticeContinuesThePlansCurrentWordBook() {
        launchLearnTab().use {
            val book = wordBooks.value.first { it.name == "Personal Growth" }
            learningPlans.value = listOf(LearningPlan(id = "p1", goalText = "Grow", goalStatement = "Grow every day", durationRaw = "medium",
                language = "en", statusRaw = "active", isActive = true, totalWordCount = 48, totalWeeks = 2, currentStageIndex = 0,
                stages = listOf(LearningStage("s1", 0, "Habits", "Week 1", emptyList(), 48, "", null, "active", book.id))))
            waitFor { rule.onNodeWithText("Stage 1 of 1").assertExists() } // the plan header (HomeScreenContent's) follows the plans
            waitFor { rule.onNodeWithText("Start practice").performClick() }
            // The plan's current stage book opens.
            waitFor { rule.onNodeWithText("Study this book").assertExists(); rule.onNodeWithText("Self-improvement & productivity").assertExists() }
        }
        learningPlans.value = emptyList()
    }

    @Test fun wordsTypedInTheAddWordsSheetJoinTheBook() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            signIn("words@example.com")
            waitFor { rule.onNodeWithText("Add a word book").performClick() } // the Learn tab has no book yet
            val id = callOffMain { WordBookSyncService.createWordBook("Trip words", null, null) }!!.id
            waitFor { rule.onNodeWithText("Trip words").performClick() }
            waitFor { rule.onNodeWithText("Add words").performClick() } // the empty book's button opens the sheet
            waitFor { rule.onNodeWithTag("wordbook.addWords.input").performTextInput("apple, pear\nApple") }
            rule.onNodeWithTag("wordbook.addWords.add").performClick()
            // Each word once, listed in the book and uploaded to it.
            waitFor { rule.onNodeWithText("apple").assertExists(); rule.onNodeWithText("pear").assertExists() }
            waitFor { assert("POST /api/v1/wordbooks/$id/words" in server.requestLog) }
            assert(wordBooks.value.single { it.id == id }.cachedWordCount == 2) // the book's count follows its words
        }
    }

    /** Signs in, makes a word book and opens its add-words sheet from the word book list. */
    private fun openAddWords(email: String): String {
        signIn(email)
        waitFor { rule.onNodeWithText("Add a word book").performClick() } // the Learn tab has no book yet
        val id = callOffMain { WordBookSyncService.createWordBook("Trip words", null, null) }!!.id
        waitFor { rule.onNodeWithText("Trip words").performClick() }
        waitFor { rule.onNodeWithText("Add words").performClick() }
        return id
    }

    @Test fun wordsExtractedFromATextJoinTheBook() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            val id = openAddWords("extract@example.com")
            waitFor { rule.onNodeWithTag("wordbook.addWords.input").performTextInput("Budget planning helps every family") }
            rule.onNodeWithTag("wordbook.addWords.extract").performClick()
            // The streamed words are listed, ticked; Add makes them words of the book.
            waitFor { rule.onNodeWithText("Budget").assertExists(); rule.onNodeWithText("planning").assertExists() }
            waitFor { rule.onNodeWithTag("wordbook.addWords.add").assertIsEnabled() } // once the stream is done
            rule.onNodeWithTag("wordbook.addWords.add").performClick()
            waitFor { rule.onNodeWithText("Budget").assertExists(); rule.onNodeWithTag("wordbook.addWords.input").assertDoesNotExist() }
            assert("POST /api/v2/ai/extract-words" in server.requestLog)
            waitFor { assert("POST /api/v1/wordbooks/$id/words" in server.requestLog) }
        }
    }

    /** Writes a picture of a line of print to [file], as a photo of a page would hold it. */
    private fun writePage(file: File) {
        val photo = Bitmap.createBitmap(720, 160, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply { drawColor(Color.WHITE); drawText("Budget planning", 24f, 104f, Paint().apply { textSize = 72f; isAntiAlias = true }) }
        file.parentFile!!.mkdirs()
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test fun wordsReadFromAPictureAreExtracted() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use { scenario ->
            openAddWords("picture@example.com")
            val page = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "page.png").also(::writePage)
            waitFor { rule.onNodeWithTag("wordbook.addWords.picture").performClick() }
            scenario.onActivity { shadowOf(it).apply { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(page))) } }
            // The picture's text is read, then its words are extracted and listed, ticked.
            waitFor { rule.onNodeWithText("Budget").assertExists(); rule.onNodeWithText("planning").assertExists() }
            assert("POST /api/v2/ai/extract-words" in server.requestLog)
        }
    }

    @Test fun wordsReadFromAPhotoAreExtracted() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use { scenario ->
            openAddWords("photo@example.com")
            waitFor { rule.onNodeWithTag("wordbook.addWords.photo").performClick() }
            // The camera fills the cache/ocr file that the app handed it through its FileProvider.
            scenario.onActivity { shadowOf(it).apply {
                val started = nextStartedActivityForResult.intent
                writePage(File(it.cacheDir, "ocr/" + started.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment))
                receiveResult(started, Activity.RESULT_OK, null)
            } }
            waitFor { rule.onNodeWithText("Budget").assertExists(); rule.onNodeWithText("planning").assertExists() }
        }
    }

    @Test fun wordsAddedOfflineAreUploadedOnTheNextRefresh() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use { scenario ->
            val id = openAddWords("offline@example.com")
            server.stop() // offline
            waitFor { rule.onNodeWithTag("wordbook.addWords.input").performTextInput("harbour") }
            rule.onNodeWithTag("wordbook.addWords.add").performClick()
            // The word is the book's at once and waits in the upload queue.
            waitFor { rule.onNodeWithText("harbour").assertExists(); check(pendingWordUploads.value.any { it.text == "harbour" }) }
            server.start(URI(baseUrl).port) // back online: the word book list's pull to refresh syncs
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor { rule.onNodeWithText("All word books").assertExists() }
            UserPrefs.writeDouble(0.0, "wordbook_last_sync_time")
            rule.onRoot().performTouchInput { swipeDown(startY = centerY / 2, endY = bottom) }
            // The refresh's sync runs to its end (its time stamp): left running, it set its flag from another thread
            // while the next test started, which could leave that test's activity no frame.
            waitFor { check(pendingWordUploads.value.none { it.text == "harbour" } && UserPrefs.readDouble(0.0, "wordbook_last_sync_time") > 0.0) }
            assert("POST /api/v1/wordbooks/$id/words" in server.requestLog)
        }
    }

    @Test fun aSystemDictionaryIsImportedFromTheAddWordsSheet() {
        wordBooks.value = emptyList()
        server.addSystemDictionary("Travel", "en", "zh", mapOf("passport" to "travel document", "luggage" to "bags"))
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            val id = openAddWords("dictionary@example.com")
            waitFor { rule.onNodeWithText("System dictionaries").performClick() }
            waitFor { rule.onNodeWithText("Travel").performClick() }
            waitFor { rule.onNodeWithText("luggage").assertExists() }
            rule.onNodeWithTag("systemDictionary.import").performClick()
            // The sheet closes and the dictionary's words are the book's.
            waitFor { rule.onNodeWithText("passport").assertExists(); rule.onNodeWithTag("wordbook.addWords").assertDoesNotExist() }
            assert(server.requestLog.any { it.startsWith("POST /api/v1/system-dictionaries/") && it.endsWith("/import") })
        }
    }

    /** Opens the word book detail's toolbar menu (the clickable before Study). */
    private fun openMenu() {
        val clickables = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size
        rule.onAllNodes(hasClickAction())[clickables - 2].performClick()
    }

    /** A returning user's word book "Trip words" holding [words] on the stand-in, made before the app starts; answers its id. */
    private fun bookOnServer(email: String, vararg words: String): String {
        EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl) // the sign-in below runs before the app starts
        signIn(email)
        val id = callOffMain {
            val book = WordBookSyncService.createWordBook("Trip words", null, null)!!
            ApiClient.addWords(book.id, ArrayList(words.map { WordToAddPayload(UUID.randomUUID().toString(), it) }))
            book.id
        }
        wordBooks.value = emptyList() // the app's start syncs them in
        return id
    }

    /** Starts the app on the Learn tab and opens the word book "Trip words" once the start's sync has listed it. */
    private fun openTripWords() = launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).also {
        waitFor { rule.onNodeWithText("Trip words").performClick() }
        waitFor { rule.onNodeWithText("Study this book").assertExists() }
    }

    private fun serverWord(email: String, text: String) = server.user(email)!!.table("words").values.single { it.s("text") == text }

    @Test fun theLearnTabsCountsFollowTheDueWordsOnTheServer() {
        bookOnServer("due@example.com", "apple", "pear", "plum")
        // Two of the words were studied on another device and are due now.
        server.user("due@example.com")!!.table("words").replaceAll { _, w ->
            if (w.s("text") == "pear") w else w.with("reps" to 2, "next_review_date" to BackendStub.iso(server.now() - 86_400_000L))
        }
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            waitFor { rule.onNodeWithText("Practice sentences").assertExists(); rule.onNodeWithText("3").assertExists() }
            assert(wordBooks.value.single().let { it.cachedWordCount == 3 && it.cachedLearnedCount == 2 && it.cachedNeedsReviewCount == 2 })
        }
    }

    @Test fun eachEntryOfTheDetailMenuRunsItsOwnAction() {
        bookOnServer("menu@example.com", "apple")
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use { scenario ->
            // Each entry opens what it names; back leads to the Learn tab again.
            for ((entry, opened) in listOf("Edit word book" to hasText("Save"), "Add words" to hasTestTag("wordbook.addWords.input"),
                    "Share word book" to hasText("Create link"), "Manage words" to hasText("0 selected"))) {
                waitFor { rule.onNodeWithText("Trip words").performClick() }
                waitFor { rule.onNodeWithText("Study this book").assertExists() }
                openMenu()
                waitFor { rule.onNodeWithText(entry).performClick() }
                waitFor { rule.onNode(opened).assertExists() }
                waitFor { if (rule.onAllNodesWithTag("tab.learn").fetchSemanticsNodes().isEmpty()) scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                    rule.onNodeWithTag("tab.learn").assertExists() }
            }
        }
    }

    @Test fun aPinnedWordBookComesFirstOnTheLearnTabAndKeepsItsMenu() {
        bookOnServer("pin@example.com", "apple")
        val kitchen = callOffMain { WordBookSyncService.createWordBook("Kitchen words", null, null)!!.id
            .also { ApiClient.addWords(it, arrayListOf(WordToAddPayload(UUID.randomUUID().toString(), "spoon"))) } }
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use { scenario ->
            val top = { name: String -> rule.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top }
            waitFor { check(top("Trip words") < top("Kitchen words")) }
            rule.onNodeWithText("Kitchen words").performClick()
            waitFor { rule.onNodeWithText("Study this book").performClick() } // its popup holds the pin
            waitFor { rule.onNodeWithText("Pin").performClick() }
            // The detail keeps its menu.
            waitFor { rule.onNodeWithText("Pin").assertDoesNotExist() }
            openMenu()
            waitFor { rule.onNodeWithText("Edit word book").assertExists() }
            waitFor { if (rule.onAllNodesWithTag("tab.learn").fetchSemanticsNodes().isEmpty()) scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                rule.onNodeWithTag("tab.learn").assertExists() }
            waitFor { check(top("Kitchen words") < top("Trip words")) }
        }
        WordbookFlags.setPinned(kitchen, false)
    }

    @Test fun aCoverPickedInTheEditSheetIsStoredOnTheServer() {
        val id = bookOnServer("cover@example.com", "apple")
        openTripWords().use { scenario ->
            rule.onAllNodes(hasClickAction())[0].performClick() // the header opens the edit sheet
            waitFor { rule.onNodeWithText("Album").performClick() }
            // The picker answers with an image.
            val picture = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "cover.png").also(::writePage)
            scenario.onActivity { shadowOf(it).apply { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture))) } }
            waitFor { rule.onNodeWithText("Keep the cover's colours").assertExists() } // the picked image is read off the main thread
            waitFor { rule.onNodeWithText("Save").performClick() }
            waitFor { check(server.user("cover@example.com")!!.table("wordbooks")[id].s("cover_image_url")!!.startsWith("$baseUrl/files/")) }
            assert("POST /api/v1/uploads/cover-image" in server.requestLog)
        }
    }

    @Test fun twoWordsTappedInSelectionModeAreDeleted() {
        val id = bookOnServer("select@example.com", "apple", "pear", "plum")
        openTripWords().use {
            openMenu()
            waitFor { rule.onNodeWithText("Manage words").performClick() }
            waitFor { rule.onNodeWithText("apple").performClick() }
            rule.onNodeWithText("pear").performClick()
            waitFor { rule.onNodeWithText("2 selected").assertExists() }
            rule.onNodeWithText("Delete").performClick() // the pill; then the confirmation's own Delete
            waitFor { rule.onAllNodesWithText("Delete").onLast().performClick() }
            waitFor { rule.onNodeWithText("apple").assertDoesNotExist(); rule.onNodeWithText("plum").assertExists() }
            waitFor { check(server.user("select@example.com")!!.table("words").values.map { it.s("text") } == listOf("plum")) }
            assert("POST /api/v1/wordbooks/$id/words/delete" in server.requestLog)
        }
    }

    @Test fun aDoubleTappedWordIsFrozenOnTheServerAndListedAsFrozen() {
        bookOnServer("freeze@example.com", "apple", "pear")
        openTripWords().use {
            waitFor { rule.onNodeWithText("apple").performTouchInput { doubleClick() } }
            waitFor { check(!serverWord("freeze@example.com", "apple").b("is_activated")) }
            assert(serverWord("freeze@example.com", "pear").b("is_activated"))
            // The Frozen tab (its count in brackets) lists the frozen word alone.
            rule.onNode(hasText("Frozen") and hasText("(1)")).performClick()
            waitFor { rule.onNodeWithText("apple").assertIsDisplayed(); rule.onNodeWithText("1 words").assertExists() }
            rule.onNodeWithText("pear").assertDoesNotExist()
        }
    }

    @Test fun theCreatePlanPromptOpensThePlanTab() {
        learningPlans.value = emptyList()
        launchLearnTab().use {
            rule.onNodeWithText("Create a plan").performClick()
            // The Plan tab, where plans are created, is selected.
            waitFor { rule.onNodeWithText("Create a new plan").assertExists() }
        }
    }
}
