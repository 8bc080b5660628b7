/*
 * Two composables for practising a sentence pattern. PracticeSheet keeps its own step state: an
 * index into items and a revealed flag. A single primary button moves through three phases:
 * reveal, next and done. PracticeItemDetail shows one item on its own and reads only its
 * arguments.
 */
package app.practice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.PrimaryButton
import app.compat.primaryTextColor
import app.compat.secondaryTextColor
import app.service.FavoriteSentenceItem
import app.service.PatternStat
import app.service.TextToSpeechManager

/**
 * A pattern's practice, one sentence at a time: the translation first, the sentence on reveal.
 * The button after the last sentence calls onFinished.
 */
@Composable
fun PracticeSheet(
    pattern: PatternStat,
    items: List<FavoriteSentenceItem>,
    onOpenItem: (FavoriteSentenceItem) -> Unit,
    onFinished: () -> Unit,
) {
    // The index is keyed on items, so a new list starts again at the first sentence.
    var index by remember(items) { mutableStateOf(0) }
    // The revealed flag is keyed on the index too, so moving to the next sentence hides it again
    // without an explicit reset.
    var revealed by remember(items, index) { mutableStateOf(false) }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(pattern.frame, color = secondaryTextColor(), fontSize = 14.sp)
        // Out of range, or with no items, this is null. Nothing is shown, and since last is then
        // true (0 >= -1), the button reads done and calls onFinished.
        val item = items.getOrNull(index)
        if (item != null) {
            // The counter is 1-based: index 0 of three items shows "1 / 3".
            Text("${index + 1} / ${items.size}", color = secondaryTextColor(), fontSize = 13.sp)
            Text(item.translation, color = primaryTextColor(), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            if (revealed) {
                Text(item.text, color = primaryTextColor(), fontSize = 18.sp)
                Row {
                    // The sheet speaks in each item's own learning language, while
                    // PracticeItemDetail uses the lang it is given.
                    TextButton(onClick = { TextToSpeechManager.speak(item.text, lang = item.learningLanguage) }) {
                        Text(LocalizedStrings.getString("patterns.practice.listen"))
                    }
                    TextButton(onClick = { onOpenItem(item) }) {
                        Text(LocalizedStrings.getString("patterns.practice.details"))
                    }
                }
            }
        }
        Spacer(Modifier.weight(1f))
        // With three items, index 2 counts as last.
        val last = index >= items.size - 1
        PrimaryButton(
            LocalizedStrings.getString(
                when {
                    item != null && !revealed -> "patterns.practice.reveal"
                    last -> "patterns.practice.done"
                    else -> "patterns.practice.next"
                }
            ),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // These branches are checked in the same order as the label above, so the tap always
            // does what the button says: reveal first, then done on the last sentence, otherwise
            // next.
            when {
                item != null && !revealed -> revealed = true
                last -> onFinished()
                else -> index++
            }
        }
    }
}

/** One practice sentence in full: the sentence, its translation and the word it was kept for. */
@Composable
fun PracticeItemDetail(item: FavoriteSentenceItem, lang: String, onClose: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(item.text, color = primaryTextColor(), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Text(item.translation, color = secondaryTextColor(), fontSize = 15.sp)
        // The word as it appears in the sentence is preferred over the kept target word.
        val word = item.targetWordInSentence ?: item.targetWord
        // With neither word, the line is left out.
        if (!word.isNullOrEmpty()) {
            Text(
                listOfNotNull(word, item.wordDefinition).joinToString(" \u00b7 "),
                color = primaryTextColor(),
                fontSize = 15.sp,
            )
        }
        Row {
            TextButton(onClick = { TextToSpeechManager.speak(item.text, lang = lang) }) {
                Text(LocalizedStrings.getString("patterns.practice.listen"))
            }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onClose) { Text(LocalizedStrings.getString("common.ok")) }
        }
    }
}
