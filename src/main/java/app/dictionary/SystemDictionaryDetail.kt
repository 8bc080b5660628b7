package app.dictionary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.localized
import app.components.ScreenHeader
import app.model.WordBook
import app.service.DictionaryRepository
import app.service.SystemDictionary
import app.service.SystemDictionaryWord
import app.service.WordBookSyncService
import app.ui.localizedFormat
import app.ui.textPrimaryColor
import app.ui.textSecondaryColor
import kotlinx.coroutines.launch

/**
 * One system dictionary: its words (each can be left out) and the import into [wordBook], or into a new word book
 * named after the dictionary when [createWordBook] is set and no book is given.
 */
@Composable
fun SystemDictionaryDetail(
    dictionary: SystemDictionary,
    wordBook: WordBook?,
    createWordBook: Boolean,
    onImported: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val words by DictionaryRepository.words.collectAsState()
    val isLoading by DictionaryRepository.isLoading.collectAsState()
    val wordsFailure by DictionaryRepository.wordsFailure.collectAsState()
    val excludedWordIds = remember(dictionary.id) { mutableStateOf<Set<String>>(emptySet()) }
    val importing = remember { mutableStateOf(false) }
    val importError = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(dictionary.id) {
        DictionaryRepository.loadDictionaryWords(dictionary.id)
    }

    Column(modifier = modifier.testTag("systemDictionary.detail")) {
        ScreenHeader(title = dictionary.name) {
            TextButton(onClick = onBack) { Text(localized("common.back"), color = textSecondaryColor()) }
        }
        if (dictionary.description.isNotEmpty()) {
            Text(
                text = dictionary.description,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                color = textSecondaryColor(),
                style = TextStyle(fontSize = 13.sp),
            )
        }
        Text(
            text = localizedFormat("onboarding.wordbook.words %lld", words.size - excludedWordIds.value.size),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
            color = textSecondaryColor(),
            style = TextStyle(fontSize = 12.sp),
        )
        val failure = wordsFailure
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.padding(24.dp).size(20.dp),
                color = textSecondaryColor(),
                strokeWidth = 2.dp,
            )
        } else if (failure != null) {
            Text(failure, modifier = Modifier.padding(24.dp), color = textSecondaryColor())
        }
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(24.dp, 4.dp, 24.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(words, key = { it.id }) { word ->
                val included = word.id !in excludedWordIds.value
                SystemDictionaryWordRow(word, included, !importing.value) {
                    excludedWordIds.value =
                        if (included) excludedWordIds.value + word.id else excludedWordIds.value - word.id
                }
            }
        }
        importError.value?.let {
            Text(it, modifier = Modifier.padding(horizontal = 24.dp), color = textSecondaryColor())
        }
        val canImport = !importing.value && !isLoading && words.size > excludedWordIds.value.size
        Text(
            text = localized("systemDictionary.words.import"),
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(if (canImport) Color.Black else Color.Gray)
                .clickable(enabled = canImport) {
                    importing.value = true
                    importError.value = null
                    scope.launch {
                        val book = wordBook
                            ?: if (createWordBook) WordBookSyncService.createWordBook(dictionary.name, dictionary.description, null) else null
                        val imported = book != null && runCatching {
                            DictionaryRepository.importWordbook(dictionary.id, book.id, excludedWordIds.value).success
                        }.getOrDefault(false)
                        importing.value = false
                        if (imported) {
                            WordBookSyncService.syncWordBooks()
                            onImported()
                        } else {
                            importError.value = localized("systemDictionary.import.failedMessage")
                        }
                    }
                }
                .padding(vertical = 14.dp)
                .testTag("systemDictionary.import"),
            color = Color.White,
            style = TextStyle(fontSize = 16.sp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}

/** One word of a system dictionary: ticked while it is to be imported; a tap (when enabled) ticks or unticks it. */
@Composable
fun SystemDictionaryWordRow(word: SystemDictionaryWord, included: Boolean, enabled: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onToggle),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = included, onCheckedChange = { onToggle() }, enabled = enabled)
        Column(modifier = Modifier.weight(1f)) {
            Text(word.text, color = textPrimaryColor(), style = TextStyle(fontSize = 16.sp))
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
