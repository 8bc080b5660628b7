/*
 * Draws the onboarding study screen: a vertical pager of example cards, a guide tip for the
 * current exercise step, three progress dots, a step badge, a page counter and an intro overlay
 * that must be swiped up before practice starts. drawStudyScreen holds all the state, including
 * lists that run parallel to the cards and are indexed by page: memory state, two translation
 * toggles, tapped word indices and an example cursor. drawMemoryCard reports gestures through
 * callbacks that write back into those lists. Tapping the word cycles its memory state and
 * advances the interaction count, and the exercise step is derived from that count. Once the pager
 * stands on the last card while the step is completed, onComplete receives data built from the
 * cards, states, tag sets and start time.
 */
@file:JvmName("StudyGuideComposables")
@file:JvmMultifileClass

package app.onboarding

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.evvetec.app.model.MemoryState
import app.guide.BubbleArrow as TipPosition
import app.guide.GuideBubble as GuideTip
import app.model.OnboardingCard
import app.model.OnboardingContent
import app.onboarding.ExerciseType as ExploreState
import app.onboarding.advanceStep
import app.onboarding.buildTimerState
import data.buildOnboardingCards
import app.lessons.rememberFlowState
import feedback.Haptics
import app.service.TextToSpeechManager as SpeechPlayer
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import app.demo.UserPrefs
import theme.BackIcon
import theme.CompletedBadgeIcon
import theme.IntroArrowIcon
import theme.LocalDarkTheme
import theme.LongPressIcon
import theme.Radius
import theme.Spacing
import theme.StepBadgeIcon
import app.theme.ArrowsLeftRightIcon as SwipeSidewaysIcon
import theme.SwipeUpIcon
import theme.TapAnyWordIcon
import app.theme.HandTapIcon as TapIcon
import theme.badgeTextStyle
import theme.introAnimationSpec
import androidx.compose.foundation.pager.VerticalPager as StudyVerticalPager
import app.compat.accentColor
import app.compat.adaptiveColor
import app.ui.backgroundColor
import ui.colorFromHex
import app.ui.localizedFormat as fmt
import app.ui.forgottenColor
import app.ui.fuzzyColor
import ui.iconSize
import app.compat.localized
import app.compat.mutedTextColor as mutedColor
import ui.pressable as pressClickable
import app.compat.primaryTextColor
import app.ui.rememberedColor
import ui.scaledSp
import app.compat.badgeBackground as surfaceColor

// ── 步骤指导文字 ──

/** 生成当前步骤的指导文字与提示 */
@Composable
fun BoxScope.drawGuideStep(exercise: ExploreState, index: Int, count: Int) {
    // count is the screen-wide tap count from the caller, and the alpha computed from it is
    // applied to both tips below through graphicsLayer.
    val pulse = guidePulseAlpha(count)
    // Every exercise maps to a string. For freeExplore, index is the number of cards left after
    // the current page: with 5 cards on page 1 the caller passes 3. Completed maps to an empty
    // string and is never shown, because the hidden check below excludes it.
    val guideText = when (exercise) {
        ExploreState.tapBlankToToggle -> localized("onboarding.guide.tapBlankToToggle")
        ExploreState.tapBoldWord      -> localized("onboarding.guide.tapBoldWord")
        ExploreState.stateFuzzy       -> localized("onboarding.guide.stateFuzzy")
        ExploreState.stateForgotten   -> localized("onboarding.guide.stateForgotten")
        ExploreState.stateRemembered  -> localized("onboarding.guide.stateRemembered")
        ExploreState.longPressToSpeak     -> localized("study.longPressTip")
        ExploreState.swipeSidewaysExamples -> localized("onboarding.guide.swipeSidewaysExamples")
        ExploreState.swipeToNext      -> localized("onboarding.guide.swipeUp")
        ExploreState.tapAnyWord       -> localized("onboarding.guide.tapAnyWord")
        ExploreState.freeExplore      -> fmt("onboarding.guide.freeExplore %lld", index)
        ExploreState.completed        -> ""
    }
    // The five tap-style steps share one tap icon, while freeExplore and completed show their tip
    // without an icon.
    val guideIcon = when (exercise) {
        ExploreState.tapBlankToToggle,
        ExploreState.tapBoldWord,
        ExploreState.stateFuzzy,
        ExploreState.stateForgotten,
        ExploreState.stateRemembered -> TapIcon
        ExploreState.longPressToSpeak -> LongPressIcon
        ExploreState.swipeSidewaysExamples -> SwipeSidewaysIcon
        ExploreState.swipeToNext -> SwipeUpIcon
        ExploreState.tapAnyWord -> TapAnyWordIcon
        ExploreState.freeExplore,
        ExploreState.completed -> null
    }

    // 顶部引导文字
    val hidden = (exercise.code > 5 && exercise != ExploreState.swipeToNext &&
        exercise != ExploreState.tapAnyWord && exercise != ExploreState.freeExplore) ||
        exercise == ExploreState.completed
    // The top tip is hidden for any step whose code is above 5, except swipeToNext, tapAnyWord and
    // freeExplore, which always show it. Completed is hidden whatever its code.
    if (!hidden) {
        // The tip is anchored 100dp below the top centre with its arrow on the bottom edge. Alpha
        // is applied in the draw layer, so the pulse never triggers relayout.
        GuideTip(
            guideText,
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = 100.dp)
                .graphicsLayer { alpha = pulse },
            TipPosition.Bottom,
            guideIcon,
        )
    }

    // 左右滑动提示显示在底部
    if (exercise == ExploreState.swipeSidewaysExamples) {
        // This second tip sits 60dp above the bottom, near where the sideways swipe happens. If
        // swipeSidewaysExamples has a code of 5 or less, the top tip shows the same text as well.
        GuideTip(
            localized("onboarding.guide.swipeSidewaysExamples"),
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 60.dp)
                .graphicsLayer { alpha = pulse },
            TipPosition.Bottom,
            SwipeSidewaysIcon,
        )
    }
}

// ── 步骤进入前的过渡动画 ──

/** 进入提示箭头 */
@Composable
fun drawIntroArrows() {
    // The offset runs from 0 to -6 over 800ms and then reverses, so the arrows bob up by 6dp and
    // back without end while this is composed.
    val transition = rememberInfiniteTransition(label = "introArrows")
    val arrowOffset = transition.animateFloat(
        initialValue = 0f,
        targetValue = -6f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "introArrowOffset",
    )

    // The dp offset is turned into pixels inside graphicsLayer. Only the drawn layer moves, so the
    // column's measured position stays fixed.
    Column(
        modifier = Modifier.graphicsLayer { translationY = arrowOffset.value.dp.toPx() },
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The three arrows are identical except for tint alpha (1, then 0.5, then 0.2), so they
        // fade out down the column.
        Icon(
            imageVector = IntroArrowIcon,
            contentDescription = null,
            modifier = Modifier.size(iconSize(16, IntroArrowIcon)),
            tint = accentColor(),
        )
        Icon(
            imageVector = IntroArrowIcon,
            contentDescription = null,
            modifier = Modifier.size(iconSize(16, IntroArrowIcon)),
            tint = accentColor().copy(alpha = 0.5f),
        )
        Icon(
            imageVector = IntroArrowIcon,
            contentDescription = null,
            modifier = Modifier.size(iconSize(16, IntroArrowIcon)),
            tint = accentColor().copy(alpha = 0.2f),
        )
    }
}

// ── 滑动容器 ──

/** 上滑关闭的引导遮罩 */
@Composable
fun drawSwipeContainer(modifier: Modifier, onSwipe: () -> Unit) {
    // This is the raw drag distance in pixels. It is clamped to at most 0, so the overlay can only
    // be pulled upward.
    val offset = remember { mutableStateOf(0f) }
    // The displayed offset animates toward the raw value. Snapping back to 0, or flying off to
    // minus the height, is therefore smooth rather than a jump.
    val introOffset = animateFloatAsState(offset.value, introAnimationSpec(), label = "introOffset")
    // This guard ensures onSwipe is launched at most once, even if further drags end before the
    // caller removes the overlay.
    val dismissed = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer { translationY = introOffset.value }
            .background(adaptiveColor(Color.White, Color.Black))
            .pointerInput(Unit) {
                // When a drag ends, any net upward offset dismisses the overlay. For example, a
                // drag that ends 3px up counts as a swipe. A drag ending at 0 springs back.
                detectVerticalDragGestures(
                    onDragEnd = {
                        if (offset.value < 0f && !dismissed.value) {
                            dismissed.value = true
                            // The target becomes minus the full box height, so the animation
                            // carries the overlay completely off the top of the screen.
                            offset.value = -size.height.toFloat()
                            // The callback runs in a coroutine from the composition scope rather
                            // than inside the gesture handler.
                            scope.launch { onSwipe() }
                        } else {
                            // A gesture that leaves the offset at 0, or one that arrives after
                            // dismissal, resets the target to 0.
                            offset.value = 0f
                        }
                    },
                    onVerticalDrag = { change, dragAmount ->
                        change.consume()
                        offset.value = (offset.value + dragAmount).coerceAtMost(0f)
                    },
                )
            },
    ) {
        // The bobbing arrows are pinned to the bottom centre, hinting at an upward swipe.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            drawIntroArrows()
        }
    }
}

// ── 进度指示器 ──

/** 进度指示器点：前一张、当前、下一张 */
@Composable
fun BoxScope.drawProgressDots(index: Int, count: Int, list: List<MemoryState>, selected: Boolean, width: Dp) {
    // The three dots show previous/current/next. On the first page the current dot comes first,
    // and on the last page it comes third. When the count is 1, index 0 is both first and last, so
    // isFirst decides the first two colours and isLast decides the third.
    val isFirst = index == 0
    val isLast = index == count - 1
    val remembered = rememberedColor()
    val fuzzy = fuzzyColor()
    val forgotten = forgottenColor()
    val unknown = mutedColor()

    // A middle page colours the first dot by the previous card's memory state. The last page shows
    // the card two back, or muted when index is below 2. For example, with 5 cards at index 4, the
    // first dot uses state[2].
    val firstColor = if (isFirst) {
        primaryTextColor()
    } else if (isLast) {
        if (index >= 2) {
            stateColor(list, remembered, fuzzy, forgotten, unknown, index - 2)
        } else {
            mutedColor()
        }
    } else {
        stateColor(list, remembered, fuzzy, forgotten, unknown, index - 1)
    }
    // On the last page the middle dot takes the previous card's state: with 5 cards at index 4
    // that is state[3]. On a middle page it marks the current card in the primary colour.
    val secondColor = if (isFirst) {
        mutedColor()
    } else if (isLast) {
        stateColor(list, remembered, fuzzy, forgotten, unknown, index - 1)
    } else {
        primaryTextColor()
    }
    // The third dot is the current card only on the last page. Otherwise it stands for the
    // upcoming card and is muted.
    val thirdColor = if (isLast) primaryTextColor() else mutedColor()

    val dotSize = 8.dp
    // The current dot is enlarged to 10dp on middle and last pages. On the first page all three
    // stay 8dp. A single card gives sizes 8, 8, 10.
    val sizes = listOf(
        dotSize,
        if (!isFirst && !isLast) 10.dp else dotSize,
        if (isLast) 10.dp else dotSize,
    )
    val colors = listOf(firstColor, secondColor, thirdColor)

    // selected lays the dots out as a row at the bottom centre, padded up by half of width; the
    // caller passes the navigation bar inset. Otherwise they form a column on the right edge,
    // centred vertically.
    if (selected) {
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = width / 2),
            horizontalArrangement = Arrangement.spacedBy(dotSize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (i in 0 until 3) {
                Box(modifier = Modifier.size(sizes[i]).background(colors[i], CircleShape))
            }
        }
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalArrangement = Arrangement.spacedBy(dotSize),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                for (i in 0 until 3) {
                    Box(modifier = Modifier.size(sizes[i]).background(colors[i], CircleShape))
                }
            }
        }
    }
}

// ── 记忆状态颜色 ──

/** 记忆状态对应的颜色，越界时返回 [unknown] */
fun stateColor(list: List<MemoryState>, remembered: Color, fuzzy: Color, forgotten: Color, unknown: Color, index: Int): Color = when (list.getOrNull(index)) {
    MemoryState.remembered -> remembered
    MemoryState.fuzzy -> fuzzy
    MemoryState.forgotten -> forgotten
    null -> unknown
}

// ── 学习页面 ──

/** 引导学习页面 */
@Composable
fun drawStudyScreen(
    word: String,
    translation: String,
    onAction: () -> Unit,
    onComplete: (OnboardingCompletionData) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // The cards are rebuilt when either text changes. Every per-card list below is keyed on cards,
    // so a rebuild also recreates them at the new size with fresh values.
    val cards = remember(translation, word) { buildOnboardingCards(translation, word) }
    val currentIndex = remember { mutableIntStateOf(0) }
    // Every card starts as remembered. cycleMemoryState then moves a card through fuzzy and
    // forgotten each time its word is tapped.
    val states = remember(cards) {
        mutableStateListOf<MemoryState>().apply { repeat(cards.size) { add(MemoryState.remembered) } }
    }
    // revealed and flags (passed to the card as isNew) each toggle the translation. The
    // translation is visible when exactly one of them is true, so toggling both hides it again.
    val revealed = remember(cards) {
        mutableStateListOf<Boolean>().apply { repeat(cards.size) { add(false) } }
    }
    // These are the word indices tapped on each card. onTap adds to the set, so a repeated tap on
    // the same index changes nothing.
    val tagSets = remember(cards) {
        mutableStateListOf<Set<Int>>().apply { repeat(cards.size) { add(emptySet()) } }
    }
    val flags = remember(cards) {
        mutableStateListOf<Boolean>().apply { repeat(cards.size) { add(false) } }
    }
    // These are example cursors per card. Sideways swipes add +1 or -1, so a cursor can go
    // negative; resolveExample wraps it with mod.
    val variantIndices = remember(cards) {
        mutableStateListOf<Int>().apply { repeat(cards.size) { add(0) } }
    }
    // A long press stores the card's target word here, and drawMemoryCard then shows it in place
    // of the target word and suppresses the custom text.
    val selectedWord = remember { mutableStateOf<String?>(null) }
    val inputText = remember { mutableStateOf("") }
    val wordDetail = remember { mutableStateOf<String?>(null) }
    val wordOffsets = remember { LinkedHashMap<Int, Float>() }
    val lineOffsets = remember { LinkedHashMap<Int, Float>() }
    // The intro overlay stays up until it is swiped away. Until then no taps are counted and
    // neither the dots nor the guide tip are drawn.
    val showIntro = remember { mutableStateOf(true) }
    // This stays null while the intro is showing. Dismissing the intro stamps the current time,
    // which buildTimerState receives as the start of the session.
    val startedAt = remember { mutableStateOf<Long?>(null) }
    val cardsReady = remember { mutableStateOf(false) }
    // These turn true the first time any card runs its onAppear.
    val guidesVisible = remember { mutableStateOf(false) }
    val dotsMode = remember { mutableStateOf(false) }
    // advanceStep is handed this counter each time a card's word is tapped.
    val interactionCount = remember { mutableIntStateOf(0) }
    // The guide's step is the count of its steps done (advanceStep), up to completed.
    val step = remember { derivedStateOf { ExploreState.values().first { it.code == min(interactionCount.intValue, ExploreState.completed.code) } } }
    // Every touch on the screen after the intro is counted here, and the count feeds the guide
    // tip's pulse.
    val tapCount = remember { mutableIntStateOf(0) }
    val speechState = rememberFlowState(SpeechPlayer.isSpeaking)

    LaunchedEffect(cards, word) {
        // The overlay waits for this, so it never appears over an empty deck.
        cardsReady.value = cards.isNotEmpty()
    }
    // The timer restarts whenever the cards are rebuilt, so a duration never spans two decks.
    LaunchedEffect(cards) {
        startedAt.value = if (showIntro.value) null else System.currentTimeMillis()
    }

    // User paging opens from step code 7. From code 6, cards are drawn compact and the dots may
    // switch to their row layout.
    val swipeEnabled = step.value.code >= 7
    val advanced = step.value.code >= 6
    // The page count is read from cards.size each time, so it follows a rebuilt deck.
    val pagerState = rememberPagerState(0) { cards.size }

    // Pairing the page with the step makes the check run again when either one changes. Reaching
    // the last page and then finishing the steps fires onComplete, and so does finishing first and
    // then paging to the end.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage to step.value }.collect { (page, _) ->
            currentIndex.intValue = page
            if (page == cards.lastIndex && step.value == ExploreState.completed) {
                onComplete(buildTimerState(cards, states, tagSets, startedAt))
            }
        }
    }
    // Clearing the selected word also clears its detail text, so a stale detail cannot outlive the
    // selection.
    LaunchedEffect(selectedWord.value) {
        if (selectedWord.value == null) {
            wordDetail.value = null
        }
    }

    // The bottom navigation bar inset is passed to the cards and used by the dots, which pad up by
    // half of it.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor())
            .testTag("onboarding.realContext")
            .pointerInput(step.value, unwrapBoolean(showIntro)) {
                awaitEachGesture {
                    // requireUnconsumed = false counts downs that child cards also handle. Every
                    // touch on a card therefore raises tapCount, not just touches on empty space.
                    awaitFirstDown(requireUnconsumed = false)
                    if (!showIntro.value) {
                        tapCount.intValue += 1
                    }
                }
            },
    ) {
        if (cards.isNotEmpty()) {
            // userScrollEnabled only blocks finger paging. The onSwipeUp callback still moves
            // pages through animateScrollToPage before step 7.
            StudyVerticalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = swipeEnabled,
            ) { page ->
                val card = resolveExample(cards, variantIndices, word, translation, page)
                // A card is null only for a page outside the deck.
                if (card != null) {
                    // Each callback writes into this page's slot of the parallel lists. onAppear
                    // copies the current advanced value into dotsMode only when a card first
                    // composes, so the dot layout can trail a step change until another card
                    // appears.
                    drawMemoryCard(
                        card = card,
                        state = states[page],
                        set = tagSets[page],
                        revealed = revealed[page],
                        isNew = flags[page],
                        word = selectedWord.value,
                        sentence = word,
                        definition = translation,
                        custom = inputText.value,
                        density = bottomInset,
                        compact = advanced,
                        onTap = { wordIndex -> tagSets[page] = tagSets[page] + wordIndex },
                        onLongPress = { _ -> selectedWord.value = card.targetWord },
                        onSwipeLeft = { delta -> variantIndices[page] = variantIndices[page] + delta },
                        onSwipeRight = { revealed[page] = !revealed[page] },
                        onTagClick = {
                            cycleMemoryState(states, page)
                            advanceStep(interactionCount)
                        },
                        onSwipeUp = { scope.launch { pagerState.animateScrollToPage(page + 1) } },
                        onReveal = { flags[page] = !flags[page] },
                        onAppear = {
                            guidesVisible.value = true
                            dotsMode.value = advanced
                        },
                    )
                }
            }

            // The dots appear only once a card has reported itself and the intro is gone.
            if (guidesVisible.value && !showIntro.value) {
                drawProgressDots(currentIndex.intValue, cards.size, states, dotsMode.value, bottomInset)
            }

            if (!showIntro.value && guidesVisible.value) {
                // The count passed is the number of cards after the current one, with max keeping
                // it at 0 or more. For example, 4 cards on page 3 gives 0.
                drawGuideStep(step.value, max(0, cards.size - 1 - currentIndex.intValue), tapCount.intValue)
            }
        }

        // 顶栏：返回、步骤标签、进度
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(44.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 44dp touch target that calls onAction. It is the only exit from this screen shown
            // here.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .pressClickable(true) { onAction() },
                contentAlignment = Alignment.CenterStart,
            ) {
                Icon(
                    imageVector = BackIcon,
                    contentDescription = localized("common.back"),
                    modifier = Modifier.size(iconSize(16, BackIcon)),
                    tint = primaryTextColor(),
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // Equal weighted spacers on both sides centre the badge between the back button and
            // the counter.
            drawStepBadge(step.value)
            Spacer(modifier = Modifier.weight(1f))
            // Shows the current page out of the card count, with both numbers held to at least 1.
            // With an empty deck, min(1, 1) and max(0, 1) give "1/1".
            Text(
                text = "${min(currentIndex.intValue + 1, max(cards.size, 1))}/${max(cards.size, 1)}",
                color = mutedColor(),
                fontSize = scaledSp(14),
            )
        }

        // The overlay is drawn last and raised with zIndex, so it covers the pager and the top bar
        // until it is swiped away.
        if (showIntro.value && cardsReady.value && cards.isNotEmpty()) {
            drawSwipeContainer(Modifier.zIndex(1f)) {
                // Hiding the intro enables tap counting, the dots and the guide tip. Stamping the
                // time starts the measured session.
                showIntro.value = false
                startedAt.value = System.currentTimeMillis()
            }
        }
    }
}

/** The experience step in the form the onboarding's step content (ScreenContent) calls it: no default parameter. */
@Composable
@JvmName("drawStudyScreen")
fun studyGuideStep(word: String, translation: String, onAction: () -> Unit, onComplete: (OnboardingCompletionData) -> Unit, modifier: Modifier?) =
    drawStudyScreen(word, translation, onAction, onComplete, modifier ?: Modifier)

// ── 记忆状态切换 ──

/** 点击记忆卡片时切换记忆状态：记住 → 模糊 → 忘记 → 记住 */
fun cycleMemoryState(states: SnapshotStateList<MemoryState>, index: Int) {
    // An index outside the list is treated as remembered. The matching haptic still plays, but the
    // range check below then writes nothing.
    val current = states.getOrNull(index) ?: MemoryState.remembered
    val next = when (current) {
        MemoryState.remembered -> {
            Haptics.lightTap()
            MemoryState.fuzzy
        }
        MemoryState.fuzzy -> {
            // The fuzzy-to-forgotten change plays its own vibration, unlike the light tap and
            // success feedback of the other two changes.
            Haptics.vibrate(180, 30L)
            MemoryState.forgotten
        }
        MemoryState.forgotten -> {
            Haptics.success()
            MemoryState.remembered
        }
    }
    if (index in states.indices) {
        states[index] = next
    }
}

/**
 * Reading the value during composition gives pointerInput a plain Boolean key, so the tap counter
 * restarts when the intro flag flips.
 */
private fun unwrapBoolean(a: MutableState<Boolean>): Boolean {
    return a.value
}

/** 按当前轮换位置选出卡片要展示的例句 */
private fun resolveExample(list: List<OnboardingCard>, states: SnapshotStateList<Int>, sentence: String, translation: String, index: Int): OnboardingCard? {
    // The returned card takes word, sentence and translation from the chosen variant. Part of
    // speech, definition, phonetic, usage note, guide word and word definitions always come from
    // the base card.
    if (index !in list.indices) return null
    val base = list[index]
    val choices = buildChoices(index, sentence, translation, list)
    if (choices.isEmpty()) return base
    val choiceCursor = states.getOrNull(index) ?: 0
    // mod keeps the cursor in range even when it is negative. With 3 choices, a cursor of -1 picks
    // index 2 and a cursor of 4 picks index 1. With a single choice, every swipe shows the base
    // sentence.
    val selected = choices[choiceCursor.mod(choices.size)]
    return OnboardingCard(
        targetWord = selected.word,
        partOfSpeech = base.partOfSpeech,
        definition = base.definition,
        phonetic = base.phonetic,
        sentence = selected.sentence,
        translation = selected.translation,
        usageNote = base.usageNote,
        guideWord = base.guideWord,
        wordDefinitions = base.wordDefinitions,
    )
}

/**
 * The content lists are cast to triples of sentence, target word and translation, unchecked. The
 * first choice is always the card's own example, so a valid index yields at least one.
 */
@Suppress("UNCHECKED_CAST")
private fun buildChoices(index: Int, sentence: String, translation: String, list: List<OnboardingCard>): List<OnboardingExampleVariant> {
    if (index !in list.indices) return emptyList()
    val base = list[index]
    val choices = mutableListOf(
        OnboardingExampleVariant(list[index].sentence, list[index].targetWord, list[index].translation),
    )
    // The passage candidate is tried before the item candidate. When both qualify, cursor 1 shows
    // the passage example and cursor 2 shows the item example.
    addUniqueChoice(index, base, choices, OnboardingContent.getPassageCards(sentence, translation) as List<Triple<String, String, String>>)
    addUniqueChoice(index, base, choices, OnboardingContent.getItemCards(sentence, translation) as List<Triple<String, String, String>>)
    return choices
}

/** 只添加目标词相同且例句尚未出现的候选 */
private fun addUniqueChoice(index: Int, card: OnboardingCard, list: MutableList<OnboardingExampleVariant>, candidates: List<Triple<String, String, String>>) {
    // Only the candidate at the same position as the card is considered. A shorter candidate list
    // adds nothing for later cards.
    val candidate = candidates.getOrNull(index) ?: return
    // A candidate with a different target word is rejected, so variants never change which word
    // the card teaches.
    if (candidate.second != card.targetWord) return
    // Duplicates are judged by sentence text alone. A candidate whose sentence matches an existing
    // choice is dropped even if its translation differs.
    if (!list.any { it.sentence == candidate.first }) {
        list.add(
            OnboardingExampleVariant(
                candidate.first,
                candidate.second,
                candidate.third,
            ),
        )
    }
}

// ── 记忆卡片区域 ──

/** 记忆卡片主体区域 */
@Composable
fun drawMemoryCard(
    card: OnboardingCard, state: MemoryState, set: Set<Int>,
    revealed: Boolean, isNew: Boolean,
    word: String?, sentence: String, definition: String,
    custom: String?, density: Dp, compact: Boolean,
    onTap: (Int) -> Unit, onLongPress: (Int) -> Unit, onSwipeLeft: (Int) -> Unit,
    onSwipeRight: () -> Unit, onTagClick: () -> Unit,
    onSwipeUp: () -> Unit, onReveal: () -> Unit, onAppear: () -> Unit,
) {
    // 用户设置的字号缩放，未设置或非正数时为 1
    val fontScale = remember {
        val stored = UserPrefs.readDouble(0.0, "study_font_scale")
        if (stored > 0.0) stored.toFloat() else 1f
    }
    val textMeasurer = rememberTextMeasurer()
    val absDensity = LocalDensity.current
    val config = LocalConfiguration.current
    // The base 24sp is scaled by the stored factor. For example, a scale of 1.25 gives 30sp.
    val fontSize = 24f * fontScale
    val screenWidthDp = config.screenWidthDp
    val isLandscape = screenWidthDp > config.screenHeightDp
    // In landscape (width greater than height) the side padding is 15% of the screen width: 800dp
    // wide gives 120dp. Portrait uses a fixed 48dp.
    val horizontalPadding = if (isLandscape) screenWidthDp * 0.15f else 48f

    // onAppear runs once each time this card enters composition, for example when the pager first
    // lays it out.
    LaunchedEffect(Unit) {
        onAppear()
    }

    val hasWord = word != null
    // A long-pressed word replaces the card's target word. Custom text appears only when nothing
    // is selected and the text is non-empty.
    val displayWord = word ?: card.targetWord
    val showCustom = !hasWord && !custom.isNullOrEmpty()

    // 高亮状态
    val highlightColor = when (state) {
        MemoryState.remembered -> adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))
        MemoryState.fuzzy -> adaptiveColor(Color(0xFFFF9500), Color(0xFFFF9F0A))
        MemoryState.forgotten -> adaptiveColor(Color(0xFFFF3B30), Color(0xFFFF453A))
    }

    // Fades the translation between 0 and 1 over 200ms. A tap on it (isNew) and a tap on the card's
    // blank area (revealed) each toggle it. At alpha 0 it is invisible but still receives clicks,
    // so it can be tapped to show.
    val reveal = animateFloatAsState(if (isNew != revealed) 1f else 0f, tween(200), label = "reveal")

    // The tap detector and the drag detector sit in separate pointerInput blocks keyed on Unit. A
    // tap without movement toggles revealed, while a sideways drag goes to the drag detector.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(adaptiveColor(Color(0xFFFFFFFF), Color(0xFF000000)))
            // A tap on the card's blank area toggles the translation.
            .pointerInput(Unit) { detectTapGestures(onTap = { onSwipeRight() }) }
            // A sideways swipe turns the example: leftward to the next (1), rightward back (-1).
            .pointerInput(Unit) {
                // The net horizontal distance is reset at each drag start, so each swipe is judged
                // on its own.
                var dx = 0f
                // Any net leftward movement gives +1. Everything else, including a drag that
                // returns to its start, gives -1. For example, dx = -40 gives +1 and dx = 0 gives
                // -1.
                detectHorizontalDragGestures(
                    onDragStart = { dx = 0f },
                    onDragEnd = { onSwipeLeft(if (dx < 0f) 1 else -1) },
                    onHorizontalDrag = { change, dragAmount ->
                        change.consume()
                        dx += dragAmount
                    },
                )
            },
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = horizontalPadding.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tapping the word is the action that cycles its memory state and advances the guide
            // step.
            Text(
                text = displayWord,
                fontSize = fontSize.sp,
                color = highlightColor,
                modifier = Modifier.clickable { onTagClick() },
            )
            Text(
                text = card.sentence,
                color = secondaryTextColor(),
            )
            // custom.orEmpty() only satisfies the nullable type, since showCustom already requires
            // non-empty text.
            if (showCustom) {
                Text(text = custom.orEmpty())
            }
            // The translation keeps its layout space and click area even when its alpha is 0.
            Text(
                text = card.translation,
                modifier = Modifier
                    .graphicsLayer { alpha = reveal.value }
                    .clickable { onReveal() },
            )
        }
    }
}

// ── 步骤标签 ──

/** 步骤标签：严格引导步骤、进行中、已完成 */
@Composable
fun drawStepBadge(exercise: ExploreState) {
    // Steps with code 6 or less show a numbered badge using code + 1, so code 0 reads as step 1.
    // The badge uses inverted theme colours.
    if (exercise.code <= 6) {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = StepBadgeIcon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(12, StepBadgeIcon)),
                tint = adaptiveColor(Color(0xFFFFFFFF), Color(0xFF000000)),
            )
            // Tabular numerals give each digit the same width, so the badge does not change width
            // as the step number changes.
            Text(
                text = fmt("onboarding.badge.strictStep %lld", exercise.code + 1),
                color = adaptiveColor(Color(0xFFFFFFFF), Color(0xFF000000)),
                fontSize = scaledSp(12),
                fontWeight = FontWeight.SemiBold,
                style = TextStyle(fontFeatureSettings = "tnum"),
            )
        }
    } else if (exercise != ExploreState.completed) {
        // Steps above code 6, other than completed, share a single in-progress badge drawn in the
        // accent colour on a muted surface.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(surfaceColor())
                .padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = StepBadgeIcon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(12, StepBadgeIcon)),
                tint = accentColor(),
            )
            Text(
                text = localized("onboarding.badge.inProgress"),
                color = accentColor(),
                fontSize = scaledSp(12),
                fontWeight = FontWeight.Medium,
            )
        }
    } else {
        // The completed badge takes its radius and spacing from theme tokens rather than the fixed
        // dp values above, and picks its background hex from the dark-theme flag.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(Radius.badge))
                .background(colorFromHex(if (LocalDarkTheme.current) "1C1C1E" else "F9F9F9"))
                .padding(horizontal = Spacing.badgeHorizontal, vertical = Spacing.badgeVertical),
            horizontalArrangement = Arrangement.spacedBy(Spacing.badgeGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = CompletedBadgeIcon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(12, CompletedBadgeIcon)),
                tint = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            )
            Text(
                text = localized("scenario.general"),
                color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
                style = badgeTextStyle(),
            )
        }
    }
}

// ── 完成数据 ──

// ── 主题感知颜色 ──

/** 根据当前主题返回次要文字颜色 */
@Composable
fun secondaryTextColor(): Color {
    // The grey is chosen by the dark-theme flag from the composition and is used for the example
    // sentence on each card.
    return colorFromHex(if (LocalDarkTheme.current) "AEAEB2" else "8D8D8D")
}
