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
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalDensity
import app.compat.accentColor
import app.compat.adaptiveColor as themedColor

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

/**
 * The study's intro overlay over the cards (StudyScreens.introOverlay; OnboardingIntroPage draws it): "ready", the
 * swipe prompt (a launch review's counts its [reviewCount] cards; the first study's has the custom-examples card) and
 * arrows that follow the drag; swiped up it leaves and calls [onStart]; a launch review's skip link calls [onSkip].
 */
@Composable
fun IntroOverlay(onStart: () -> Unit, modifier: Modifier?, onSkip: (() -> Unit)?, isReview: Boolean, reviewCount: Int, isOnboarding: Boolean) {
    val scope = rememberCoroutineScope()
    val offset = remember { Animatable(0f) }
    val drag = remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    // The arrows rise with the finger, a quarter of the drag (dp).
    val arrows = remember { derivedStateOf { drag.floatValue / density.density / 4 } }
    val topInset = with(density) { WindowInsets.systemBars.getTop(density).toDp() }.value
    val tint = themedColor(Color(0xFF19191B), Color(0xFFFFFFFF)).value.toLong()
    val accent = accentColor().value.toLong()
    BoxWithConstraints((modifier ?: Modifier).fillMaxSize().testTag("study.intro")) {
        @Suppress("UNCHECKED_CAST")
        (OnboardingIntroPage(
            offset as app.animation.Animatable, isReview, isOnboarding, scope as coroutines.CoroutineScope, onStart as functions.Action,
            drag as MutableFloatState, onSkip as functions.Action?, topInset, topInset + toolbarHeight.value, tint, reviewCount,
            arrows as androidx.compose.runtime.State, accent,
        ) as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)
    }
}

/**
 * The intro overlay's drag (OnboardingIntroPage's pointer input): a drag up moves it with the finger ([offset]
 * follows [drag]); its release (StudyIntroLauncher) starts the study or lets the overlay spring back.
 */
class ScrollGestureHandler(
    private val drag: MutableFloatState,
    private val isReview: Boolean,
    private val isOnboarding: Boolean,
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") width: Float,
    private val onStart: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val release = StudyIntroLauncher(this as PointerInputScope, isReview, isOnboarding, scope as fc.y_2, drag as y0.a1_2, offset as p.c_2,
            -size.height.toFloat(), onStart as ub.a_2<*>)
        detectVerticalDragGestures(
            onDragEnd = { release.invoke(); drag.floatValue = 0f },
            onDragCancel = { release.invoke(); drag.floatValue = 0f },
        ) { change, dy ->
            change.consume()
            drag.floatValue = minOf(0f, drag.floatValue + dy)
            scope.launch { offset.snapTo(drag.floatValue) }
        }
    }
}

/** The intro overlay leaves: it slides to [target] (off the top). R8's (target, kind, completion, animatable). */
class IntroOffsetRunner(
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val offset: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offset.animateTo(target, tween(250))
    }
}

/** A drag too short to start: the intro overlay springs back. R8's (kind, completion, animatable). */
class IntroSkipRunner(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val offset: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offset.animateTo(0f, spring())
    }
}

/** The study toolbar's title and progress (StudyScreenKt's name of BattleAnimationsUi's ChallengeHeader). */
object SessionHeader {
    @Composable
    fun Title(title: String, subtitle: String, modifier: Modifier) = app.battle.ChallengeHeader(title, subtitle, modifier)
}
