package app.practice

import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.evvetec.app.reportedEvents
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasScrollToIndexAction
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.isEnabled
import androidx.test.core.app.ApplicationProvider
import app.demo.UserPrefs
import app.error.PatternComposables
import app.model.ExampleSentence
import app.model.PatternExposure
import app.model.Word
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.demo.favoriteSentencesFlow
import app.service.AnalyticsEvent
import app.service.ApiClient
import app.service.PaywallManager
import app.service.PaywallPresentation
import app.service.LanguageRepository
import androidx.compose.ui.test.performTextInput
import app.service.SessionManager
import com.evvetec.app.callOffMain
import com.evvetec.app.launchMain
import com.evvetec.app.signInReturningUser
import com.evvetec.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** The favourites' jobs from MainActivity, as a signed-in user with the demo data reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PracticeJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val sentence = "Her perseverance through years of rejection finally paid off when she published her first novel."

    @After fun stop() {
        PaywallManager.dismiss()
        PaywallManager.lastShownTime = 0 // its five-second cooldown doesn't carry over to the next test
        // The paid state that one test's own call set ends with it (static across tests).
        SessionManager.isSubscribed.value = false
        SessionManager.persistSubscriptionCache()
        server.stop()
        ApiClient.clearTokens()
    }

    private fun signIn(email: String) = server.signInReturningUser(email)

    private fun shows(text: String, substring: Boolean = false) = runCatching { rule.onNode(hasText(text, substring)).assertExists() }.isSuccess

    @Test fun thePatternLibraryOpensFromWhatsNewSortsShowsSightingsAndItsStatisticsCardIsLocked() {
        // An English learner whose patterns were pulled: two seen patterns, one with a sentence that used it.
        PatternComposables.getDefaultPreferences(ApplicationProvider.getApplicationContext()).edit().remove("whatsnew_seen_version").commit()
        LanguageRepository.setTargetLanguageCode("en")
        UserPrefs.writeStringList("pattern_pulled_languages", listOf("en"))
        val now = System.currentTimeMillis()
        app.demo.patternExposures.value = listOf(
            PatternExposure(patternId = "p1", language = "en", frame = "I'd like ~", function = "request", count = 3, firstSeenAt = now, lastSeenAt = now),
            PatternExposure(patternId = "p2", language = "en", frame = "Could you ~?", function = "request", count = 7, firstSeenAt = now, lastSeenAt = now))
        app.demo.words.value = listOf(Word(text = "tea", definitions = listOf("a drink")).apply {
            sentences = listOf(ExampleSentence(englishText = "I'd like tea, please", chineseTranslation = "", targetWord = "tea", isUsed = true, learningLanguage = "en", patternId = "p1"))
        })
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--skip-external-requests")).use {
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("whatsNew.browse").assertExists() }.isSuccess }
            // Its showing is reported.
            rule.waitFor { server.reportedEvents().any { "$it".contains("whatsnew_shown") } }
            rule.onNodeWithTag("whatsNew.browse").performClick()
            // The library: most seen first, then least seen first.
            rule.waitFor(30_000) { shows("Could you ~?") && shows("I'd like ~") }
            assertTrue(rule.onNode(hasText("Could you ~?")).fetchSemanticsNode().positionInRoot.y < rule.onNode(hasText("I'd like ~")).fetchSemanticsNode().positionInRoot.y)
            rule.onNodeWithText("Least seen").performClick()
            rule.waitFor(30_000) { rule.onNode(hasText("Could you ~?")).fetchSemanticsNode().positionInRoot.y > rule.onNode(hasText("I'd like ~")).fetchSemanticsNode().positionInRoot.y }
            // A pattern's detail lists the sentences it was seen in.
            rule.onNodeWithText("I'd like ~").performClick()
            rule.waitFor(30_000) { shows("I'd like tea, please") }
        }
        // The statistics page's pattern card shows the tiers; without a subscription its tap opens the paywall.
        val setupDone = LanguageRepository.hasCompletedLanguageSetup.value
        LanguageRepository.setHasCompletedLanguageSetup(true) // the paywall waits for the language setup
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--skip-external-requests")).use {
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("tab.statistics").assertExists() }.isSuccess }
            rule.onNodeWithTag("tab.statistics").performClick()
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("stats.patternLibraryCard").assertExists() }.isSuccess && shows("Common") && shows("times \u00b7 +2 this week") }
            rule.onNodeWithTag("stats.patternLibraryCard").performScrollTo().performClick()
            rule.waitFor(30_000) { (PaywallManager.paywallState.value as? PaywallPresentation)?.trigger == AnalyticsEvent.patternLibrary }
        }
        LanguageRepository.setHasCompletedLanguageSetup(setupDone)
        app.demo.patternExposures.value = emptyList()
        app.demo.words.value = emptyList()
    }

    private fun favorites() = server.user("fav@example.com")!!.table("favorites").values.map { it.toString() }

    /** From the Statistics tab to the saved sentences, until [shownTag] shows (a tap made while the tab still slides in is made again). */
    private fun openFavorites(shownTag: String) {
        rule.onNodeWithTag("tab.statistics").performClick()
        rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("statistics.favorites").assertExists() }.isSuccess }
        rule.onNodeWithTag("statistics.favorites").performClick()
        rule.waitFor(30_000) { runCatching { rule.onNodeWithTag(shownTag).assertExists() }.isSuccess || runCatching { rule.onNodeWithTag("statistics.favorites").performClick() }.let { false } }
    }

    /** The opened sentence card's heart: its first tappable part without text (the close comes after it). */
    private fun heart() = rule.onAllNodes(hasClickAction() and SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config } and
        hasAnyAncestor(hasTestTag("favorites.card")))[0]

    @Test fun aFavoriteIsLookedUpRemovedAndAddedAgainFromItsCard() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            signIn("fav@example.com")
            LanguageRepository.setTargetLanguageCode("en") // the user's learning language, as their language setup left it
            openFavorites("tab.favorites")
            // The list is newest first and may hold the sentence below the small screen's fold: it is scrolled to.
            rule.waitFor(30_000) { runCatching { rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText(sentence)); rule.onNodeWithText(sentence).assertExists() }.isSuccess }
            rule.onNodeWithText(sentence).performClick()
            rule.waitFor(30_000) { runCatching { heart().assertExists() }.isSuccess }
            // A tapped word of the sentence is looked up: the card's panel shows it with the stand-in's reading.
            rule.onAllNodes(hasText("rejection"))[0].performClick()
            rule.waitFor(30_000) { shows("/rejection/") }
            // Removed, added again (stored and pushed to the server), removed again (the server's copy deleted).
            heart().performClick()
            rule.waitFor(30_000) { favoriteSentencesFlow.value.none { it.text == sentence } }
            heart().performClick()
            rule.waitFor(30_000) { favorites().any { it.contains("perseverance") } }
            assertEquals(1, favoriteSentencesFlow.value.count { it.text == sentence })
            // A delete the server fails stays as a marker until the next sync deletes the server's copy.
            val id = favoriteSentencesFlow.value.first { it.text == sentence }.id
            server.failNext("/api/v1/sentences/favorites/$id", 500)
            heart().performClick()
            val deletes = { synchronized(server) { server.requestLog.count { it == "DELETE /api/v1/sentences/favorites/$id" } } }
            rule.waitFor(30_000) { deletes() > 0 }
            callOffMain { app.service.FavoriteSync.retryPendingSync() }
            rule.waitFor(30_000) { deletes() > 1 && favorites().none { it.contains("perseverance") } && !UserPrefs.readString("favorite_sentence_delete_tombstones_v2").orEmpty().contains(id) }
            assertTrue(favoriteSentencesFlow.value.none { it.text == sentence })
        }
    }

    @Test fun theFavouritesListFiltersSortsSearchesAndPractisesPickedSentences() {
        val tea = "I'd like a cup of tea."
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            signIn("list@example.com")
            LanguageRepository.setTargetLanguageCode("en")
            // A seventh favourite, saved last, from another scenario.
            app.service.FavoriteSync.toggleFavorite(app.service.FavoriteSentenceItem("t", null, tea, "来杯茶。", "tea", "tea", null, "a drink", null,
                "Restaurant", null, "en", "zh", 0L).toLearningItem(), "test")
            openFavorites("favorites.filterRow")
            val firstRow = { text: String -> runCatching { rule.onAllNodes(hasTestTag("favorites.row"))[0].assert(hasText(text, substring = true)) }.isSuccess }
            // Newest first, then oldest first, then by word.
            rule.waitFor(30_000) { firstRow(tea) }
            rule.onNodeWithText("Oldest first").performClick()
            rule.waitFor(30_000) { !firstRow(tea) }
            rule.onNodeWithText("Word A–Z").performClick()
            rule.waitFor(30_000) { firstRow("Taking accountability for your mistakes is the first step toward earning genuine trust from your team.") }
            // A scenario's chip keeps its sentences only; the search keeps those that hold the text.
            rule.onNodeWithText("Restaurant").performClick()
            rule.waitFor(30_000) { firstRow(tea) && rule.onAllNodes(hasTestTag("favorites.row")).fetchSemanticsNodes().size == 1 }
            rule.onNodeWithText("All scenarios").performClick()
            rule.onNodeWithTag("favorites.search").performTextInput("momentum")
            rule.waitFor(30_000) { firstRow("Once you build momentum with small daily wins, bigger achievements become naturally attainable.") && rule.onAllNodes(hasTestTag("favorites.row")).fetchSemanticsNodes().size == 1 }
            // In select mode a tapped row is picked; a level starts the practice of the picked ones.
            rule.onNodeWithTag("favorites.select").performClick()
            rule.onNodeWithTag("favorites.row").performClick()
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("favorites.levelPicker").assertExists() }.isSuccess }
            rule.onNodeWithText("Easy: order the words").performClick()
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("practice.bank").assertExists() }.isSuccess && shows("1 / 1") }
        }
    }

    @Test fun favoritesArePractisedAsTranslationsThatTheServerGradesOnceTheAiGateLetsTheHardLevelIn() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            signIn("drill@example.com")
            LanguageRepository.setTargetLanguageCode("en")
            val setupDone = LanguageRepository.hasCompletedLanguageSetup.value
            LanguageRepository.setHasCompletedLanguageSetup(true) // the paywall waits for the language setup
            openFavorites("favorites.practice")
            rule.onNodeWithTag("favorites.practice").performClick()
            // The six seeded favourites are the candidates; a session takes at least five of them.
            rule.waitFor(30_000) { shows("6 sentences to practice") && shows("Session: 6 sentences") }
            // The setup's event (PracticeSetupTracker) carries the locked scope and the counts per scope.
            val setupEvent = Regex("favorites_practice_setup_viewed.*favorites_count\\W+6|favorites_count\\W+6.*favorites_practice_setup_viewed")
            rule.waitFor(30_000) { server.reportedEvents().any { setupEvent.containsMatchIn("$it") } }
            rule.onNodeWithText("-").performClick()
            rule.waitFor(30_000) { shows("Session: 5 sentences") }
            // Without AI access the hard level opens the paywall; once the account is paid it starts.
            rule.onNodeWithTag("practice.level.hard").performClick()
            rule.onNodeWithTag("practice.start").performClick()
            rule.waitFor(30_000) { (PaywallManager.paywallState.value as? PaywallPresentation)?.trigger == AnalyticsEvent.favoritePracticeAI }
            PaywallManager.dismiss()
            server.markPaid("drill@example.com")
            callOffMain { SessionManager.syncSubscriptionStatus() }
            LanguageRepository.setTargetLanguageCode("en")
            rule.onNodeWithTag("practice.start").performClick()
            // Each drill shows a translation; the first is answered with its sentence, the others wrongly.
            val favorites = favoriteSentencesFlow.value.filter { it.learningLanguage == "en" }
            repeat(5) { n ->
                rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("practice.input").assertExists() }.isSuccess }
                val shown = favorites.first { shows(it.translation) }
                rule.onNodeWithTag("practice.input").performTextInput(if (n == 0) shown.text else "no idea")
                if (n == 1) { // a failed grading request leaves the drill to be checked again
                    server.failNext("/api/v1/favorites/practice/grade", 400)
                    rule.onNodeWithTag("practice.check").performClick()
                    rule.waitFor(30_000) { shows("Grading failed. Try again.") }
                }
                rule.onNodeWithTag("practice.check").performClick()
                rule.waitFor(30_000) { shows(if (n == 0) "Correct" else "Not quite") }
                if (n > 0) assertTrue(shows("\u2022 extra: idea"))
                rule.onNodeWithTag("practice.next").performScrollTo().performClick()
            }
            rule.waitFor(30_000) { shows("1 of 5 right the first time") }
            // The round's records reach the server and are kept as uploaded.
            rule.waitFor(30_000) { server.user("drill@example.com")!!.table("practice_records").size == 5 }
            rule.waitFor(30_000) { app.demo.sentencePracticeRecords.value.count { !it.pendingUpload } == 5 }
            // The easy level orders a sentence's words from its shuffled bank, checked here.
            rule.onNodeWithText("Finish").performScrollTo().performClick()
            rule.onNodeWithTag("practice.level.easy").performClick()
            rule.onNodeWithTag("practice.start").performClick()
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("practice.bank").assertExists() }.isSuccess }
            val easy = favorites.first { shows(it.translation) }
            // A picked word leaves the bank's choices (WordItemsContent): the first of each word still enabled there is picked.
            val pick = { word: String -> rule.onAllNodes(hasText(word) and isEnabled() and hasAnyAncestor(hasTestTag("practice.bank")))[0].performScrollTo().performClick() }
            pick(easy.text.split(" ").last()) // a wrong first word, all put back again
            rule.onNodeWithTag("practice.clear").performScrollTo().performClick()
            for (word in easy.text.split(" ")) pick(word)
            rule.onNodeWithTag("practice.check").performScrollTo().performClick()
            rule.waitFor(30_000) { shows("Correct") }
            LanguageRepository.setHasCompletedLanguageSetup(setupDone)
        }
    }

    @Test fun aMissedRoundDrillsItsWeakSpotsForMembersAndIsPractisedAgain() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            signIn("weak@example.com")
            LanguageRepository.setTargetLanguageCode("en")
            val setupDone = LanguageRepository.hasCompletedLanguageSetup.value
            LanguageRepository.setHasCompletedLanguageSetup(true) // the paywall waits for the language setup
            callOffMain { app.service.FavoriteSync.retryPendingSync() } // the seeded favourites reach the server
            openFavorites("favorites.practice")
            rule.onNodeWithTag("favorites.practice").performClick()
            rule.waitFor(30_000) { shows("Session: 6 sentences") }
            // Five fewer (StreamCancelTask 0): the session's least, five.
            rule.onNodeWithText("-").performClick()
            rule.waitFor(30_000) { shows("Session: 5 sentences") }
            // Every word filled in wrongly: five spelling weaknesses.
            answerWronglyInAMediumRound(5)
            // Drills are for members: the paywall first; once paid, the server's drills blank the missed words in the saved sentences.
            rule.onNodeWithTag("practice.drill").performScrollTo().performClick()
            rule.waitFor(30_000) { (PaywallManager.paywallState.value as? PaywallPresentation)?.trigger == AnalyticsEvent.practiceDrill }
            PaywallManager.dismiss()
            server.markPaid("weak@example.com")
            callOffMain { SessionManager.syncSubscriptionStatus() }
            rule.onNodeWithTag("practice.drill").performScrollTo().performClick()
            val favorites = favoriteSentencesFlow.value.filter { it.learningLanguage == "en" }
            val blanked = { f: app.model.FavoriteSentence -> f.text.replaceFirst(f.targetWord!!, "____") }
            rule.waitFor(30_000) { favorites.any { shows(blanked(it)) } }
            val drilled = favorites.first { shows(blanked(it)) }
            rule.onNodeWithTag("practice.input").performTextInput(drilled.targetWord!!)
            rule.onNodeWithTag("practice.check").performClick()
            rule.waitFor(30_000) { shows("Correct") }
            // Back at the round's result, it is practised again from its first sentence.
            rule.onAllNodes(hasText("Back"))[0].performClick()
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("practice.again").assertExists() }.isSuccess }
            rule.onNodeWithTag("practice.again").performScrollTo().performClick()
            rule.mainClock.advanceTimeBy(400) // the short pause before the round starts over
            rule.waitFor(30_000) { shows("1 / 5") && runCatching { rule.onNodeWithTag("practice.input").assertExists() }.isSuccess }
            LanguageRepository.setHasCompletedLanguageSetup(setupDone)
        }
    }

    @Config(qualifiers = "h800dp") // a phone's height: the setup's start stays above the floating tab bar
    @Test fun theLearnTabsPracticeCardOpensTheSentencePracticeWhoseRoundReachesTheServer() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            signIn("card@example.com")
            LanguageRepository.setTargetLanguageCode("en")
            // Two of the words studied before are due now: the card shows its second button, which opens the practice setup (its tap reported).
            for (word in app.demo.words.value.filter { it.reps > 0 }.take(2)) app.demo.updateWord(word.id) { it.isActivated = true; it.nextReviewDate = 0L }
            app.demo.refreshWordBookWords(app.demo.wordBooks.value.first().id)
            rule.waitFor { runCatching { rule.onNodeWithText("Practice sentences").performScrollTo().performClick() }.isSuccess }
            rule.waitFor { runCatching { rule.onNodeWithTag("practice.start").assertExists() }.isSuccess }
            rule.waitFor { server.reportedEvents().any { "$it".contains("home_practice_entry_tapped") } }
            // The demo words' used sentences are its candidates (today's first): a round, each sentence answered wrongly.
            rule.onNodeWithTag("practice.level.medium").performClick()
            rule.onNodeWithTag("practice.start").performClick()
            var answered = 0
            while (true) {
                rule.waitFor { shows("right the first time", substring = true) || runCatching { rule.onNodeWithTag("practice.input").assertExists() }.isSuccess }
                if (shows("right the first time", substring = true)) break
                rule.onNodeWithTag("practice.input").performTextInput("xyz")
                rule.onNodeWithTag("practice.check").performClick()
                rule.onNodeWithTag("practice.next").performScrollTo().performClick()
                answered++
            }
            assertTrue(answered > 0 && shows("0 of $answered right the first time"))
            // The round's records reach the stand-in.
            rule.waitFor { server.user("card@example.com")!!.table("practice_records").size == answered }
            // Finished and closed, the setup leaves the tab; the button opens it again.
            rule.onNodeWithText("Finish").performScrollTo().performClick()
            rule.waitFor { runCatching { rule.onNodeWithTag("practice.start").assertExists() }.isSuccess }
            rule.onNodeWithText("Back").performClick()
            rule.waitFor { runCatching { rule.onNodeWithTag("practice.start").assertDoesNotExist() }.isSuccess }
            rule.onNodeWithText("Practice sentences").performScrollTo().performClick()
            rule.waitFor { runCatching { rule.onNodeWithTag("practice.start").assertExists() }.isSuccess }
        }
    }

    /** From the open setup, a medium round whose [count] sentences are each answered wrongly, to its result. */
    private fun answerWronglyInAMediumRound(count: Int) {
        rule.onNodeWithTag("practice.level.medium").performClick()
        rule.onNodeWithTag("practice.start").performClick()
        repeat(count) {
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("practice.input").assertExists() }.isSuccess }
            rule.onNodeWithTag("practice.input").performTextInput("xyz")
            rule.onNodeWithTag("practice.check").performClick()
            rule.onNodeWithTag("practice.next").performScrollTo().performClick()
        }
        rule.waitFor(30_000) { shows("0 of $count right the first time") }
    }

    @Config(qualifiers = "h800dp") // the setup's start stays above the floating tab bar
    @Test fun aGermanLearnersLaunchReviewLeavesTheStudiedWordsSentencesToTheLearnTabsPractice() {
        // Signed out as after a fresh install (the session, the language flags and the store are static): the account's own books and words only.
        SessionManager.signOut()
        app.demo.wordBooks.value = emptyList()
        app.demo.words.value = emptyList()
        val steps = app.lessons.SignInSteps(rule, server)
        val user = steps.returningUser("de@example.com")
        val due = BackendStub.iso(server.now() - 86_400_000L)
        for (word in listOf("Anker", "Bahnhof")) user.table("words")[word.lowercase()] = BackendStub.obj("id" to word.lowercase(), "text" to word,
            "word_book_id" to "b1", "reps" to 2, "is_activated" to true, "next_review_date" to due)
        launchMain(baseUrl, emptyList()).use {
            // The launch review at sign-in marks each shown sentence used; the first card's word is forgotten, so it stays due
            // and the Learn tab's card keeps its practice button.
            steps.signIn("de@example.com", "study.intro")
            rule.waitFor(30_000) { shows("Swipe up to review 2 cards") && shows("1/2") }
            rule.onNodeWithTag("study.intro").performTouchInput { swipeUp() }
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("study.intro").assertDoesNotExist() }.isSuccess }
            repeat(2) { rule.onAllNodes(hasText("Anker") and hasClickAction())[0].performClick() }
            rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
            rule.waitFor(30_000) { shows("2/2") }
            rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
            rule.waitFor(30_000) { runCatching { rule.onNodeWithTag("studyCompletion").assertExists() }.isSuccess }
        }
        // Started again on the tabs: the card's practice counts the German sentences learned today, and a round of them reaches the stand-in.
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            rule.waitFor(30_000) { runCatching { rule.onNodeWithText("Practice sentences").performScrollTo().performClick() }.isSuccess }
            rule.waitFor(30_000) { shows("Learned today (2)") && shows("2 sentences to practice") }
            answerWronglyInAMediumRound(2)
            rule.waitFor(30_000) { server.user("de@example.com")!!.table("practice_records").size == 2 }
        }
        app.demo.wordBooks.value = emptyList() // the next test's demo data is seeded again
        app.demo.words.value = emptyList()
    }

    @Test fun aPractisedWordWithoutSentencesGetsThemFromTheSentenceHistoryWhenThePracticeOpens() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            signIn("history@example.com")
            LanguageRepository.setTargetLanguageCode("en")
            // A word practised on another device: its sentence is in the server's history, not here.
            server.user("history@example.com")!!.table("sentences")["h1"] = BackendStub.obj("id" to "h1", "word_text" to "tea",
                "sentence_text" to "I'd like a cup of tea.", "translation" to "来杯茶。", "is_used" to true, "learning_language" to "en")
            val tea = Word(text = "tea", definitions = listOf("a drink"), reps = 1)
            app.demo.words.value = app.demo.words.value + tea
            app.demo.wordBooks.value.first().wordIds += tea.id
            openFavorites("favorites.practice")
            rule.onNodeWithTag("favorites.practice").performClick()
            rule.waitFor(30_000) { app.demo.words.value.first { it.id == tea.id }.sentences.any { it.englishText == "I'd like a cup of tea." && it.isUsed } }
        }
    }
}
