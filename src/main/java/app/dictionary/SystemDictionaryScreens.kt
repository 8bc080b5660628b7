package app.dictionary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.localized
import app.service.DuplicateWordInfo
import app.service.ImportPreviewResponse
import app.service.ServerErrorException
import app.service.SystemDictionaryWord
import app.service.WordBookSyncService
import app.ui.localizedFormat
import app.ui.textPrimaryColor
import java.util.Locale

/** The words an import leaves out before the user unticks any; its Java callers read it with the class. */
@JvmField
val excludedCount = 0

/**
 * How many words an import of a system dictionary into an existing word book will add (duplicates are skipped), and
 * the import button, disabled while [importing] or when nothing would be added.
 */
@Composable
fun PreviewSection(preview: ImportPreviewResponse, importing: Boolean, onImport: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
        Text(
            text = localizedFormat("onboarding.wordbook.words %lld", preview.willImportCount),
            color = textPrimaryColor(),
            style = TextStyle(fontSize = 16.sp),
        )
        Button(onClick = onImport, enabled = !importing && preview.willImportCount > 0, modifier = Modifier.testTag("systemDictionary.import")) {
            Text(localized("systemDictionary.words.import"))
        }
    }
}

/**
 * The import preview of a system dictionary's [words] into a word book that holds [bookWords] (lowercased): the words
 * not [excluded] and not in the book will be imported, the others in the book are skipped as duplicates.
 */
@Suppress("UNCHECKED_CAST")
fun updatePreviewState(excluded: Set<*>, preview: MutableState<*>, words: MutableState<*>, bookWords: Set<*>) {
    val all = words.value as List<SystemDictionaryWord>
    val kept = all.filter { it.id !in excluded }
    val duplicates = kept.filter { it.text.lowercase(Locale.ROOT) in bookWords }
    (preview as MutableState<ImportPreviewResponse?>).value = ImportPreviewResponse(
        totalWordsInDictionary = all.size,
        excludedCount = all.size - kept.size,
        willImportCount = kept.size - duplicates.size,
        newWordsCount = kept.size - duplicates.size,
        duplicateWordsCount = duplicates.size,
        duplicateWords = duplicates.map { DuplicateWordInfo(it.text, newDefinitions = it.definitions) },
    )
}

/** The message of a failed import: the server's own, else the generic one. */
fun errorMessage(e: Throwable): String =
    (e as? ServerErrorException)?.detail ?: localized("systemDictionary.import.failedMessage")

/** Fetches the word book an import filled, so that its words show. */
suspend fun refreshWordBook(wordBookId: String) {
    WordBookSyncService.syncSingleWordBook(wordBookId)
}

/** An import of the book that is already running on the server: its words show as the book is fetched again. */
suspend fun watchImportProgress(wordBookId: String) = refreshWordBook(wordBookId)
