/*
 * Builds the onboarding welcome screen: a panel with the logo, a pitch line and either a continue
 * button or email and Google sign-in buttons, plus an animated stage that cycles scene images
 * behind a fitted headline, a scrolling feature strip and rotating copy. WelcomeScreen reads the
 * session's message and busy flows and Google availability, fades and lifts a WelcomePanel into
 * view, and that panel lays out WelcomeContent in a docked, card or sheet shape. WelcomeStage
 * keeps all scene state in remembered holders and passes them to advanceScene. Its five-second
 * timer, horizontal swipes and the accessibility click all go through advanceScene, which rejects
 * a new step until the running transition has cleared its transitioning flag. FeatureStrip follows
 * the stage's strip position and slides its items with an Animatable.
 */
@file:JvmName("OnboardingComposables")

package app.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas as GraphicsCanvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui.isWideScreen
import la.LocalDarkTheme
import la.MailIcon
import app.compat.NamedImage
import app.compat.PrimaryButton
import app.compat.adaptiveColor
import app.compat.bounceClickable
import app.compat.iconSize
import app.compat.localized
import app.language.WelcomeCopyStore
import app.service.AuthSession
import app.service.GoogleAccountSupport
import app.auth.LoginEmailMessages.translate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

// Easing curves used by the welcome animations
val EmphasizedEasing = CubicBezierEasing(0.45f, 0.0f, 0.25f, 1.0f)
/**
 * Drives the feature strip items' color and alpha and the stage and strip fade-ins.
 */
val EaseCurve = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f)
/**
 * Shared by the welcome panel's fade and its lift, so both move together.
 */
val PanelEasing = CubicBezierEasing(0.2f, 0.8f, 0.2f, 1.0f)
/**
 * Used for the stage's settle from 1.03 scale down to 1 when it first appears.
 */
val StageScaleEasing = CubicBezierEasing(0.2f, 0.7f, 0.2f, 1.0f)
val SoftEasing = CubicBezierEasing(0.25f, 0.0f, 0.35f, 1.0f)

/** Single-line semibold label that shrinks its font size to fit the available width. */
@Composable
fun RowScope.StyledLabel(
    text: String,
    fontSize: Float,
    textColor: Color
) {
    // Remembered per color, so BasicText gets the same ColorProducer across recompositions until
    // the color changes.
    val colorProducer = remember(textColor) { ColorProducer { textColor } }
    // The weight with fill = false lets the label use at most the row space left after the icon.
    // It does not stretch to fill that space. Auto-sizing steps down from fontSize to 80% of it in
    // 0.5sp steps, so 19 has a floor of 15.2sp, and softWrap off keeps it on one line.
    BasicText(
        text = text,
        modifier = Modifier.weight(1f, fill = false),
        style = TextStyle(fontWeight = FontWeight.SemiBold),
        softWrap = false,
        maxLines = 1,
        color = colorProducer,
        autoSize = TextAutoSize.StepBased(
            minFontSize = (0.8f * fontSize).sp,
            maxFontSize = fontSize.sp,
            stepSize = 0.5.sp
        )
    )
}

/**
 * Full-width email sign-in button whose colors invert with the theme: white fill with black icon
 * and text in dark mode, black with white in light mode.
 */
@Composable
fun EmailLoginButton(
    height: Dp,
    cornerRadius: Dp,
    onClick: () -> Unit
) {
    val isDark = LocalDarkTheme.current
    val btnBg = if (isDark) Color.White else Color.Black
    val btnFg = if (isDark) Color.Black else Color.White
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .bounceClickable(onClick = onClick)
            .clip(RoundedCornerShape(cornerRadius))
            .background(btnBg)
            .testTag("login.emailButton"),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = MailIcon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(18.dp, MailIcon)),
                tint = btnFg
            )
            // The label uses 19 when the button is at least 54dp tall and 17 otherwise.
            // WelcomeContent passes 54 or 56dp, so 19 is used there.
            StyledLabel(
                text = translate("login.email.button"),
                fontSize = if (height >= 54.dp) 19f else 17f,
                textColor = btnFg
            )
        }
    }
}

/**
 * Draws one 280° arc that turns a full circle every 700ms at constant speed; size is a float in
 * dp, 18 by default.
 */
@JvmName("LoadingSpinner")
@Composable
fun LoadingSpinner(
    color: Color,
    modifier: Modifier = Modifier,
    size: Float = 18f
) {
    val transition = rememberInfiniteTransition(label = "spinner")
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 700, easing = LinearEasing)
        ),
        label = "spinnerAngle"
    )
    Canvas(modifier = modifier.size(size.dp)) {
        val strokeWidth = 2.5.dp.toPx()

        // The arc's bounds are inset by half the stroke width on each side. The 2.5dp stroke is
        // centered on its path, so this keeps it inside the canvas instead of clipped at the
        // edges.
        drawArc(
            color = color,
            startAngle = angle,
            sweepAngle = 280f,
            useCenter = false,
            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
            size = Size(this.size.width - strokeWidth, this.size.height - strokeWidth),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )
    }
}

/** The welcome step in the form the onboarding's step content (ScreenContent) calls it: no default parameter. */
@Composable
fun welcomeScreen(onContinue: () -> Unit, modifier: Modifier?, step: OnboardingStep2) =
    WelcomeScreen(onContinue, modifier ?: Modifier, step)

/**
 * Collects the session's error message and busy flag with lifecycle awareness and resolves whether
 * Google sign-in is offered. It animates a WelcomePanel in from the bottom of a full-screen themed
 * background. The panel starts invisible and 16dp low. A one-shot effect sets stageReady, a second
 * effect turns that into panelVisible, and both panel animations then run to their targets.
 */
@Composable
fun WelcomeScreen(
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
    step: OnboardingStep2
) {
    val errorMessage = AuthSession.message.collectAsStateWithLifecycle()
    val isBusy = AuthSession.busy.collectAsStateWithLifecycle()
    val content = WelcomeCopyStore.content.collectAsStateWithLifecycle()
    val isWide = isWideScreen()
    val density = LocalDensity.current
    val showEmailLogin = app.nav.RootMessages.emailLogin
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts from the cached availability, or false when nothing is cached, and is replaced by the
    // live check once it returns. It re-runs only if the context changes.
    val googleAvailable = produceState(
        initialValue = GoogleAccountSupport.cachedAvailability ?: false,
        key1 = context
    ) {
        value = GoogleAccountSupport.isAvailable(context)
    }
    val stageReady = remember { mutableStateOf(false) }
    val stageProgress = remember { mutableStateOf(0f) }
    val panelVisible = remember { mutableStateOf(false) }

    val message = errorMessage.value
    // Runs whenever the message changes, including when it becomes null, and reports the current
    // value as shown.
    LaunchedEffect(message) {
        AuthSession.markMessageShown(errorMessage.value)
    }
    LaunchedEffect(stageReady.value) {
        if (stageReady.value) panelVisible.value = true
    }

    // One spec drives both alpha and lift so they finish together: 1100ms on wide screens, 600ms
    // otherwise.
    val panelSpec = tween<Float>(durationMillis = if (isWide) 1100 else 600, easing = PanelEasing)
    val panelAlpha = animateFloatAsState(
        targetValue = if (panelVisible.value) 1f else 0f,
        animationSpec = panelSpec,
        label = "welcomePanelAlpha"
    )
    val panelLift = animateFloatAsState(
        targetValue = if (panelVisible.value) 0f else 16f,
        animationSpec = panelSpec,
        label = "welcomePanelLift"
    )
    // Reading the animated values inside graphicsLayer means each frame only updates the layer;
    // the lift is in dp and converted to pixels there.
    val panelModifier = modifier.graphicsLayer {
        alpha = panelAlpha.value
        translationY = panelLift.value.dp.toPx()
    }
    val onEmailLogin: () -> Unit = { showEmailLogin.value = true }
    // Null when Google is unavailable, which makes WelcomeContent leave the Google button out
    // entirely.
    val onGoogleLogin: (() -> Unit)? = if (googleAvailable.value) {
        { scope.launch { GoogleAccountSupport.signIn(context) } }
    } else {
        null
    }
    val panel: @Composable (PanelLayout) -> Unit = { layout ->
        WelcomePanel(layout, step, onContinue, onEmailLogin, onGoogleLogin, errorMessage.value, isBusy.value)
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(adaptiveColor(Color.White, Color.Black))
            .testTag("onboarding.welcome")
    ) {
        // Runs once after the first composition, so the panel is first laid out at alpha 0 and
        // 16dp down, then animates in.
        LaunchedEffect(Unit) { stageReady.value = true }
        Box(modifier = panelModifier.align(Alignment.BottomCenter)) {
            // Wide screens get the centered card layout; others get the docked panel with no extra
            // bottom padding.
            panel(if (isWide) CardPanelLayout else DockedPanelLayout(0f))
        }
    }
}

/**
 * Stacks the logo, the pitch text and the step's actions, sizing everything slightly larger when
 * isWide is true. It also shows an animated error message and, while isLoading, a spinner below
 * the buttons.
 */
@Composable
fun WelcomeContent(
    isWide: Boolean,
    step: OnboardingStep2,
    onContinue: () -> Unit,
    onEmailLogin: () -> Unit,
    onGoogleLogin: (() -> Unit)?,
    message: String?,
    isLoading: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppLogo(if (isWide) 28f else 24f)
        Text(
            text = localized("welcome.pitch"),
            modifier = Modifier
                .padding(horizontal = (if (isWide) 0 else 12).dp)
                .padding(top = (if (isWide) 12 else 10).dp),
            color = adaptiveColor(Color(0xFF666666), Color(0xFFABABAB)),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = (if (isWide) 17 else 15).sp,
                lineHeight = (if (isWide) 24 else 21).sp,
                lineHeightStyle = CenteredLineHeight
            )
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = (if (isWide) 28 else 22).dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Tutorial step shows one continue button. EmailSignIn shows the email button and,
            // only when a Google handler is given, a Google button that is disabled while loading.
            when (step) {
                OnboardingStep2.Tutorial -> PrimaryButton(
                    text = localized("onboarding.welcome.button"),
                    onClick = onContinue
                )
                OnboardingStep2.EmailSignIn -> {
                    val buttonHeight = if (isWide) 56.dp else 54.dp
                    val cornerRadius = 16.dp
                    EmailLoginButton(buttonHeight, cornerRadius, onEmailLogin)
                    if (onGoogleLogin != null) {
                        GoogleSignInButton(
                            height = buttonHeight,
                            cornerRadius = cornerRadius,
                            color = adaptiveColor(Color.White, Color.Black),
                            enabled = !isLoading,
                            onClick = onGoogleLogin
                        )
                    }
                }
            }
            // Keeps the last message so it stays readable while the exit animation runs
            val lastMessage = remember { mutableStateOf(message) }
            // Copying every non-null message keeps lastMessage current. When message turns null
            // the old text stays, so the fade and shrink-out still show the words instead of an
            // empty line.
            if (message != null) {
                lastMessage.value = message
            }
            // Messages appear at once with no enter animation and leave over 350ms, fading while
            // shrinking to 95%.
            AnimatedVisibility(
                visible = message != null,
                enter = EnterTransition.None,
                exit = fadeOut(tween(350)) + scaleOut(tween(350), targetScale = 0.95f)
            ) {
                Text(text = lastMessage.value.orEmpty(), textAlign = TextAlign.Center)
            }
            if (isLoading) {
                LoadingSpinner(
                    color = adaptiveColor(Color(0xFF666666), Color(0xFFABABAB)),
                    modifier = Modifier.testTag("login.loadingIndicator")
                )
            }
        }
    }
}

/**
 * Wraps WelcomeContent in the shape chosen by the layout type. The docked and card shapes size to
 * their content, while the sheet fills its bounds and scrolls. Docked content uses narrow styling
 * and the other two use wide styling. All three use the same theme-adapted fill and swallow taps
 * so they don't fall through.
 */
@Composable
fun WelcomePanel(
    layout: PanelLayout,
    step: OnboardingStep2,
    onContinue: () -> Unit,
    onEmailLogin: () -> Unit,
    onGoogleLogin: (() -> Unit)?,
    message: String?,
    isLoading: Boolean
) {
    val content: @Composable (Boolean) -> Unit = { isWide ->
        WelcomeContent(isWide, step, onContinue, onEmailLogin, onGoogleLogin, message, isLoading)
    }
    // Consumes taps so they don't reach the stage underneath the panel
    val panelModifier = Modifier.pointerInput(Unit) { detectTapGestures { } }
    when (layout) {
        is DockedPanelLayout -> {
            // Full-width docked panel with 46dp corners; its bottom padding comes from the layout
            // value, in dp.
            Box(
                modifier = panelModifier
                    .fillMaxWidth()
                    .background(adaptiveColor(Color(0xFFF9F9F9), Color(0xFF1C1C1E)), RoundedCornerShape(46.dp))
                    .padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = layout.bottomPadding.dp)
            ) {
                content(false)
            }
        }
        // The card pads 40dp sideways and 36dp vertically and caps the content at 380dp wide,
        // centered.
        CardPanelLayout -> {
            Box(
                modifier = panelModifier
                    .fillMaxWidth()
                    .background(adaptiveColor(Color(0xFFF9F9F9), Color(0xFF1C1C1E)), RoundedCornerShape(28.dp))
                    .padding(horizontal = 40.dp, vertical = 36.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(Modifier.widthIn(max = 380.dp)) {
                    content(true)
                }
            }
        }
        is SheetPanelLayout -> {
            // The sheet fills its bounds and pads 40dp sideways when the layout is at least 360
            // wide, 20dp below that. Its content scrolls vertically, so tall content stays
            // reachable in short sheets.
            Box(
                modifier = panelModifier
                    .fillMaxSize()
                    .background(adaptiveColor(Color(0xFFF9F9F9), Color(0xFF1C1C1E)), RoundedCornerShape(28.dp))
                    .padding(horizontal = (if (layout.width >= 360f) 40 else 20).dp, vertical = 36.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    Modifier
                        .widthIn(max = 380.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    content(true)
                }
            }
        }
    }
}

/**
 * Google sign-in button with a thin theme-aware outline. When enabled is false it passes that to
 * bounceClickable along with the click handler.
 */
@Composable
fun GoogleSignInButton(
    height: Dp,
    cornerRadius: Dp,
    color: Color = adaptiveColor(Color(0xFFFEFEFE), Color(0xFF1C1C1E)),
    enabled: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .bounceClickable(enabled = enabled, onClick = onClick)
            .clip(shape)
            .background(color)
            .border(
                1.dp,
                adaptiveColor(Color.Black.copy(alpha = 0.08f), Color.White.copy(alpha = 0.14f)),
                shape
            )
            .testTag("login.googleButton"),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is 40% of the button height, so a 54dp button gets a 21.6dp icon.
            NamedImage("google-icon", Modifier.size(0.4f * height))
            StyledLabel(
                text = localized("google.signIn"),
                fontSize = if (height >= 54.dp) 19f else 17f,
                textColor = adaptiveColor(Color(0xFF1A1A1A), Color.White)
            )
        }
    }
}

/**
 * One icon-and-title entry of the feature strip. offset is its distance from the current item: 0
 * is the current item and is drawn in the strong color, and any other value gets the muted color.
 * Items before the current one (negative offset) fade to invisible. Both changes animate over
 * 900ms.
 */
@Composable
fun FeatureStripItem(item: FeatureItem, offset: Int, metrics: StageMetrics) {
    val density = LocalDensity.current
    val targetColor = if (offset == 0) {
        adaptiveColor(Color(0xFF1A1A1A), Color.White)
    } else {
        adaptiveColor(Color(0xFFA0A0A0), Color(0xFF8E8E93))
    }
    val itemColor = animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(900, easing = EaseCurve),
        label = "stripItemColor"
    )
    val itemAlpha = animateFloatAsState(
        targetValue = if (offset < 0) 0f else 1f,
        animationSpec = tween(900, easing = EaseCurve),
        label = "stripItemAlpha"
    )
    val icon = item.icon()
    val painter = rememberVectorPainter(icon)
    Row(
        modifier = Modifier.graphicsLayer { alpha = itemAlpha.value },
        horizontalArrangement = Arrangement.spacedBy(metrics.iconGap.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is painted in drawBehind with a tint read at draw time, so the color animation
        // only triggers redraws, not recomposition.
        Box(
            Modifier
                .size(iconSize(metrics.iconSize.dp, icon))
                .drawBehind {
                    with(painter) { draw(size, colorFilter = ColorFilter.tint(itemColor.value)) }
                }
        )
        // The label size is given in dp and converted to sp, so it stays the same physical size
        // whatever the user's font scale.
        BasicText(
            text = localized(item.titleKey),
            style = TextStyle(
                fontSize = with(density) { metrics.labelSize.dp.toSp() },
                fontWeight = FontWeight.SemiBold
            ),
            softWrap = false,
            maxLines = 1,
            color = { itemColor.value }
        )
    }
}

/**
 * Lays the feature items out in one horizontal row. It slides the row so the item at the animated
 * scroll position sits at the left edge, and fades both edges with a gradient mask.
 */
@Composable
fun FeatureStrip(position: Int, metrics: StageMetrics, modifier: Modifier) {
    val count = FeatureItem.all.size
    val density = LocalDensity.current
    // Created once at the first position. Later position changes animate it from wherever it
    // currently is.
    val scroll = remember { Animatable(position.toFloat()) }
    LaunchedEffect(position) {
        scroll.animateTo(position.toFloat())
    }
    // Two items before the current one and one extra after a full cycle are composed
    val first = position - 2
    // With 4 items and position 0, indices -2 through 5 are composed: two passed items, a full
    // cycle, and two more.
    val last = position + count + 1
    val spacingPx = with(density) { metrics.itemSpacing.dp.roundToPx() }
    val edgeFade = metrics.edgeFade
    Layout(
        content = {
            for (index in first..last) {
                key(index) {
                    // Keying by absolute index keeps each item's animation state as position
                    // moves. floorMod wraps negatives, so with 4 items index -2 shows item 2.
                    FeatureStripItem(FeatureItem.all[Math.floorMod(index, count)], index - position, metrics)
                }
            }
        },
        modifier = modifier
            .clipToBounds()
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                // Draws the items, then multiplies them by the gradient with DstIn. The offscreen
                // layer confines that mask to the strip's own pixels, so the edges become
                // transparent rather than erasing what lies behind.
                drawContent()
                drawRect(
                    brush = Brush.horizontalGradient(
                        0f to Color.Transparent,
                        (1f - edgeFade) to Color.Black,
                        edgeFade to Color.Black,
                        1f to Color.Transparent
                    ),
                    blendMode = BlendMode.DstIn
                )
            }
            .semantics { hideFromAccessibility() },
        measurePolicy = remember(count, first, spacingPx, scroll) {
            // Each child is measured with no minimum size. starts holds each child's left edge
            // with spacing added, so widths of 100 and 80 with 12 spacing give starts of 0 and
            // 112. The strip takes the full incoming bounds and centers each child vertically.
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                val starts = IntArray(placeables.size)
                var x = 0
                placeables.forEachIndexed { index, placeable ->
                    starts[index] = x
                    x += placeable.width + spacingPx
                }
                layout(constraints.maxWidth, constraints.maxHeight) {
                    // from is the scroll value counted from the first composed index, clamped to
                    // the child range. first updates as soon as position changes while scroll
                    // still animates. Moving from position 0 to 1 makes first -1 with scroll at 0,
                    // so from is 1 and the old item stays put until the slide begins.
                    val from = (scroll.value - first).coerceIn(0f, max(0, placeables.size - 1).toFloat())
                    val lower = from.toInt()
                    val upper = min(lower + 1, placeables.size - 1)
                    // shift interpolates between neighbouring starts. from = 2.5 with starts[2] =
                    // 224 and starts[3] = 336 gives 280, and every child is moved left by that
                    // amount.
                    val shift = starts[lower] + (starts[upper] - starts[lower]) * (from - lower)
                    placeables.forEachIndexed { index, placeable ->
                        placeable.placeRelative(
                            starts[index] - shift.roundToInt(),
                            (constraints.maxHeight - placeable.height) / 2
                        )
                    }
                }
            }
        }
    )
}

/**
 * Runs the scene slideshow. It waits for the current scene's image, then fades the stage in and
 * starts the copy animation before marking itself started and calling onReady. After that a
 * five-second timer, swipes and the accessibility click each move the scene through advanceScene.
 * All geometry is computed in dp floats from the layout and metrics and converted to pixels at
 * draw and offset time.
 */
@Composable
fun WelcomeStage(
    layout: StageLayout,
    bounds: SceneBounds,
    content: StageContent,
    animate: Boolean,
    paused: Boolean,
    onReady: () -> Unit
) {
    val count = FeatureItem.all.size
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val textMeasurer = rememberTextMeasurer()
    // The index of the scene on screen. layers holds the image layers being drawn, and each scene
    // index has its own zoom Animatable, so the scene count equals the feature item count.
    val currentIndex = remember { mutableIntStateOf(0) }
    val layers = remember { mutableStateListOf(SceneLayer(0, Animatable(1f))) }
    val zooms = remember { List(count) { Animatable(1f) } }
    val copyIndex = remember { mutableIntStateOf(0) }
    val stripPosition = remember { mutableIntStateOf(0) }
    val stageVisible = remember { mutableStateOf(false) }
    val stripVisible = remember { mutableStateOf(false) }
    val copyFade = remember { Animatable(0f) }
    val copyShift = remember { Animatable(6f) }
    val transitioning = remember { mutableStateOf(false) }
    val started = remember { mutableStateOf(false) }
    // Bumping timerKey restarts the autoplay loop. That is how the first start and each accepted
    // swipe reset the five-second wait.
    val timerKey = remember { mutableIntStateOf(0) }
    val currentOnReady = rememberUpdatedState(onReady)

    // Scenes whose images must be loaded: current, both neighbours and every layer on screen
    val visibleIndices = buildSet {
        // With one scene both neighbours equal the current index; the set removes the duplicates.
        add(currentIndex.intValue)
        add((currentIndex.intValue + 1) % count)
        add((currentIndex.intValue - 1 + count) % count)
        for (layer in layers) {
            add(layer.index)
        }
    }
    val context = LocalContext.current
    val images = remember { mutableStateMapOf<Int, ImageBitmap>() }
    // Re-runs whenever the index set changes and loads only images not yet in the map. A load that
    // returns null leaves the scene absent, and drawing skips it.
    LaunchedEffect(visibleIndices) {
        for (index in visibleIndices) {
            if (index !in images) {
                loadSceneImage(context, index)?.let { images[index] = it }
            }
        }
    }
    val cache = remember { HashMap<Int, ImageBitmap>() }

    // Phone metrics are fixed. Tablet metrics multiply every value except the three ratio-like
    // ones (0.96, -0.3, 0.76) by the layout scale.
    val metrics = when (layout.deviceClass) {
        DeviceClass.Phone -> StageMetrics(
            15f, 14f, 18f, 5f, 22f, 0.94f, 22f, 30f, -0.2f, 15f, 20f, 8f, 46f, 30f, 118f, 0.78f, 110f
        )
        DeviceClass.Tablet -> {
            val scale = layout.scale
            StageMetrics(
                scale * 17f, scale * 16f, scale * 22f, scale * 6f, scale * 26f, 0.96f, scale * 28f, scale * 38f,
                -0.3f, scale * 17f, scale * 24f, scale * 10f, scale * 48f, scale * 34f, scale * 96f, 0.76f,
                scale * 120f
            )
        }
    }

    val headline = content.headline
    // Width of the headline and the start of its visible ink, both relative to the font size
    val headlineRatios = remember(headline, density) {
        // Measures the headline at a font size of 100dp, so every result divided by 100 gives a
        // ratio per dp of font size.
        val measured = textMeasurer.measure(
            headline,
            TextStyle(
                color = Color.Black,
                fontSize = with(density) { 100.dp.toSp() },
                fontWeight = FontWeight.Black,
                letterSpacing = (-0.045f).em
            ),
            softWrap = false,
            maxLines = 1
        )
        // Clamped to at least 1px so an empty headline still yields a valid bitmap.
        val width = max(measured.size.width, 1)
        val height = max(measured.size.height, 1)
        val image = ImageBitmap(width, height)
        val drawScope = CanvasDrawScope()
        val canvas = GraphicsCanvas(image)
        // Renders the measured text into the bitmap so its actual ink can be scanned, not just its
        // layout box.
        drawScope.draw(density, LayoutDirection.Ltr, canvas, Size(width.toFloat(), height.toFloat())) {
            drawText(measured)
        }
        val pixels = IntArray(width * height)
        image.readPixels(pixels)
        // First column that holds a pixel with noticeable alpha
        var inkStart = 0
        // Scans columns left to right and stops at the first one holding a pixel with alpha above
        // 40 of 255. If none is found, inkStart stays 0.
        search@ for (x in 0 until width) {
            for (y in 0 until height) {
                if (pixels[y * width + x] ushr 24 > 40) {
                    inkStart = x
                    break@search
                }
            }
        }
        // Converts pixels to dp and divides by 100. At density 2.5, a width of 900px gives 3.6 and
        // an inkStart of 5px gives 0.02.
        Pair(measured.size.width / density.density / 100f, inkStart / density.density / 100f)
    }

    val widthRatio = max(headlineRatios.first, 0.01f)
    val top = layout.topY
    val available = max(0f, layout.bottomY - top)
    val gaps = metrics.topGap + metrics.stripGap + metrics.bottomGap
    val fitWidth = layout.headlineWidth / max(widthRatio, 0.01f)
    // The size is the smaller of the width fit and the height fit, capped by maxFontSize, but
    // never below 64; that floor wins over both caps. For example, a 300dp headline width at ratio
    // 4.0 fits 75, while 600 available with 70 in gaps and a hero ratio of 0.9 allows about 571,
    // so the result is 75.
    val fontSize = max(64f, min(layout.maxFontSize, min(fitWidth, (available - gaps - 16f) / metrics.heroRatio)))
    val heroHeight = metrics.heroRatio * fontSize
    val slack = max(0f, available - heroHeight - gaps)
    // Phones place 55% of the leftover height above the hero and tablets 50%. A slack of 367 puts
    // heroTop about 202dp below top on a phone.
    val heroTop = slack * (if (layout.deviceClass == DeviceClass.Phone) 0.55f else 0.5f) + top
    val heroBottom = heroTop + metrics.topGap + heroHeight
    // Phones start the copy 8dp left of startX; tablets start it 4% of the font size left, so a
    // font of 80 gives 3.2dp.
    val copyStart = layout.startX - (if (layout.deviceClass == DeviceClass.Phone) 8f else 0.04f * fontSize)
    val stripTop = heroBottom + metrics.stripGap
    // Without an explicit anchor, the horizontal center of the headline is used: half its fitted
    // width past startX.
    val geometry = StageGeometry(
        fontSize,
        heroBottom,
        heroTop,
        stripTop,
        copyStart,
        layout.anchorX ?: (widthRatio * fontSize / 2f + layout.startX)
    )

    // Re-measured at the final size with unbounded constraints, so the single line never wraps.
    // The color is left out here and supplied when drawing.
    val headlineLayout = remember(headline, fontSize, density) {
        textMeasurer.measure(
            headline,
            TextStyle(
                fontSize = with(density) { fontSize.dp.toSp() },
                fontWeight = FontWeight.Black,
                letterSpacing = (-0.045f).em
            ),
            softWrap = false,
            maxLines = 1,
            constraints = Constraints()
        )
    }
    // copyIndex follows the scene index, so copies needs at least one entry per scene.
    val copy = content.copies[copyIndex.intValue]

    // Suspends until the current scene's image is in the map, then reveals the stage. The zoom
    // runs in a separate coroutine so it does not block. The copy rises from 6dp into place before
    // the stage is marked started, onReady is called and the timer is started.
    LaunchedEffect(Unit) {
        snapshotFlow { images.containsKey(currentIndex.intValue) }.first { it }
        stageVisible.value = true
        if (animate) {
            scope.launch { zooms[currentIndex.intValue].animateTo(1.05f) }
        }
        stripVisible.value = true
        copyFade.snapTo(0f)
        copyShift.animateTo(0f)
        started.value = true
        currentOnReady.value()
        timerKey.intValue++
    }
    // Restarts on every timerKey or pause change, cancelling the previous loop. It does nothing
    // until started is true or while paused.
    LaunchedEffect(timerKey.intValue, paused) {
        if (!paused && started.value) {
            while (true) {
                delay(5_000)
                advanceScene(
                    count, scope, layers, transitioning, currentIndex, zooms, stripPosition, copyFade, copyShift,
                    animate, copyIndex, 1
                )
            }
        }
    }
    // Pausing freezes every zoom where it is. Resuming continues only the current scene's zoom
    // toward 1.05, and only when zoom animation is enabled.
    LaunchedEffect(paused) {
        if (paused) {
            zooms.forEach { it.stop() }
        } else if (animate && started.value) {
            zooms[currentIndex.intValue].animateTo(1.05f)
        }
    }

    val stageAlpha = animateFloatAsState(
        targetValue = if (stageVisible.value) 1f else 0f,
        animationSpec = tween(1800, easing = EaseCurve),
        label = "welcomeStageAlpha"
    )
    // With animation on, the stage starts at 1.03 scale and eases to 1 over three seconds once
    // visible; otherwise it stays at 1.
    val stageScale = animateFloatAsState(
        targetValue = if (!stageVisible.value && animate) 1.03f else 1f,
        animationSpec = tween(3000, easing = StageScaleEasing),
        label = "welcomeStageScale"
    )
    val stripAlpha = animateFloatAsState(
        targetValue = if (stripVisible.value) 1f else 0f,
        animationSpec = tween(1000, easing = EaseCurve),
        label = "welcomeStripAlpha"
    )
    val textColor = adaptiveColor(Color(0xFF1A1A1A), Color.White)
    // Wrapped with rememberUpdatedState so the once-created pointer and semantics handlers call
    // the latest lambda. The timer is reset only when advanceScene accepts the step.
    val onSwipe = rememberUpdatedState { step: Int ->
        if (started.value && advanceScene(
                count, scope, layers, transitioning, currentIndex, zooms, stripPosition, copyFade, copyShift,
                animate, copyIndex, step
            )
        ) {
            timerKey.intValue++
        }
    }

    Box(Modifier.fillMaxSize()) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    alpha = stageAlpha.value
                    scaleX = stageScale.value
                    scaleY = stageScale.value
                }
                .semantics { hideFromAccessibility() }
        ) {
            // Layers draw in list order, so the newly added layer fades in on top. Each is scaled
            // about the canvas center by its scene's zoom and stretched to the canvas size.
            for (layer in layers) {
                val image = images[layer.index] ?: continue
                scale(zooms[layer.index].value) {
                    drawImage(
                        image,
                        dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
                        alpha = layer.alpha.value
                    )
                }
            }
            // Shifting left by the ink ratio times the font size puts the first visible ink, not
            // the glyph origin, at copyStart. At font 80 with ratio 0.02 that shift is 1.6dp.
            drawText(
                headlineLayout,
                color = textColor,
                topLeft = Offset(
                    (geometry.copyStart - headlineRatios.second * geometry.fontSize).dp.toPx(),
                    geometry.heroTop.dp.toPx()
                )
            )
        }
        // The strip sits at startX below the hero and spans to endX. Its width never goes below
        // zero.
        FeatureStrip(
            position = stripPosition.intValue,
            metrics = metrics,
            modifier = Modifier
                .offset { IntOffset(layout.startX.dp.roundToPx(), geometry.stripTop.dp.roundToPx()) }
                .size(max(0f, layout.endX - layout.startX).dp, metrics.stripHeight.dp)
                .graphicsLayer { alpha = stripAlpha.value }
        )
        // alpha is 1 minus copyFade, so a copyFade of 1 hides the copy; copyShift moves it
        // vertically in dp.
        Column(
            modifier = Modifier
                .offset {
                    IntOffset(
                        layout.startX.dp.roundToPx(),
                        (geometry.heroBottom + copyShift.value).dp.roundToPx()
                    )
                }
                .width(layout.copyWidth.dp)
                .graphicsLayer { alpha = 1f - copyFade.value },
            verticalArrangement = Arrangement.spacedBy(metrics.copySpacing.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The highlight part is set in extra-bold between the plain prefix and suffix.
            val annotated = buildAnnotatedString {
                append(copy.prefix)
                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
                    append(copy.highlight)
                }
                append(copy.suffix)
            }
            Text(
                text = annotated,
                color = adaptiveColor(Color(0xFF1A1A1A), Color.White),
                style = TextStyle(
                    fontSize = with(density) { metrics.headlineSize.dp.toSp() },
                    letterSpacing = with(density) { metrics.headlineTracking.dp.toSp() },
                    lineHeight = with(density) { metrics.headlineLineHeight.dp.toSp() },
                    lineHeightStyle = CenteredLineHeight
                )
            )
            Text(
                text = copy.caption,
                color = adaptiveColor(Color(0xFF8D8D8D), Color(0xFFAEAEB2)),
                style = TextStyle(
                    fontSize = with(density) { metrics.captionSize.dp.toSp() },
                    lineHeight = with(density) { metrics.captionLineHeight.dp.toSp() },
                    lineHeightStyle = CenteredLineHeight
                )
            )
        }
        // On phones the touch area spans the whole scene width; on tablets it stops at endX.
        val sceneWidth = if (layout.deviceClass == DeviceClass.Phone) bounds.width else layout.endX
        val spokenText = copy.prefix + copy.highlight + copy.suffix
        // Transparent touch and accessibility area running from heroTop down to stripTop plus the
        // extra height. It carries the spoken copy and the caption as its state.
        Box(
            Modifier
                .offset { IntOffset(0, geometry.heroTop.dp.roundToPx()) }
                .size(
                    max(0f, sceneWidth).dp,
                    max(0f, metrics.sceneExtra + geometry.stripTop - geometry.heroTop).dp
                )
                .testTag("welcome.sceneArea")
                .pointerInput(Unit) {
                    // Accumulates the whole drag and acts only at the end, so a gesture makes at
                    // most one step.
                    var dragged = 0f
                    detectHorizontalDragGestures(
                        onDragStart = { dragged = 0f },
                        onDragEnd = {
                            if (abs(dragged) > viewConfiguration.touchSlop) {
                                // A drag longer than touch slop moves one scene: leftward
                                // (negative) goes to the next scene, rightward to the previous
                                // one.
                                onSwipe.value(if (dragged < 0) 1 else -1)
                            }
                        },
                        onHorizontalDrag = { _, amount -> dragged += amount }
                    )
                }
                .semantics {
                    contentDescription = spokenText
                    stateDescription = copy.caption
                    // The accessibility click advances one scene and reports the action as
                    // handled.
                    onClick(action = {
                        onSwipe.value(1)
                        true
                    })
                }
        )
    }
}

/** Moves the stage by [step] scenes; returns false while a previous transition is still running. */
fun advanceScene(
    count: Int,
    scope: CoroutineScope,
    layers: SnapshotStateList<SceneLayer>,
    transitioning: MutableState<Boolean>,
    currentIndex: MutableIntState,
    zooms: List<Animatable<Float, AnimationVector1D>>,
    stripPosition: MutableIntState,
    copyFade: Animatable<Float, AnimationVector1D>,
    copyShift: Animatable<Float, AnimationVector1D>,
    animate: Boolean,
    copyIndex: MutableIntState,
    step: Int
): Boolean {
    // Only one transition may run at a time; the final coroutine below clears the flag.
    if (transitioning.value) {
        return false
    }
    transitioning.value = true
    // floorMod wraps in both directions, so stepping -1 from scene 0 with 4 scenes gives 3.
    val next = Math.floorMod(currentIndex.intValue + step, count)
    // Resets the incoming scene's zoom so its push-in starts from 1 again.
    scope.launch { zooms[next].snapTo(1f) }
    // Iterates over a copy because each fade coroutine removes its layer from the live list when
    // it finishes.
    for (layer in layers.toList()) {
        scope.launch {
            layer.alpha.animateTo(0f)
            layers.remove(layer)
        }
    }
    val layer = SceneLayer(next, Animatable(0f))
    layers.add(layer)
    scope.launch { layer.alpha.animateTo(1f) }
    currentIndex.intValue = next
    // Not wrapped; the strip keeps counting up or down and maps indices itself with floorMod.
    stripPosition.intValue += step
    scope.launch { copyFade.animateTo(1f) }
    scope.launch { copyShift.animateTo(-6f) }
    if (animate) {
        scope.launch { zooms[next].animateTo(1.05f) }
    }
    // Waits for the copy to be hidden, swaps in the new scene's copy, drops it 6dp so it rises
    // into place while fading back in, then allows the next transition.
    scope.launch {
        copyFade.animateTo(1f)
        copyIndex.intValue = next
        copyShift.snapTo(6f)
        scope.launch { copyShift.animateTo(0f) }
        copyFade.animateTo(0f)
        transitioning.value = false
    }
    return true
}

/**
 * Draws an icon followed by bold text as one merged accessibility heading. The icon is 14/16 as
 * wide as it is tall, and the text's letter spacing is -1% of the size.
 */
@Composable
fun AppLogo(size: Float) {
    val isDark = LocalDarkTheme.current
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) { heading() },
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NamedImage(
            if (isDark) "r-icon-dark" else "r-icon",
            Modifier
                .height(size.dp)
                .width((14f * size / 16f).dp)
        )
        // Hidden from accessibility so the merged heading is not announced with this fragment.
        Text(
            text = "hythm Word",
            modifier = Modifier.semantics { hideFromAccessibility() },
            color = adaptiveColor(Color(0xFF1A1A1A), Color.White),
            fontSize = size.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.01f * size).sp,
            softWrap = false,
            maxLines = 1
        )
    }
}
