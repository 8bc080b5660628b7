/*
 * Tests the battle feature under Robolectric against an in-process BackendStub, whose base URL the
 * companion passes to the application as launch arguments. Tests that need the network log in by
 * email with the code the stub recorded, then drive ApiClient, SpeechRepository and ChallengeApi
 * through the call helper. The other tests check plain logic: grade parsing, the WAV header
 * layout, quota arithmetic, book choice from the shared demo flows, and how the stream collector
 * routes events into a BattleViewModel. Tests that change shared state, such as the back-off flag,
 * tokens, wordBooks and learningPlans, put it back afterwards.
 */
package app.battle

import app.demo.learningPlans
import app.demo.wordBooks
import app.model.LearningPlan
import app.model.LearningStage
import app.model.WordBook
import app.service.BattleFreeQuotaDto
import android.os.Looper
import app.service.ApiClient
import com.evvetec.app.EvveTecApplication
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The rules the battle jobs rest on: grades, the assessment back-off, the recorder's WAV header, the free quota, the active word book. */
@RunWith(RobolectricTestRunner::class)
class BattleRulesTest {
    /**
     * The stub starts once when the class is initialised, and the init block points the app at the
     * stub's base URL so every API call in these tests reaches it.
     */
    companion object {
        val stub = BackendStub()
        val base = stub.start()
        init { EvveTecApplication.pendingItems = listOf("--api-base-url", base) }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        // Runs the suspend block on the IO dispatcher so this thread stays free to drive the main
        // looper.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        // Robolectric's main looper only runs work when it is idled, so anything the block posts
        // to main would never run and the wait would hang; this polls every 5 ms until the block
        // finishes.
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // The job is already complete, so this returns at once with the result or rethrows the
        // block's exception.
        return runBlocking { result.await() }
    }

    /**
     * Checks that only a 503 sets the static backedOff flag, and that once it is set, another
     * repository answers null without sending any request.
     */
    @Test fun a503FromTheAssessmentTurnsItOffWithoutAskingAgainButOtherFailuresDoNot() {
        call { ApiClient.sendEmailCode("assess@example.com", null); ApiClient.loginWithEmail("assess@example.com", stub.lastCode("assess@example.com")!!) }
        // A 44-byte header slot plus 32,000 zero bytes, one second of 16 kHz mono 16-bit audio.
        val wav = File.createTempFile("speech", ".wav").apply { writeBytes(ByteArray(44 + 32_000)) }
        // This is a lambda, so each call counts the log as it stands at that moment.
        val asked = { stub.requestLog.count { it == "POST /api/v1/speech/assess" } }
        try {
            assertTrue(call { SpeechRepository.assessRepo.assessSpeech(wav, "hello there", "en") } != null)
            // Another failure answers no assessment but leaves it on.
            stub.failNext("/api/v1/speech/assess", 500)
            assertNull(call { SpeechRepository.assessRepo.assessSpeech(wav, "hello there", "en") })
            assertFalse(SpeechRepository.backedOff)
            stub.failNext("/api/v1/speech/assess", 503)
            assertNull(call { SpeechRepository.assessRepo.assessSpeech(wav, "hello there", "en") })
            assertTrue(SpeechRepository.backedOff)
            val before = asked()
            // The call goes through dictRepo, and the unchanged count shows the back-off applies
            // beyond the repository that saw the 503.
            assertNull(call { SpeechRepository.dictRepo.assessSpeech(wav, "hello there", "en") })
            assertEquals(before, asked())
        } finally {
            // The flag is static and stays for the process: later tests start with assessment on.
            SpeechRepository::class.java.getDeclaredField("backedOff").apply { isAccessible = true }.setBoolean(null, false)
            // Logs out so later tests start without this user's tokens.
            ApiClient.clearTokens()
        }
    }

    /**
     * Keys match without regard to case ("FAIL"), while unknown keys and null give null; toBand
     * folds basic into good and keeps excellent.
     */
    @Test fun gradesParseByKeyAndFoldIntoTheFourShownGrades() {
        assertEquals(Band.good, SpeechRepository.findGrade("good"))
        assertEquals(Band.fail, SpeechRepository.findGrade("FAIL"))
        assertNull(SpeechRepository.findGrade("superb"))
        assertNull(SpeechRepository.findGrade(null))
        assertEquals(Grade.good, SpeechRepository.toBand(Band.basic))
        assertEquals(Grade.excellent, SpeechRepository.toBand(Band.excellent))
    }

    @Test fun theWavHeaderDescribes16kHzMono16BitPcmOfTheDataSize() {
        val file = File.createTempFile("battle", ".wav")
        // The header is written for 32,000 data bytes, so the file holds only the 44 header bytes.
        RandomAccessFile(file, "rw").use { BattleVoiceRecorder(org.robolectric.RuntimeEnvironment.getApplication()).writeWavHeader(it, 32_000) }
        val header = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(file.readBytes(), 0, 4, Charsets.US_ASCII))
        // The RIFF size is the data size plus 36: "WAVE" (4 bytes), the fmt chunk (8 + 16 bytes)
        // and the data chunk header (8 bytes).
        assertEquals(36 + 32_000, header.getInt(4))
        assertEquals("WAVEfmt ", String(file.readBytes(), 8, 8, Charsets.US_ASCII))
        assertEquals(1, header.getShort(20).toInt())     // PCM
        assertEquals(1, header.getShort(22).toInt())     // mono
        assertEquals(16_000, header.getInt(24))          // sample rate
        // The byte rate is 16,000 samples/s × 1 channel × 2 bytes, which gives 32,000.
        assertEquals(32_000, header.getInt(28))          // byte rate
        assertEquals(16, header.getShort(34).toInt())    // bits per sample
        assertEquals(32_000, header.getInt(40))          // data size
    }

    @Test fun theFreeQuotaLeftIsNeverNegativeAndMembershipDefaultsToNo() {
        // Here 3 − 5 would give −2, so the result is clamped to 0. In the next line, 5 − 2 gives
        // 3.
        assertEquals(0, BattleFreeQuotaDto(used = 5, limit = 3).remainingQuota())
        assertEquals(3, BattleFreeQuotaDto(used = 2, limit = 5).remainingQuota())
        assertFalse(BattleFreeQuotaDto().memberFlag())
        assertTrue(BattleFreeQuotaDto(isMember = true).memberFlag())
    }

    /**
     * The stage book has the older updatedAt, so it can only win through the active plan.
     */
    @Test fun theActivePlansStageBookComesBeforeTheNewestBookOfTheLanguage() {
        val language = app.service.LanguageRepository.getTargetLanguageCode()
        val stageBook = WordBook(id = "stage", name = "Stage", bookDescription = null, type = "custom", language = language, updatedAt = 1L)
        val newest = WordBook(id = "newest", name = "Newest", bookDescription = null, type = "custom", language = language, updatedAt = 2L)
        wordBooks.value = listOf(stageBook, newest)
        learningPlans.value = emptyList()
        // With no plans, the book with the largest updatedAt (2) is chosen.
        assertEquals("newest", BattleBookResolver.resolveActiveBook()?.id)
        learningPlans.value = listOf(LearningPlan(id = "p", goalText = "Go", goalStatement = "", durationRaw = "short", language = language,
            statusRaw = "active", isActive = true, totalWordCount = 0, totalWeeks = 1, currentStageIndex = 0,
            stages = listOf(LearningStage("s", 0, "One", "Week 1", emptyList(), 10, "", null, "active", "stage"))))
        assertEquals("stage", BattleBookResolver.resolveActiveBook()?.id)
        // Clears the shared flows so other tests start without these books and plans.
        learningPlans.value = emptyList()
        wordBooks.value = emptyList()
    }

    @Test fun theReplyStreamShowsTextButBuffersAVoiceReplyAndAFailedReplyLeavesANotice() {
        val model = BattleViewModel(app.service.BattleSessionDTO(id = "s1"), kotlinx.coroutines.MainScope())
        // The collector keeps its state in Ref holders; the buffer starts as an empty string so
        // deltas append to it.
        val buffer = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = "" }
        val collector = app.study.SessionRecorderCoroutine(kotlin.jvm.internal.Ref.BooleanRef(), kotlin.jvm.internal.Ref.ObjectRef(), model, null,
            buffer, kotlin.jvm.internal.Ref.ObjectRef(), kotlin.jvm.internal.Ref.BooleanRef())
        runBlocking {
            // A Meta flagged true sends the following deltas to the buffer and leaves
            // streamingText null.
            collector.emit(app.service.Meta(3, true))
            collector.emit(app.service.DeltaText("Spoken"))
            assertNull(model.streamingText.value)
            assertEquals("Spoken", buffer.element)
            // A Meta flagged false shows the deltas, joined in order ("Par" + "tial").
            collector.emit(app.service.Meta(1, false))
            collector.emit(app.service.DeltaText("Par"))
            collector.emit(app.service.DeltaText("tial"))
            assertEquals("Partial", model.streamingText.value)
            collector.emit(app.service.ErrorState("timeout"))
        }
        assertNull(model.streamingText.value)
        // maxIndex keeps the larger Meta index, 3 rather than the later 1.
        assertEquals(3, model.maxIndex)
        assertTrue((model.items().single() as SystemNotice).text.contains("timeout"))
    }

    /**
     * The stub holds user messages with seq 1 and 3. The upload for 1 gets a 503 and waits in the
     * pending list, and the next upload sends both.
     */
    @Test fun aFailedVoiceUploadWaitsAndIsSentWithTheNextTurn() {
        val email = "queue@example.com"
        call { ApiClient.sendEmailCode(email, null); ApiClient.loginWithEmail(email, stub.lastCode(email)!!) }
        stub.user(email)!!.table("battles")["q1"] = BackendStub.obj("id" to "q1", "status" to "live",
            "messages" to listOf(BackendStub.obj("seq" to 1, "side" to "user", "text" to "a"), BackendStub.obj("seq" to 3, "side" to "user", "text" to "b")))
        val clip = { File.createTempFile("turn", ".wav").apply { writeBytes(ByteArray(44 + 3_200)) } }
        stub.failNext("/api/v1/challenge-sessions/q1/messages/1/audio", 503)
        call { app.service.ChallengeApi.queueUpload("q1", 1, clip()) }
        assertFalse(stub.files.containsKey("q1/1"))
        call { app.service.ChallengeApi.queueUpload("q1", 3, clip()) }
        assertTrue(stub.files.containsKey("q1/1") && stub.files.containsKey("q1/3"))
        // After both uploads succeed, the stored pending list is empty or absent.
        assertTrue(app.demo.UserPrefs.readStringList(app.service.ChallengeApi.pendingUploadsKey()).isNullOrEmpty())
    }
}
