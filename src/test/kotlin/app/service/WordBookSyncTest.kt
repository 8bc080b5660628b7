package app.service

import android.os.Looper
import app.demo.WordStore
import app.model.Word
import com.evvetec.app.EvveTecApplication
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/** Word books against the stand-in server: create past the free quota (job 2), sync (job 5), queued uploads. */
@RunWith(RobolectricTestRunner::class)
class WordBookSyncTest {
    companion object {
        val stub = BackendStub()
        val base = stub.start()
        init { EvveTecApplication.pendingItems = listOf("--api-base-url", base) }
    }

    // Robolectric keeps static state from test to test: a token left behind would run the next app start's syncs.
    @After fun signOut() = ApiClient.clearTokens()

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return runBlocking { result.await() }
    }

    private fun signIn(email: String) = call {
        ApiClient.sendEmailCode(email, null)
        ApiClient.loginWithEmail(email, stub.lastCode(email)!!)
    }

    private fun posts(path: String) = stub.requestLog.count { it == "POST $path" }

    @Test fun pastTheFreeQuotaCreatingABookOpensThePaywall() {
        signIn("quota@example.com")
        // PaywallManager.showPaywall waits for language setup, which a signed-in user has from the server.
        call { ApiClient.sendWithRetry("/api/v1/users/me/language-preference", HttpMethod.PUT, mapOf("native_language" to "zh-Hans", "learning_language" to "en"), null, true) }
        call { LanguageRepository.fetchLanguagePreference() }
        repeat(FREE_BOOKS) { n -> assertNotNull(call { WordBookSyncService.createWordBook("Book $n", null, null) }) }
        assertNull(PaywallManager._paywallState.value)
        assertNull(call { WordBookSyncService.createWordBook("One more", null, null) })
        assertNotNull(PaywallManager._paywallState.value)
        assertEquals(FREE_BOOKS, WordStore._wordBooksFlow.value.count { it.name.startsWith("Book") })
    }

    @Test fun syncKeepsLocalReviewStateUploadsProgressInHundredsAndFlushesQueuedWords() {
        signIn("sync@example.com")
        val cover = "$base/covers/1.png"
        val book = call { WordBookSyncService.createWordBook("Daily", null, cover) }!!
        // Its cover is fetched and kept with the URL it came from.
        assertTrue(WordStore.findWordBook(book.id)!!.let { it.coverImageData!!.isNotEmpty() && it.cachedCoverImageUrl == cover })
        val words = (1..250).map { WordToAddPayload("w-$it", "word$it") }
        call { ApiClient.addWords(book.id, ArrayList(words)) }
        assertTrue(call { WordBookSyncService.syncWordBooks() })
        assertEquals(250, WordStore.getWordBookWords(book.id).size)

        // Reviewed here, not yet on the server: a sync keeps the local FSRS state.
        val reviewedAt = System.currentTimeMillis()
        for (w in WordStore._wordsFlow.value) WordStore.updateWord(w.id) { it.copy(reps = 2, stability = 4.0, lastReviewDate = reviewedAt) }
        assertTrue(call { WordBookSyncService.syncWordBooks() })
        assertEquals(2, WordStore.findWord("w-1")!!.reps)

        val before = posts("/api/v1/words/sync-progress")
        val result = call { WordSyncService.syncPending() }
        assertEquals(250, result.syncedCount)
        assertEquals(before + 3, posts("/api/v1/words/sync-progress"))

        // A word queued while the server refuses it stays queued, and goes up on the next flush.
        WordStore.upsertWords(listOf(Word(id = "new-1", text = "fresh", definitions = listOf("new"), pendingUpload = true)))
        WordStore.updateWordBook(book.id) { it.wordIds = it.wordIds + "new-1" }
        NewWordUploadQueue.enqueue("new-1", book.id, "fresh", listOf("new"), null, null, "A2")
        stub.failNext("/api/v1/wordbooks/${book.id}/words", 400)
        assertEquals(1, call { NewWordUploadQueue.flushGuarded() }.retried)
        assertEquals(1, WordStore.pendingWordUploads.value.size)
        assertEquals(1, call { NewWordUploadQueue.flushGuarded() }.uploaded)
        assertTrue(WordStore.pendingWordUploads.value.isEmpty())
        assertTrue(call { WordBookSyncService.syncWordBooks() })
        assertEquals(251, WordStore.getWordBookWords(book.id).size)
    }

    private val FREE_BOOKS = stubs.server.FREE_CUSTOM_BOOKS
}
