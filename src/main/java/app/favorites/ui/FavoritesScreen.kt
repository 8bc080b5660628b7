@file:JvmMultifileClass
@file:JvmName("FavoritesScreenKt")

package app.favorites.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.adaptiveColor
import app.demo.favoriteSentencesFlow
import app.nav.LocalRootNavigator
import app.service.TextToSpeechManager
import app.ui3.ScreenScaffold

/**
 * The favourites tab (MainTabs' third tab, DispatchingLambda kind 18): the saved sentences, newest
 * first, each over its translation; a note while there are none. Its callers pass the modifier
 * with no default mask, the tab content a null one.
 */
@Composable
fun FavoritesScreen(modifier: Modifier?) {
    val sentences = favoriteSentencesFlow.collectAsState()
    Column((modifier ?: Modifier).fillMaxSize().testTag("tab.favorites")) {
        Text(
            LocalizedStrings.getString("favorites.title"),
            color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        )
        if (sentences.value.isEmpty()) {
            Text(
                LocalizedStrings.getString("favorites.empty"),
                color = Color(0xFF8E8E93),
                fontSize = 15.sp,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            )
        } else {
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                items(sentences.value.sortedByDescending { it.createdAt }, key = { it.id }) { sentence ->
                    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp)) {
                        Text(sentence.text, color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)), fontSize = 17.sp)
                        Text(sentence.translation, color = Color(0xFF8E8E93), fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

/** The FavoriteSentenceDetail route's page in R8's order (changed first, composer last): PatternScreenContentDispatcher 12. */
fun WordDetailScreen(changed: Int, sentenceId: String, modifier: Modifier?, composer: androidx.compose.runtime.Composer) =
    androidx.compose.runtime.internal.composableLambdaInstance(-1455409851, false, @Composable { FavoriteSentenceDetailPage(sentenceId, modifier ?: Modifier) }).invoke(composer, 0)

/**
 * One saved sentence, found by its id or its sentence's id: the sentence (a tap reads it aloud), its
 * reading and translation, the target word with its definition and usage, and its pattern.
 */
@Composable
fun FavoriteSentenceDetailPage(sentenceId: String, modifier: Modifier) {
    val navigator = LocalRootNavigator.current
    val sentences = favoriteSentencesFlow.collectAsState()
    val sentence = sentences.value.firstOrNull { it.id == sentenceId || it.sentenceId == sentenceId }
    val primary = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))
    ScreenScaffold(LocalizedStrings.getString("favorites.title"), modifier, { navigator.pop() }, "favorites.detail", scrolls = true) {
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            if (sentence == null) {
                Text(LocalizedStrings.getString("favorites.empty"), color = Color(0xFF8E8E93), fontSize = 15.sp)
                return@Column
            }
            Text(
                sentence.text,
                Modifier.clickable { TextToSpeechManager.speak(sentence.text, sentence.sentenceId, sentence.learningLanguage) },
                color = primary, fontSize = 22.sp, fontWeight = FontWeight.SemiBold,
            )
            sentence.phonetic?.let { Text(it, color = Color(0xFF8E8E93), fontSize = 14.sp) }
            Text(sentence.translation, color = Color(0xFF8E8E93), fontSize = 16.sp)
            sentence.targetWord?.let { Text(it, color = primary, fontSize = 17.sp, fontWeight = FontWeight.Bold) }
            sentence.wordDefinition?.let { Text(it, color = primary, fontSize = 15.sp) }
            sentence.wordUsageExplanation?.let { Text(it, color = Color(0xFF8E8E93), fontSize = 14.sp) }
            sentence.patternFrame?.let { frame ->
                Text(listOfNotNull(frame, sentence.patternMeaning).joinToString(" · "), color = primary, fontSize = 15.sp)
            }
        }
    }
}
