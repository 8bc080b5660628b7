package app.dictionary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.localized
import app.demo.getWordBookWords
import app.demo.upsertWordWithBook
import app.model.Word
import app.model.WordBook
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.NewWordUploadQueue
import app.service.WordToAddPayload
import app.ui.textPrimaryColor
import app.ui.textSecondaryColor
import com.evvetec.app.model.CEFRLevel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Whether the add-words screen already knows this word: the state holds the known words, compared without case.
 */
fun isKnownWord(word: String, knownWords: State<*>): Boolean =
    (knownWords.value as? Collection<*>).orEmpty().any { (it as? String).equals(word, ignoreCase = true) }

/** The words typed into the add-words screen: one a line or separated by commas, trimmed, each once. */
fun typedWords(input: String): List<String> =
    input.split('\n', ',', '，', ';').map { it.trim() }.filter { it.isNotEmpty() }.distinctBy { it.lowercase(Locale.ROOT) }

/**
 * The add-words sheet of a word book (the detail screen's action sheet): the words typed in become words of the book,
 * each queued for upload; words the book already holds are skipped. onCancel closes the sheet, also after adding.
 */
@Composable
fun AddWordsContent(book: WordBook, onCancel: () -> Unit, modifier: Modifier?) {
    val input = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val words = typedWords(input.value)
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(16.dp).testTag("wordbook.addWords"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(localized("common.cancel"), Modifier.clickable(onClick = onCancel), color = textSecondaryColor())
            Spacer(Modifier.weight(1f))
            Text(localized("wordbook.addWords"), color = textPrimaryColor(), fontSize = 17.sp)
            Spacer(Modifier.weight(1f))
        }
        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp).testTag("wordbook.addWords.input"),
        )
        Button(
            onClick = {
                saving.value = true
                scope.launch {
                    addWordsToBook(book, words)
                    saving.value = false
                    input.value = ""
                    onCancel()
                }
            },
            enabled = words.isNotEmpty() && !saving.value,
            modifier = Modifier.fillMaxWidth().testTag("wordbook.addWords.add"),
        ) {
            Text(localized("wordbook.addWords"))
        }
    }
}

/**
 * Adds the words to the book in the local store and queues each for upload (NewWordUploadQueue), then uploads the
 * queue; a failed upload stays queued. Returns how many words were added.
 */
suspend fun addWordsToBook(book: WordBook, texts: List<String>): Int {
    val held = getWordBookWords(book.id).map { it.text.lowercase(Locale.ROOT) }.toSet()
    val added = texts.filter { it.lowercase(Locale.ROOT) !in held }
    for (text in added) {
        val word = Word(text = text, definitions = emptyList(), isActivated = true, pendingUpload = true)
        upsertWordWithBook(word, book.id)
        NewWordUploadQueue.enqueue(word.id, book.id, text, emptyList(), null, null, CEFRLevel.B1.value)
    }
    if (added.isNotEmpty()) {
        AnalyticsTracker.track("words_added", mapOf("count" to added.size, "wordbook_id" to book.id))
        runCatching { NewWordUploadQueue.flushGuarded() }
    }
    return added.size
}

/**
 * Uploads words already added to a word book in the local store (app.share.AsyncAction kind 2, after the add-words
 * confirm); true when the server did not take them, so that the caller rolls them back.
 */
suspend fun addWordsToWordbook(wordbookId: String, words: List<Word>): Boolean = runCatching {
    val payloads = words.map { WordToAddPayload(it.id, it.text, it.definitions, it.partOfSpeech, it.cefrLevel) }
    !ApiClient.addWords(wordbookId, ArrayList(payloads)).success
}.getOrDefault(true)
