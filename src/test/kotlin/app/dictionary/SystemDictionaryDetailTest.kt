package app.dictionary

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.demo.WordStore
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/** A system dictionary's page: its words load, one is left out, and the import makes a word book of the rest. */
@RunWith(RobolectricTestRunner::class)
class SystemDictionaryDetailTest {
    companion object {
        val stub = BackendStub()
        val live = stub.start()
        init { EvveTecApplication.pendingItems = listOf("--api-base-url", live) }
    }

    private val rule = createComposeRule()

    /** The compose rule starts a bare ComponentActivity, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = RuntimeEnvironment.getApplication()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    @After fun signOut() = ApiClient.clearTokens()

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return runBlocking { result.await() }
    }

    @Test fun theWordsLeftTickedAreImportedIntoANewWordBook() {
        call {
            ApiClient.sendEmailCode("import@example.com", null)
            ApiClient.loginWithEmail("import@example.com", stub.lastCode("import@example.com")!!)
        }
        val id = stub.addSystemDictionary("Travel", "en", "zh", mapOf("go" to "to move", "stay" to "to remain"))
        call { DictionaryRepository.refreshDictionaries() }
        val dictionary = DictionaryRepository.dictionaries.value.single { it.id == id }
        var imported = false
        rule.setContent { SystemDictionaryDetail(dictionary, null, true, { imported = true }, {}) }
        rule.waitUntil(10_000) { DictionaryRepository.words.value.size == 2 }
        rule.onNodeWithText("stay").performClick()
        rule.onNodeWithTag("systemDictionary.import").performClick()
        rule.waitUntil(10_000) { imported }
        call { WordBookSyncService.syncWordBooks() }
        val book = WordStore._wordBooksFlow.value.single { it.name == "Travel" }
        assertEquals(listOf("go"), WordStore.getWordBookWords(book.id).map { it.text })
    }
}
