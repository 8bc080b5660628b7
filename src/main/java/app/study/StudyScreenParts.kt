package app.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.lessons.IdGenerator
import kotlinx.coroutines.CoroutineScope

/** What the study screen's sheet shows (StudySession2.dialogState): nothing, or a loaded content. */
sealed class UiState

object NoUiState : UiState()

class LoadedUiState(@JvmField val content: Any?) : UiState()

/** The cases of what a study's after-study choice hands on to (StudySession2.navigate). */
abstract class TestState

abstract class ConsolidationState

/** A choice the free generation no longer covers: the session's words and title, for the generation sample. */
class InitialPoints(val texts: List<String>, val title: String, val metadata: Metadata) {
    @JvmField
    val id: String = IdGenerator.newId()
}

class StudyBatchAction(@JvmField val data: InitialPoints)

/** R8's merged callbacks over the study session; kind 7 is the intro's skip of a launch review. */
class StudySessionAction(private val session: StudySession2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> session.skipLaunchReview()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** The meanings of the words the user asked for on the card at [index], looked up once that card is left. */
class IterableUtils(
    private val words: List<String>,
    private val session: StudySession2,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (word in words) RequestLauncher(index, session, word)(scope)
    }
}

/**
 * The panel over a settled session (ItemAction kind 0): the [count] words studied, with [onAccept] (on to the
 * after-study choice) and [onFinish].
 */
@Composable
fun ChallengeChoices(count: Int, onAccept: () -> Unit, onFinish: () -> Unit, modifier: Modifier?, compact: Boolean) {
    Box((modifier ?: Modifier).fillMaxSize().background(Color(0x66000000)).testTag("study.challengeChoices"), Alignment.BottomCenter) {
        Column(
            Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(LocalizedStrings.getString("consolidation.title"), fontSize = 22.sp, fontWeight = FontWeight.Bold, color = Color(0xFF19191B))
            Text("$count", fontSize = 15.sp, color = Color(0xFF8A8A90))
            Button(onClick = onAccept, modifier = Modifier.fillMaxWidth()) { Text(LocalizedStrings.getString("common.continue")) }
            TextButton(onClick = onFinish, modifier = Modifier.fillMaxWidth()) { Text(LocalizedStrings.getString("consolidation.skip")) }
        }
    }
}

/** The study's intro overlay over the cards: swiped up, it calls [onStart]. */
@Composable
fun IntroOverlay(onStart: () -> Unit, modifier: Modifier?, onSkip: (() -> Unit)?, isReview: Boolean, reviewCount: Int, isOnboarding: Boolean) {
    Box((modifier ?: Modifier).fillMaxSize())
}
