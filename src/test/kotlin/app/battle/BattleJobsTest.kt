package app.battle

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.service.ApiClient
import com.evvetec.app.callOffMain
import com.evvetec.app.launchMain
import com.evvetec.app.reportedEvents
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub
import stubs.server.BackendStub.Companion.obj
import stubs.server.with
import stubs.server.s
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** The speaking battle's jobs, from MainActivity's plan tab (its battle part) as a signed-in user reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BattleJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val email = "battle@example.com"

    @After fun stop() {
        ApiClient.clearTokens()
        server.stop()
    }

    private fun <T> call(block: suspend () -> T): T = callOffMain(block)

    /** Waits for [check] while the main looper runs the screens' coroutines. */
    private fun waitFor(timeoutMs: Long = 15_000, check: () -> Unit) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            rule.waitForIdle(); shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(check).isSuccess) return
            if (System.currentTimeMillis() > end) { println(rule.onRoot().printToString()); println("requests: " + server.requestLog); check() }
            Thread.sleep(50)
        }
    }

    /** Signs in, gives the user a plan whose first phase has three learned words, and opens the plan tab's battle part. */
    private fun openBattleTab(challenge: String = "Airport 1 · Ready", setUp: () -> Unit = {}) {
        call { ApiClient.sendEmailCode(email, null); ApiClient.loginWithEmail(email, server.lastCode(email)!!) }
        val user = server.user(email)!!
        user.table("plans")["p1"] = obj("id" to "p1", "status" to "active", "phases" to listOf(
            obj("phase_number" to 1, "title" to "Travel", "status" to "active", "wordbook_id" to "b1", "scene_name" to "Airport")))
        for (word in listOf("passport", "gate", "ticket")) user.table("words")[word] = obj("id" to word, "text" to word, "word_book_id" to "b1", "reps" to 1)
        setUp()
        waitFor { rule.onNodeWithTag("tab.plan").assertExists() }
        rule.onNodeWithTag("tab.plan").performClick()
        waitFor { rule.onNodeWithTag("plan.subTab.battle").assertExists() }
        rule.onNodeWithTag("plan.subTab.battle").performClick()
        waitFor { rule.onNodeWithText(challenge).assertExists() }
    }

    /** Opens the airport challenge's prep and starts its standard session. */
    private fun startAirportSession() {
        rule.onNodeWithText("Airport 1 · Ready").performClick()
        waitFor { rule.onNodeWithTag("battle.prep.standard").assertExists() }
        rule.onNodeWithTag("battle.prep.standard").performClick()
    }

    @Test fun aChallengeIsPlayedFromItsPrepAndPastTheDailyLimitOpensThePaywall() {
        // The media player plays any source for ten minutes (the framework's shadow).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600_000, 0) }
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            openBattleTab()
            startAirportSession()
            // The session opens with the partner's first line; a typed turn that uses a target word is judged.
            waitFor { rule.onNodeWithText("Welcome to Airport. What brings you here?").assertExists() }
            // Without the microphone permission the screen asks for it; a refusal leaves the typed input only, with why.
            it.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                assertEquals(android.Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
            }
            waitFor { rule.onNodeWithText("The microphone is not available.").assertExists() }
            rule.onNodeWithTag("battle.mic").assertDoesNotExist()
            // The partner's line is spoken: its TTS audio plays as the bot's voice.
            waitFor { assertTrue(BattleVoicePlayer.currentVoiceIdFlow.value.orEmpty().endsWith(":0")) }
            rule.onNodeWithTag("battle.input").performTextInput("I have my passport here")
            rule.onNodeWithTag("battle.send").performClick()
            waitFor { rule.onNodeWithText("Nice! And what about \"gate\"?").assertExists() }
            // Every goal met ends the session: its settle card opens the result, graded.
            rule.onNodeWithTag("battle.input").performTextInput("The gate is there and here is my ticket")
            rule.onNodeWithTag("battle.send").performClick()
            waitFor { rule.onNodeWithTag("battle.seeResult").assertExists() }
            // The card is the chat list's last item, which may still be scrolling in: tapped through its click action.
            rule.onNodeWithTag("battle.seeResult").performSemanticsAction(SemanticsActions.OnClick)
            // The grade and the scores are in the app's words; the partner is the challenge's.
            waitFor { rule.onNodeWithTag("battle.result").assertExists(); rule.onNodeWithText("Excellent").assertExists() }
            rule.onNodeWithText("Task 100 · 3/3 goals").assertExists()
            rule.onNodeWithText("Mia · conversation partner").assertExists()
            // A second challenge on the same day is over an unpaid user's limit: the server answers 429, the paywall opens.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitFor { rule.onNodeWithTag("battle.prep.standard").assertExists() }
            rule.onNodeWithTag("battle.prep.standard").performClick()
            waitFor(20_000) { rule.onNodeWithTag("paywall.screen").assertExists() }
        }
    }

    @Test fun aSessionOutOfPatienceEndsWithTheFailCardWhoseRetryGoesBackToThePrep() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            openBattleTab()
            startAirportSession()
            waitFor { rule.onNodeWithTag("battle.input").assertExists() }
            // One patience point left: a turn too short to count takes it.
            server.user(email)!!.table("battles").replaceAll { _, session -> session.with("patience" to 1) }
            rule.onNodeWithTag("battle.input").performTextInput("Yes")
            rule.onNodeWithTag("battle.send").performClick()
            waitFor { rule.onNodeWithText("Out of patience: the conversation has ended.").assertExists() }
            rule.onNodeWithTag("battle.input").assertDoesNotExist()
            rule.onNodeWithTag("battle.tryAgain").performSemanticsAction(SemanticsActions.OnClick)
            waitFor { rule.onNodeWithTag("battle.prep.standard").assertExists() }
        }
    }

    @Test fun freePracticeCountsItsDailyQuota() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            openBattleTab()
            val user = server.user(email)!!
            for (n in 1..2) user.table("battles")["free$n"] = obj("id" to "free$n", "kind" to "free", "started_at" to BackendStub.iso(server.now()))
            rule.onNodeWithText("Free practice").performClick()
            waitFor { rule.onNodeWithText("Free battles left today: 1 of 3").assertExists() }
            rule.onNodeWithTag("freePractice.topic").performTextInput("coffee")
            rule.onNodeWithTag("freePractice.generate").performClick()
            waitFor { rule.onNodeWithText("coffee 1").assertExists() }
            // Today's regenerations are used up (elsewhere): the server refuses another (409) and the offer goes.
            for (n in 1..3) user.table("scene_generations")["g$n"] = obj("day" to BackendStub.iso(server.now()).take(10))
            rule.onNodeWithText("Generate again", substring = true).performScrollTo().performClick()
            waitFor { rule.onNodeWithText("No regenerations left today.").assertExists() }
            rule.onNodeWithText("Generate again", substring = true).assertDoesNotExist()
            // The last free battle of the day opens; after it the server refuses new scenes (429) and the quota shows none left.
            rule.onNodeWithText("coffee 2").performClick()
            waitFor { rule.onNodeWithText("Welcome to coffee. What brings you here?").assertExists() }
            // The session is played against the partner of the scene chosen.
            assertEquals("Leo", user.table("battles").values.single { it.s("scenario") == "coffee" }["persona"]!!.jsonObject.s("name"))
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitFor { rule.onNodeWithTag("freePractice.generate").assertExists() }
            // Left unfinished, the session is abandoned on the server.
            waitFor { assertEquals("abandoned", user.table("battles").values.single { it.s("scenario") == "coffee" }.s("status")) }
            rule.onNodeWithTag("freePractice.generate").performClick()
            waitFor(20_000) { rule.onNodeWithText("Free battles left today: 0 of 3").assertExists() }
        }
    }

    @Test fun aFinishedChallengeShowsInItsReviewAndTheHistoryAndReplays() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            // A challenge played and settled earlier today (through the battle service).
            openBattleTab("Airport 1 · Excellent") { call {
                val session = ApiClient.request("/api/v1/challenge-sessions", app.service.HttpMethod.POST, mapOf("challenge_id" to "p1-1-0", "difficulty" to "easy"), null, true)
                val id = ApiClient.json.decodeFromString(app.service.BattleSessionDTO.serializer(), session).id
                ApiClient.request("/api/v1/challenge-sessions/$id/messages", app.service.HttpMethod.POST, mapOf("text" to "My passport and my ticket, at the gate"), null, true)
                app.service.ChallengeApi.settleSession(id)
            }
                // A session left unfinished (abandoned) is no finished session: the review leaves it out.
                server.user(email)!!.table("battles")["left1"] = obj("id" to "left1", "challenge_id" to "p1-1-0", "kind" to "challenge",
                    "status" to "abandoned", "difficulty" to "hard", "started_at" to BackendStub.iso(server.now()), "targets" to listOf<String>(), "hit" to listOf<String>())
            }
            rule.onNodeWithText("Airport 1 · Excellent").performClick()
            waitFor { rule.onNodeWithTag("battle.challengeReview").assertExists() }
            waitFor { rule.onNodeWithText("Excellent · easy", substring = true).assertExists() }
            rule.onNodeWithText("abandoned · hard", substring = true).assertDoesNotExist()
            // The newest finished session is selected: its result and turns show.
            waitFor { rule.onNodeWithText("My passport and my ticket, at the gate").assertExists() }
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitFor { rule.onNodeWithText("Battle History").assertExists() }
            rule.onNodeWithText("Battle History").performClick()
            // The totals: two battles, both this week, the best graded excellent (its face).
            waitFor { rule.onNodeWithTag("battle.history.stats").assertExists() }
            rule.onAllNodes(hasText("2") and hasAnyAncestor(hasTestTag("battle.history.stats"))).assertCountEquals(2)
            rule.onNode(hasContentDescription("Excellent") and hasAnyAncestor(hasTestTag("battle.history.stats"))).assertExists()
            // The history is kept for the next visit, which shows it before the server answers.
            assertTrue(app.service.ChallengeApi.cacheFile("history-all")!!.readText().contains("Airport 1"))
            rule.onNodeWithText("Airport 1 · Excellent · easy").performClick()
            // The replay: the result over the turns as they were.
            waitFor { rule.onNodeWithText("My passport and my ticket, at the gate").assertExists() }
            rule.onNodeWithText("3 of 3 goals reached").assertExists()
            // The grade shows as its mood face.
            rule.onNodeWithContentDescription("Excellent").assertExists()
            // The abandoned session's replay names it failed, as its history row does.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitFor { rule.onNodeWithText("challenge · Fail · hard").performClick() }
            waitFor { rule.onNodeWithText("Fail").assertExists() }
        }
    }

    @Config(qualifiers = "h800dp")
    @Test fun aLongPressedMessageIsCopiedQuotedAndRecalled() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            openBattleTab()
            startAirportSession()
            val opening = "Welcome to Airport. What brings you here?"
            waitFor { rule.onNodeWithTag("battle.input").assertExists(); rule.onNodeWithText(opening).assertExists() }
            // The partner's line offers copy and quote, no recall: copied, it is on the clipboard.
            rule.onNodeWithText(opening).performTouchInput { longClick() }
            waitFor { rule.onNodeWithText("Copy").assertExists() }
            rule.onNodeWithText("Recall").assertDoesNotExist()
            rule.onNodeWithText("Copy").performClick()
            val clipboard = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)!!
            waitFor { assertEquals(opening, clipboard.primaryClip!!.getItemAt(0).text.toString()) }
            // Quoted, the line shows over the input, and the next turn answers it.
            rule.onNodeWithText(opening).performTouchInput { longClick() }
            waitFor { rule.onNodeWithText("Quote").assertExists() }
            rule.onNodeWithText("Quote").performClick()
            waitFor { rule.onAllNodesWithText(opening).assertCountEquals(2) }
            rule.onNodeWithTag("battle.input").performTextInput("I have my passport here")
            rule.onNodeWithTag("battle.send").performClick()
            val sent = "\u201c$opening\u201d I have my passport here"
            waitFor { rule.onNodeWithText("Nice! And what about \"gate\"?").assertExists(); rule.onNodeWithText(sent).assertExists() }
            // The user's last turn is recalled: it and its reply go (on the server too), its text comes back to the input.
            rule.onNodeWithText(sent).performTouchInput { longClick() }
            waitFor { rule.onNodeWithText("Recall").assertExists() }
            rule.onNodeWithText("Recall").performClick()
            waitFor { rule.onNodeWithText("Nice! And what about \"gate\"?").assertDoesNotExist() }
            assertEquals(1, server.user(email)!!.table("battles").values.single()["messages"]!!.jsonArray.size)
            rule.onNodeWithTag("battle.input").assert(hasText(sent))
            rule.onNodeWithText("Patience 4/4 · Round 0/8").assertExists()
            // The next turn: the recall's notice (the recalled text) keeps its place, above the newer messages (all in view at 800 dp).
            rule.onNodeWithTag("battle.input").performTextReplacement("I have my passport here")
            rule.onNodeWithTag("battle.send").performClick()
            waitFor { rule.onNodeWithText("Nice! And what about \"gate\"?").assertExists(); rule.onNodeWithText("Round 1/8", substring = true).assertExists() }
            assertTrue(rule.onNodeWithText(sent).getBoundsInRoot().top < rule.onNodeWithText("I have my passport here").getBoundsInRoot().top)
        }
    }

    @Config(qualifiers = "h800dp")
    @Test fun aHeldMicRecordsASpokenTurnThatIsRecognizedAssessedAndSent() {
        // The microphone (a tone in 20 ms reads) and the recogniser are the framework's own shadows.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val recogniser = android.content.ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(recogniser)
        shadowOf(app.packageManager).addIntentFilterForService(recogniser, android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE))
        org.robolectric.shadows.ShadowAudioRecord.setSource(object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                val count = minOf(sizeInShorts, 320)
                for (i in 0 until count) audioData[offsetInShorts + i] = (8000 * Math.sin(i / 5.0)).toInt().toShort()
                return count
            }
        })
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            openBattleTab()
            startAirportSession()
            waitFor { rule.onNodeWithTag("battle.mic").assertExists() }
            // Switched to the keyboard, the turn is typed; switched back, spoken.
            rule.onNodeWithTag("battle.inputMode").performClick()
            waitFor { rule.onNodeWithTag("battle.input").assertExists() }
            rule.onNodeWithTag("battle.mic").assertDoesNotExist()
            rule.onNodeWithTag("battle.inputMode").performClick()
            waitFor { rule.onNodeWithTag("battle.mic").assertExists() }
            // Released at once, the recording is too short: a passing notice says so, and goes.
            rule.onNodeWithTag("battle.mic").performTouchInput { down(center) }
            waitFor { rule.onNodeWithText("Release to send · slide up to cancel").assertExists() }
            rule.onNodeWithTag("battle.mic").performTouchInput { up() }
            waitFor { rule.onNodeWithText("Hold a little longer to record.").assertExists() }
            rule.mainClock.advanceTimeBy(2_000)
            waitFor { rule.onNodeWithText("Hold a little longer to record.").assertDoesNotExist() }
            // Slid up past the threshold, the recording is cancelled on release: nothing is sent.
            rule.onNodeWithTag("battle.mic").performTouchInput { down(center) }
            waitFor { rule.onNodeWithText("Release to send · slide up to cancel").assertExists() }
            rule.onNodeWithTag("battle.mic").performTouchInput { moveBy(androidx.compose.ui.geometry.Offset(0f, -60.dp.toPx())) }
            waitFor { rule.onNodeWithText("Release to cancel").assertExists() }
            rule.onNodeWithTag("battle.mic").performTouchInput { up() }
            waitFor { rule.onNodeWithText("Hold to speak").assertExists() }
            assertTrue(server.requestLog.none { it.endsWith("/messages") })
            rule.onNodeWithTag("battle.mic").performTouchInput { down(center) }
            waitFor { rule.onNodeWithText("Release to send · slide up to cancel").assertExists() }
            val end = System.currentTimeMillis() + 1_000
            while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            rule.onNodeWithTag("battle.mic").performTouchInput { up() }
            waitFor { rule.onNodeWithText("Recognizing…").assertExists() }
            val results = android.os.Bundle().apply { putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("I have my passport here")) }
            shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
            // The turn is judged like a typed one, its pronunciation graded, and its 16 kHz WAV stored for the replay.
            waitFor(20_000) { rule.onNodeWithText("Nice! And what about \"gate\"?").assertExists() }
            rule.onNodeWithText("Pronunciation", substring = true).assertExists()
            // The spoken turn shows as a voice message; a tap plays its recording (the media player's shadow plays any source).
            waitFor { rule.onNodeWithTag("battle.voiceMessage").assertExists() }
            // The turn's re-fetch rebuilds the list (and scrolls it) before the tap: a tap that stops a scroll clicks nothing.
            waitFor { rule.onNodeWithText("Round 1/8", substring = true).assertExists() }
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600_000, 0) }
            // The partner's reply is spoken when its audio comes, which stops any playback: until then the tap is tried again.
            waitFor {
                if (!BattleVoicePlayer.currentVoiceIdFlow.value.orEmpty().endsWith(".wav")) rule.onNodeWithTag("battle.voiceMessage").performClick()
                assertTrue(BattleVoicePlayer.currentVoiceIdFlow.value.orEmpty().endsWith(".wav"))
            }
            waitFor { assertTrue(server.reportedEvents().any { "$it".contains("battle_voice_bubble_played") }) }
            val audio = server.files.entries.single { it.key.endsWith("/1") }.value.second
            assertEquals("RIFF", String(audio, 0, 4, Charsets.US_ASCII))
            assertEquals(16_000, java.nio.ByteBuffer.wrap(audio, 24, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int)
        }
        org.robolectric.shadows.ShadowAudioRecord.clearSource()
    }

    /** A spoken turn whose session re-fetch fails shows the error on the page instead of crashing the app. */
    @Config(qualifiers = "h800dp")
    @Test fun aSpokenTurnWhoseSessionRefreshFailsShowsTheError() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val recogniser = android.content.ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(recogniser)
        shadowOf(app.packageManager).addIntentFilterForService(recogniser, android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE))
        org.robolectric.shadows.ShadowAudioRecord.setSource(object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                val count = minOf(sizeInShorts, 320)
                for (i in 0 until count) audioData[offsetInShorts + i] = (8000 * Math.sin(i / 5.0)).toInt().toShort()
                return count
            }
        })
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            openBattleTab()
            startAirportSession()
            waitFor { rule.onNodeWithTag("battle.mic").assertExists() }
            rule.onNodeWithTag("battle.mic").performTouchInput { down(center) }
            waitFor { rule.onNodeWithText("Release to send · slide up to cancel").assertExists() }
            val end = System.currentTimeMillis() + 1_000
            while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            // The session's re-fetch after the turn fails (each of its tries).
            val session = Regex("GET (/api/v1/challenge-sessions/[^/]+)")
            server.failNext(server.requestLog.firstNotNullOf { session.matchEntire(it)?.groupValues?.get(1) }, 500, 3)
            rule.onNodeWithTag("battle.mic").performTouchInput { up() }
            waitFor { rule.onNodeWithText("Recognizing…").assertExists() }
            val results = android.os.Bundle().apply { putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("I have my passport here")) }
            shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
            waitFor(30_000) { rule.onNodeWithText("Server error (500)", substring = true).assertExists() }
        }
        org.robolectric.shadows.ShadowAudioRecord.clearSource()
    }
}
