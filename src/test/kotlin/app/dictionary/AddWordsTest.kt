package app.dictionary

import android.os.Looper
import app.demo.WordStore
import app.service.ApiClient
import app.service.WordBookSyncService
import com.evvetec.app.EvveTecApplication
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

@RunWith(RobolectricTestRunner::class)
class AddWordsTest {
    companion object {
        val stub = BackendStub()
        val live = stub.start()
        init { EvveTecApplication.pendingItems = listOf("--api-base-url", live) }
    }

    @After fun signOut() = ApiClient.clearTokens()

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return runBlocking { result.await() }
    }

    @Test fun typedWordsJoinTheBookOnceAndReachTheServer() {
        call {
            ApiClient.sendEmailCode("words@example.com", null)
            ApiClient.loginWithEmail("words@example.com", stub.lastCode("words@example.com")!!)
        }
        val book = call { WordBookSyncService.createWordBook("Trip", null, null) }!!
        val typed = typedWords("apple\nApple, pear;  \n")
        assertEquals(listOf("apple", "pear"), typed)
        assertEquals(2, call { addWordsToBook(book, typed) })
        // A word the book already holds is skipped, whatever its case.
        assertEquals(0, call { addWordsToBook(book, listOf("PEAR")) })
        assertTrue(WordStore.pendingWordUploads.value.isEmpty())
        assertTrue(call { WordBookSyncService.syncWordBooks() })
        assertEquals(setOf("apple", "pear"), WordStore.getWordBookWords(book.id).map { it.text }.toSet())
    }
}
