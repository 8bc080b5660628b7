package app.service

import android.os.Looper
import app.demo.UserPrefs
import com.evvetec.app.EvveTecApplication
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import stubs.server.with

/** System dictionaries (job 4) against the stand-in server: the list is cached for 24 h, then fetched again. */
@RunWith(RobolectricTestRunner::class)
class DictionaryRepositoryTest {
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

    /** A stored list of one dictionary, written [hoursAgo] for the languages the repository asks with. */
    private fun cacheWritten(hoursAgo: Long) {
        val cached = DictionariesCacheData(listOf(SystemDictionary("cached", name = "Cached", language = "en")),
            System.currentTimeMillis() - hoursAgo * 3_600_000, LanguageRepository.getTargetLanguageCode(), "en")
        UserPrefs.writeString(ApiClient.json.encodeToString(DictionariesCacheData.serializer(), cached), "system_dictionaries_cache")
    }

    @Test fun dictionaryListIsFetchedImportedAndCachedForADay() {
        signIn("dict@example.com")
        val id = stub.addSystemDictionary("Travel", "en", "zh", mapOf("go" to "to move", "stay" to "to remain"))
        call { DictionaryRepository.refreshDictionaries() }
        assertEquals(listOf("Travel"), DictionaryRepository.dictionaries.value.map { it.name })

        call { DictionaryRepository.loadDictionaryWords(id) }
        assertEquals(listOf("go", "stay"), DictionaryRepository.words.value.map { it.text })
        val book = call { ApiClient.sendWithRetry("/api/v1/wordbooks", HttpMethod.POST, mapOf("name" to "Trip"), null, true) }
            .substringAfter("\"id\":\"").substringBefore('"')
        val imported = call { DictionaryRepository.importWordbook(id, book, setOf("$id-1")) }
        assertEquals(1, imported.importedCount)

        // Within 24 h the stored list is shown at once; a failed quiet refresh keeps it.
        stub.failNext("/api/v1/system-dictionaries", 400, times = 1)
        cacheWritten(hoursAgo = 1)
        call { DictionaryRepository.refreshDictionaries() }
        assertEquals(listOf("Cached"), DictionaryRepository.dictionaries.value.map { it.name })
        assertNull(DictionaryRepository.refreshFailure.value)

        // Past 24 h it is fetched again: a failure is reported beside the stale list.
        stub.failNext("/api/v1/system-dictionaries", 400, times = 1)
        cacheWritten(hoursAgo = 25)
        call { DictionaryRepository.refreshDictionaries() }
        assertNotNull(DictionaryRepository.refreshFailure.value)
        assertEquals(listOf("Cached"), DictionaryRepository.dictionaries.value.map { it.name })
    }

    @Test fun aLateVersionSyncOfTheDictionaryLeftDoesNotReplaceTheOpenOnesWords() {
        signIn("switch@example.com")
        val first = stub.addSystemDictionary("Travel", "en", "zh", mapOf("go" to "to move"))
        val second = stub.addSystemDictionary("Food", "en", "zh", mapOf("bread" to "a food"))
        call { DictionaryRepository.loadDictionaryWords(first) }
        // The server has a new version of the first: reopened from its cache, it is fetched again in the background, slowly.
        stub.shared("dictionaries")[first] = stub.shared("dictionaries")[first]!!.with("version" to "2")
        stub.answerLate("/api/v1/system-dictionaries/$first/words", 1_500)
        call { DictionaryRepository.loadDictionaryWords(first) }
        call { DictionaryRepository.loadDictionaryWords(second) }
        call { while (!UserPrefs.readString("dictionary_words_cache_$first").orEmpty().contains("\"version\":\"2\"")) kotlinx.coroutines.delay(20) }
        assertEquals(listOf("bread"), DictionaryRepository.words.value.map { it.text })
    }
}
