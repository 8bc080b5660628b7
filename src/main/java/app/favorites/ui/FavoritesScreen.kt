@file:JvmMultifileClass
@file:JvmName("FavoritesScreenKt")

package app.favorites.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.model.FavoriteSentence
import app.practice.DetailTarget
import app.practice.FavoritesPracticeAction
import app.practice.VibrateAction
import app.share.ComposeLambda2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import app.practice.FavoriteActionTask
import app.practice.PracticeCaches
import app.practice.RecentItemsUpdater
import app.service.FavoriteSentenceItem
import app.service.FavoriteSync
import app.service.LanguageRepository
import app.study.SuspendTask
import kotlinx.coroutines.CoroutineScope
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
import androidx.compose.foundation.layout.Row
import app.nav.FavoriteSentencesList
import app.service.AnalyticsTracker
import app.ui.StatisticsScreen

/**
 * MainTabs' third tab ("tab.statistics", DispatchingLambda kind 18; IndexedInvoker 14 with a
 * modifier): the statistics page, with the favourites entry under its summary: the count of saved
 * sentences, a tap tracked as favorites_entry_tapped and opening them (FavoriteSentencesList).
 */
@Composable
fun FavoritesScreen(modifier: Modifier?) {
    val navigator = LocalRootNavigator.current
    val count = favoriteSentencesFlow.collectAsState().value.size
    // The learning language's pattern library, locked without a subscription.
    val version = app.service.PatternRepository.syncVersionComposeFlow.collectAsState()
    val patterns = remember { mutableStateOf(app.service.PatternLibrarySnapshot.EMPTY) }
    LaunchedEffect(version.value) { patterns.value = app.service.PatternRepository.load(LanguageRepository.getLearningLanguageCode()) }
    val locked = !app.service.SessionManager.hasActiveSubscription()
    val countState = remember { mutableStateOf<Any?>(0) }.apply { value = count }
    StatisticsScreen(modifier) {
        // AnalyticsAction 1: the favourites entry's tap (tracked with the count) opens them.
        Row(
            Modifier.fillMaxWidth().clickable {
                app.ui.AnalyticsAction(navigator, countState as y0.u0_2<*>, 1).invoke()
            }.padding(horizontal = 24.dp, vertical = 14.dp).testTag("statistics.favorites"),
        ) {
            Text(LocalizedStrings.getString("favorites.title"), Modifier.weight(1f), color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)), fontSize = 17.sp)
            Text("$count  \u203A", color = Color(0xFF8E8E93), fontSize = 17.sp)
        }
        // The pattern card's tap (AnalyticsAction 0) opens the library, or the paywall while it is locked.
        app.ui.PatternLibraryCard(patterns.value, locked, { app.ui.AnalyticsAction(navigator, patterns as y0.u0_2<*>, 0).invoke() },
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}

/**
 * The FavoriteSentencesList route's page: the saved sentences of the learning language, newest
 * first (SuspendTask kind 11 loads them again after each change), each over its translation; a tap
 * opens its detail (RecentItemsUpdater); a note while there are none.
 */
@Composable
fun FavoriteSentencesScreen(modifier: Modifier?) {
    val navigator = LocalRootNavigator.current
    val revision = FavoriteSync.revisionFlow.collectAsState()
    val language = LanguageRepository.targetLanguageCode.collectAsState()
    val sentences = remember { mutableStateListOf<FavoriteSentenceItem>() }
    // Loaded again after each change: a sync's revision, the language, or the stored favourites themselves.
    val stored = favoriteSentencesFlow.collectAsState()
    val loaded = remember(revision.value, language.value, stored.value) { mutableStateOf(false) }
    LaunchedEffect(loaded) { (SuspendTask(11, sentences, language.value, null, loaded) as suspend (CoroutineScope) -> Any?)(this) }
    // The practice entry's tap (FavoritesPracticeAction 1) opens the practice setup locked to the favourites
    // (ComposeLambda2 15); its back closes it again.
    val practicing = remember { mutableStateOf(false) }
    if (practicing.value) {
        key(practicing) { (ComposeLambda2(15, language.value, practicing) as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>).invoke(null, currentComposer, 0) }
        return
    }
    ScreenScaffold(LocalizedStrings.getString("favorites.title"), modifier ?: Modifier, { navigator.pop() }, "tab.favorites") {
        if (sentences.isEmpty()) {
            Text(
                LocalizedStrings.getString("favorites.empty"),
                color = Color(0xFF8E8E93),
                fontSize = 15.sp,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            )
        } else {
            Text(
                LocalizedStrings.getString("favorites.practice.entry"),
                Modifier.fillMaxWidth().clickable { FavoritesPracticeAction(sentences as snapshot.SnapshotList, practicing as app.compose.state.MutableState2, 1).invoke() }
                    .padding(horizontal = 20.dp, vertical = 12.dp).testTag("favorites.practice"),
                color = Color(0xFF007AFF), fontSize = 17.sp,
            )
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                items(sentences.toList(), key = { it.id }) { sentence ->
                    Row(Modifier.fillMaxWidth().padding(end = 12.dp)) {
                        Column(Modifier.weight(1f).clickable { RecentItemsUpdater(sentences.toList(), navigator, sentence).invoke() }.padding(horizontal = 20.dp, vertical = 10.dp)) {
                            Text(sentence.text, color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)), fontSize = 17.sp)
                            Text(sentence.translation, color = Color(0xFF8E8E93), fontSize = 14.sp)
                        }
                        // The row's heart (VibrateAction 0) removes it from the favourites, source "list".
                        Icon(Icons.Filled.Favorite, LocalizedStrings.getString("favorites.title"),
                            Modifier.padding(top = 12.dp).size(24.dp).clickable { VibrateAction(0, sentence).invoke() }.testTag("favorites.rowToggle"), tint = Color(0xFFFF3B30))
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
 * One saved sentence, found by the id its list row cached (PracticeCaches.detailTargets) or by its
 * own or its sentence's id: the sentence (a tap reads it aloud), its reading and translation, the
 * target word with its definition and usage, and its pattern; the heart adds or removes it
 * (FavoriteActionTask, source "detail").
 */
@Composable
fun FavoriteSentenceDetailPage(sentenceId: String, modifier: Modifier) {
    val navigator = LocalRootNavigator.current
    val sentences = favoriteSentencesFlow.collectAsState()
    val target = PracticeCaches.detailTargets[sentenceId] as DetailTarget?
    val item = target?.let { it.items.getOrNull(it.index) }
    val stored = sentences.value.firstOrNull { it.id == sentenceId || it.sentenceId == sentenceId }
    val sentence = stored ?: item?.let { i -> sentences.value.firstOrNull { it.text == i.text && it.learningLanguage == i.learningLanguage } }
    val primary = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))
    ScreenScaffold(LocalizedStrings.getString("favorites.title"), modifier, { navigator.pop() }, "favorites.detail", scrolls = true) {
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            if (item != null) {
                Icon(
                    Icons.Filled.Favorite, LocalizedStrings.getString("favorites.title"),
                    Modifier.size(28.dp).clickable { FavoriteActionTask(item, 2).invoke() }.testTag("favorites.toggle"),
                    tint = if (sentence != null) Color(0xFFFF3B30) else Color(0xFF8E8E93),
                )
            }
            val shown = sentence ?: item?.let { FavoriteSentence(it.id, it.sentenceId, it.text, it.translation, it.targetWord, it.targetWordInSentence, it.phonetic, it.wordDefinition, it.wordUsageExplanation, it.scenarioName, it.scenarioIcon, it.learningLanguage, it.nativeLanguage, it.createdAt) }
            if (shown == null) {
                Text(LocalizedStrings.getString("favorites.empty"), color = Color(0xFF8E8E93), fontSize = 15.sp)
                return@Column
            }
            Text(
                shown.text,
                Modifier.clickable { TextToSpeechManager.speak(shown.text, shown.sentenceId, shown.learningLanguage) },
                color = primary, fontSize = 22.sp, fontWeight = FontWeight.SemiBold,
            )
            shown.phonetic?.let { Text(it, color = Color(0xFF8E8E93), fontSize = 14.sp) }
            Text(shown.translation, color = Color(0xFF8E8E93), fontSize = 16.sp)
            shown.targetWord?.let { Text(it, color = primary, fontSize = 17.sp, fontWeight = FontWeight.Bold) }
            shown.wordDefinition?.let { Text(it, color = primary, fontSize = 15.sp) }
            shown.wordUsageExplanation?.let { Text(it, color = Color(0xFF8E8E93), fontSize = 14.sp) }
            shown.patternFrame?.let { frame ->
                Text(listOfNotNull(frame, shown.patternMeaning).joinToString(" · "), color = primary, fontSize = 15.sp)
            }
        }
    }
}
