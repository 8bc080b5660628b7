package app.dictionary

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.localized
import app.demo.getWordBookWords
import app.demo.upsertWordWithBook
import app.model.SupportedLanguage
import app.model.Word
import app.model.WordBook
import app.service.AiRequestCoroutine
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.DictionaryRepository
import app.service.ExtractedWord
import app.service.LanguageRepository
import app.service.NewWordUploadQueue
import app.service.SystemDictionary
import app.service.WordToAddPayload
import app.share.ActionDispatcher
import app.ui.backnav.LauncherHolder
import app.ui.textPrimaryColor
import app.ui.textSecondaryColor
import com.evvetec.app.model.CEFRLevel
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Whether the add-words screen already knows this word: the state holds the known words, compared without case.
 */
fun isKnownWord(word: String, knownWords: State<*>): Boolean =
    (knownWords.value as? Collection<*>).orEmpty().any { (it as? String).equals(word, ignoreCase = true) }

/** The words typed into the add-words screen: one a line or separated by commas, trimmed, each once. */
fun typedWords(input: String): List<String> =
    input.split('\n', ',', '，', ';').map { it.trim() }.filter { it.isNotEmpty() }.distinctBy { it.lowercase(Locale.ROOT) }

/**
 * The add-words sheet of a word book (the detail screen's action sheet). Its custom tab takes words typed in, or
 * extracts them from the text (the streamed extract-words call, WordExtractionEventHandler), and makes the ticked
 * ones words of the book, each queued for upload; words the book already holds are skipped. Its system dictionary tab
 * lists the system dictionaries and imports one into the book. onCancel closes the sheet, also after adding.
 */
@Composable
fun AddWordsContent(book: WordBook, onCancel: () -> Unit, modifier: Modifier?) {
    val input = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val tab = remember { mutableStateOf(SheetMode.custom) }
    val lastTab = remember { mutableStateOf(SheetMode.custom) }
    val languages = remember { mutableStateOf(LanguageRepository.supportedLanguages.value) }
    val sourceLanguage = remember { mutableStateOf(book.language.orEmpty()) }
    val extracted = remember { mutableStateListOf<ExtractedWord>() }
    val ticked = remember { mutableStateOf<Set<String>>(emptySet()) }
    val knownWords = remember { mutableStateOf<Collection<String>>(emptyList()) }
    val extractError = remember { mutableStateOf<String?>(null) }
    val words = if (extracted.isEmpty()) typedWords(input.value) else extracted.map { it.word }.filter { it in ticked.value }
    LaunchedEffect(book.id) { knownWords.value = getWordBookWords(book.id).map { it.text } }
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
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            for (mode in SheetMode.entries) {
                Text(
                    localized(if (mode == SheetMode.custom) "addWords.tab.custom" else "addWords.tab.systemDictionary"),
                    Modifier.clickable {
                        tab.value = mode
                        DictionaryStateUpdater.switchTab(lastTab, tab, languages, sourceLanguage)
                    },
                    color = if (tab.value == mode) textPrimaryColor() else textSecondaryColor(),
                )
            }
        }
        if (tab.value == SheetMode.systemDictionary) {
            SystemDictionaryTab(book, onCancel)
            return@Column
        }
        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it; extracted.clear() },
            modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp).testTag("wordbook.addWords.input"),
        )
        extractError.value?.let { Text(it, color = textSecondaryColor()) }
        // Words from pictures: the picked images go to ReaderLoader, which reads their text (recognizeImages). Its other
        // slots are states of an earlier sheet that the reading does not use: they take one spare state.
        val spare = remember { mutableStateOf<Any?>(null) }
        val context = LocalContext.current
        @Suppress("UNCHECKED_CAST")
        val readImages = ReaderLoader(s(spare), scope as fc.y_2, s(knownWords), s(saving), s(extractError), context, s(spare), s(spare),
            extracted as l1.s_2<Any?>, s(ticked), s(spare), s(spare), s(input), s(spare), s(spare), s(spare), s(spare), s(spare)) as (List<Uri>) -> Unit
        val pickImages = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents(), readImages)
        // A photo: ActionDispatcher kind 4 hands the camera a cache/ocr file, which is read once the camera has filled it.
        val captureFile = remember { mutableStateOf<File?>(null) }
        val takePhoto = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            captureFile.value?.takeIf { taken }?.let { readImages(listOf(Uri.fromFile(it))) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(
                onClick = { pickImages.launch("image/*") },
                enabled = !saving.value,
                modifier = Modifier.testTag("wordbook.addWords.picture"),
            ) {
                Text(localized("addWords.fromPicture"))
            }
            OutlinedButton(
                onClick = ActionDispatcher(context, captureFile, takePhoto as LauncherHolder<*, *>, {}),
                enabled = !saving.value,
                modifier = Modifier.testTag("wordbook.addWords.photo"),
            ) {
                Text(localized("addWords.takePhoto"))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(
                onClick = {
                    saving.value = true
                    extractError.value = null
                    scope.launch {
                        extractInto(input.value, extracted, knownWords, ticked, input, extractError)
                        saving.value = false
                    }
                },
                enabled = input.value.isNotBlank() && !saving.value,
                modifier = Modifier.testTag("wordbook.addWords.extract"),
            ) {
                Text(localized(if (saving.value) "addWords.streaming" else "addWords.extract"))
            }
            Button(
                onClick = {
                    saving.value = true
                    scope.launch {
                        val byWord = extracted.associateBy { it.word }
                        addWordsToBook(book, words) { byWord[it]?.definition?.split("; ")?.filter(String::isNotEmpty).orEmpty() }
                        saving.value = false
                        input.value = ""
                        extracted.clear()
                        onCancel()
                    }
                },
                enabled = words.isNotEmpty() && !saving.value,
                modifier = Modifier.weight(1f).testTag("wordbook.addWords.add"),
            ) {
                Text(localized("wordbook.addWords"))
            }
        }
        if (extracted.isNotEmpty()) {
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 320.dp)) {
                items(extracted, key = { it.id }) { word ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(word.word in ticked.value, { on -> ticked.value = if (on) ticked.value + word.word else ticked.value - word.word })
                        Text(word.word, color = textPrimaryColor())
                        Text("  " + word.definition, color = textSecondaryColor(), maxLines = 1)
                    }
                }
            }
        }
    }
}

/** The add-words sheet's system dictionary tab: the dictionaries (cached 24 h), and one's words imported into [book]. */
@Composable
private fun SystemDictionaryTab(book: WordBook, onImported: () -> Unit) {
    val dictionaries = DictionaryRepository.dictionaries.collectAsState()
    val selected = remember { mutableStateOf<SystemDictionary?>(null) }
    LaunchedEffect(Unit) { DictionaryRepository.refreshDictionaries() }
    val dictionary = selected.value
    if (dictionary != null) {
        SystemDictionaryDetail(dictionary, book, false, onImported, { selected.value = null }, Modifier.fillMaxWidth().height(480.dp))
    } else {
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(dictionaries.value, key = { it.id }) { WordbookCard(it) { selected.value = it } }
        }
    }
}

/**
 * Whether the add-words input may go on to [event]: a source language is chosen among [languages] (the system
 * dictionaries are listed for it).
 */
fun tryValidateInput(languages: MutableState<List<SupportedLanguage>>, sourceLanguage: MutableState<String>, event: AnalyticsEvent): Boolean =
    languages.value.any { it.code == sourceLanguage.value }

/** A state as the decompiled handlers take it (R8's name for MutableState). */
@Suppress("UNCHECKED_CAST")
private fun s(state: MutableState<*>) = state as y0.u0_2<Any?>

/** Sets the add-words screen's extraction-failed flag. */
fun setFailed(failed: MutableState<Boolean>, value: Boolean) {
    failed.value = value
}

/** Extracts the words of [text] into the sheet's list (WordExtractionEventHandler ticks the new ones); a failure's message shows. */
private suspend fun extractInto(text: String, extracted: l1.s_2<*>, knownWords: MutableState<*>, ticked: MutableState<*>, input: MutableState<*>, extractError: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    runCatching {
        extractWords(text, false, WordExtractionEventHandler(extracted as l1.s_2<Any?>, text, s(mutableStateOf(null)), s(knownWords), s(ticked),
            s(mutableStateOf(false)), s(input), s(mutableStateOf(false)), s(mutableStateOf(false)), s(mutableStateOf(false)), s(extractError),
            s(mutableStateOf(false))))
    }.onFailure { s(extractError).value = it.message }
}

/**
 * The add-words sheet's words from pictures, as ReaderLoader hands them on through WordLoadCoroutine: the text of each
 * picked image is read on the device (ML Kit text recognition), put in the input, and its words are extracted as Extract
 * does. The slots that the reading does not use hold states of an earlier sheet (the sheet passes a spare state).
 */
internal suspend fun recognizeImages(
    knownWords: MutableState<*>, saving: MutableState<*>, extractError: MutableState<*>, context: Context, progressState: MutableState<*>,
    messageState: MutableState<*>, extracted: l1.s_2<*>, ticked: MutableState<*>, dialogState: MutableState<*>, sheetState: MutableState<*>,
    input: MutableState<*>, scope: CoroutineScope, resultState: MutableState<*>, countState: MutableState<*>, savingState: MutableState<*>,
    pageState: MutableState<*>, filterState: MutableState<*>, images: List<*>,
) {
    s(saving).value = true
    s(extractError).value = null
    runCatching {
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        val text = images.mapNotNull { uri ->
            @Suppress("UNCHECKED_CAST")
            val bytes = withContext(Dispatchers.IO, UriStreamReader(context, uri as Uri, null, 0) as suspend CoroutineScope.() -> ByteArray?)
            bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { recognizer.process(InputImage.fromBitmap(it, 0)).await().text }
        }.joinToString("\n")
        s(input).value = text
        extracted.clear()
        if (text.isNotBlank()) extractInto(text, extracted, knownWords, ticked, input, extractError)
    }.onFailure { s(extractError).value = it.message }
    s(saving).value = false
}

/**
 * Extracts the words of [text] in the learning language through the streamed extract-words call
 * (AiRequestCoroutine.extractWords) and hands each event (WordEvent, then Done or ErrorResult) to [collector] on the
 * main thread, as the server sends them.
 */
suspend fun extractWords(text: String, phrases: Boolean, collector: FlowCollector<Any?>) = withContext(Dispatchers.IO) {
    AiRequestCoroutine.extractWords(text, null, phrases).collect { withContext(Dispatchers.Main) { collector.emit(it) } }
}

/**
 * Adds the words to the book in the local store and queues each for upload (NewWordUploadQueue), then uploads the
 * queue; a failed upload stays queued. Returns how many words were added.
 */
suspend fun addWordsToBook(book: WordBook, texts: List<String>, definitions: (String) -> List<String> = { emptyList() }): Int {
    val held = getWordBookWords(book.id).map { it.text.lowercase(Locale.ROOT) }.toSet()
    val added = texts.filter { it.lowercase(Locale.ROOT) !in held }
    for (text in added) {
        val word = Word(text = text, definitions = definitions(text), isActivated = true, pendingUpload = true)
        upsertWordWithBook(word, book.id)
        NewWordUploadQueue.enqueue(word.id, book.id, text, word.definitions, null, null, CEFRLevel.B1.value)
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
