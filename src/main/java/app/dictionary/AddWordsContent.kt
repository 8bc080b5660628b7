package app.dictionary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.localized
import app.compose.lambda.AppSuspendLambda
import app.demo.getWordBookWords
import app.demo.upsertWordWithBook
import app.model.SupportedLanguage
import app.model.Word
import app.model.WordBook
import app.service.AiRequestCoroutine
import app.service.AiTask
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
import app.ui.ClickActionLambda
import app.ui.localizedFormat
import app.ui.textPrimaryColor
import app.ui.textSecondaryColor
import com.evvetec.app.model.CEFRLevel
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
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

/** The add-words sheet's overlay while words are gathered: its label (ScreenContentLambda kind 0 draws it). */
enum class ExtractState(private val key: String) {
    idle(""), recognizingText("addWords.recognizingText"), readingFile("addWords.readingFile"), extractingWords("addWords.extractingWords");

    fun label(): String = localized(key)
}

/**
 * The states that gathering words writes, in the order its jobs hand them on (WordExtractionJob, ImageImportHandler,
 * ReaderLoader, DeferredAction kind 3): the overlay, the book's words, the ticked words, the progress job and value,
 * the end of the stream, the text, the phrases switch, the extraction's run, the word list's display, the failure's
 * message, the stream's run and the name of the imported file.
 */
@Suppress("UNCHECKED_CAST")
internal class ExtractionStates(vararg states: MutableState<*>) {
    val extractState = states[0] as MutableState<ExtractState>
    val knownWords = states[1] as MutableState<Collection<String>>
    val ticked = states[2] as MutableState<Set<String>>
    val progressJob = states[3] as MutableState<Job?>
    val progress = states[4] as MutableState<Float>
    val streamDone = states[5] as MutableState<Boolean>
    val input = states[6] as MutableState<String>
    val includePhrases = states[7] as MutableState<Boolean>
    val extracting = states[8] as MutableState<Boolean>
    val showResults = states[9] as MutableState<Boolean>
    val errorMessage = states[10] as MutableState<String?>
    val streaming = states[11] as MutableState<Boolean>
    val sourceName = states[12] as MutableState<String>
    val all: List<y0.u0_2<Any?>> = states.map { it as y0.u0_2<Any?> }
}

/**
 * The add-words sheet of a word book (the detail screen's action sheet, WordsScreenContent). Its custom tab takes
 * words typed in (queued for upload), or extracts them (the streamed extract-words call) from the text or from pictures
 * or a photo read on the device, or has the server read them from a file; the ticked ones become words of the book and
 * are uploaded (ClickActionLambda kind 1), and words the book already holds are skipped. Its system dictionary tab
 * lists the system dictionaries and imports one into the book. onCancel closes the sheet, also after adding.
 */
@Composable
fun AddWordsContent(book: WordBook, onCancel: () -> Unit, modifier: Modifier?) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val tab = remember { mutableStateOf(SheetMode.custom) }
    val lastTab = remember { mutableStateOf(SheetMode.custom) }
    val languages = remember { mutableStateOf(LanguageRepository.supportedLanguages.value) }
    val sourceLanguage = remember { mutableStateOf(book.language.orEmpty()) }
    val saving = remember { mutableStateOf(false) }
    val job = remember { mutableStateOf<Any?>(null) }
    val captureFile = remember { mutableStateOf<File?>(null) }
    val extracted = remember { mutableStateListOf<ExtractedWord>() }
    val st = remember {
        ExtractionStates(mutableStateOf(ExtractState.idle), mutableStateOf(emptySet<String>()), mutableStateOf(emptySet<String>()),
            mutableStateOf(null), mutableStateOf(0f), mutableStateOf(true), mutableStateOf(""), mutableStateOf(false),
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), mutableStateOf(false), mutableStateOf(""))
    }
    val a = st.all
    @Suppress("UNCHECKED_CAST") val list = extracted as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
    val words = if (!st.showResults.value) typedWords(st.input.value) else extracted.map { it.word }.filter { it in st.ticked.value }
    LaunchedEffect(book.id) { st.knownWords.value = getWordBookWords(book.id).map { it.text.lowercase(Locale.ROOT) }.toSet() }
    Box((modifier ?: Modifier).fillMaxWidth().testTag("wordbook.addWords")) {
        val busy = saving.value || st.extractState.value != ExtractState.idle
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { Text(localized("common.cancel"), Modifier.clickable(onClick = onCancel), color = textSecondaryColor()) }
                Text(localized("wordbook.addWords"), color = textPrimaryColor(), fontSize = 17.sp)
                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    if (tab.value == SheetMode.custom) {
                        // Extracted words are added by ClickActionLambda kind 1 (uploaded by AsyncAction mode 2), typed ones here.
                        @Suppress("UNCHECKED_CAST")
                        val add: () -> Unit = if (st.showResults.value) {
                            ClickActionLambda(true, languages, sourceLanguage, book, extracted, scope, st.ticked, st.knownWords, saving, onCancel)
                                as () -> Unit
                        } else {
                            {
                                saving.value = true
                                scope.launch {
                                    addWordsToBook(book, words)
                                    saving.value = false
                                    onCancel()
                                }
                            }
                        }
                        TextButton(
                            onClick = add,
                            enabled = words.isNotEmpty() && !busy && (!st.showResults.value || st.streamDone.value),
                            modifier = Modifier.testTag("wordbook.addWords.add"),
                        ) {
                            Text(localized("addWords.add"))
                        }
                    }
                }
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
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Pictures are read by ReaderLoader (WordLoadCoroutine -> recognizeImages); a photo goes to the cache/ocr
                // file that ActionDispatcher kind 4 hands the camera, and its bitmap to ImageImportHandler (importFromBitmap);
                // a text file's uri to ImageImportHandler (importFromUri).
                val pictures = ReaderLoader(s(job), scope as fc.y_2, a[0], a[1], a[2], context, a[3], a[4], list, a[5], a[6], a[7], a[8],
                    a[9], a[10], a[11], a[12], s(captureFile))
                @Suppress("UNCHECKED_CAST")
                val pickPictures = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents(), pictures as (List<Uri>) -> Unit)
                val photo = ImageImportHandler(m(job), scope as app.coroutines.CoroutineScope, m(a[0]), m(a[1]), m(a[2]), m(a[3]), m(a[4]),
                    list, m(a[5]), m(a[6]), m(a[7]), m(a[8]), m(a[9]), m(a[10]), m(a[11]), m(a[12]), m(captureFile))
                val takePhoto = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
                    captureFile.value?.takeIf { taken }?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { photo.invoke(it) }
                }
                val file = ImageImportHandler(m(job), scope, context, list,
                    m(a[0]), m(a[1]), m(a[2]), m(a[3]), m(a[4]), m(a[5]), m(a[6]), m(a[7]), m(a[8]), m(a[9]), m(a[10]), m(a[11]), m(a[12]))
                @Suppress("UNCHECKED_CAST")
                val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), file as (Uri?) -> Unit)
                @Suppress("UNCHECKED_CAST")
                AddWordsContent.AddWords(
                    st.input.value, { st.input.value = it; st.showResults.value = false; st.errorMessage.value = null },
                    st.includePhrases.value, { st.includePhrases.value = it },
                    st.input.value.isNotBlank() && !busy, st.extractState.value, st.errorMessage.value.orEmpty(),
                    ThumbnailLoader(!busy, s(job), scope, s(languages), s(sourceLanguage), a[4], a[3], list, a[0], a[1], a[2], a[3], a[4],
                        a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12]) as () -> Unit,
                    { pickPictures.launch("image/*") },
                    ActionDispatcher(context, captureFile, takePhoto as LauncherHolder<*, *>, {}),
                    { pickFile.launch("text/*") },
                )
                if (st.errorMessage.value != null && st.input.value.isNotBlank()) {
                    @Suppress("UNCHECKED_CAST")
                    val retry = DeferredAction(s(job), scope, s(languages), s(sourceLanguage), list, a[0], a[1], a[2], a[3], a[4], a[5], a[6],
                        a[7], a[8], a[9], a[10], a[11], a[12]) as () -> Unit
                    TextButton(onClick = retry, enabled = !busy) { Text(localized("common.retry")) }
                }
                if (st.showResults.value) {
                    val selectable = extracted.map { it.word }.filter { !isKnownWord(it, st.knownWords) }
                    AddWordsContent.renderAddWords(
                        extracted, st.ticked.value, localizedFormat("onboarding.wordbook.words %lld", extracted.size), !busy,
                        st.streamDone.value, { isKnownWord(it, st.knownWords) },
                        { st.ticked.value = if (st.ticked.value.containsAll(selectable)) emptySet() else selectable.toSet() },
                        { word -> st.ticked.value = if (word in st.ticked.value) st.ticked.value - word else st.ticked.value + word },
                    ) {
                        if (st.extracting.value) LinearProgressIndicator({ st.progress.value }, Modifier.fillMaxWidth())
                    }
                }
            }
        }
        AnimatedVisibility(st.extractState.value != ExtractState.idle, Modifier.matchParentSize()) {
            @Suppress("UNCHECKED_CAST")
            (ScreenContentLambda(st.extractState.value, st.includePhrases.value, st.sourceName.value) as Function3<Any?, Any?, Any?, Any?>)
                .invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The add-words sheet's system dictionary tab: the dictionaries (cached 24 h) as cards (PatternListContent kind 2), and
 * the tapped one's words, previewed and imported into [book].
 */
@Composable
private fun SystemDictionaryTab(book: WordBook, onImported: () -> Unit) {
    val dictionaries = DictionaryRepository.dictionaries.collectAsState()
    val selected = remember { mutableStateOf<SystemDictionary?>(null) }
    LaunchedEffect(Unit) { DictionaryRepository.refreshDictionaries() }
    val dictionary = selected.value
    if (dictionary != null) {
        SystemDictionaryDetail(dictionary, book, false, onImported, { selected.value = null }, Modifier.fillMaxWidth().height(480.dp))
    } else {
        val list = dictionaries.value
        val cards = PatternListContent(list, selected, 2)
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(list.size, { list[it].id }) {
                @Suppress("UNCHECKED_CAST")
                (cards as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0)
            }
        }
    }
}

/**
 * The add-words sheet's members as their Java callers name them: its parts (the input with its sources, the extracted
 * words, an icon action, a word's row), its checks and its file and progress helpers.
 */
object AddWordsContent {
    /** The tab count of the sheet (custom words, system dictionaries); its Java callers read it with the class. */
    const val DEFAULT_TAB_SIZE = 2

    /** Sets the screen's failed flag (DemoSequence stage 1 raises it after its short wait). */
    @JvmStatic
    fun setFailed(failedState: MutableState<*>, failed: Boolean) {
        s(failedState).value = failed
    }

    /** Sets a loading flag (PracticeResetTask 3 clears it). */
    @JvmStatic
    fun setLoading(loadingState: MutableState<*>, loading: Boolean) {
        s(loadingState).value = loading
    }

    /** Sets the add-words screen's saving flag (ClickActionLambda kind 1, before the upload; AsyncAction mode 2 clears it). */
    @JvmStatic
    fun setExtracting(savingState: MutableState<*>, saving: Boolean) {
        s(savingState).value = saving
    }

    /** Whether the input may go on to [event] (ThumbnailLoader's extract): as the top-level check. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tryValidateInput(languages: MutableState<*>, sourceLanguage: MutableState<*>, event: AnalyticsEvent): Boolean =
        app.dictionary.tryValidateInput(languages as MutableState<List<SupportedLanguage>>, sourceLanguage as MutableState<String>, event)

    /** Whether the AI [task] may run now (DeferredAction kind 3's retry): the input check of its paywall event. */
    @JvmStatic
    fun canRun(languages: MutableState<*>, sourceLanguage: MutableState<*>, task: AiTask): Boolean =
        tryValidateInput(languages, sourceLanguage, AnalyticsEvent.valueOf(task.name))

    /**
     * Starts the progress of a job that reports none: the value eases from 0 towards [target] (a fraction) until the job
     * holding it in [jobState] is cancelled; an earlier progress job is cancelled first.
     */
    @JvmStatic
    fun startDelayedJob(progressState: MutableState<*>, scope: CoroutineScope, jobState: MutableState<*>, target: Double) {
        (jobState.value as? Job)?.cancel()
        val progress = s(progressState)
        progress.value = 0f
        s(jobState).value = scope.launch {
            while (true) {
                delay(100)
                val now = progress.value as Float
                progress.value = now + (target.toFloat() - now) * 0.1f
            }
        }
    }

    /** The bytes of the file at [uri], or null when it can't be read (DisplayNameResolver kind 0). */
    @JvmStatic
    fun readFile(context: Context, uri: Uri): ByteArray? =
        runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()

    /**
     * The custom tab's input: the text field, the failure's message, the phrases switch and the sources of words
     * (extract from the text, pictures, a photo, a text file), enabled while no source is read ([mode] idle).
     */
    @JvmStatic
    @Composable
    fun AddWords(
        text: String, onTextChange: (String) -> Unit, includePhrases: Boolean, onIncludePhrasesChange: (Boolean) -> Unit,
        canExtract: Boolean, mode: ExtractState, message: String, onExtract: () -> Unit, onPickPictures: () -> Unit,
        onTakePhoto: () -> Unit, onImportFile: () -> Unit,
    ) {
        val idle = mode == ExtractState.idle
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp).testTag("wordbook.addWords.input"),
        )
        if (message.isNotEmpty()) Text(message, color = textSecondaryColor())
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(includePhrases, onIncludePhrasesChange, enabled = idle)
            Text(localized("addWords.includePhrases"), Modifier.weight(1f), color = textSecondaryColor())
            Button(onClick = onExtract, enabled = canExtract, modifier = Modifier.testTag("wordbook.addWords.extract")) {
                Text(localized(if (mode == ExtractState.extractingWords) "addWords.streaming" else "addWords.extract"))
            }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            val color = textSecondaryColor().value.toLong()
            drawLabelText(Icons.Filled.Search, localized("addWords.fromPicture"), idle, color, onPickPictures, Modifier.testTag("wordbook.addWords.picture"))
            drawLabelText(Icons.Filled.Create, localized("addWords.takePhoto"), idle, color, onTakePhoto, Modifier.testTag("wordbook.addWords.photo"))
            drawLabelText(Icons.Filled.List, localized("addWords.importFile"), idle, color, onImportFile, Modifier.testTag("wordbook.addWords.file"))
        }
    }

    /**
     * The extracted words: a header with their count ([title]) and a tap that ticks or unticks all, the words (ContentLambda
     * kind 0: a row each, and the streaming row until [streamDone]), then [footer].
     */
    @JvmStatic
    @Composable
    fun renderAddWords(
        words: List<ExtractedWord>, ticked: Set<String>, title: String, enabled: Boolean, streamDone: Boolean,
        isKnown: (String) -> Boolean, onToggleAll: () -> Unit, onToggle: (String) -> Unit, footer: @Composable () -> Unit,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = textPrimaryColor())
            Spacer(Modifier.weight(1f))
            val allTicked = words.any { it.word in ticked } && words.all { it.word in ticked || isKnown(it.word) }
            TextButton(onClick = onToggleAll, enabled = enabled) { Text(localized(if (allTicked) "common.deselectAll" else "common.selectAll")) }
        }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            Modifier.fillMaxWidth().heightIn(max = 320.dp),
            content = ContentLambda(words, streamDone, isKnown as ub.l_2<*, *>, ticked, onToggle as ub.l_2<*, *>) as LazyListScope.() -> Unit,
        )
        footer()
    }

    /** An icon with its label, in [color] (ARGB), tappable while [enabled]. */
    @JvmStatic
    @Composable
    fun drawLabelText(icon: ImageVector, label: String, enabled: Boolean, color: Long, onClick: () -> Unit, modifier: Modifier) {
        val tint = Color(color.toULong()).copy(alpha = if (enabled) 1f else 0.4f)
        Row(modifier.clickable(enabled = enabled, onClick = onClick).padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.padding(end = 4.dp), tint = tint)
            Text(label, color = tint)
        }
    }

    /** One extracted word (WordBookItemLambda mode 0): ticked or not; a word the book holds shows ticked and can't change. */
    @JvmStatic
    @Composable
    fun WordEntryRow(word: ExtractedWord, known: Boolean, ticked: Boolean, onToggle: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(enabled = !known, onClick = onToggle), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(ticked, { onToggle() }, enabled = !known)
            Text(word.word, color = textPrimaryColor())
            Text("  " + word.definition, color = textSecondaryColor(), maxLines = 1)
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
internal fun s(state: State<*>) = state as y0.u0_2<Any?>

/** A state as ImageImportHandler's readable Java takes it. */
@Suppress("UNCHECKED_CAST")
internal fun m(state: State<*>) = state as app.compose.state.MutableState2<Any?>

/** Sets the add-words screen's extraction-failed flag. */
fun setFailed(failed: MutableState<Boolean>, value: Boolean) {
    failed.value = value
}

/**
 * The extraction job's body (WordExtractionJob, started by the extract button's ThumbnailLoader and the retry's
 * DeferredAction kind 3): the words of [text] are extracted through the streamed call into [extracted]
 * (WordExtractionEventHandler ticks the new ones and ends the stream); a failure's message shows.
 */
suspend fun extractWords(
    extracted: androidx.compose.runtime.snapshots.SnapshotStateList<*>, s0: MutableState<*>, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>,
    s5: MutableState<*>, s6: MutableState<*>, s7: MutableState<*>, s8: MutableState<*>, s9: MutableState<*>, s10: MutableState<*>,
    s11: MutableState<*>, s12: MutableState<*>, text: String,
) {
    val st = ExtractionStates(s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12)
    val a = st.all
    st.extractState.value = ExtractState.extractingWords
    st.errorMessage.value = null
    st.ticked.value = emptySet()
    extracted.clear()
    st.streamDone.value = false
    st.extracting.value = true
    st.showResults.value = true
    st.streaming.value = true
    try {
        @Suppress("UNCHECKED_CAST")
        extractWords(text, st.includePhrases.value, WordExtractionEventHandler(extracted as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>, text, a[3], a[1], a[2], a[5], a[6],
            a[7], a[8], a[9], a[10], a[11]))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        st.errorMessage.value = e.message ?: localized("common.error")
        st.showResults.value = extracted.isNotEmpty()
    } finally {
        st.progressJob.value?.cancel()
        st.progressJob.value = null
        st.streamDone.value = true
        st.extracting.value = false
        st.streaming.value = false
        st.extractState.value = ExtractState.idle
    }
}

/**
 * A file's words (ImageImportHandler's uri, through ImportFlowContinuation): its name (DisplayNameResolver kind 1) shows
 * while its bytes (kind 0) go to the server, which reads the words (AppSuspendLambda kind 19); they are listed, and the
 * new ones below the advanced levels are ticked, as the extraction ticks them.
 */
suspend fun importFromUri(
    context: Context, extracted: androidx.compose.runtime.snapshots.SnapshotStateList<*>, s0: MutableState<*>, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>,
    s4: MutableState<*>, s5: MutableState<*>, s6: MutableState<*>, s7: MutableState<*>, s8: MutableState<*>, scope: CoroutineScope,
    s9: MutableState<*>, s10: MutableState<*>, s11: MutableState<*>, s12: MutableState<*>, uri: Uri,
) {
    val st = ExtractionStates(s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12)
    st.extractState.value = ExtractState.readingFile
    st.errorMessage.value = null
    try {
        @Suppress("UNCHECKED_CAST")
        val name = withContext(Dispatchers.IO, DisplayNameResolver(context, uri, null, 1) as suspend CoroutineScope.() -> String)
        st.sourceName.value = name
        @Suppress("UNCHECKED_CAST")
        val bytes = withContext(Dispatchers.IO, DisplayNameResolver(context, uri, null, 0) as suspend CoroutineScope.() -> ByteArray?)
        val type = context.contentResolver.getType(uri) ?: "text/plain"
        @Suppress("UNCHECKED_CAST")
        val words = if (bytes == null || bytes.isEmpty()) emptyList()
            else withContext(Dispatchers.IO, AppSuspendLambda(name, bytes, type, null, 19) as suspend CoroutineScope.() -> List<ExtractedWord>)
        (extracted as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>).apply { clear(); addAll(words) }
        st.ticked.value = words.filter { !(CEFRLevel.fromCode(it.cefrLevel) ?: CEFRLevel.B1).isAdvanced && !isKnownWord(it.word, st.knownWords) }
            .map { it.word }.toSet()
        st.streamDone.value = true
        st.showResults.value = words.isNotEmpty()
        if (words.isEmpty()) st.errorMessage.value = localized("addWords.fileEmpty")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        st.errorMessage.value = e.message ?: localized("common.error")
    } finally {
        st.sourceName.value = ""
        st.extractState.value = ExtractState.idle
    }
}

/**
 * A photo's words (ImageImportHandler's bitmap, through ImportFlowContinuation): its text is read on the device, and
 * the camera's cache/ocr file ([captureFile]) is deleted.
 */
suspend fun importFromBitmap(
    s0: MutableState<*>, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>, extracted: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    s5: MutableState<*>, s6: MutableState<*>, s7: MutableState<*>, s8: MutableState<*>, scope: CoroutineScope, s9: MutableState<*>,
    s10: MutableState<*>, s11: MutableState<*>, s12: MutableState<*>, captureFile: MutableState<*>, bitmap: Bitmap,
) {
    (captureFile.value as? File)?.delete()
    s(captureFile).value = null
    readPictures(extracted, listOf(bitmap), s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12)
}

/**
 * The add-words sheet's words from picked pictures, as ReaderLoader hands them on through WordLoadCoroutine: each
 * picture is decoded and read as importFromBitmap reads a photo ([captureFile] is the photo's, which pictures leave).
 */
internal suspend fun recognizeImages(
    s0: MutableState<*>, s1: MutableState<*>, s2: MutableState<*>, context: Context, s3: MutableState<*>, s4: MutableState<*>,
    extracted: androidx.compose.runtime.snapshots.SnapshotStateList<*>, s5: MutableState<*>, s6: MutableState<*>, s7: MutableState<*>, s8: MutableState<*>, scope: CoroutineScope,
    s9: MutableState<*>, s10: MutableState<*>, s11: MutableState<*>, s12: MutableState<*>, captureFile: MutableState<*>, images: List<*>,
) {
    val bitmaps = images.mapNotNull { uri ->
        @Suppress("UNCHECKED_CAST")
        val bytes = withContext(Dispatchers.IO, UriStreamReader(context, uri as Uri, null, 0) as suspend CoroutineScope.() -> ByteArray?)
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
    readPictures(extracted, bitmaps, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12)
}

/** Reads the text of [bitmaps] on the device (ML Kit text recognition) into the input, and extracts its words. */
private suspend fun readPictures(extracted: androidx.compose.runtime.snapshots.SnapshotStateList<*>, bitmaps: List<Bitmap>, vararg states: MutableState<*>) {
    val st = ExtractionStates(*states)
    st.extractState.value = ExtractState.recognizingText
    st.errorMessage.value = null
    val text = runCatching {
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).use { recognizer ->
            bitmaps.map { recognizer.process(InputImage.fromBitmap(it, 0)).await().text }.joinToString("\n").trim()
        }
    }.onFailure { st.errorMessage.value = it.message }.getOrDefault("")
    st.extractState.value = ExtractState.idle
    if (text.isEmpty()) return
    st.input.value = text
    extractWords(extracted, states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7], states[8],
        states[9], states[10], states[11], states[12], text)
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
 * Adds typed words to the book in the local store and queues each for upload (NewWordUploadQueue), then uploads the
 * queue; a failed upload stays queued. Returns how many words were added.
 */
suspend fun addWordsToBook(book: WordBook, texts: List<String>): Int {
    val held = getWordBookWords(book.id).map { it.text.lowercase(Locale.ROOT) }.toSet()
    val added = texts.filter { it.lowercase(Locale.ROOT) !in held }
    for (text in added) {
        val word = Word(text = text, definitions = emptyList(), isActivated = true, pendingUpload = true)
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
