package app.dictionary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.data.WordRepository
import app.model.Word
import app.network.DefinitionApi
import app.network.DefinitionCache
import app.theme.bodyStyle
import app.ui.accentColor
import app.ui.iconSize
import app.compat.localized
import app.ui.pressable
import app.ui.surfaceColor
import app.ui.textColor
import kotlinx.coroutines.yield

val darkSurfaceColor = Color(0xFF2C2C2E)
val darkElevatedSurfaceColor = Color(0xFF3A3A3C)

// Fills in missing definitions for up to 32 listed words, from the local cache
// first and from the network for at most 8 of them, then reloads the list.
suspend fun uploadPendingWords(
    accountName: String,
    uploadLanguage: String,
    dictLanguage: String,
    wordsState: MutableState<List<WordDisplayData>>,
    statusFilterState: MutableState<List<WordDisplayData>>,
    wordFilterState: MutableState<String>,
    hasMoreWordsState: MutableState<Boolean>,
    lastWordKeyState: MutableState<String?>,
    searchResultsState: MutableState<List<WordDisplayData>>,
    showSearchState: MutableState<Boolean>
) {
    // Skipped while the word list is loading.
    if (isLoading(wordsState)) return
    val pending = statusFilterState.value
        .filter { !it.hasValidDefinition || (it.definition?.let { def -> !DefinitionCache.isInLanguage(def, accountName) } ?: false) }
        .take(32)
    if (pending.isEmpty()) return
    // Only the words that still have no usable definition in the wanted language
    val searchWords = WordRepository.selectWords(pending.map { it.id })
        .filter { word -> word.definitions.none { DefinitionCache.isUsable(it) && DefinitionCache.isInLanguage(it, accountName) } }
    // Rechecks against the repository's stored words, not the list entries, so a word that already
    // has a usable definition in that language is never looked up.
    if (searchWords.isEmpty()) return
    var updatedCount = 0
    var remainingFetches = 8
    searchWords.forEachIndexed { index, word ->
        // Give other work a turn every 8 words
        if (index > 0 && index % 8 == 0) {
            yield()
        }
        var definitions: List<String> = emptyList()
        // Assigned exactly once on every branch below, which lets these stay vals.
        val pronunciation: String?
        val partOfSpeech: String?
        val cached = DefinitionCache.lookup(word.text, uploadLanguage, accountName, word.id)
        // A cache entry counts only if one of its definitions is in the account's language;
        // otherwise the word falls through to the network.
        if (cached != null && cached.definitions.any { DefinitionCache.isInLanguage(it, accountName) }) {
            definitions = cached.definitions
            pronunciation = cached.pronunciation
            partOfSpeech = cached.partOfSpeech
        } else if (remainingFetches > 0) {
            // Spent before the call, so a null response still uses up one of the 8 fetches.
            remainingFetches--
            val response = DefinitionApi.instance.fetchDefinitions(word.text, uploadLanguage, accountName)
            if (response != null) {
                // Entries failing isUsable are dropped; if none remain, the word is left as it
                // was.
                definitions = response.entries.map { it.text }.filter { DefinitionCache.isUsable(it) }
                pronunciation = response.pronunciation
                partOfSpeech = response.partOfSpeech
            } else {
                pronunciation = null
                partOfSpeech = null
            }
        } else {
            pronunciation = null
            partOfSpeech = null
        }
        if (definitions.isNotEmpty()) {
            WordRepository.updateWord(word.id) {
                it.copy(definitions = definitions, pronunciation = pronunciation, partOfSpeech = partOfSpeech)
            }
            updatedCount++
        }
    }
    // Nothing was written, so the list is not reloaded.
    if (updatedCount == 0) return
    applyWordList(
        statusFilterState,
        hasMoreWordsState,
        lastWordKeyState,
        searchResultsState,
        showSearchState,
        orderForDisplay(WordRepository.loadWords(dictLanguage), getShowSearch(wordFilterState))
    )
}

// With activeFilter: struggling and due words first by status, the rest shuffled.
// Otherwise all words sorted by status.
fun orderForDisplay(backIds: List<Word>, activeFilter: Boolean): ArrayList<WordDisplayData> {
    if (activeFilter) {
        // Only activated words that are struggling or due go first; everything else, inactive
        // words included, lands in the shuffled tail.
        val (inRotation, fresh) = backIds.partition { word ->
            word.activated && (word.isStruggling() || word.isDue()) }
        val sorted = inRotation.sortedBy { it.statusCode() }
        val shuffled = fresh.toMutableList()
        // The tail order differs on every call.
        shuffled.shuffle()
        return (sorted + shuffled).mapTo(ArrayList()) { toDisplayData(it) }
    } else {
        return backIds.sortedBy { it.statusCode() }.mapTo(ArrayList()) { toDisplayData(it) }
    }
}

// Sort key for a word's review status
fun Word.statusCode(): Int = when {
    !activated -> 5
    isStruggling() -> 1
    isDue() -> 2
    reps == 0 -> 3    // never graded
    else -> 4
}

@Composable
fun CircleIconButton(
    icon: ImageVector,
    tint: Color,
    backgroundColor: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.size(40.dp)
            .then(Modifier.graphicsLayer { alpha = if (enabled) 1f else 0.4f })
            .clip(CircleShape)
            .background(backgroundColor)
            .pressable(true, onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize(16, icon)),
            tint = tint
        )
    }
}

// Dimmed full-screen overlay that swallows taps while a wordbook is being deleted
@Composable
fun DeletingOverlay() {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .pressable(true, remember { {} }),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.clip(RoundedCornerShape(12.dp))
                .background(surfaceColor())
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = accentColor(),
                strokeWidth = 2.dp
            )
            Text(
                text = localized("wordbook.deleting"),
                color = textColor(),
                style = bodyStyle()
            )
        }
    }
}
