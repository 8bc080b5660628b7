package app.study

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import com.evvetec.app.callOffMain
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performScrollTo
import com.evvetec.app.waitFor as waitUntil
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.demo.DemoData
import app.demo.dailyStatisticsFlow
import app.model.StreakCalculator
import app.service.ApiClient
import app.service.AppHelper
import com.evvetec.app.waitFor
import java.time.Instant
import com.evvetec.app.EvveTecApplication
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonArray
import app.demo.wordBooks
import app.demo.words
import app.service.LanguageRepository
import com.evvetec.app.launchMain
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** Card study from MainActivity: the root's study route (a launch review of the words due now). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudyJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    @After fun stop() {
        server.stop()
        ApiClient.clearTokens()
        wordBooks.value = emptyList() // the store is static: the next test seeds its own
        words.value = emptyList()
        LanguageRepository.setTargetLanguageCode("")
    }

    private fun waitFor(tag: String? = null, text: String? = null) =
        rule.waitUntil(10_000) { if (tag != null) rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() else shown(text!!) }

    /** The demo words, those studied before due now (activated). */
    private fun seedDueWords(): List<app.model.Word> {
        wordBooks.value = emptyList()
        DemoData.seedDemoData(listOf("--seed-demo-data"))
        LanguageRepository.setTargetLanguageCode("en") // the demo books' language
        // Each word has one sentence not studied yet (unscoped, as a backfilled history row), so no generation is needed.
        words.value = words.value.map { word ->
            word.copy(isActivated = true, sentences = word.sentences.map { it.copy(isUsed = false, scenarioIdentifier = null) })
        }
        return app.service.AppHelper.getDueWords()
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Signs in by email code before the app starts (the launch arguments point the client at the stand-in first). */
    private fun signIn(email: String) = runBlocking {
        EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl)
        ApiClient.sendEmailCode(email, null)
        ApiClient.loginWithEmail(email, server.lastCode(email)!!)
    }

    /** The study opens under its intro ("Ready?"): a swipe up takes it away and starts the study. */
    private fun startStudy() {
        waitFor(tag = "study.intro")
        rule.onNodeWithTag("study.intro").performTouchInput { swipeUp() }
        rule.waitUntil(10_000) { rule.onAllNodesWithTag("study.intro").fetchSemanticsNodes().isEmpty() }
    }

    /**
     * Swipes each card up; the last answer ends the session: its completion replaces the study screen, or with
     * three words or more the after-study choice shows over it ([end]).
     */
    private fun answerAll(count: Int, end: String = "studyCompletion") {
        for (n in 1..count) {
            rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
            if (n < count) waitFor(text = "${n + 1}/$count")
        }
        waitFor(tag = end)
    }

    @Test fun launchReviewAnswersEachDueWordAndCompletes() {
        val due = seedDueWords()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "study", "--seed-demo-data")).use {
            // One card per due word, due words first; every word starts remembered.
            waitFor(text = "1/${due.size}")
            rule.onNodeWithText("${due.size}/${due.size}").assertExists()
            // The launch review opens under its intro, which counts its cards.
            rule.onNodeWithText("Swipe up to review ${due.size} cards").assertExists()
            startStudy()
            // The card's heart saves its sentence to the favourites.
            rule.onNodeWithTag("study.card.favorite").performClick()
            rule.waitUntil { app.service.FavoriteSync.getFavoritesByLanguage("en").any { it.sentenceId == due.first().sentences.first().id } }
            // The first card is the first due word's sentence, with the word's reading and its meaning there.
            val first = due.first()
            rule.onNodeWithText(first.phonetic!!).assertExists()
            rule.onNodeWithText(first.sentences.first().wordDefinition!!).assertExists()
            // Two taps on the card's word step it from remembered to forgotten: its answer is a lapse.
            repeat(2) { rule.onNode(hasText(first.text, ignoreCase = true) and hasClickAction()).performClick() }
            answerAll(due.size)
            // Each answer was scheduled by FSRS: one more review, the next one in the future but the lapse's.
            for (word in due) {
                val stored = words.value.first { it.id == word.id }
                assertEquals(word.reps + 1, stored.reps)
                assertEquals(word.lapses + if (word.id == first.id) 1 else 0, stored.lapses)
                assertEquals(word.id != first.id, stored.nextReviewDate!! > System.currentTimeMillis()) // a lapse is due again today
            }
        }
    }

    @Test fun theLaunchReviewsDoneAtSignInShowsTheLearnTab() {
        // A returning learner of German with two words due on the stand-in: the sign-in opens the launch review.
        app.service.SessionManager.signOut() // from a signed-out start (the earlier tests' settings cleared)
        val steps = app.lessons.SignInSteps(rule, server)
        val user = steps.returningUser("anker@example.com")
        for (text in listOf("Anker", "Brot")) user.table("words")[text.lowercase()] = BackendStub.obj("id" to text.lowercase(), "text" to text,
            "word_book_id" to "b1", "reps" to 2, "is_activated" to true, "definitions" to listOf(text), "next_review_date" to BackendStub.iso(server.now() - 86_400_000L))
        launchMain(baseUrl, emptyList()).use {
            steps.signIn("anker@example.com", "study.intro")
            waitFor(text = "Swipe up to review 2 cards")
            startStudy()
            answerAll(2)
            // Its Done ends the review (350 ms later, the composition clock's) for the main tabs, on Learn.
            rule.onNodeWithText("Done").performSemanticsAction(SemanticsActions.OnClick)
            rule.mainClock.autoAdvance = false
            rule.waitFor(stepMillis = 100) { shown("Start practice") }
        }
        app.service.SessionManager.signOut()
    }

    @Test fun theLaunchReviewsIntroSkipsTheReview() {
        seedDueWords()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "study", "--seed-demo-data")).use {
            waitFor(tag = "study.intro.skip")
            rule.onNodeWithTag("study.intro.skip").performClick()
            waitFor(tag = "studyCompletion")
        }
    }

    @Test fun completionBuildsTheShareCardSavesOnceAndReportsTheCappedTime() {
        val due = seedDueWords()
        signIn("done@example.com")
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "study", "--seed-demo-data")).use { scenario ->
            waitFor(text = "1/${due.size}")
            startStudy()
            // Five more minutes logged earlier today (the card shows a time of three minutes or more), and at least a second of this session.
            app.demo.dailyStatistics.value += app.model.DailyStatistics("earlier", System.currentTimeMillis(), 0, 0, 0, 300, 0, 0, 0)
            Thread.sleep(1_000)
            answerAll(due.size)
            // The share card is built from the session and the study log: its sheet shows the days studied and today's study time.
            val days = StreakCalculator.countActiveDays(dailyStatisticsFlow.value)
            val today = StreakCalculator.getTotalsFor(System.currentTimeMillis(), dailyStatisticsFlow.value).sessionsCompleted
            rule.waitFor { shown("Close") || runCatching { rule.onNodeWithTag("studyCompletionShareButton").performClick() }.let { false } }
            assertTrue(shown("Day $days"))
            val studyTime = rule.onAllNodes(hasText(" min ", substring = true)).fetchSemanticsNodes()
                .flatMap { it.config[SemanticsProperties.Text] }.map { "$it" }.first { Regex("\\d+ min \\d+ s").matches(it) }
            // Shared as an image of the card (ShareLambda kind 0): the system chooser opens on it.
            rule.onNodeWithText("Share").performClick()
            var activity: android.app.Activity? = null
            scenario.onActivity { activity = it }
            rule.waitFor(30_000, 100) { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
            rule.onNodeWithText("Done").performSemanticsAction(SemanticsActions.OnClick) // under the open sheet
            // One session logged, and its time sent.
            rule.waitFor { StreakCalculator.getTotalsFor(System.currentTimeMillis(), dailyStatisticsFlow.value).sessionsCompleted == today + 1 }
            // The card's time was the day's time with this session's in it.
            val seconds = StreakCalculator.getTotalsFor(System.currentTimeMillis(), dailyStatisticsFlow.value).totalStudyTimeSeconds
            assertEquals("${seconds / 60} min ${seconds % 60} s", studyTime)
            rule.waitFor(stepMillis = 100) { server.user("done@example.com")!!.table("study_time").isNotEmpty() }
            // The time sent is no more than the session's wall-clock span.
            val report = server.user("done@example.com")!!.table("study_time").values.single()
            val span = Instant.parse(report["ended_at"]!!.jsonPrimitive.content).toEpochMilli() - Instant.parse(report["started_at"]!!.jsonPrimitive.content).toEpochMilli()
            assertTrue(report["duration_seconds"]!!.jsonPrimitive.int * 1000L <= span)
            // Each word's answer was scheduled once (the swipe), not again at the finish.
            for (word in due) assertEquals(word.reps + 1, words.value.first { it.id == word.id }.reps)
        }
    }

    @Test fun aWordWithoutSentencesGetsGeneratedOnesCachedAndTheShownOneMarkedUsed() {
        val due = seedDueWords()
        val word = due.first()
        words.value = words.value.map { if (it.id == word.id) it.copy(sentences = emptyList()) else it }
        val email = "sentences@example.com"
        signIn(email)
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "study", "--seed-demo-data")).use {
            waitFor(text = "1/${due.size}")
            // POST /ai/generate-sentences made three for the word; they are kept on the word, one is on its card.
            val generated = server.user(email)!!.table("sentences").values.filter { it["word_text"]!!.jsonPrimitive.content == word.text.lowercase() }
            assertEquals(3, generated.size)
            val stored = words.value.first { it.id == word.id }.sentences
            assertEquals(generated.map { it["id"]!!.jsonPrimitive.content }.toSet(), stored.map { it.id }.toSet())
            // The answer is cached for 30 days.
            assertTrue(AppHelper.getResponseCache().values.any { it.expiresIn == 30 * 86_400.0 && stored.first().englishText in it.response })
            // Answering the card marks its sentence used, here and on the server.
            startStudy()
            rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
            rule.waitFor(stepMillis = 100) { generated.any { server.user(email)!!.table("sentences")[it["id"]!!.jsonPrimitive.content]!!["is_used"]!!.jsonPrimitive.content == "true" } }
            assertTrue(words.value.first { it.id == word.id }.sentences.any { it.isUsed })
        }
    }

    /** The demo data's words, none with a sentence yet, and a cap of [cap] words a session, for a signed-in user. */
    private fun seedSelection(cap: Int) {
        wordBooks.value = emptyList()
        words.value = emptyList()
        DemoData.seedDemoData(listOf("--seed-demo-data"))
        LanguageRepository.setTargetLanguageCode("en")
        app.demo.updateUserSettings { it.wordsPerSession = cap }
        words.value = words.value.map { it.copy(sentences = emptyList()) }
        com.evvetec.app.EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl) // the sign-in runs before the app starts
        signIn("learner@example.com") // sentences are generated for a signed-in user
    }

    /**
     * From the Learn tab's start button (no plan) to the word selection, where the first [picks] words (of a text no
     * other word has) are tapped and confirmed; [count] is the selection's count then. Answers the words offered.
     */
    private fun startSessionOf(picks: Int, count: String): List<WordDisplayItem> {
        waitFor(text = "Start practice")
        rule.onNodeWithText("Start practice").performClick()
        waitFor(tag = "wordSelection")
        // Words of a text no other word has, on screen too (a late write of an earlier test's store may list one twice).
        val items = selectionItems(null).groupBy { it.text }.values.filter { it.size == 1 }.map { it[0] }
            .filter { rule.onAllNodesWithText(it.text).fetchSemanticsNodes().size == 1 }
        for (item in items.take(picks)) rule.onNodeWithText(item.text).performScrollTo().performClick()
        rule.onNodeWithTag("wordSelection.count").assertTextEquals(count)
        rule.onNodeWithText("Start studying").performClick()
        return items
    }

    @Test fun wordSelectionKeepsToTheCapAndImportsSentencesForTheChosenWords() {
        seedSelection(cap = 2)
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            // A third tap at the cap is ignored.
            val items = startSessionOf(3, "2/2")
            // The chosen words had no sentence: the stand-in generated them, stored on those words alone.
            waitFor(text = "1/2")
            startStudy()
            val stored = words.value.associateBy { it.id }
            assertTrue(items.take(2).all { stored.getValue(it.id).sentences.isNotEmpty() })
            assertTrue(stored.getValue(items[2].id).sentences.isEmpty())
        }
    }

    @Test fun theChosenScenarioMakesTheStudysSentences() {
        seedSelection(cap = 1)
        // The account's languages, here and on the stand-in: the start's session check reads the server's, and had they
        // differed it would change the native language while the words' sentences are made.
        server.user("learner@example.com")!!.apply { learningLanguage = "en"; nativeLanguage = "zh" }
        LanguageRepository.setNativeLanguageCode("zh")
        app.demo.updateUserSettings { it.sentenceScenario = "restaurant" } // Profile > Learning > Sentence Scenario: Restaurant
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            val word = startSessionOf(1, "1/1")[0]
            // (The selection's count reads "1/1" too: the study is reached when its sentence shows.)
            rule.waitFor { rule.onAllNodesWithText("I need ${word.text} for Restaurant.", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // The word's sentences were made in the chosen scenario (the stand-in writes its name into them).
            val made = server.user("learner@example.com")!!.table("sentences").values.filter { it["word_text"]!!.jsonPrimitive.content == word.text.lowercase() }
            assertEquals(setOf("Restaurant"), made.map { it["scenario_name"]!!.jsonPrimitive.content }.toSet())
        }
    }

    @Test fun oneSwipeOnTheLastCardWithAForgottenWordShowsItsRepeatCard() {
        seedSelection(cap = 1)
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            val word = startSessionOf(1, "1/1")[0]
            startStudy()
            repeat(2) { rule.onNode(hasText(word.text, ignoreCase = true) and hasClickAction()).performClick() } // forgotten
            rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
            waitFor(text = "2/2") // its repeat card, at one swipe
        }
    }

    @Test fun askAiExplainsTheChosenWordsOneAfterAnother() {
        seedSelection(cap = 2)
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            waitFor(text = "Start practice")
            rule.onNodeWithText("Start practice").performClick()
            waitFor(tag = "wordSelection")
            rule.onNodeWithTag("wordSelection.askAi").performClick()
            val items = selectionItems(null).groupBy { it.text }.values.filter { it.size == 1 }.map { it[0] }.take(2)
            for (item in items) rule.onNodeWithText(item.text).performScrollTo().performClick()
            // A moment after the choice the panel explains the first word (a sentence the AI made for it), then the next.
            rule.mainClock.autoAdvance = false
            fun panelShows(n: Int) = rule.onAllNodes(hasText("$n/2") and hasAnyAncestor(hasTestTag("wordSelection.askAiPanel"))).fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodesWithText("I need ${items[n - 1].text} for", substring = true).fetchSemanticsNodes().isNotEmpty()
            rule.waitFor { panelShows(1) }
            rule.waitFor { panelShows(2) }
        }
    }

    @Test fun askAiExplainsInTheScenarioChosenOnTheSelection() {
        seedSelection(cap = 1)
        app.service.SentenceRepository.scenarioName = "Restaurant" // the last study's scenario
        app.demo.updateUserSettings { it.sentenceScenario = "school" } // the selection's scenario: School
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            waitFor(text = "Start practice")
            rule.onNodeWithText("Start practice").performClick()
            waitFor(tag = "wordSelection")
            rule.onNodeWithTag("wordSelection.askAi").performClick()
            val item = selectionItems(null).groupBy { it.text }.values.first { it.size == 1 }[0]
            rule.onNodeWithText(item.text).performScrollTo().performClick()
            // The panel's sentence was asked for in School (the stand-in writes the scenario's name into it).
            rule.mainClock.autoAdvance = false // as in the test above: the panel shows a moment after the choice
            rule.waitFor { rule.onAllNodes(hasText("I need ${item.text} for School.") and hasAnyAncestor(hasTestTag("wordSelection.askAiPanel"))).fetchSemanticsNodes().isNotEmpty() }
            val made = server.user("learner@example.com")!!.table("sentences").values.filter { it["word_text"]!!.jsonPrimitive.content == item.text.lowercase() }
            assertTrue(made.any { it["scenario_name"]!!.jsonPrimitive.content == "School" })
        }
    }

    @Test fun afterASessionTheChoiceOpensTheFinalTestOfItsWords() {
        seedSelection(cap = 3)
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            val items = studyThreeWordsToTheChoice()
            // The session's end offers the final test or the dialogue over its cards (both chosen: the final test).
            rule.onNodeWithText("Continue with the dialogue").performSemanticsAction(SemanticsActions.OnClick) // below the small screen
            waitFor(tag = "finalTest")
            waitFor(text = "Final Test") // its title (a catalogue text, not the key)
            rule.waitUntil { ShardRegistry.byId.values.any { (it as? StudyScenario)?.items?.map { w -> (w as app.model.Word).id }?.toSet() == items.map { it.id }.toSet() } }
            // The completion took the study screen's place: back leaves the final test for it.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitFor(tag = "studyCompletion")
        }
    }

    /** A three-word session (the least an after-study choice takes) from the Learn tab up to that choice. */
    private fun studyThreeWordsToTheChoice(): List<WordDisplayItem> {
        val items = startSessionOf(3, "3/3").take(3)
        waitFor(text = "1/3")
        startStudy()
        answerAll(3, "study_consolidation_choice_root")
        return items
    }

    @Test fun theFinalTestArticleIsWrittenFromTheStudiedWordAndTheFirstIsFree() {
        seedSelection(cap = 3)
        AppHelper.getResponseCache().clear() // an earlier test's article of the same words would be read from the cache
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            val items = studyThreeWordsToTheChoice()
            rule.onNodeWithText("Continue with the dialogue").performSemanticsAction(SemanticsActions.OnClick) // both chosen: the article opens
            waitFor(tag = "finalTest")
            // The stand-in wrote the article from the studied words (POST /ai/generate-article-v2); the first one is free.
            waitFor(text = "Free gift")
            val user = server.user("learner@example.com")!!
            assertEquals(items.map { it.text }.toSet(), user.table("articles").values.single()["words"]!!.jsonArray.map { it.jsonPrimitive.content }.toSet())
        }
    }

    @Test fun pastTheFreeArticleTheFinalTestShowsTheSamplePreviewAndLogsIt() {
        seedSelection(cap = 3)
        AppHelper.getResponseCache().clear()
        server.user("learner@example.com")!!.table("articles")["earlier"] = kotlinx.serialization.json.JsonObject(emptyMap()) // the free one is used
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            studyThreeWordsToTheChoice()
            rule.onNodeWithText("Continue with the dialogue").performSemanticsAction(SemanticsActions.OnClick)
            // The stand-in refuses the article (402): the limit view shows a sample instead, and its showing is logged.
            waitFor(tag = "generation_sample_preview_root")
            // Queued or already sent by the periodic job.
            rule.waitUntil { synchronized(app.service.AnalyticsTracker.queueLock) { app.service.AnalyticsTracker.queue.toList() }
                .any { (it as Map<*, *>)["name"] == "sample_page_shown" && (it["props"] as Map<*, *>)["word_count"] == 3 } ||
                server.shared("events").values.any { "${it["name"]}" == "\"sample_page_shown\"" && "${it["props"]}".contains("\"word_count\":3") } }
        }
    }

    @Test fun theDialogueStreamsItsLinesInAndAFailedStreamIsRetried() {
        seedSelection(cap = 3)
        server.failNext("/api/v1/ai/dialogue/stream", 500)
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            studyThreeWordsToTheChoice()
            // Only the dialogue chosen.
            rule.onNodeWithText("Article").performSemanticsAction(SemanticsActions.OnClick)
            rule.onNodeWithText("Continue with the dialogue").performSemanticsAction(SemanticsActions.OnClick)
            // The first stream fails: its footer offers a retry, which streams the dialogue to its closing summary.
            waitFor(text = "Retry")
            rule.onNodeWithText("Retry").performSemanticsAction(SemanticsActions.OnClick)
            rule.waitFor { rule.onAllNodesWithText("words practised", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test fun theSentenceImportStartsTheSessionUnlessASubscriptionIsNeeded() {
        seedSelection(cap = 2)
        val word = words.value.first()
        fun import(): StudySelection? {
            val saved = mutableStateOf<StudySelection?>(null)
            val loading = mutableStateOf(true)
            val job = DictionaryImportJob(arrayListOf(word.id to word.text), "General", "Everyday situations", null, null, "en",
                "zh-Hans", listOf(word.id), "", null, null, false, saved, loading)
            callOffMain { coroutineScope { job(this) } }
            assertEquals(false, loading.value) // the loading ends on every path
            return saved.value
        }
        // A failed generation still starts the session (the study screen generates on its own).
        server.failNext("/api/v1/ai/batch-generate-sentences", 500)
        assertEquals(listOf(word.id), import()?.wordIds)
        assertTrue(words.value.first { it.id == word.id }.sentences.isEmpty())
        // One that needs a subscription starts none: the paywall opens instead.
        server.failNext("/api/v1/ai/batch-generate-sentences", 402)
        assertEquals(null, import())
        // Generated sentences are stored on the word whose text they name.
        assertEquals(listOf(word.id), import()?.wordIds)
        assertEquals(word.text, words.value.first { it.id == word.id }.sentences.single().targetWord)
    }
}
