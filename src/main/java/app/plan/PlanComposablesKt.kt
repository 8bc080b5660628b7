/*
 * Compose screens and helpers for learning plans: the plan tab, a single plan's page, the plan
 * switcher, and the multi-step creation flow that ends in an animated generating view. Each
 * composable keeps its state in remembered MutableState values and hands them, often with a
 * CoroutineScope, to helper functions and action objects, which write back into those same states.
 * Stored plans are read from the learningPlans flow, and PlanRepository.sync pulls them from the
 * server. applyPlanResponse turns a generation response into a stored plan that becomes the only
 * active plan of its language. The generating view reveals the plan only when it is ready and a
 * minimum wait has passed, then covers the screen in white before continuing.
 */
@file:JvmName("PlanComposablesKt")

package app.plan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evvetec.app.model.PlanDuration
import com.evvetec.app.model.PlanStatus
import com.evvetec.app.model.StageStatus
import app.compat.LocalizedStrings as Localizer
import app.ui.backgroundColor
import app.compat.hexColor
import app.ui.iconSize as iconDp
import app.compat.clickableNoRipple as plainClickable
import app.compat.primaryTextColor
import app.compat.secondaryTextColor
import app.compat.adaptiveColor as themedColor
import app.error.AppSheet
import app.error.AppAlertDialog as ConfirmDialog
import app.error.AlertButton as DialogAction
import app.error.ButtonStyle as DialogActionStyle
import app.error.SwitchDefaults
import app.widgets.TopBar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.language.LanguageManager
import com.evvetec.app.settings.SettingsStore
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.launch
import app.model.LearningPlan as Plan
import app.model.LearningStage as PlanStage
import app.model.Word
import app.nav.MainTabLocals.bottomPadding as LocalBottomBarHeight
import app.nav.LocalRootNavigator as LocalNavigator
import app.nav.NavStack
import app.nav.WordBookDetail
import app.service.AnalyticsTracker
import app.service.FirstStudyOnboardingPhase
import app.service.FirstStudyOnboardingState as DailySession
import app.service.AnswerInput as FollowupAnswer
import app.service.FollowupQuestion
import app.service.LanguageRepository as LanguageSettings
import app.service.AssessmentPlanService as PlanCreationCache
import app.service.PlanRepository
import app.service.PlanGenerateResponse as PlanResponse
import app.service.SessionManager as Subscription
import app.demo.learningPlans
import app.lessons.newId
import app.demo.updateLearningPlan
import app.ui.planTask
import app.demo.upsertLearningPlan
import app.theme.AppIcons
import theme.LocalDarkTheme
import app.plan.ScanFlowStep as CreationStep
import app.plan.AlignMode as ContainerArrangement
import app.plan.FlowRowMeasurePolicy as ContainerMeasurePolicy
import app.battle.QuestionAnswerAction
import app.practice.PracticeSectionRenderer
import app.dictionary.ContentLambda2
import app.ui.PracticeScreenLambda
import app.share.ActionDispatcher
import app.study.PlanContentLambda
import app.study.ActionCallback
import app.practice.DispatchAction
import app.dictionary.WordbookScreenContent2
import androidx.compose.runtime.currentComposer
import theme.Motion
import theme.Radius
import theme.Spacing
import theme.bodyStyle
import theme.buttonStyle
import theme.captionStyle
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * Turns a plan generation response into a stored plan and updates the creation flow's states, in a
 * fixed order. First the language's other active plans are switched off, then the new plan is
 * stored, then the flow's states change, and last the content prefetch is launched. Because the
 * plan is stored before the launch, prefetchPlanContent can find it in learningPlans.
 */
fun applyPlanResponse(
    language: String,
    scope: CoroutineScope,
    goal: MutableState<String>,
    duration: MutableState<PlanDuration>,
    plan: MutableState<Plan?>,
    isRequesting: MutableState<Boolean>,
    isReady: MutableState<Boolean>,
    response: PlanResponse
) {
    // The goal and duration are read once here, so edits to these states after this call do not
    // reach the stored plan.
    val goalText = goal.value
    val selectedDuration = duration.value
    // Only one plan per language stays active.
    val activePlans = learningPlans.value.filter { it.isActive && it.language == language }
    // Each active plan of this language is marked inactive before the new plan is inserted as
    // active.
    for (activePlan in activePlans) {
        updateLearningPlan(activePlan.id) { it.isActive = false }
    }
    // Each server phase becomes a stage with a fresh local id. phaseNumber counts from 1 and the
    // stage index from 0, so phase 1 becomes index 0.
    val stages = response.phases.map { stage ->
        val focus = stage.outcome
        // The outcome list is used first, then the single outcome as a one-item list, then an
        // empty list. For example, a null outcomesList with outcome "Order food" gives ["Order
        // food"].
        val focusItems = stage.outcomesList ?: (if (focus != null) listOf(focus) else null) ?: emptyList()
        // Only the exact strings "active" and "completed" are recognized. Any other status,
        // including null, makes the stage locked.
        val status = when (stage.status) {
            "active" -> StageStatus.active.value
            "completed" -> StageStatus.completed.value
            else -> StageStatus.locked.value
        }
        // The word count takes the actual count, then the estimate, then 0. The scene prompt falls
        // back to the outcome, so it is null when both are missing.
        PlanStage(
            newId(),
            stage.phaseNumber - 1,
            stage.title,
            stage.weeksLabel ?: "",
            focusItems,
            stage.actualCount ?: stage.estimatedCount ?: 0,
            stage.scenarioId ?: "",
            stage.scenePrompt ?: focus,
            status,
            stage.wordbookId
        )
    }
    // The draft starts with zero totals and a null server id. The copy below fills in the
    // response's id, its estimates and the stages.
    val draft = Plan(serverId = null, goalText = goalText, goalStatement = response.goalSummary, durationRaw = selectedDuration.value, language = language, statusRaw = PlanStatus.active.value, isActive = true, totalWordCount = 0, totalWeeks = 0, currentStageIndex = 0, assessmentProfile = null)
    // The response's planId becomes both the local and the server id, which lets the cache check
    // below and prefetchPlanContent find this plan by that id. Missing estimates become 0.
    val created = draft.copy(
        id = response.planId,
        serverId = response.planId,
        totalWeeks = response.estimatedWeeks ?: 0,
        totalWordCount = response.estimatedWords ?: 0,
        stages = stages
    )
    // The plan is stored before any UI state changes, so it is already in learningPlans when
    // isReady turns true.
    upsertLearningPlan(created)
    // The cached in-progress plan is dropped only when it is this same plan; a cache that holds a
    // different plan id is kept.
    if (PlanCreationCache.currentPlan?.planId == response.planId) {
        PlanCreationCache.currentPlan = null
    }
    plan.value = created
    // Clearing the in-flight flag lets startPlanGeneration run again.
    resetFlag(isRequesting)
    isReady.value = true
    // The prefetch is launched in the caller's scope and not awaited. Its errors are swallowed
    // inside prefetchPlanContent, and cancelling the scope cancels it.
    scope.launch { prefetchPlanContent(response) }
}

/**
 * Three theme color helpers; each one hands a fixed pair of colors to themedColor, which chooses
 * between them. The first two fill selected options and their text in followupQuestions and the
 * plan switcher.
 */
@Composable
fun getSurfaceDarkColor(): Color = themedColor(hexColor("1A1A1A"), Color.White)

@Composable
fun getPrimaryColor(): Color = themedColor(Color.White, Color.Black)

@Composable
fun getSurfaceColor(): Color = themedColor(hexColor("F0F0F0"), hexColor("000000"))

/**
 * Counts words for the goal length limit in editGoalSheet. If containsCjk judges the trimmed text
 * mostly CJK, every non-whitespace character counts as one word; otherwise each run between
 * whitespace counts. For example, "  order  food " trims to "order  food" and counts 2, while "学习
 * 中文" is mostly CJK and counts 4.
 */
fun countWords(text: String): Int {
    val trimmed = text.trim()
    // Blank or whitespace-only input returns 0 before any CJK check.
    if (trimmed.isEmpty()) return 0
    // Если текст содержит CJK — считаем целые символы (без пробелов), иначе разбиваем по пробелам
    if (containsCjk(trimmed)) return trimmed.count { !it.isWhitespace() }
    // Splitting on runs of whitespace means repeated spaces or newlines between words add no extra
    // words.
    return trimmed.split(Regex("\\s+")).count { it.isNotEmpty() }
}

/**
 * Decides whether text is mostly CJK. It counts characters in the Unicode blocks for CJK
 * ideographs (the main block and Extension A), Hiragana, Katakana and Hangul syllables. It returns
 * true only when that count is greater than a third of the length, using integer division.
 */
fun containsCjk(text: String): Boolean {
    var cjkCount = 0
    for (ch in text) {
        if (ch in '\u4E00'..'\u9FFF' || ch in '\u3400'..'\u4DBF' || ch in '\u3040'..'\u309F' || ch in '\u30A0'..'\u30FF' || ch in '\uAC00'..'\uD7AF') {
            cjkCount++
        }
    }
    // For example, "hello 世界" has length 8 and 2 matches; 8 / 3 is 2, and 2 > 2 is false, so the
    // text is not CJK. "日本語です" has 5 matches out of 5, which is above 1. Empty text gives 0 > 0,
    // which is false.
    return cjkCount > text.length / 3
}

/**
 * Builds the ready line for the generating view. It returns null (no line) when the first count is
 * zero or less. With a positive second count both numbers go into readySummaryFmt; otherwise only
 * the first goes into readyStagesFmt. planGenerationScreen passes the stage count first and the
 * total word count second, so 4 stages and 0 words give readyStagesFmt with 4.
 */
fun formatReadySummary(totalTitledDays: Int, estimatedStages: Int): String? {
    if (totalTitledDays <= 0) return null
    if (estimatedStages > 0) {
        return Localizer.formatString("plan.readySummaryFmt", totalTitledDays, estimatedStages)
    }
    return Localizer.formatString("plan.readyStagesFmt", totalTitledDays)
}

/**
 * Full-screen veil shown on the creation flow's loading step: a pulsing orb, then the message
 * followed by three dots that fade in turn. Every animation here runs on one shared infinite
 * transition.
 */
@Composable
fun showThinkingOverlay(message: String, modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "thinkingOverlay")
    // The orb grows and shrinks between 88% and 115% of its size, taking 1150 ms each way and
    // reversing at each end.
    val orbScale = transition.animateFloat(
        0.88f,
        1.15f,
        infiniteRepeatable(tween(1150, easing = FastOutLinearInEasing), RepeatMode.Reverse),
        label = "thinkingOrbScale"
    )
    // The backdrop is 92% opaque, so the page below shows only faintly.
    Box(
        Modifier
            .fillMaxSize()
            .background(themedColor(Color(0xFFFFFFFF), Color(0xFF000000)).copy(alpha = 0.92f))
            .testTag("plan.thinkingOverlay"),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.lg),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Scaling inside graphicsLayer changes only how the orb is drawn, not its layout size,
            // so the pulse never moves the text row.
            Box(
                Modifier
                    .size(60.dp)
                    .graphicsLayer {
                        scaleX = orbScale.value
                        scaleY = orbScale.value
                    },
                contentAlignment = Alignment.Center
            ) {
                // The halo is drawn at full size and blurred by 6 dp; the smaller, sharp core sits
                // on top of it.
                Box(Modifier.size(60.dp).blur(6.dp).drawBehind { drawThinkingGlow() })
                Box(Modifier.size(28.dp).drawBehind { drawThinkingCore() })
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    message,
                    color = themedColor(Color(0xFF3C3C43).copy(alpha = 0.6f), Color(0xFFEBEBF5).copy(alpha = 0.6f)),
                    style = bodyStyle()
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each dot starts its cycle 180 ms after the previous one, at offsets 0, 180
                    // and 360 ms. Each fades between 0.2 and 0.9 over 550 ms and back, so the dots
                    // pulse in a wave.
                    for (index in 0 until 3) {
                        // Dots pulse one after another.
                        val dotAlpha = transition.animateFloat(
                            0.2f,
                            0.9f,
                            infiniteRepeatable(tween(550, easing = FastOutLinearInEasing), RepeatMode.Reverse, StartOffset(index * 180)),
                            label = "thinkingDot$index"
                        )
                        Box(
                            Modifier
                                .size(3.dp)
                                .alpha(dotAlpha.value)
                                .clip(CircleShape)
                                .background(themedColor(Color(0xFF3C3C43).copy(alpha = 0.6f), Color(0xFFEBEBF5).copy(alpha = 0.6f)))
                        )
                    }
                }
            }
        }
    }
}

/**
 * Starts plan generation unless a request is already running. Before the launch every flow state
 * is reset: the in-flight flag is set, the error cleared, ready and the progress display turned
 * off, the progress step set to 0, and the cached in-progress plan dropped. planTask then receives
 * these same states to write into.
 */
fun startPlanGeneration(
    scope: CoroutineScope,
    isRequesting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    isReady: MutableState<Boolean>,
    showProgress: MutableState<Boolean>,
    progressStep: MutableState<Int>,
    onStarted: () -> Unit,
    goal: MutableState<String>,
    language: String,
    duration: MutableState<PlanDuration>,
    plan: MutableState<Plan?>
) {
    // A second call while a request is in flight returns at once; resetFlag in applyPlanResponse
    // clears the flag again.
    if (isRequesting.value) return
    isRequesting.value = true
    errorMessage.value = null
    isReady.value = false
    setFlag(showProgress, false)
    progressStep.value = 0
    PlanCreationCache.currentPlan = null
    scope.launch {
        planTask(onStarted, duration, language, scope, goal, plan, isRequesting, isReady, showProgress, errorMessage)
    }
}

/**
 * The onboarding's plan step (the root planOnboarding route, OnboardingScreenLambda kind 0): the plan
 * creation flow in the target language; a created plan hands its id on, leaving the flow skips the
 * step.
 */
@Composable
fun actionButton(language: String, onBack: () -> Unit, onContinue: (String) -> Unit, onSkip: () -> Unit, modifier: Modifier? = null) {
    // When no modifier is given a plain Modifier is used, and onContinue receives only the created
    // plan's id, not the plan.
    creationFlow(language, modifier ?: Modifier, onBack = onBack, onExit = onSkip, onCreated = { onContinue(it.id) })
}

/**
 * Full-width button for the assessment steps. highlighted and enabled are separate inputs:
 * followupQuestions highlights the button as soon as an answer is chosen, but enables it only
 * while nothing is being submitted. When disabled the button animates down to 99% size, and
 * plainClickable gets the enabled flag.
 */
@Composable
@JvmName("assessmentNextButton")
fun assessmentNextButton(
    text: String,
    highlighted: Boolean,
    enabled: Boolean,
    highlightColor: Color,
    highlightTextColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scale by animateFloatAsState(if (enabled) 1.0f else 0.99f, Motion.standard, label = "assessmentNextScale")
    val shape = RoundedCornerShape(Radius.button)
    Box(
        Modifier
            .fillMaxWidth()
            .height(52.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(shape)
            .background(if (highlighted) highlightColor else themedColor(Color(0xFFF2F2F7), Color(0xFF1C1C1E)))
            .border(
                1.dp,
                if (highlighted) Color.Transparent else themedColor(Color(0xFF3C3C43).copy(alpha = 0.29f), Color(0xFF545458).copy(alpha = 0.6f)),
                shape
            )
            .plainClickable(enabled, onClick)
            .testTag("assessment.nextButton"),
        contentAlignment = Alignment.Center
    ) {
        // Without highlighting the label is drawn very faint, so the button reads as inactive
        // until an answer is chosen.
        Text(
            text,
            color = if (highlighted) highlightTextColor else themedColor(Color(0xFF3C3C43).copy(alpha = 0.18f), Color(0xFFEBEBF5).copy(alpha = 0.16f)),
            style = buttonStyle()
        )
    }
}

/**
 * Thin progress track. The fill width animates over 300 ms to the progress clamped to 0..1, so 1.4
 * draws a full bar and -0.2 an empty one.
 */
@Composable
@JvmName("assessmentProgressBar")
fun assessmentProgressBar(progress: Float, color: Color, modifier: Modifier) {
    val animatedProgress by animateFloatAsState(progress.coerceIn(0.0f, 1.0f), tween(300), label = "assessmentProgress")
    Box(
        modifier
            .fillMaxWidth()
            .height(3.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(themedColor(Color(0xFF767680).copy(alpha = 0.12f), Color(0xFF767680).copy(alpha = 0.24f)))
    ) {
        Box(
            Modifier
                .fillMaxWidth(animatedProgress)
                .height(3.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(color)
        )
    }
}

/**
 * Draws the particle orb of the generating view. On first composition it builds two point sets as
 * flat x, y, z arrays: points on a sphere's surface and random points inside a ball. remember has
 * no keys, so a later change of pointCount keeps the first arrays. A frame-clock effect updates
 * the times on every frame, and a second effect keyed on active starts or drops the morph. The
 * canvas receives all of these states.
 */
@Composable
fun orbPointCloud(
    active: Boolean,
    modifier: Modifier,
    color: Color,
    pointCount: Int = 700,
    pointScale: Float = 2.6f,
    scatterBlend: Double = 0.45,
    sphereBlend: Double = 0.44,
    radius: Dp?,
    maxRadius: Dp?,
    center: Offset?
) {
    // Evenly spread points on a unit sphere (Fibonacci lattice).
    val spherePoints = remember {
        val points = DoubleArray(pointCount * 3)
        // The golden angle, (3 - √5)π, is about 2.4 rad. Turning each point by it keeps
        // neighbouring points from lining up in rows.
        val goldenAngle = (3.0 - sqrt(5.0)) * PI
        for (i in 0 until pointCount) {
            // y falls in even steps from 1 down to -1. With 700 points, i = 0 is the top pole and
            // i = 699 the bottom pole.
            val y = 1.0 - i.toDouble() / (pointCount - 1) * 2.0
            // sqrt(1 - y²) is the radius of the ring at height y on the unit sphere; at y = ±1 it
            // is 0. max(0, …) keeps rounding from producing a negative value under the root.
            val ringRadius = sqrt(max(0.0, 1.0 - y * y))
            val theta = i * goldenAngle
            points[i * 3] = cos(theta) * ringRadius
            points[i * 3 + 1] = y
            points[i * 3 + 2] = sin(theta) * ringRadius
        }
        points
    }
    // Random points uniformly filling a unit ball.
    val scatterPoints = remember {
        val points = DoubleArray(max(0, pointCount) * 3)
        for (i in 0 until pointCount) {
            val random = Random.Default
            // The cosine of the polar angle is drawn uniformly and passed to acos, which spreads
            // directions evenly instead of bunching them at the poles.
            val phi = random.nextDouble(0.0, 2 * PI)
            val theta = acos(random.nextDouble(-1.0, 1.0))
            // The cube root of a uniform number makes the distance uniform by volume. For example,
            // a draw of 0.125 gives 0.5, so half of the radius holds an eighth of the points,
            // matching that part's share of the volume.
            val distance = random.nextDouble(0.0, 1.0).pow(1.0 / 3.0)
            points[i * 3] = cos(phi) * (sin(theta) * distance)
            points[i * 3 + 1] = sin(phi) * (sin(theta) * distance)
            points[i * 3 + 2] = cos(theta) * distance
        }
        points
    }
    // The frame and start times are frame timestamps in nanoseconds; 0 means no frame has been
    // seen yet.
    val frameTime = remember { mutableLongStateOf(0L) }
    val startTime = remember { mutableLongStateOf(0L) }
    // morphStart holds the frame time when the sphere morph began and is null while inactive.
    // isMorphing stays true for one second after that time.
    val morphStart = remember { mutableStateOf<Long?>(null) }
    val isMorphing = remember { mutableStateOf(false) }
    // Keyed on Unit, the clock starts once and runs until the orb leaves composition.
    LaunchedEffect(Unit) { runOrbClock(active, startTime, frameTime, morphStart, isMorphing) }
    // Runs again on each change of active: turning it on records a new morph start, turning it off
    // clears it.
    LaunchedEffect(active) { updateOrbMorph(active, isMorphing, morphStart) }
    // Dp values become plain numbers; a null radius or maxRadius stays null.
    val scaleValue = pointScale.toDouble()
    val radiusValue = radius?.value?.toDouble()
    val maxRadiusValue = maxRadius?.value?.toDouble()
    Canvas(modifier) {
        // The states themselves are handed to the draw, not snapshots of their values, so the draw
        // can read the latest frame time and morph start whenever it runs. The color is passed as
        // its packed value.
        RayAnimationAction(scatterBlend, center as t1.a_2?, radiusValue, maxRadiusValue, scaleValue, scatterPoints, spherePoints, color.value.toLong(), frameTime as y0.c1_2, startTime as y0.c1_2, active, sphereBlend, morphStart as y0.u0_2<Any?>).invoke(this)
    }
}

/**
 * Custom layout whose placement comes from the measure policy. The spacing is rounded to whole
 * pixels for the current density, and the policy is built again only when that pixel value
 * changes.
 */
@Composable
@JvmName("screenContainer")
fun screenContainer(modifier: Modifier, spacing: Dp, arrangement: ContainerArrangement, content: @Composable () -> Unit) {
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }
    val measurePolicy = remember(spacingPx) { ContainerMeasurePolicy(arrangement, spacingPx) }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * One answer option of a follow-up question. Its entrance (a fade in while rising from 12 dp
 * below) plays when appeared turns true, which DelayedFlagSetter sets from animateIn and index. A
 * selected option grows to 102% and is filled with the selected color. The check icon appears only
 * on selected options of a multi-select question.
 */
@Composable
fun followupOption(
    text: String,
    index: Int,
    selected: Boolean,
    multiSelect: Boolean,
    animateIn: Boolean,
    enabled: Boolean,
    selectedColor: Color,
    selectedTextColor: Color,
    onClick: () -> Unit
) {
    val appeared = remember { mutableStateOf(false) }
    // Runs again whenever animateIn changes; restartOptionAnimation turns it off and on for every
    // new question.
    LaunchedEffect(animateIn) { DelayedFlagSetter(animateIn, index, appeared, null, 0)(this) }
    val optionAlpha by animateFloatAsState(if (appeared.value) 1.0f else 0.0f, Motion.standard, label = "followupOptionAlpha")
    val optionOffset by animateFloatAsState(if (appeared.value) 0.0f else 12.0f, Motion.standard, label = "followupOptionOffset")
    val optionScale by animateFloatAsState(if (selected) 1.02f else 1.0f, Motion.standard, label = "followupOptionScale")
    val density = LocalDensity.current
    val shape = RoundedCornerShape(Radius.button)
    Row(
        Modifier
            .fillMaxWidth()
            .graphicsLayer {
                alpha = optionAlpha
                // The offset is kept in dp and converted to pixels with the captured density: 12
                // dp down while hidden, 0 once shown.
                translationY = with(density) { optionOffset.dp.toPx() }
                scaleX = optionScale
                scaleY = optionScale
            }
            .clip(shape)
            .background(if (selected) selectedColor else Color.Transparent)
            .border(
                1.dp,
                if (selected) Color.Transparent else themedColor(Color(0xFF000000), Color(0xFFFFFFFF)).copy(alpha = 0.3f),
                shape
            )
            .plainClickable(enabled, onClick)
            .padding(horizontal = Spacing.md, vertical = Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text,
            Modifier.weight(1.0f),
            color = if (selected) selectedTextColor else themedColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            textAlign = TextAlign.Start,
            style = bodyStyle()
        )
        if (multiSelect && selected) {
            Icon(AppIcons.check(), null, Modifier.size(13.dp), tint = selectedTextColor)
        }
    }
}

/**
 * Shows the follow-up questions one at a time. The current index, the stored answers, the single
 * and multiple selections, the submitting flag and the option animation flag are all local state.
 * The next button hands every one of them, together with isLast and onComplete, to
 * QuestionAnswerAction. A back control appears from the second question on, and
 * PracticeSectionRenderer receives the same states.
 */
@Composable
fun followupQuestions(questions: List<FollowupQuestion>, onComplete: (List<FollowupAnswer>) -> Unit, modifier: Modifier = Modifier) {
    val currentIndex = remember { mutableIntStateOf(0) }
    val answers = remember { mutableStateListOf<FollowupAnswer>() }
    val selectedOption = remember { mutableStateOf<Int?>(null) }
    val selectedOptions = remember { mutableStateListOf<Int>() }
    val isSubmitting = remember { mutableStateOf(false) }
    val animateOptions = remember { mutableStateOf(false) }
    val selectedBackground = getSurfaceDarkColor()
    val selectedContent = getPrimaryColor()
    val question = questions.getOrNull(currentIndex.intValue)
    // With 3 questions, index 2 gives 3 >= 3, so it is the last; an empty list counts as last at
    // once.
    val isLast = currentIndex.intValue + 1 >= questions.size
    // The current question counts as done: index 0 of 4 shows 0.25, and the last question shows 1.
    val progress = if (questions.isEmpty()) 0.0f else (currentIndex.intValue + 1).toFloat() / questions.size
    // A multi-select question needs at least one ticked option and a single-select question a
    // chosen index. With no current question, only the single selection is checked.
    val hasAnswer = if (question != null && question.isAllowMultiple) selectedOptions.isNotEmpty() else selectedOption.value != null
    // Every change of the index plays the options' entrance again.
    LaunchedEffect(currentIndex.intValue) { restartOptionAnimation(animateOptions) }
    Box(
        Modifier
            .fillMaxSize()
            .background(backgroundColor())
            .statusBarsPadding()
            .testTag("plan.followupQuestions")
    ) {
        Column(Modifier.fillMaxSize()) {
            Text(
                "${currentIndex.intValue + 1} / ${questions.size}",
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.sm)
                    .padding(horizontal = Spacing.screen),
                color = secondaryTextColor(),
                textAlign = TextAlign.Start,
                style = captionStyle()
            )
            assessmentProgressBar(
                progress,
                selectedBackground,
                Modifier
                    .padding(top = Spacing.xs)
                    .padding(horizontal = Spacing.screen)
            )
            if (question != null) {
                Column(
                    Modifier
                        .weight(1.0f)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(Spacing.xl)
                ) {
                    // A localized hint for single or multiple choice is put in brackets before the
                    // question's stem.
                    val hint = if (question.isAllowMultiple) Localizer.get("assessment.hintMultiSelect") else Localizer.get("assessment.hintSingleSelect")
                    Text(
                        "[" + hint + "] " + question.stem,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.screen)
                            .padding(top = Spacing.xxl),
                        color = primaryTextColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.lg),
                        verticalArrangement = Arrangement.spacedBy(Spacing.sm)
                    ) {
                        question.options.forEachIndexed { index, option ->
                            val selected = if (question.isAllowMultiple) {
                                selectedOptions.contains(index)
                            } else {
                                val current = selectedOption.value
                                current != null && current == index
                            }
                            followupOption(
                                option,
                                index,
                                selected,
                                question.isAllowMultiple,
                                animateOptions.value,
                                !isFlagSet(isSubmitting),
                                selectedBackground,
                                selectedContent
                            ) {
                                // Taps are ignored while submitting. Multi-select toggles the
                                // index in or out of the list; single-select replaces the choice.
                                if (!isSubmitting.value) {
                                    if (question.isAllowMultiple) {
                                        if (selectedOptions.contains(index)) selectedOptions.remove(index) else selectedOptions.add(index)
                                    } else {
                                        selectedOption.value = index
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                Spacer(Modifier.weight(1.0f))
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.screen)
                    .padding(bottom = Spacing.md),
                horizontalArrangement = Arrangement.spacedBy(Spacing.xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back control fades in from the second question on.
                AnimatedVisibility(
                    currentIndex.intValue > 0,
                    enter = fadeIn(Motion.fade),
                    exit = fadeOut(Motion.fade)
                ) {
                    PracticeSectionRenderer(questions, answers as SnapshotStateList<Any?>, selectedOptions as SnapshotStateList<Any?>, isSubmitting as y0.u0_2<Any?>, animateOptions as y0.u0_2<Any?>, selectedOption as y0.u0_2<Any?>, currentIndex as y0.b1_2).invoke(this, currentComposer, 0)
                }
                // The last question's button says finish instead of next.
                val label = if (isLast) Localizer.get("assessment.finishAssessment") else Localizer.get("assessment.nextQuestion")
                assessmentNextButton(
                    label,
                    hasAnswer,
                    hasAnswer && !isFlagSet(isSubmitting),
                    selectedBackground,
                    selectedContent,
                    {
                        // Every piece of step state, plus isLast and onComplete, goes to the
                        // action on each tap.
                        QuestionAnswerAction(hasAnswer, question, isSubmitting as y0.u0_2<Any?>, currentIndex as y0.b1_2, questions, selectedOptions as SnapshotStateList<Any?>, isLast, onComplete as ub.l_2<Any?, Any?>, selectedOption as y0.u0_2<Any?>, answers as SnapshotStateList<Any?>, animateOptions as y0.u0_2<Any?>).invoke()
                    }
                )
            }
        }
    }
}

fun isFlagSet(state: MutableState<Boolean>) = state.value

/**
 * Restores the current question's selection from a stored answer with the same question id. A
 * non-empty index list restores a multiple choice and clears the single one; otherwise a non-null
 * single index restores that choice and clears the list. An answer with neither leaves both
 * selections as they are. Without a stored answer both are cleared. An index past the end of the
 * questions changes nothing.
 */
fun selectFollowupAnswer(
    questions: List<FollowupQuestion>,
    answers: SnapshotStateList<FollowupAnswer>,
    selectedOptions: SnapshotStateList<Int>,
    currentIndex: MutableIntState,
    selectedOption: MutableState<Int?>
) {
    val question = questions.getOrNull(currentIndex.intValue) ?: return
    val answer = answers.firstOrNull { it.questionId == question.id }
    if (answer != null) {
        val indices = answer.selectedIndices
        if (indices != null && indices.isNotEmpty()) {
            selectedOptions.clear()
            selectedOptions.addAll(indices)
            selectedOption.value = null
            return
        }
        val index = answer.selectedIndex
        if (index != null) {
            selectedOption.value = index
            selectedOptions.clear()
        }
        return
    }
    selectedOption.value = null
    selectedOptions.clear()
}

/**
 * The plan tab. It pulls the plans from the server once, then shows the language's active plan, an
 * empty state with goal choices, or a spinner. Above the content sit the creation sheet for a
 * picked goal, the goal editor, the plan switcher and a fading white overlay. The selected plan is
 * kept as an id and looked up among the stored plans, so changes in the store show without
 * selecting it again.
 */
@Composable
fun planScreen(modifier: Modifier = Modifier) {
    val isDark = LocalDarkTheme.current
    val scope = rememberCoroutineScope()
    val plans = learningPlans.collectAsState()
    val language = LanguageSettings.targetLanguageCode.collectAsState()
    val isPro = Subscription.isSubscribedFlow.collectAsState()
    val isTrial = Subscription.isTrialActiveFlow.collectAsState()
    // Recomputed when either subscription flow changes. The flows only serve as keys; the value
    // comes from hasActiveSubscription.
    val needsUpgrade = remember(isPro.value, isTrial.value) { !Subscription.hasActiveSubscription() }
    val selectedPlanId = remember { mutableStateOf<String?>(null) }
    val hasLoaded = remember { mutableStateOf(false) }
    val isFetching = remember { mutableStateOf(false) }
    val fetchFailed = remember { mutableStateOf(false) }
    val showGoalEditor = remember { mutableStateOf(false) }
    val goalDraft = remember { mutableStateOf("") }
    // A picked goal as (title, goal text); a non-null value opens the creation sheet.
    val pendingAction = remember { mutableStateOf<Pair<String, String>?>(null) }
    val showPlanSwitcher = remember { mutableStateOf(false) }
    val navigator = LocalNavigator.current
    // White overlay that is animated after a plan is created from the sheet; the Box at the end
    // draws it.
    val overlayAlpha = remember { Animatable(0.0f) }
    val background = getSurfaceColor()
    // The first pull runs once. The store sync runs again whenever the stored plans change, and
    // whenever the target language changes; the language effect passes the new code directly.
    LaunchedEffect(Unit) { refreshPlans(hasLoaded, language, selectedPlanId, scope, fetchFailed, isFetching) }
    LaunchedEffect(plans.value) { syncPlanFromStore(language, selectedPlanId, hasLoaded, null) }
    LaunchedEffect(language.value) { syncPlanFromStore(language, selectedPlanId, hasLoaded, language.value) }
    // Null both while no id is selected and when the selected id is no longer among the stored
    // plans.
    val selectedPlan = remember(plans.value, selectedPlanId.value) {
        val planId = selectedPlanId.value
        if (planId != null) plans.value.firstOrNull { it.id == planId } else null
    }
    // The bottom padding keeps the content clear of the main tab bar.
    Box(
        Modifier
            .fillMaxSize()
            .background(background)
            .padding(bottom = LocalBottomBarHeight.current as Dp)
            .testTag("tab.plan")
    ) {
        Column(Modifier.fillMaxSize()) {
            Text(
                Localizer.get("plan.title"),
                Modifier
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .padding(horizontal = Spacing.lg)
                    .padding(top = Spacing.xs, bottom = Spacing.xs),
                color = primaryTextColor(),
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold
            )
            // The tab's two parts, the learning path and the battle map (app.battle.BattleRoute).
            val subTab = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(app.battle.BattleRoute.path) }
            app.battle.BattleSubTabs(subTab)
            // The battle part takes the whole area below the tabs; otherwise the path area below
            // is shown.
            if (subTab.value == app.battle.BattleRoute.battle) app.battle.BattleTab(Modifier.weight(1.0f)) else Box(Modifier.weight(1.0f)) {
                // Content appears only after the first store sync has set hasLoaded and while no
                // pull is running; otherwise the spinner shows, with the fetching text only during
                // a pull.
                if (isExpanded(hasLoaded) && !isFetching.value) {
                    if (selectedPlan != null) {
                        // The plan is today's plan when the guided first study is in progress and
                        // its plan id equals this plan's id.
                        val isTodayPlan = DailySession.isOnboardingInProgress() && DailySession.planId.value.let { it != null && selectedPlan.id == it }
                        planDetail(
                            selectedPlan,
                            isTodayPlan,
                            needsUpgrade,
                            { openTodaySession(navigator) },
                            null,
                            { openPlanSwitcher(showPlanSwitcher) },
                            {
                                goalDraft.value = selectedPlan.goalText
                                showGoalEditor.value = true
                            },
                            // The tab's scope and fetch flag: a stage's pull of the plans shows the
                            // tab's spinner, which replaces this detail until it ends.
                            scope,
                            isFetching
                        )
                    } else {
                        // A picked goal fills pendingAction, which opens the creation sheet below.
                        planEmptyState(language.value, { title, goal -> pendingAction.value = title to goal })
                    }
                } else {
                    Column(
                        Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(Spacing.sm, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(color = primaryTextColor())
                        if (isFetching.value) {
                            Text(
                                Localizer.get("plan.fetchingFromServer"),
                                color = secondaryTextColor(),
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        }
        val action = pendingAction.value
        // Dismissing the sheet clears the picked goal, and clearing it closes the sheet.
        AppSheet(action != null, { pendingAction.value = null }, Modifier, SwitchDefaults.standard, false) {
            planActionSheetContent(action, scope, overlayAlpha, language, pendingAction, selectedPlanId)
        }
        // Shown only while the editor flag is set and a plan is selected. Saving goes through
        // PlanStateUpdater with the draft and the editor flag.
        editGoalSheet(
            showGoalEditor.value && selectedPlan != null,
            isDark,
            background,
            goalDraft.value,
            { goalDraft.value = it },
            { showGoalEditor.value = false },
            { PlanStateUpdater(selectedPlan, goalDraft as y0.u0_2<Any?>, showGoalEditor as y0.u0_2<Any?>, 1).invoke() },
            { showGoalEditor.value = false }
        )
        // The plan switcher (the plan list) covers the tab while it is open.
        if (showPlanSwitcher.value) {
            planListScreen({ showPlanSwitcher.value = false })
        }
        // Skipped below 0.001, so a finished fade-out leaves no invisible white layer over the
        // tab.
        if (overlayAlpha.value > 0.001f) {
            Box(
                Modifier
                    .fillMaxSize()
                    .alpha(overlayAlpha.value)
                    .background(Color.White)
            )
        }
    }
}

fun isExpanded(state: MutableState<Boolean>) = state.value

/**
 * Today's session of the plan in its guided first study: the study moves on to the plan's word book
 * (phase wordBookDetail), whose detail opens.
 */
fun openTodaySession(navigator: NavStack) {
    // Without a stored word book id nothing happens. The phase is set before the push, so the
    // session is already in its word book phase when the detail opens.
    val wordBookId = DailySession.wordBookId.value as String? ?: return
    DailySession.setPhase(FirstStudyOnboardingPhase.wordBookDetail)
    navigator.push(WordBookDetail(wordBookId))
}

/** Opens the plan switcher, as PlanSwitchAction kind 0 does on an unlocked tap. */
fun openPlanSwitcher(open: MutableState<Boolean>) {
    // The event is tracked with no properties before the switcher opens.
    AnalyticsTracker.track("plan_switch_opened", emptyMap<String, Any?>())
    open.value = true
}

/**
 * Selects the active plan for languageCode, or for the language state's current value when the
 * code is null. The id is written only when it differs, so an unchanged plan causes no
 * recomposition; a language without an active plan selects null. hasLoaded is set on the first
 * call and stays true.
 */
fun syncPlanFromStore(language: State<String>, selectedPlanId: MutableState<String?>, hasLoaded: MutableState<Boolean>, languageCode: String?) {
    val code = languageCode ?: language.value
    val plan = PlanRepository.activePlan(code)
    if (plan?.id != selectedPlanId.value) {
        selectedPlanId.value = plan?.id
    }
    if (!isExpanded(hasLoaded)) {
        hasLoaded.value = true
    }
}

/**
 * Multi-step plan creation. The step state picks the page: goal input, a loading veil, self
 * assessment, vocabulary scan, its result, follow-up questions, generating, and display. Each page
 * receives the shared states and moves the step on by itself, and the assessment data comes from
 * the flows of PlanCreationCache. With startLoading the flow begins on the loading step, and
 * setGoalInputMode leaves the flow instead of returning to goal input.
 */
@Composable
fun creationFlow(
    language: String,
    modifier: Modifier = Modifier,
    initialGoal: String = "",
    initialDuration: PlanDuration = PlanDuration.medium,
    startLoading: Boolean = false,
    onBack: (() -> Unit)? = null,
    onExit: () -> Unit,
    onCreated: (Plan) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The step is chosen only on first composition; a later change of startLoading does not move
    // it.
    val step = remember { mutableStateOf(if (startLoading) CreationStep.loading else CreationStep.goalInput) }
    val goal = remember { mutableStateOf(initialGoal) }
    val duration = remember { mutableStateOf(initialDuration) }
    val createdPlan = remember { mutableStateOf<Plan?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val isRequesting = remember { mutableStateOf(false) }
    val isReady = remember { mutableStateOf(false) }
    val showProgress = remember { mutableStateOf(false) }
    val progressStep = remember { mutableStateOf(0) }
    val retryCount = remember { mutableStateOf(0) }
    val showExitConfirm = remember { mutableStateOf(false) }
    val selfAssessment = PlanCreationCache.passiveLevelFlow.collectAsState()
    val vocabScanWords = PlanCreationCache.vocabListFlow.collectAsState()
    val vocabScanProgress = PlanCreationCache.summaryFlow.collectAsState()
    val vocabKnown = PlanCreationCache.wordCount.collectAsState()
    val vocabUnknown = PlanCreationCache.feedbackFlow.collectAsState()
    val vocabResultLevel = PlanCreationCache.levelFlow.collectAsState()
    val vocabResultSummary = PlanCreationCache.vocabEstimateFlow.collectAsState()
    val followups = PlanCreationCache.completedWordsFlow.collectAsState()
    val nativeLanguage = LanguageSettings.nativeLanguageCode.collectAsState()
    // Runs once on entry with startLoading, the goal, the native language, the step and onExit.
    LaunchedEffect(Unit) { (PlanSyncCoroutine(startLoading, scope as fc.y_2, language, goal as y0.u0_2<Any?>, nativeLanguage as State<Any?>, step as y0.u0_2<Any?>, onExit as ub.a_2<Any?>, null) as suspend (CoroutineScope) -> Unit)(this) }
    Box(
        modifier
            .fillMaxSize()
            .background(themedColor(Color(0xFFFFFFFF), Color(0xFF000000)))
            .testTag("plan.creationFlow")
    ) {
        // Each page has its own AnimatedVisibility instead of one switch, so the leaving page can
        // slide out while the next one slides in.
        animatedStep(step.value == CreationStep.goalInput) {
            GoalCardContent(language, scope as fc.y_2, nativeLanguage as y0.u0_2<Any?>, startLoading, onExit as ub.a_2<Any?>, onBack as ub.a_2<Any?>?, initialGoal, initialDuration, goal as y0.u0_2<Any?>, duration as y0.u0_2<Any?>, step as y0.u0_2<Any?>).invoke(currentComposer, 0)
        }
        // The loading veil appears and disappears with no animation.
        if (step.value == CreationStep.loading) {
            showThinkingOverlay(Localizer.get("plan.thinkingGoal"))
        }
        animatedStep(step.value == CreationStep.selfAssessment) {
            ContentLambda2(scope as coroutines.CoroutineScope, startLoading, onExit as functions.Action<Any?>, selfAssessment as runtime.MutableState<Any?>, step as runtime.MutableState<Any?>).invoke(currentComposer, 0)
        }
        animatedStep(step.value == CreationStep.vocabScan) {
            WordbookScreenContent2(scope as fc.y_2, startLoading, onExit as ub.a_2<Any?>, vocabScanWords as y0.u0_2<Any?>, vocabScanProgress as y0.u0_2<Any?>, vocabKnown as y0.u0_2<Any?>, vocabUnknown as y0.u0_2<Any?>, step as y0.u0_2<Any?>).invoke(currentComposer, 0)
        }
        animatedStep(step.value == CreationStep.vocabResult) {
            StageEditContent(followups as y0.u0_2<Any?>, scope as fc.y_2, language, onExit as ub.a_2<Any?>, vocabResultLevel as y0.u0_2<Any?>, vocabResultSummary as y0.u0_2<Any?>, step as y0.u0_2<Any?>, isRequesting as y0.u0_2<Any?>, errorMessage as y0.u0_2<Any?>, isReady as y0.u0_2<Any?>, showProgress as y0.u0_2<Any?>, progressStep as y0.u0_2<Any?>, duration as y0.u0_2<Any?>, goal as y0.u0_2<Any?>, createdPlan as y0.u0_2<Any?>).invoke(currentComposer, 0)
        }
        animatedStep(step.value == CreationStep.followupQuestions) {
            GoalListContent(scope as fc.y_2, language, onExit as ub.a_2<Any?>, followups as y0.u0_2<Any?>, step as y0.u0_2<Any?>, isRequesting as y0.u0_2<Any?>, errorMessage as y0.u0_2<Any?>, isReady as y0.u0_2<Any?>, showProgress as y0.u0_2<Any?>, progressStep as y0.u0_2<Any?>, duration as y0.u0_2<Any?>, goal as y0.u0_2<Any?>, createdPlan as y0.u0_2<Any?>).invoke(currentComposer, 0)
        }
        AnimatedVisibility(
            step.value == CreationStep.generating,
            enter = fadeIn(Motion.fade),
            exit = fadeOut(Motion.fade)
        ) {
            PlanScreenContent(errorMessage as y0.u0_2<Any?>, scope as fc.y_2, language, onExit as ub.a_2<Any?>, startLoading, progressStep as y0.u0_2<Any?>, showProgress as y0.u0_2<Any?>, retryCount as y0.u0_2<Any?>, isRequesting as y0.u0_2<Any?>, isReady as y0.u0_2<Any?>, goal as y0.u0_2<Any?>, duration as y0.u0_2<Any?>, createdPlan as y0.u0_2<Any?>, step as y0.u0_2<Any?>).invoke(this, currentComposer, 0)
        }
        // The display step paints the screen white and runs SelectionCoroutine once with onCreated
        // and the created plan.
        if (step.value == CreationStep.display) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.White)
            )
            LaunchedEffect(Unit) { (SelectionCoroutine(onCreated as ub.l_2<Any?, Any?>, createdPlan as y0.u0_2<Any?>, startLoading, onExit as ub.a_2<Any?>, step as y0.u0_2<Any?>, null) as suspend (CoroutineScope) -> Unit)(this) }
        }
        val currentStep = step.value
        // Only the four assessment steps get the close button; goal input, loading, generating and
        // display do not.
        if (currentStep == CreationStep.selfAssessment || currentStep == CreationStep.vocabScan ||
            currentStep == CreationStep.vocabResult || currentStep == CreationStep.followupQuestions
        ) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Spacing.xs, end = Spacing.sm)
                    .size(44.dp)
                    .plainClickable(true) { showExitConfirm.value = true }
                    .testTag("plan.exitAssessment"),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    AppIcons.close(),
                    null,
                    Modifier.size(iconDp(15, AppIcons.close())),
                    tint = themedColor(Color(0xFF3C3C43).copy(alpha = 0.3f), Color(0xFFEBEBF5).copy(alpha = 0.3f))
                )
            }
        }
        // Cancel only closes the dialog. The destructive action runs AbandonAssessmentAction with
        // the dialog flag, the step, startLoading and onExit.
        ConfirmDialog(
            showExitConfirm.value,
            { showExitConfirm.value = false },
            Localizer.get("plan.exitAssessmentTitle"),
            Modifier,
            Localizer.get("plan.exitAssessmentMessage"),
            listOf(
                DialogAction(Localizer.get("common.cancel"), DialogActionStyle.Cancel) { showExitConfirm.value = false },
                DialogAction(Localizer.get("plan.exitAssessmentConfirm"), DialogActionStyle.Destructive) {
                    AbandonAssessmentAction(showExitConfirm as app.compose.state.MutableState2<Any?>, step as app.compose.state.MutableState2<Any?>, startLoading, onExit as functions.Action<Any?>).invoke()
                }
            ),
            false
        )
    }
}

/**
 * Returns to the goal input page, or calls onExit instead when the flow began on the loading step.
 */
fun setGoalInputMode(startLoading: Boolean, onExit: () -> Unit, step: MutableState<CreationStep>) {
    if (startLoading) {
        onExit()
        return
    }
    step.value = CreationStep.goalInput
}

fun resetFlag(state: MutableState<Boolean>) {
    state.value = false
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Route wrapper for plan creation. A null or empty language falls back to the target language;
 * without onExit, leaving pops the navigator.
 */
@Composable
fun planCreationScreen(
    language: String?,
    onBack: () -> Unit,
    onCreated: (Plan) -> Unit,
    onExit: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val navigator = LocalNavigator.current
    val targetLanguage = LanguageSettings.targetLanguageCode.collectAsState()
    val languageCode = if (language != null) {
        language.takeIf { it.isNotEmpty() } ?: targetLanguage.value
    } else {
        targetLanguage.value
    }
    val exit = onExit ?: { navigator.pop() }
    creationFlow(languageCode, Modifier, onBack = onBack, onExit = exit, onCreated = { onCreated(it) })
}

/**
 * Generating page shown after a plan request. On entry four effects start: the fade in, the typing
 * of the title, the 3 s minimum wait, and the 20 s fallback button. Once isReady holds and the
 * minimum wait has passed, revealGeneratedPlan forms the orb's sphere and then shows the summary
 * and the continue button. burst goes to PlanContentLambda; when it turns true, a white glow grows
 * from the orb, a full white cover fades in, and onContinue runs.
 */
@Composable
fun generatingPlanView(onContinue: () -> Unit, isReady: Boolean, summary: String?, modifier: Modifier = Modifier) {
    val contentColor = if (LocalDarkTheme.current) Color.White else Color.Black
    val density = LocalDensity.current
    val title = remember { mutableStateOf("") }
    val showSummary = remember { mutableStateOf(false) }
    val showContinue = remember { mutableStateOf(false) }
    val minDurationPassed = remember { mutableStateOf(false) }
    val showFallbackButton = remember { mutableStateOf(false) }
    val isTyping = remember { mutableStateOf(false) }
    val orbActive = remember { mutableStateOf(false) }
    val orbCenter = remember { mutableStateOf<Offset?>(null) }
    val rootOffset = remember { mutableStateOf(Offset(0f, 0f)) }
    val rootSize = remember { mutableStateOf(Offset(0f, 0f)) }
    val contentVisible = remember { mutableStateOf(false) }
    val burst = remember { mutableStateOf(false) }
    val contentAlpha by animateFloatAsState(
        if (contentVisible.value) 1.0f else 0.0f,
        tween(600, easing = FastOutSlowInEasing),
        label = "planGenContentOpacity"
    )
    // The glow grows from 40% to 600% of its 320 dp box over 340 ms while it fades in.
    val burstScale by animateFloatAsState(
        if (burst.value) 6.0f else 0.4f,
        tween(340, easing = LinearOutSlowInEasing),
        label = "planGenBurstScale"
    )
    val burstOpacity by animateFloatAsState(
        if (burst.value) 1.0f else 0.0f,
        tween(340, easing = LinearOutSlowInEasing),
        label = "planGenBurstOpacity"
    )
    // The full cover waits 140 ms and then fades in over 280 ms, so it is opaque at 420 ms, the
    // same delay continueAfterBurst waits before calling onContinue.
    val burstFull by animateFloatAsState(
        if (burst.value) 1.0f else 0.0f,
        tween(280, 140, LinearOutSlowInEasing),
        label = "planGenBurstFull"
    )
    LaunchedEffect(Unit) { showGeneratingContent(contentVisible) }
    LaunchedEffect(Unit) { typeGeneratingTitle(isTyping, title) }
    LaunchedEffect(Unit) { waitMinimumGenerating(minDurationPassed) }
    LaunchedEffect(Unit) { showFallbackContinue(isTyping, showFallbackButton) }
    // Both must hold: a plan that arrives after 1 s is revealed at 3 s, and one that arrives at 5
    // s is revealed at 5 s.
    val canReveal = isReady && minDurationPassed.value
    // Runs again on each change of canReveal and returns at once while it is false.
    LaunchedEffect(canReveal) { revealGeneratedPlan(canReveal, isTyping, showFallbackButton, orbActive, showSummary, showContinue) }
    Box(
        modifier
            .fillMaxSize()
            .background(themedColor(Color(0xFFFFFFFF), Color(0xFF000000)))
            .onGloballyPositioned {
                // Position and size are in root coordinates; the size is kept as an Offset, with x
                // as the width and y as the height.
                rootOffset.value = it.positionInRoot()
                rootSize.value = Offset(it.size.width.toFloat(), it.size.height.toFloat())
            }
            .testTag("plan.generating")
    ) {
        // Until the 300 dp marker has been placed, the orb sits at the center of the root.
        val center = orbCenter.value ?: Offset(unpackOffset(rootSize).x / 2.0f, rootSize.value.y / 2.0f)
        // Distance from the orb to the farthest screen corner.
        val maxRadius = remember(center, unpackOffset(rootSize)) {
            val extent = rootSize.value
            listOf(
                Offset(0.0f, 0.0f),
                Offset(extent.x, 0.0f),
                Offset(0.0f, extent.y),
                Offset(extent.x, extent.y)
            ).maxOfOrNull { hypot(it.x - center.x, it.y - center.y) } ?: extent.y
        }
        // The orb's radius is 460 × 0.21 = 96.6 dp, and the corner distance is converted from
        // pixels to dp.
        orbPointCloud(
            orbActive.value,
            Modifier
                .fillMaxSize()
                .alpha(contentAlpha),
            contentColor,
            radius = (460 * 0.21f).dp,
            maxRadius = with(density) { maxRadius.toDp() },
            center = center
        )
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            Spacer(Modifier.weight(1.0f))
            // Invisible 300 dp marker for the orb. Its center is turned from root coordinates into
            // this Box's coordinates by subtracting the root's offset.
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(300.dp)
                    .onGloballyPositioned { orbCenter.value = it.boundsInRoot().center - rootOffset.value }
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .height(64.dp)
                    .alpha(contentAlpha),
                contentAlignment = Alignment.Center
            ) {
                androidx.compose.animation.AnimatedVisibility(
                    showSummary.value,
                    enter = fadeIn(spring(0.85f, 130.6f)) + slideInVertically(spring(0.85f, 130.6f)) { it / 4 },
                    exit = fadeOut(spring(0.85f, 130.6f))
                ) {
                    generatingSummary(contentColor, summary)
                }
                // Title and summary share one 64 dp box, and the title leaves composition as soon
                // as the summary shows.
                if (!showSummary.value) {
                    val titleAlpha by animateFloatAsState(
                        if (title.value.isEmpty()) 0.0f else 1.0f,
                        tween(550, easing = FastOutLinearInEasing),
                        label = "planGenTitleAlpha"
                    )
                    Text(
                        title.value,
                        Modifier.alpha(titleAlpha),
                        color = contentColor.copy(alpha = 0.85f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(Modifier.weight(1.0f))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                contentAlignment = Alignment.Center
            ) {
                androidx.compose.animation.AnimatedVisibility(
                    showContinue.value,
                    enter = slideInVertically(spring(0.8f, 130.6f)) { it / 4 } + fadeIn(spring(0.8f, 130.6f)),
                    exit = slideOutVertically(spring(0.8f, 130.6f)) { it / 4 } + fadeOut(spring(0.8f, 130.6f))
                ) {
                    PlanContentLambda(contentColor.value.toLong(), burst as y0.u0_2<Any?>, 2).invoke(this, currentComposer, 0)
                }
                // The fallback button is composed only while the regular continue button is
                // hidden, so the two never show together, even when the 20 s timer fires after the
                // reveal.
                if (!showContinue.value) {
                    androidx.compose.animation.AnimatedVisibility(
                        showFallbackButton.value,
                        enter = fadeIn(tween(300, easing = FastOutLinearInEasing)),
                        exit = fadeOut(tween(250, easing = FastOutLinearInEasing))
                    ) {
                        continueButton(contentColor, onContinue)
                    }
                }
            }
            Text(
                Localizer.get("plan.generatingMotivation"),
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 50.dp)
                    .alpha(contentAlpha),
                color = contentColor.copy(alpha = 0.35f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center
            )
        }
        // The glow box starts at the top-left corner, and its translation moves its center onto
        // the orb's center before it is scaled.
        Box(
            Modifier
                .size(320.dp)
                .graphicsLayer {
                    translationX = center.x - size.width / 2f
                    translationY = center.y - size.height / 2f
                    scaleX = burstScale
                    scaleY = burstScale
                    alpha = burstOpacity
                }
                .blur(12.dp)
                .clip(CircleShape)
                .background(Color.White)
        )
        Box(
            Modifier
                .fillMaxSize()
                .alpha(burstFull)
                .background(Color.White)
        )
    }
    // Keyed on burst: the run with false returns at once, and the run with true waits for the
    // white cover.
    LaunchedEffect(burst.value) { continueAfterBurst(onContinue, burst) }
}

fun unpackOffset(state: MutableState<Offset>) = state.value

/**
 * Generating route for a stored plan. It counts as ready as soon as a plan with planId is in
 * learningPlans. The summary comes from the sorted stage count and the total word count and is
 * rebuilt only when the plan object changes.
 */
@Composable
fun planGenerationScreen(planId: String, modifier: Modifier = Modifier) {
    val navigator = LocalNavigator.current
    val plans = learningPlans.collectAsState()
    val plan = remember(planId, plans.value) { plans.value.firstOrNull { it.id == planId } }
    val summary = remember(plan) {
        if (plan != null) formatReadySummary(plan.getSortedStages().size, plan.totalWordCount) else null
    }
    // The continue action gets the plan, which is null while it is not yet stored, and the
    // navigator.
    generatingPlanView({ DispatchAction(13, plan, navigator).invoke() }, plan != null, summary, Modifier)
}

@Composable
fun sectionHeader(icon: ImageVector, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, Modifier.size(iconDp(12, icon)), tint = secondaryTextColor())
        Text(text, color = secondaryTextColor(), fontSize = 12.sp)
    }
}

/**
 * Goal editing sheet. Its colors are picked from isDark here and passed as packed values to
 * PlanDialogContent, together with the goal, its change callback, save, close and the too-long
 * flag. visible shows the sheet, and onDismiss handles closing it.
 */
@Composable
fun editGoalSheet(
    visible: Boolean,
    isDark: Boolean,
    accentColor: Color,
    goal: String,
    onGoalChange: (String) -> Unit,
    onClose: () -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit
) {
    val titleColor = if (isDark) Color.White.copy(alpha = 0.92f) else hexColor("1A1A1A")
    val hintColor = if (isDark) Color.White.copy(alpha = 0.55f) else hexColor("666666")
    val fieldColor = hexColor(if (isDark) "141414" else "FEFEFE")
    val fieldBorder = (if (isDark) Color.White else Color.Black).copy(alpha = 0.06f)
    // Too long from 30 counted words for mostly-CJK text and from 50 otherwise. For example, a
    // goal of exactly 50 English words is already too long, and so are 30 CJK characters.
    val isTooLong = countWords(goal) >= (if (containsCjk(goal)) 30 else 50)
    AppSheet(visible, onDismiss, Modifier, SwitchDefaults.standard, false) {
        PlanDialogContent(accentColor.value.toLong(), onClose as ub.a_2<Any?>, titleColor.value.toLong(), isTooLong, onSave as ub.a_2<Any?>, fieldColor.value.toLong(), fieldBorder.value.toLong(), goal, onGoalChange as ub.l_2<Any?, Any?>, hintColor.value.toLong()).invoke(null, currentComposer, 0)
    }
}

/**
 * Badge for a plan. An active plan always shows as active, whatever its status. Otherwise a
 * completed status shows as completed, and any other status shows as locked. That includes an
 * inactive plan whose status is active, and an unknown value, which fromValue maps to null and
 * which is then treated as active.
 */
@Composable
fun statusBadge(plan: Plan) {
    val (label, color) = if (plan.isActive) {
        Localizer.get("plan.statusActive") to themedColor(Color(0xFF000000), Color(0xFFFFFFFF))
    } else if ((PlanStatus.fromValue(plan.statusRaw) ?: PlanStatus.active) == PlanStatus.completed) {
        Localizer.get("plan.statusCompleted") to Color(0xFF34C759)
    } else {
        Localizer.get("plan.statusLocked") to themedColor(Color(0xFF3C3C43).copy(alpha = 0.3f), Color(0xFFEBEBF5).copy(alpha = 0.3f))
    }
    // The badge fill is the label color at 12% opacity.
    Text(
        label,
        Modifier
            .clip(RoundedCornerShape(Radius.badge))
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * A plan's card in the switcher, wrapped so that a left swipe reveals delete. Progress is computed
 * once per plan object through getProgress; the current stage is read on each composition. Both go
 * to PlanInfoContent with the colors as packed values.
 */
@Composable
fun planRowItem(
    plan: Plan,
    cardColor: Color,
    borderColor: Color,
    accentColor: Color,
    dividerColor: Color,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    val isActive = plan.isActive
    val progress = remember(plan) { plan.getProgress(app.common.ActionLambda(8) as (String) -> Pair<Int, Int>?) }
    val currentStage = plan.getCurrentStage()
    swipeToDeleteRow(onDelete) {
        PlanInfoContent(cardColor.value.toLong(), isActive, accentColor.value.toLong(), borderColor.value.toLong(), onClick as ub.a_2<Any?>, dividerColor.value.toLong(), plan, currentStage, progress).invoke(currentComposer, 0)
    }
}

/**
 * The plan switcher. It lists the current language's plans with the active one first, then a
 * create button and hints. The create sheet, a delete confirmation and a white overlay sit above
 * the list. listVersion is shared with the row, create and delete actions; bumping it recomputes
 * the list.
 */
@Composable
fun planListScreen(onClose: () -> Unit, modifier: Modifier = Modifier) {
    val isDark = LocalDarkTheme.current
    val scope = rememberCoroutineScope()
    val plans = learningPlans.collectAsState()
    val language = LanguageSettings.targetLanguageCode.collectAsState()
    val listVersion = remember { mutableStateOf(0) }
    val showCreateSheet = remember { mutableStateOf(false) }
    val planToDelete = remember { mutableStateOf<Plan?>(null) }
    val showDeleteConfirm = remember { mutableStateOf(false) }
    val overlayAlpha = remember { Animatable(0.0f) }
    val overlay = overlayAlpha.value
    // listVersion is an extra key, so the actions can force the list to be rebuilt even when the
    // store's value looks the same.
    val languagePlans = remember(plans.value, language.value, listVersion.value) {
        // Plans of the current language, active first. sortedWith is stable, so plans with the
        // same isActive keep their stored order.
        plans.value.filter { it.language == language.value }.sortedWith(compareByDescending<Plan> { it.isActive })
    }
    // The limit only decides whether the free-plan hint is shown: 2 without a subscription, 0 with
    // one.
    val freePlanLimit = if (Subscription.hasActiveSubscription()) 0 else 2
    val selectedBackground = getSurfaceDarkColor()
    val selectedContent = getPrimaryColor()
    val cardColor = themedColor(hexColor("FEFEFE"), hexColor("141414"))
    val borderColor = (if (isDark) Color.White else Color.Black).copy(alpha = 0.08f)
    val dividerColor = if (isDark) Color.White.copy(alpha = 0.08f) else Color.Black.copy(alpha = 0.06f)
    // Pulls once on entry. The stored plans show meanwhile, and the list updates when
    // learningPlans changes.
    LaunchedEffect(Unit) { refreshPlanList() }
    Box(
        Modifier
            .fillMaxSize()
            .background(hexColor(if (isDark) "000000" else "F0F0F0"))
            .testTag("plan.switch")
    ) {
        Column(Modifier.fillMaxSize()) {
            TopBar(Localizer.get("plan.switchPlan"), null, onClose)
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = Spacing.screen)
                    .padding(vertical = Spacing.md),
                verticalArrangement = Arrangement.spacedBy(Spacing.md)
            ) {
                for (plan in languagePlans) {
                    planRowItem(
                        plan,
                        cardColor,
                        borderColor,
                        selectedBackground,
                        dividerColor,
                        { DispatchAction(14, plan, listVersion).invoke() },
                        {
                            // A swipe delete only marks the plan and opens the confirmation;
                            // nothing is deleted yet.
                            planToDelete.value = plan
                            showDeleteConfirm.value = true
                        }
                    )
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Radius.button))
                        .background(selectedBackground)
                        // plan_create_tapped: the sheet opens while a plan may be created, else the paywall (createMorePlans).
                        .plainClickable(true) { PlanActionHandler(showCreateSheet as y0.u0_2<Any?>, 11).invoke() }
                        .padding(vertical = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.xs, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(AppIcons.add(), null, Modifier.size(iconDp(14, AppIcons.add())), tint = selectedContent)
                    Text(Localizer.get("plan.createNewPlan"), color = selectedContent, style = buttonStyle())
                }
                if (freePlanLimit > 0) {
                    Text(
                        Localizer.get("plan.freeLimit"),
                        color = themedColor(Color(0xFF3C3C43).copy(alpha = 0.3f), Color(0xFFEBEBF5).copy(alpha = 0.3f)),
                        style = captionStyle()
                    )
                }
                Text(
                    Localizer.get("plan.swipeHint"),
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.xxs),
                    color = themedColor(Color(0xFF3C3C43).copy(alpha = 0.3f), Color(0xFFEBEBF5).copy(alpha = 0.3f)),
                    textAlign = TextAlign.Center,
                    style = captionStyle()
                )
            }
        }
        AppSheet(showCreateSheet.value, { showCreateSheet.value = false }, Modifier, SwitchDefaults.standard, false) {
            Box { PracticeScreenLambda(scope, overlayAlpha, language as y0.u0_2<Any?>, showCreateSheet as y0.u0_2<Any?>, listVersion as y0.u0_2<Any?>, 2).invoke(this, currentComposer, 0) }
        }
        val deleting = planToDelete.value
        // The actions are rebuilt on every composition: cancel, then the upgrade action only
        // without a subscription, then delete with the plan marked at that moment.
        val actions = buildList {
            add(DialogAction(Localizer.get("common.cancel"), DialogActionStyle.Cancel) {
                showDeleteConfirm.value = false
                planToDelete.value = null
            })
            if (!Subscription.hasActiveSubscription()) {
                add(DialogAction(Localizer.get("plan.deleteUpgradeAction")) { ActionCallback(showDeleteConfirm as y0.u0_2<Any?>, planToDelete as y0.u0_2<Any?>, 11).invoke() })
            }
            add(DialogAction(Localizer.get("common.delete"), DialogActionStyle.Destructive) {
                ActionDispatcher(deleting, showDeleteConfirm, planToDelete, listVersion).invoke()
            })
        }
        // Shown only while the flag is set and a plan is marked. Dismissing clears both.
        ConfirmDialog(
            showDeleteConfirm.value && deleting != null,
            {
                showDeleteConfirm.value = false
                planToDelete.value = null
            },
            Localizer.get("common.delete"),
            Modifier,
            if (deleting != null) Localizer.formatString("plan.deleteConfirm %@", deleting.goalStatement) else null,
            actions,
            false
        )
        if (overlay > 0.001f) {
            Box(
                Modifier
                    .fillMaxSize()
                    .alpha(overlay)
                    .background(Color.White)
            )
        }
    }
}

/**
 * Entering slides in from a quarter width to the right with a fade, and leaving slides a quarter
 * width to the left, so the steps appear to move forward.
 */
@Composable
fun animatedStep(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible,
        enter = slideInHorizontally(Motion.slide()) { it / 4 } + fadeIn(Motion.fade),
        exit = slideOutHorizontally(Motion.slide()) { -it / 4 } + fadeOut(Motion.fade)
    ) {
        content()
    }
}

/**
 * Row that slides left to reveal a delete button. Drags move an offset kept between -80 dp and 0.
 * On release it snaps open at -80 dp when dragged past -40 dp, and back to 0 otherwise. At density
 * 2, for example, a drag to -100 px is past the 80 px threshold and snaps to -160 px.
 */
@Composable
fun swipeToDeleteRow(onDelete: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val offsetX = remember { mutableFloatStateOf(0.0f) }
    val isRevealed = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val revealWidth = with(density) { 80.dp.toPx() }
    val snapThreshold = with(density) { 40.dp.toPx() }
    val showThreshold = with(density) { 20.dp.toPx() }
    // The drawn offset follows the target with a spring, so snapping open or shut animates.
    val animatedOffset by animateFloatAsState(offsetX.floatValue, spring(0.8f, 438.6f), label = "swipeToDeleteOffset")
    val shape = RoundedCornerShape(Radius.card)
    Box(Modifier.clip(shape)) {
        // The delete button is composed once the row is open or the drawn offset passes -20 dp. It
        // appears during a drag and stays while the row springs back, until the offset is under 20
        // dp again.
        if (isRevealed.value || animatedOffset < -showThreshold) {
            Box(
                Modifier
                    .align(Alignment.CenterEnd)
                    .width(70.dp)
                    .fillMaxHeight()
                    .clip(shape)
                    .background(Color.Red)
                    .plainClickable(true) {
                        // Tapping delete closes the row first, then calls onDelete.
                        offsetX.floatValue = 0.0f
                        isRevealed.value = false
                        onDelete()
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(AppIcons.delete(), null, Modifier.size(iconDp(18, AppIcons.delete())), tint = Color.White)
            }
        }
        Box(
            Modifier
                .graphicsLayer { translationX = animatedOffset }
                .pointerInput(isRevealed.value) {
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            if (offsetX.floatValue < -snapThreshold) {
                                offsetX.floatValue = -revealWidth
                                isRevealed.value = true
                            } else {
                                offsetX.floatValue = 0.0f
                                isRevealed.value = false
                            }
                        }
                    ) { change, dragAmount ->
                        change.consume()
                        // The running offset is clamped, e.g. a drag of -30 px from -150 px with a
                        // 160 px limit stops at -160 px.
                        offsetX.floatValue = (offsetX.floatValue + dragAmount).coerceIn(-revealWidth, 0.0f)
                    }
                }
        ) {
            content()
        }
    }
}

/**
 * The plan tab's first load: the plans are pulled from the server in [scope] while the spinner
 * shows, then the language's active plan is selected. A failed pull keeps the stored plans.
 */
fun refreshPlans(
    hasLoaded: MutableState<Boolean>,
    language: State<String>,
    selectedPlanId: MutableState<String?>,
    scope: CoroutineScope,
    fetchFailed: MutableState<Boolean>,
    isFetching: MutableState<Boolean>
) {
    // Both flags change before the launch, so the spinner shows from the next frame.
    isFetching.value = true
    fetchFailed.value = false
    scope.launch {
        try {
            PlanRepository.sync()
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled pull skips the lines below, leaving
            // isFetching set and the selection unsynced.
            throw e
        } catch (e: Throwable) {
            // Any other failure only sets fetchFailed; the stored plans stay.
            fetchFailed.value = true
        }
        // After success or failure the spinner ends and the selection follows the stored plans.
        isFetching.value = false
        syncPlanFromStore(language, selectedPlanId, hasLoaded, null)
    }
}

/** The plan switcher's load: the stored plans show at once and the server's replace them; a failed pull keeps them. */
suspend fun refreshPlanList() {
    try {
        PlanRepository.sync()
    } catch (e: CancellationException) {
        // Cancellation still propagates; any other error is dropped with no flag or message.
        throw e
    } catch (e: Throwable) {
    }
}

/** Continues once the burst's white covers the screen (opaque 420 ms after the burst starts). */
suspend fun continueAfterBurst(onContinue: () -> Unit, burst: MutableState<Boolean>) {
    // Only a true burst waits and continues; the first run with false returns at once.
    if (!burst.value) return
    delay(420)
    onContinue()
}

// The generating view's effects and parts (generatingPlanView).

/** The generating view fades in as soon as it is shown. */
suspend fun showGeneratingContent(visible: MutableState<Boolean>) {
    visible.value = true
}

/** Types the generating title one character at a time; isTyping holds while it runs. */
suspend fun typeGeneratingTitle(isTyping: MutableState<Boolean>, title: MutableState<String>) {
    // Types at 45 ms per character, so a 20-character title is complete after about 900 ms. An
    // empty text runs no steps.
    val text = Localizer.get("plan.generating")
    isTyping.value = true
    for (length in 1..text.length) {
        title.value = text.take(length)
        delay(45)
    }
    isTyping.value = false
}

/** The orb stays on screen for at least 3 s, even when the plan arrives at once. */
suspend fun waitMinimumGenerating(passed: MutableState<Boolean>) {
    delay(3000)
    passed.value = true
}

/** A plan that takes longer than 20 s (after the title is typed) gets a continue button. */
suspend fun showFallbackContinue(isTyping: MutableState<Boolean>, showFallback: MutableState<Boolean>) {
    // Suspends until typing has ended; if typing has already ended, the current false value passes
    // at once.
    snapshotFlow { isTyping.value }.first { !it }
    // The 20 s count starts only after the title is typed.
    delay(20_000)
    showFallback.value = true
}

/** Once the plan may be revealed: the orb forms its sphere, then the summary and the continue button show. */
suspend fun revealGeneratedPlan(
    canReveal: Boolean,
    isTyping: MutableState<Boolean>,
    showFallback: MutableState<Boolean>,
    orbActive: MutableState<Boolean>,
    showSummary: MutableState<Boolean>,
    showContinue: MutableState<Boolean>
) {
    if (!canReveal) return
    // Waits for the title to finish typing, so the summary never cuts the typed text short.
    snapshotFlow { isTyping.value }.first { !it }
    // A fallback button that is already showing is hidden once the real reveal begins.
    showFallback.value = false
    orbActive.value = true
    // The summary shows 600 ms after the sphere starts, and the continue button 400 ms after that,
    // 1 s in total.
    delay(600)
    showSummary.value = true
    delay(400)
    showContinue.value = true
}

@Composable
fun generatingSummary(color: Color, summary: String?) {
    // A null summary shows as empty text.
    Text(
        summary ?: "",
        Modifier.padding(horizontal = Spacing.lg),
        color = color.copy(alpha = 0.85f),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}

@Composable
fun continueButton(color: Color, onContinue: () -> Unit) {
    Text(
        Localizer.get("common.continue"),
        Modifier
            .clip(RoundedCornerShape(28.dp))
            .border(1.dp, color.copy(alpha = 0.3f), RoundedCornerShape(28.dp))
            .plainClickable(onClick = onContinue)
            .padding(horizontal = 32.dp, vertical = 14.dp)
            .testTag("plan.generatingContinue"),
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/** Each new follow-up question replays the options' entrance: they are hidden, then shown on the next frame. */
suspend fun restartOptionAnimation(animate: MutableState<Boolean>) {
    // The frame wait between false and true makes the change to false visible first, so effects
    // keyed on the flag see two changes and replay the entrance.
    animate.value = false
    withFrameNanos { }
    animate.value = true
}

/** The orb's frame clock: startTime is the first frame, frameTime the current one (nanoseconds). */
suspend fun runOrbClock(
    active: Boolean,
    startTime: MutableLongState,
    frameTime: MutableLongState,
    morphStart: MutableState<Long?>,
    isMorphing: MutableState<Boolean>
) {
    // Loops once per frame until the effect is cancelled when the orb leaves composition.
    while (true) {
        withFrameNanos { now ->
            if (startTime.longValue == 0L) startTime.longValue = now
            frameTime.longValue = now
            // The sphere has formed a second after the morph started.
            val start = morphStart.value
            // The morph ends one second of frame time after it starts; for example, a start at 5.0
            // s ends at the first frame at or after 6.0 s.
            if (isMorphing.value && start != null && now - start >= 1_000_000_000L) isMorphing.value = false
        }
    }
}

/** Activating the orb starts its morph into the sphere at the next frame; deactivating drops it back to the cloud. */
suspend fun updateOrbMorph(active: Boolean, isMorphing: MutableState<Boolean>, morphStart: MutableState<Long?>) {
    if (active) {
        // The morph start is the next frame's time, on the same clock as frameTime, so the elapsed
        // time in runOrbClock is measured between frame timestamps.
        withFrameNanos { morphStart.value = it }
        isMorphing.value = true
    } else {
        // Turning the orb off clears both the start and the flag at once, with no frame wait.
        morphStart.value = null
        isMorphing.value = false
    }
}

/** The thinking orb's soft halo. */
fun DrawScope.drawThinkingGlow() {
    // Radial gradient filling the draw area, from a translucent tone at the center to transparent
    // at the edge.
    drawCircle(Brush.radialGradient(listOf(Color(0xFF8E8E93).copy(alpha = 0.55f), Color.Transparent)))
}

/** The thinking orb's solid core. */
fun DrawScope.drawThinkingCore() {
    drawCircle(Brush.radialGradient(listOf(Color(0xFF3A3A3C), Color(0xFF8E8E93))))
}

/**
 * The plan tab without a plan: the reference goals of the learning language and a goal of one's
 * own; a choice hands its title and goal text on (planScreen opens the creation sheet with them).
 */
@Composable
fun planEmptyState(languageCode: String, onPick: (title: String, goal: String) -> Unit) {
    // An empty interface language setting falls back to LanguageManager's default; any other value
    // is normalized first.
    val rawUiLanguage = SettingsStore.uiLanguage.collectAsState().value
    val uiLanguage = if (rawUiLanguage.isEmpty()) LanguageManager.defaultLanguage() else LanguageManager.normalizeLanguageTag(rawUiLanguage)
    // The presets are rebuilt only when the learning language, the normalized language or the raw
    // setting changes.
    val presets = remember(languageCode, uiLanguage, rawUiLanguage) { buildPresetGoals(languageCode, uiLanguage, rawUiLanguage) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Spacing.lg).testTag("plan.empty"),
        verticalArrangement = Arrangement.spacedBy(Spacing.sm),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(Localizer.get("plan.emptyTitle"), color = primaryTextColor(), fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        for (preset in presets) {
            // A preset hands on its label as the title and its detail as the goal text.
            GoalPill(preset.label, false, 16.dp, primaryTextColor(), getPrimaryColor()) { onPick(preset.label, preset.detail) }
        }
        // Own-goal choice: empty title and goal, which still opens the sheet, because the pair
        // itself is not null.
        GoalPill(Localizer.get("plan.createNewPlan"), true, 16.dp, primaryTextColor(), getPrimaryColor()) { onPick("", "") }
    }
}

/**
 * The plan tab's creation sheet for a picked goal (a reference goal's title and text, or empty for
 * a new plan): the creation flow starts on that goal; a created plan becomes the selected one and
 * the tab's white overlay plays (StateUpdateLambda kind 0); leaving closes the sheet.
 */
@Composable
fun planActionSheetContent(
    action: Pair<String, String>?,
    scope: CoroutineScope,
    overlayAlpha: Animatable<Float, AnimationVector1D>,
    language: State<String>,
    pendingAction: MutableState<Pair<String, String>?>,
    selectedPlanId: MutableState<String?>
) {
    // Nothing is composed without a picked goal.
    if (action == null) return
    // Only the goal text seeds the flow; the title is not used here. Leaving clears the picked
    // goal, which closes the sheet.
    creationFlow(
        language.value,
        initialGoal = action.second,
        onExit = { pendingAction.value = null },
        onCreated = {
            StateUpdateLambda(scope as coroutines.CoroutineScope, selectedPlanId as runtime.MutableState<Any?>, pendingAction as runtime.MutableState<Any?>, overlayAlpha as app.animation.Animatable<*, *>, 0).invoke(it)
        }
    )
}

/**
 * After a plan is created, its server copy (the phases' word books and counts) is fetched in the
 * background, so its stages are ready when the plan is opened. A failure leaves the local plan.
 */
suspend fun prefetchPlanContent(response: PlanResponse) {
    // The plan is looked up by the response's id; if it is not stored, nothing is fetched.
    val plan = learningPlans.value.firstOrNull { it.id == response.planId } ?: return
    try {
        PlanRepository.preparePlan(plan)
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so the launching scope can stop; every other failure is
        // ignored.
        throw e
    } catch (_: Throwable) {
    }
}

/**
 * A stage's progress: a completed stage is whole, a locked one none, the active one its word book's
 * settled share (progress by word book id; none until it has loaded).
 */
fun stageProgress(progress: SnapshotStateMap<String, Pair<Int, Int>>, stage: PlanStage): Double {
    // For example, an active stage whose word book has (12, 40) gives 0.3. A total of 0, a missing
    // word book id or an entry that has not loaded yet gives 0.
    return when (stage.resolveStatus()) {
        StageStatus.completed -> 1.0
        StageStatus.active -> {
            val counts = stage.wordBookId?.let { progress[it] } ?: return 0.0
            if (counts.second > 0) counts.first.toDouble() / counts.second else 0.0
        }
        else -> 0.0
    }
}

/**
 * One stage of the plan (PracticeSectionRenderer kind 2): its number, weeks and state, title,
 * progress and word count; opened (the active stage at first, the others on a tap of the header)
 * it lists its outcomes and the next words of its word book. An unlocked stage's button hands the
 * stage to onOpen. A tap of the header is also the plan's stage tap (LocalStageTap).
 */
@Composable
fun StageCard(
    stage: PlanStage,
    index: Int,
    isActive: Boolean,
    isCompleted: Boolean,
    words: List<Word>,
    progress: Double,
    planId: String,
    modifier: Modifier?,
    onOpen: (PlanStage) -> Unit
) {
    // Kept per plan and stage, so a switched plan opens its own active stage.
    val expanded = remember(planId, stage.id) { mutableStateOf(isActive) }
    val stageTap = LocalStageTap.current
    // Completed takes priority over active when both flags are set.
    val status = when {
        isCompleted -> Localizer.get("plan.statusCompleted")
        isActive -> Localizer.get("plan.statusActive")
        else -> Localizer.get("plan.statusLocked")
    }
    // The stage's accent colors its number and its progress fill.
    val accent = if (isCompleted) Color(0xFF34C759) else primaryTextColor()
    Column(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(vertical = Spacing.xs)
            .clip(RoundedCornerShape(Radius.card))
            .background(themedColor(hexColor("FEFEFE"), hexColor("141414")))
            .padding(Spacing.md)
            .testTag("plan.stage.$index"),
        verticalArrangement = Arrangement.spacedBy(Spacing.xs)
    ) {
        // A header tap toggles the stage open or shut and also calls the stage tap with the index
        // and whether the stage is locked.
        Row(
            Modifier.fillMaxWidth().plainClickable(true) { expanded.value = !expanded.value; stageTap(index, !stage.isUnlocked) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stages are numbered from 1 on screen, while index counts from 0.
            Text("${index + 1}", Modifier.padding(end = Spacing.sm), color = accent, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Column(Modifier.weight(1f)) {
                Text(stage.title, color = primaryTextColor(), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text("${stage.weekRange} · $status", color = secondaryTextColor(), fontSize = 13.sp)
            }
            // The word count goes through the localized count format.
            Text(Localizer.formatString("plan.wordsCount %lld", stage.wordCount), color = secondaryTextColor(), fontSize = 13.sp)
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(secondaryTextColor().copy(alpha = 0.2f))
        ) {
            // The fill is the progress clamped to 0..1, e.g. 0.3 fills 30% of the width.
            Box(
                Modifier
                    .fillMaxWidth(progress.toFloat().coerceIn(0f, 1f))
                    .fillMaxHeight()
                    .background(accent)
            )
        }
        if (expanded.value) {
            for (outcome in stage.outcomes) {
                Text("· $outcome", color = primaryTextColor(), fontSize = 14.sp)
            }
            if (words.isNotEmpty()) {
                // Only the first 8 words are shown, joined with dots.
                Text(words.take(8).joinToString(" · ") { it.text }, color = secondaryTextColor(), fontSize = 13.sp)
            }
            if (stage.isUnlocked) {
                // The open button is highlighted on the active stage only.
                GoalPill(Localizer.get("plan.openStage"), isActive, 16.dp, primaryTextColor(), getPrimaryColor()) { onOpen(stage) }
            }
            // A completed stage is a milestone of the plan (the MilestoneCompletion page).
            if (isCompleted) {
                val navigator = LocalNavigator.current
                GoalPill(Localizer.get("plan.milestone"), false, 16.dp, primaryTextColor(), getPrimaryColor()) {
                    navigator.push(app.nav.MilestoneCompletion(planId, index))
                }
            }
        }
    }
}

/**
 * The selected plan on the plan tab: its goal (a tap edits it) and status, the stages in order as
 * cards (PracticeSectionRenderer kind 2, with their word books' progress; an opened stage's pull
 * runs in the tab's [scope] under [isFetching]), then today's session when it belongs to this plan
 * and the plan switch.
 */
@Composable
fun planDetail(
    plan: Plan,
    isTodayPlan: Boolean,
    needsUpgrade: Boolean,
    onOpenToday: () -> Unit,
    modifier: Modifier?,
    onSwitchPlan: () -> Unit,
    onEditGoal: () -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
    isFetching: MutableState<Boolean> = remember { mutableStateOf(false) }
) {
    // Shows the selected plan: its goal and badge, the schedule, the stage cards, today's session,
    // the upgrade hint and the plan switch. The progress map, the completion flags and the
    // locked-tap states are owned here and shared with the schedule, the stage taps and the plan's
    // sync. A completed stage or plan opens its milestone page once. A tapped stage index opens a
    // scenario sheet over the column.
    val navigator = LocalNavigator.current
    // Each stage's word book as (settled, total), by word book id; loaded again for a new plan.
    val progress = remember(plan) { mutableStateMapOf<String, Pair<Int, Int>>() }
    // The plan's appearance (app.ui.planViewSync): its server copy pulled once a view, the stages' progress, and a
    // stage or the plan completed since the last view opens its milestone page.
    val lastAppeared = remember { mutableStateOf("") }
    val listed = remember { mutableStateOf("") }
    val celebrated = remember { mutableStateOf(false) }
    val stageDone = remember { mutableStateOf(false) }
    val planDone = remember { mutableStateOf(false) }
    val revealed = remember { mutableStateOf(false) }
    // While today's guided session of this plan runs ([isTodayPlan]) a tap on a locked part only shows the locked hint.
    val view = LocalView.current
    val lockedFeature = remember { mutableStateOf<Any?>(null) }
    val lockedTaps = remember { mutableIntStateOf(0) }
    val lockedHint = remember { mutableStateOf<Any?>(false) }
    // The goal tap's handler receives the lock flag, onEditGoal, the view, the "plan_tab" source
    // name, the scope and the locked-tap states that planSchedule and the stage taps share.
    @Suppress("UNCHECKED_CAST")
    val editGoal = ActionLambda(isTodayPlan, onEditGoal as ub.a_2<Any?>, view, "plan_tab", scope as fc.y_2, lockedFeature as y0.u0_2<Any?>,
        lockedTaps as y0.b1_2, lockedHint as y0.u0_2<Any?>)
    val stages = plan.getSortedStages()
    // The key includes the plan id, so each plan remembers its own last completed stage.
    val seenKey = "plan.lastCompletedStage.${plan.id}"
    // Keyed on the plan id: switching plans runs the sync again, while an edit to the same plan
    // does not.
    LaunchedEffect(plan.id) {
        app.ui.planViewSync(plan, stages, progress as l1.v_2<String, Pair<Int, Int>>, lastAppeared, seenKey, celebrated, stageDone, planDone, listed, revealed)
    }
    // A stage or the plan completed opens its milestone page.
    LaunchedEffect(stageDone.value, planDone.value) {
        if (stageDone.value || planDone.value) {
            // -1 stands for the whole plan; otherwise the index of the last completed stage, e.g.
            // completed, completed, active gives 1. Both flags are cleared after the push, so one
            // completion opens one page.
            navigator.push(app.nav.MilestoneCompletion(plan.id, if (planDone.value) -1 else stages.indexOfLast { it.resolveStatus() == StageStatus.completed }))
            stageDone.value = false
            planDone.value = false
        }
    }
    // A change of the plan's stages (its server copy pulled) checks the completion again and reloads the progress.
    LaunchedEffect(plan, block = app.home.HomeLaunchedEffect(seenKey, stages, plan, celebrated as app.compose.state.u0_2<Any?>,
        stageDone as app.compose.state.u0_2<Any?>, planDone as app.compose.state.u0_2<Any?>, progress as l1.v_2<Any?, Any?>, null) as suspend CoroutineScope.() -> Unit)
    // A stage's tap (StageTapLambda 0): while [isTodayPlan] only the locked hint, a locked stage's is only tracked, an
    // open stage's index opens its scenario sheet. The sheet and the column share a Box, over the caller's layout.
    val openStage = remember(plan) { mutableStateOf<Any?>(null) }
    @Suppress("UNCHECKED_CAST")
    val stageTap = StageTapLambda(isTodayPlan, null, view, "plan_tab", scope as coroutines.CoroutineScope, lockedFeature as runtime.MutableState<Any?>,
        lockedTaps as app.compose.state.MutableIntState, lockedHint as runtime.MutableState<Any?>, openStage as runtime.MutableState<Any?>)
    Box {
        Column(
            (modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = Spacing.lg).testTag("plan.detail"),
            verticalArrangement = Arrangement.spacedBy(Spacing.sm)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.sm)) {
                Text(
                    plan.goalStatement.ifEmpty { plan.goalText },
                    Modifier.weight(1f).plainClickable { editGoal.invoke() },
                    color = primaryTextColor(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                statusBadge(plan)
            }
            // The schedule receives the same locked-tap states, so its taps and the goal and stage
            // taps count together.
            planSchedule(plan, isTodayPlan, scope, progress, lockedFeature, lockedTaps, lockedHint)
            // Each stage is a card (PracticeSectionRenderer kind 2) with its word book's progress.
            // A card's header tap is also the stage's tap (StageTapLambda 0, through LocalStageTap).
            CompositionLocalProvider(LocalStageTap provides { index, locked -> stageTap.invoke(index, locked) }) {
                // The stages are sorted again here on each composition, in the same order as the
                // stages list used for the milestone index.
                plan.getSortedStages().forEachIndexed { index, stage ->
                    PracticeSectionRenderer(stage, index, plan, scope as fc.y_2, navigator, progress as l1.v_2<Any?, Any?>, isFetching as y0.u0_2<Any?>).invoke(this, currentComposer, 0)
                }
            }
            if (isTodayPlan) {
                GoalPill(Localizer.get("plan.todaySession"), true, 16.dp, primaryTextColor(), getPrimaryColor(), onOpenToday)
            }
            if (needsUpgrade) {
                Text(Localizer.get("plan.freeLimit"), color = secondaryTextColor(), fontSize = 13.sp)
            }
            // While [isTodayPlan] the switch only shows the locked hint (PlanSwitchAction 0).
            @Suppress("UNCHECKED_CAST")
            val lockedSwitch = PlanSwitchAction(true, view, "plan_tab", scope as fc.y_2, lockedFeature as y0.u0_2<Any?>, lockedTaps as y0.b1_2,
                lockedHint as y0.u0_2<Any?>, null, 0)
            // While today's session runs, the switch uses the locked handler; otherwise
            // onSwitchPlan.
            GoalPill(Localizer.get("plan.switchPlan"), false, 16.dp, primaryTextColor(), getPrimaryColor(), if (isTodayPlan) { { lockedSwitch.invoke(); Unit } } else onSwitchPlan)
        }
        // The tapped stage's scenario sheet (app.plan.PlanScreen); its done button stores false, which closes it too.
        val tapped = (openStage.value as? Int)?.let { stages.getOrNull(it) }
        // The sheet shows while openStage holds an Int that is a valid stage index; dismissing it
        // sets null.
        AppSheet(tapped != null, { openStage.value = null }, Modifier, SwitchDefaults.standard, false) {
            Column {
                PlanScreen(tapped!!, remember { mutableStateOf<Any?>(null) } as y0.u0_2<Any?>, getPrimaryColor().copy(alpha = 0.12f).value.toLong(),
                    getPrimaryColor().value.toLong(), openStage as y0.u0_2<Any?>).invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * The plan's schedule above its stages: the behind-schedule card (PlanScreensKt.renderCatchUpCard, opened by a tap,
 * then a tap catches up) while the plan is behind, and the daily target (UserSettings.dailyGoal), whose row opens its stepper
 * (PlanSwitchAction 1, PlanDailyTargetContent) with steps of 5 through DailyTargetChange. While [locked] (today's
 * guided session of this plan) a tap only shows the locked hint (PlanScreensKt.onLockedTapped).
 */
@Composable
fun planSchedule(
    plan: Plan, locked: Boolean, scope: CoroutineScope, progress: SnapshotStateMap<String, Pair<Int, Int>>,
    lockedFeature: MutableState<Any?>, lockedTaps: MutableIntState, lockedHint: MutableState<Any?>
) {
    // Shows the behind-schedule card when behindSchedule returns a value, then the daily target
    // row with its stepper, and the locked hint while lockedHint is true. Taps go through handlers
    // that receive the lock flag and the shared locked-tap states.
    val view = LocalView.current
    val settings = app.demo.userSettings.collectAsState()
    // Seeded from the stored daily goal on first composition only; after that the stepper changes
    // this local value.
    val dailyTarget = remember { mutableDoubleStateOf(settings.value.dailyGoal.toDouble()) }
    val editing = remember { mutableStateOf(false) }
    val catchUpOpen = remember { mutableStateOf(false) }
    // Recomputed when the plan, a copy of the progress map or the daily goal changes. toMap copies
    // the entries, so a changed entry gives a new key. The current time is read on each
    // recomputation.
    val behind = remember(plan, progress.toMap(), settings.value.dailyGoal) {
        behindSchedule(plan, settings.value.dailyGoal, System.currentTimeMillis()) { progress[it] }
    }
    if (behind != null) {
        // Opened, a tap catches up (ClickActionLambda 2): tracked, then the current stage's word book opens.
        val catchUp = app.ui.ClickActionLambda(locked, behind, plan, view, "plan_tab", scope, lockedFeature, lockedTaps, lockedHint, LocalNavigator.current)
        renderCatchUpCard(behind, primaryTextColor(), secondaryTextColor(), themedColor(hexColor("FFF4E5"), hexColor("2C2418")), catchUpOpen.value) {
            // The first tap only opens the card; a tap on the open card runs the catch-up action.
            if (catchUpOpen.value) catchUp.invoke() else catchUpOpen.value = true
        }
    }
    @Suppress("UNCHECKED_CAST")
    val toggle = PlanSwitchAction(locked, view, "plan_tab", scope as fc.y_2, lockedFeature as y0.u0_2<Any?>, lockedTaps as y0.b1_2,
        lockedHint as y0.u0_2<Any?>, editing as y0.u0_2<Any?>, 1)
    Row(
        Modifier.fillMaxWidth().plainClickable(true) { toggle.invoke() }.testTag("plan.dailyTarget"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(Localizer.get("plan.dailyTarget"), Modifier.weight(1f), color = primaryTextColor(), fontSize = 15.sp)
        // The target is shown with its fraction dropped, e.g. 12.0 shows as 12.
        Text(Localizer.formatString("plan.dailyTargetFmt", dailyTarget.doubleValue.toInt()), color = secondaryTextColor(), fontSize = 15.sp)
    }
    @Suppress("UNCHECKED_CAST")
    val onStep = DailyTargetChange(locked, view, "plan_tab", scope, lockedFeature, lockedTaps,
        lockedHint, dailyTarget as y0.z0_2)
    // The stepper shows only while editing holds exactly true.
    AnimatedVisibility(editing.value == true) {
        PlanDailyTargetContent(dailyTarget.doubleValue, primaryTextColor().value.toLong(), false, onStep,
            secondaryTextColor().value.toLong(), Color(0xFFFF9500).value.toLong()).invoke(this, currentComposer, 0)
    }
    // The hint shows only while lockedHint holds exactly true; its initial false hides it.
    if (lockedHint.value == true) {
        Text(Localizer.get("plan.lockedDuringSession"), color = secondaryTextColor(), fontSize = 13.sp)
    }
}

/** The PlanDisplay route's page in R8's order (changed first, composer last): NavComposeBlockRenderer 26. */
fun planDisplayScreen(changed: Int, planId: String, modifier: Modifier?, composer: androidx.compose.runtime.Composer) =
    app.ui3.composeIn(composer, 1206583917) { planDisplay(planId, modifier ?: Modifier) }

/**
 * One plan's page (the PlanDisplay route): planDetail of the stored plan [planId] under a back bar; the
 * stored plans are pulled from the server while it is not among them. The switch goes back to the
 * plans, a goal tap edits the goal.
 */
@Composable
fun planDisplay(planId: String, modifier: Modifier) {
    // One plan's page. Its content is the same planDetail as the tab, with its own scope and fetch
    // flag. The plan is looked up among the stored plans. While it is missing, the effect pulls
    // the plans, and afterwards a retry button replaces the spinner. The switch goes back, and the
    // goal editor works as on the tab.
    val navigator = LocalNavigator.current
    val plans = learningPlans.collectAsState()
    val plan = remember(planId, plans.value) { plans.value.firstOrNull { it.id == planId } }
    val isPro = Subscription.isSubscribedFlow.collectAsState()
    val isTrial = Subscription.isTrialActiveFlow.collectAsState()
    val needsUpgrade = remember(isPro.value, isTrial.value) { !Subscription.hasActiveSubscription() }
    val showGoalEditor = remember { mutableStateOf(false) }
    val goalDraft = remember { mutableStateOf("") }
    // Both are reset for a new planId, so a different plan starts with a fresh load.
    val loadDone = remember(planId) { mutableStateOf(false) }
    val retry = remember(planId) { mutableIntStateOf(0) }
    // Runs again for each new planId and each retry. A plan that is already stored skips the pull
    // and only marks the load as done.
    LaunchedEffect(planId, retry.intValue) {
        if (plan == null) {
            loadDone.value = false
            refreshPlanList()
        }
        loadDone.value = true
    }
    app.ui3.ScreenScaffold(Localizer.get("plan.title"), modifier, { navigator.pop() }, "plan.display") {
        if (plan == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loadDone.value) {
                    // Each retry bumps the counter, which starts the effect again.
                    GoalPill(Localizer.get("common.retry"), true, 16.dp, primaryTextColor(), getPrimaryColor()) { retry.intValue++ }
                } else {
                    CircularProgressIndicator(color = primaryTextColor())
                }
            }
        } else {
            val isTodayPlan = DailySession.isOnboardingInProgress() && DailySession.planId.value.let { it != null && plan.id == it }
            // On this page the plan switch only pops back to the previous screen.
            planDetail(plan, isTodayPlan, needsUpgrade, { openTodaySession(navigator) }, null, { navigator.pop() }, {
                goalDraft.value = plan.goalText
                showGoalEditor.value = true
            }, rememberCoroutineScope(), remember { mutableStateOf(false) })
        }
    }
    // Shown only while the editor flag is set and the plan is stored, using the surface color as
    // the sheet's accent.
    editGoalSheet(
        showGoalEditor.value && plan != null,
        LocalDarkTheme.current,
        getSurfaceColor(),
        goalDraft.value,
        { goalDraft.value = it },
        { showGoalEditor.value = false },
        { PlanStateUpdater(plan, goalDraft as y0.u0_2<Any?>, showGoalEditor as y0.u0_2<Any?>, 1).invoke() },
        { showGoalEditor.value = false }
    )
}
