/*
 * Renders one system dictionary's word list with an import control below it. It is driven by three
 * flows on DictionaryRepository (words, loading, failure), collected as state, and by state
 * remembered here. Loading starts from an effect keyed on the dictionary id. When a word book is
 * given, further effects get the book-word, preview and error states, and the list rows read the
 * book-word and exclusion sets. The bottom area shows either a preview section for that book or a
 * create-and-import box. A second composable draws one word row with a checkbox.
 */
package app.dictionary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.localized
import app.components.ScreenHeader
import app.error.FailureKind
import app.model.WordBook
import app.service.DictionaryRepository
import app.service.ImportPreviewResponse
import app.service.SystemDictionary
import app.service.SystemDictionaryWord
import app.study.LoadCoroutine
import app.ui.localizedFormat
import app.ui.textPrimaryColor
import app.ui.textSecondaryColor
import kotlinx.coroutines.CoroutineScope

/**
 * One system dictionary: its words (each can be left out; words [wordBook] already holds are marked) and their import.
 * Into the given [wordBook] the import is previewed first (LoadCoroutine kind 2 and ClearAndSyncCoroutine count the
 * words it adds, PreviewSection shows them and DictionaryImportAction imports); into a new word book named after the
 * dictionary, when [createWordBook] is set and no book is given, the import row is DictionaryImportContent's
 * (ImportLaunchAction runs DictionaryImportJob's importSystemDictionary).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SystemDictionaryDetail(
    dictionary: SystemDictionary,
    wordBook: WordBook?,
    createWordBook: Boolean,
    onImported: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These come from the repository's shared flows rather than being kept per dictionary; the
    // effect keyed on dictionary.id is what asks for this dictionary's words.
    val words = DictionaryRepository.words.collectAsState()
    val isLoading = DictionaryRepository.isLoading.collectAsState()
    val wordsFailure = DictionaryRepository.wordsFailure.collectAsState()
    // Keyed on dictionary.id, so a new dictionary starts with no exclusions; the states below have
    // no key and survive a change of dictionary.
    val excludedWordIds = remember(dictionary.id) { mutableStateOf<Set<String>>(emptySet()) }
    val bookWords = remember { mutableStateOf<Set<String>>(emptySet()) }
    val preview = remember { mutableStateOf<ImportPreviewResponse?>(null) }
    // The import's states: importSystemDictionary's (a new word book) and importWordbookTask's (the given one).
    val importing = remember { mutableStateOf(false) }
    val importError = remember { mutableStateOf<String?>(null) }
    val creatingWordBook = remember { mutableStateOf(false) }
    val createdWordBook = remember { mutableStateOf<WordBook?>(null) }
    val createError = remember { mutableStateOf<String?>(null) }
    val importedCount = remember { mutableStateOf(0) }
    val imported = remember { mutableStateOf(false) }
    val showImportSuccess = remember { mutableStateOf(false) }
    val failedKind = remember { mutableStateOf<FailureKind?>(null) }
    val scope = rememberCoroutineScope()

    // Runs again only when the id changes, so recomposition alone never reloads the words.
    LaunchedEffect(dictionary.id) {
        DictionaryRepository.loadDictionaryWords(dictionary.id)
    }
    // The effects sit inside this condition, so if wordBook switches between null and a book
    // across compositions, they leave or enter composition and are cancelled or started.
    if (wordBook != null) {
        // Keyed on the book id only, so excludedWordIds.value is captured once at launch; later
        // exclusions reach the sync only through the next effect.
        LaunchedEffect(wordBook.id, block = LoadCoroutine(wordBook, m(bookWords), excludedWordIds.value, m(preview), m(words), null)
            as suspend CoroutineScope.() -> Unit)
        // Relaunches whenever the word list or the exclusion set changes, cancelling the previous
        // run, and invokes the coroutine directly inside the effect's block.
        LaunchedEffect(words.value, excludedWordIds.value) {
            (ClearAndSyncCoroutine(m(importError), m(bookWords), excludedWordIds.value, m(preview), m(words), null) as suspend () -> Unit)()
        }
        // Runs on every change of imported but acts only when the value is true: it refreshes the
        // book first, then calls onImported.
        LaunchedEffect(imported.value) {
            if (imported.value) {
                refreshWordBook(wordBook.id)
                onImported()
            }
        }
    }

    Column(modifier = modifier.testTag("systemDictionary.detail")) {
        ScreenHeader(title = dictionary.name) {
            TextButton(onClick = onBack) { Text(localized("common.back"), color = textSecondaryColor()) }
        }
        // An empty description adds no row at all.
        if (dictionary.description.isNotEmpty()) {
            Text(
                text = dictionary.description,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                color = textSecondaryColor(),
                style = TextStyle(fontSize = 13.sp),
            )
        }
        // The count is the list size minus the excluded ids, so 120 words with 5 left out shows
        // 115; words the book already holds are not subtracted.
        Text(
            text = localizedFormat("onboarding.wordbook.words %lld", words.value.size - excludedWordIds.value.size),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
            color = textSecondaryColor(),
            style = TextStyle(fontSize = 12.sp),
        )
        // Loading comes first: a failure shows only once isLoading is false, and with neither set
        // nothing is drawn here.
        val failure = wordsFailure.value
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.padding(24.dp).size(20.dp),
                color = textSecondaryColor(),
                strokeWidth = 2.dp,
            )
        } else if (failure != null) {
            Text(failure, modifier = Modifier.padding(24.dp), color = textSecondaryColor())
        }
        // Each tap builds a new set with the id added or removed, so the state value is replaced
        // and readers recompose; ids arrive as Any? and are cast to String.
        val toggle: (Any?) -> Unit = { id ->
            excludedWordIds.value = if (id in excludedWordIds.value) excludedWordIds.value - (id as String) else excludedWordIds.value + (id as String)
        }
        val list = words.value
        // The rows close over this composition's list, book words and exclusions, so they are
        // rebuilt whenever any of those changes.
        val rows = WordBookItemLambda(list, bookWords.value, excludedWordIds.value, toggle as ub.l_2<*, *>)
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(24.dp, 4.dp, 24.dp, 16.dp),
        ) {
            // Item keys come from ListItemIdMapper over the same list, and each row is drawn with
            // the item scope, its index, the current composer and 0 as its changed flags.
            items(list.size, ListItemIdMapper(1, list) as (Int) -> Any) {
                (rows as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0)
            }
        }
        (importError.value ?: createError.value)?.let {
            Text(it, modifier = Modifier.padding(horizontal = 24.dp), color = textSecondaryColor())
        }
        if (wordBook != null) {
            // With a book, nothing appears below the list until a preview value exists.
            preview.value?.let {
                PreviewSection(it, importing.value, DictionaryImportAction(it, dictionary, scope as app.coroutines.CoroutineScope, m(importing),
                    m(importError), wordBook, excludedWordIds.value, m(importedCount), m(imported), m(showImportSuccess), m(failedKind)) as () -> Unit)
            }
        } else {
            // Import is allowed only when loading has finished and at least one word is left: 10
            // words with all 10 excluded gives false.
            val canImport = !isLoading.value && words.value.size > excludedWordIds.value.size
            Box(
                Modifier.padding(24.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(textSecondaryColor().copy(alpha = 0.15f))
                    .padding(vertical = 14.dp).testTag("systemDictionary.import"),
                contentAlignment = Alignment.Center,
            ) {
                (DictionaryImportContent(canImport, scope as fc.y_2, null, createWordBook, dictionary, onImported as ub.a_2<*>, onBack as ub.a_2<*>,
                    s(isLoading), s(wordsFailure), s(importing), s(creatingWordBook), s(importError), s(createdWordBook),
                    s(createError), s(excludedWordIds)) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** One word of a system dictionary: ticked while it is to be imported; a tap (when enabled) ticks or unticks it. */
@Composable
fun SystemDictionaryWordRow(word: SystemDictionaryWord, included: Boolean, enabled: Boolean, onToggle: () -> Unit) {
    // Both the whole row and the checkbox call onToggle, so a tap anywhere flips the word; when
    // enabled is false, neither responds.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onToggle),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = included, onCheckedChange = { onToggle() }, enabled = enabled)
        Column(modifier = Modifier.weight(1f)) {
            Text(word.text, color = textPrimaryColor(), style = TextStyle(fontSize = 16.sp))
            // Definitions are joined with semicolons and cut to one line with an ellipsis; an
            // empty list gives an empty second line.
            Text(
                text = word.definitions.joinToString("; "),
                color = textSecondaryColor(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(fontSize = 13.sp),
            )
        }
    }
}
