/*
 * The picker loads the dictionaries once for each language and keeps the picked ids in a snapshot
 * list. The rows, the subtitle and the confirm button all read from it. Picking is delegated to
 * ActionDispatcher and submitting to LambdaTask, which share the selected, limit, submitting and
 * error states held here. fetchOnboardingDictionaries makes one GET request and decodes its JSON
 * body.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.PrimaryButton
import app.compat.adaptiveColor
import app.components.ScreenHeader
import app.components.SkipButton
import app.service.ApiClient
import app.service.HttpMethod
import app.service.LanguageRepository
import app.share.ActionDispatcher
import app.ui.LambdaTask
import app.ui.localizedFormat
import kotlin.coroutines.cancellation.CancellationException

/**
 * The onboarding's word-book step (WordbookOnboardingKt.WordBookPickerScreen): the system dictionaries of the
 * learning language [language], up to three picked (ActionDispatcher kind 10); confirm (LambdaTask kind 9) creates
 * the user's word books from them on the server (initialize-from-selection) and hands on to [onDone], as skip does.
 */
@Composable
fun WordBookSetupScreen(language: String, onDone: () -> Unit, modifier: Modifier) {
    // This scope is cancelled when the screen leaves composition, so work that ActionDispatcher
    // and LambdaTask start in it ends with the screen.
    val scope = rememberCoroutineScope()
    // Null means the load has not finished, and the list stays empty until then. A failed load
    // stores an empty list, so the spinner-free list simply stays blank.
    val dictionaries = remember { mutableStateOf<List<OnboardingSystemDictionaryItem>?>(null) }
    // Ids of the picked dictionaries. It is a snapshot list, so the rows' picked state and the
    // confirm button recompose when it changes.
    val selected = remember { mutableStateListOf<String>() }
    // Handed to ActionDispatcher. While true, the subtitle is replaced by the limit text.
    val limitReached = remember { mutableStateOf(false) }
    // Typed Any? and compared with != true, so only Boolean true disables the confirm button.
    val submitting = remember { mutableStateOf<Any?>(false) }
    // It must hold a String or null, because it is read back with as String?. Any other value
    // would throw when the error text is drawn.
    val error = remember { mutableStateOf<Any?>(null) }
    val primary = adaptiveColor(Color.Black, Color.White)
    // Keyed on language, so a new language cancels the running load and starts another.
    LaunchedEffect(language) {
        dictionaries.value = runCatching { fetchOnboardingDictionaries(language).dictionaries }.getOrElse {
            // runCatching would otherwise swallow cancellation, and leaving the screen would then
            // show up as an error.
            if (it is CancellationException) throw it
            // When localizedMessage is null, the exception's toString is shown instead.
            error.value = it.localizedMessage ?: it.toString()
            emptyList()
        }
    }
    Column(modifier.fillMaxSize().background(adaptiveColor(Color.White, Color.Black)).testTag("onboarding.wordbook")) {
        ScreenHeader(LocalizedStrings.getString("onboarding.wordbook.title"), actions = { SkipButton(onClick = onDone) })
        Text(
            LocalizedStrings.getString(if (limitReached.value) "onboarding.wordbook.limit" else "onboarding.wordbook.subtitle"),
            color = primary.copy(alpha = 0.6f),
            fontSize = 15.sp,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp)
        )
        LazyColumn(
            Modifier.weight(1f).padding(horizontal = 24.dp).testTag("onboarding.wordbook.list"),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keys by dictionary id, so rows keep their identity across reloads. Lazy lists
            // require these keys to be unique.
            items(dictionaries.value.orEmpty(), key = { it.id }) { item ->
                DictionaryChoice(item, item.id in selected, primary, ActionDispatcher(item, selected, scope, limitReached, 10))
            }
        }
        (error.value as String?)?.let { Text(it, color = Color(0xFFE5484D), modifier = Modifier.padding(horizontal = 24.dp)) }
        // Enabled only with at least one pick and while submitting is not true, so repeated taps
        // during a submit do nothing.
        PrimaryButton(
            LocalizedStrings.getString("onboarding.wordbook.confirm"),
            Modifier.padding(24.dp).testTag("onboarding.wordbook.confirm"),
            enabled = selected.isNotEmpty() && submitting.value != true,
            onClick = { LambdaTask(selected, scope, onDone, submitting, error, 9).invoke() }
        )
    }
}

/** One system dictionary: its name, word count and level, outlined, filled while picked. */
@Composable
private fun DictionaryChoice(item: OnboardingSystemDictionaryItem, picked: Boolean, primary: Color, onClick: () -> Unit) {
    val shape = RoundedCornerShape(14.dp)
    Column(
        Modifier
            .fillMaxWidth()
            .background(if (picked) primary.copy(alpha = 0.08f) else Color.Transparent, shape)
            .border(if (picked) 2.dp else 1.dp, primary.copy(alpha = if (picked) 1f else 0.2f), shape)
            .clickable(onClick = onClick)
            .padding(16.dp)
            .testTag("onboarding.wordbook." + item.id)
    ) {
        Text(item.name, color = primary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // The count and the level are joined with " · ". listOfNotNull drops a null level, so a
        // dictionary without one shows only its word count.
        val words = localizedFormat("onboarding.wordbook.words %lld", item.totalWords)
        Text(listOfNotNull(words, item.difficultyLevel).joinToString(" · "), color = primary.copy(alpha = 0.6f), fontSize = 13.sp)
    }
}

/** The learning language's system dictionaries, with names in the native language. */
suspend fun fetchOnboardingDictionaries(language: String): OnboardingSystemDictionaryListResponse {
    // Only page 1 of size 100 is asked for, so at most that many dictionaries are listed. An empty
    // native language code is sent as null.
    val query = mapOf("page" to "1", "page_size" to "100", "language" to language,
        "native_language" to LanguageRepository.getNativeLanguageCode().ifEmpty { null })
    val raw = ApiClient.requestRaw("/api/v1/system-dictionaries", HttpMethod.GET, null, query, true)
    // A blank body is decoded as an empty JSON object rather than as an empty string.
    return ApiClient.json.decodeFromString(OnboardingSystemDictionaryListResponse.serializer(), raw.ifBlank { "{}" })
}
