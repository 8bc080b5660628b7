package app.study

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.evvetec.app.model.SwipePreference

/** A state that always holds the latest [value] (handed to the pager's gesture, which outlives a composition). */
@Composable
private fun <T> latest(value: T): MutableState<T> = remember { mutableStateOf(value) }.also { it.value = value }

/**
 * The study cards' pager (StudyScreens.WordPager): the card at [index] of [pageCount], drawn by [pageContent]
 * (page, example offset), follows a drag (SentenceDragHandler) on the axis [swipePreference] allows (horizontal
 * only when ![verticalSwipe]); the release settles it (PageSnapper) on the next or previous card, reported to
 * [onPageChanged] and [onSync] (old, new). With [exampleContent] (advanced mode) a horizontal drag steps
 * through the card's examples instead ([examplesCount] of them, [onReroll] with the step). A drag past the
 * last card calls [onSwipeAway]; the first drag ever calls [onFirstDrag]; the drag's axis goes to
 * [onOrientation]; each card shown calls [onPageShown].
 */
@Composable
fun CardPager(
    pageCount: Int,
    index: Int,
    onPageChanged: (Int) -> Unit,
    pageContent: @Composable (Int, Int) -> Unit,
    modifier: Modifier?,
    examplesCount: ((Int) -> Int)?,
    exampleContent: (@Composable (Int, Int) -> Unit)?,
    onSync: (Int, Int) -> Unit,
    onReroll: ((Int) -> Unit)?,
    onOrientation: ((Orientation) -> Unit)?,
    onSwipeAway: () -> Unit,
    onFirstDrag: () -> Unit,
    onPageShown: () -> Unit,
    enabled: Boolean,
    swipePreference: SwipePreference,
    verticalSwipe: Boolean,
) {
    val scope = rememberCoroutineScope()
    val page = remember { mutableIntStateOf(index) }
    val settling = remember { ValueHolder(false) }
    LaunchedEffect(index) {
        page.intValue = index
        onPageShown()
    }
    val count = latest(pageCount)
    val notes = latest(exampleContent != null)
    val axis = latest(
        when {
            !verticalSwipe || swipePreference == SwipePreference.horizontal -> Orientation.horizontal
            swipePreference == SwipePreference.vertical -> Orientation.vertical
            else -> null
        }
    )
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    val dragStarted = remember { ValueHolder(false) }
    val dragAxis = remember { ValueHolder(null) }
    val onFirst = latest<(() -> Unit)?>(onFirstDrag)
    val onAxis = latest(onOrientation)
    val onAway = latest<(() -> Unit)?>(onSwipeAway)
    val onCount = latest(examplesCount)
    val onStep = latest(onReroll)
    val onMoved = latest<((Int, Int) -> Unit)?>(onSync)
    val onPage = latest(onPageChanged)
    val slop = LocalViewConfiguration.current.touchSlop
    val minVelocity = with(LocalDensity.current) { 400.dp.toPx() }
    BoxWithConstraints((modifier ?: Modifier).fillMaxSize().testTag("study.pager")) {
        val width = constraints.maxWidth.toFloat()
        val height = constraints.maxHeight.toFloat()
        val handler = remember(enabled, width, height) {
            // The handler's holders are typed by their R8 names (the same states).
            fun s(state: Any) = state as y0.u0_2<Any?>
            SentenceDragHandler(
                enabled, settling, dragStarted, scope as fc.y_2, s(onFirst), slop, dragAxis, width, height, s(axis), s(onAxis),
                page as y0.b1_2, s(count), s(notes), offsetX as y0.a1_2, offsetY as y0.a1_2, 0.25f, minVelocity, width * 0.3f, 1f,
                s(onAway), s(onCount), s(onStep), s(onMoved), s(onPage),
            )
        }
        Box(Modifier.fillMaxSize().pointerInput(enabled, handler)) {
            val dx = offsetX.floatValue
            val dy = offsetY.floatValue
            val current = page.intValue
            // The neighbour on the drag's side: the next or previous example in notes mode, else the next or
            // previous card.
            val step = if (dx > 0f || dy > 0f) 1 else -1
            if (dx != 0f || dy != 0f) {
                Box(Modifier.fillMaxSize().graphicsLayer {
                    translationX = if (dx != 0f) step * width - dx else 0f
                    translationY = if (dy != 0f) step * height - dy else 0f
                }) {
                    if (dx != 0f && notes.value) exampleContent?.invoke(current, step)
                    else if (current + step in 0 until pageCount) pageContent(current + step, 0)
                }
            }
            Box(Modifier.fillMaxSize().graphicsLayer { translationX = -dx; translationY = -dy }) {
                if (current in 0 until pageCount) pageContent(current, 0)
            }
        }
    }
}
