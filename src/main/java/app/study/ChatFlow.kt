package app.study

import app.shims.asFunction
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import app.compat.LocalizedStrings
import app.compat.localized as stringResource
import app.compat.ThemeColors
import app.compat.badgeSurface
import app.compat.badgeSurface as surfaceBackground
import app.error.AppSheet as AppBottomSheet
import app.error.SwitchDefaults as SheetStyle
import app.ui.iconSize
import app.ui.localizedFormat as formattedStringResource
import la.LocalDarkTheme
import androidx.compose.ui.unit.sp as scaledSp
import app.demo.UserPrefs
import app.model.Word
import app.demo.WordPipeline
import app.nav.LocalRootNavigator as LocalNavController
import app.service.DialogueRequest
import app.service.Speaker
import app.service.LanguageRepository
import app.service.TextToSpeechManager
import app.theme.AppIcons
import app.theme.ContentColorLocal
import app.ui3.CollapsingHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme.AppIcons.ChevronLeft
import app.theme.AppIcons.ConsolidationIcon
import la.LocalDarkTheme as LocalIsDark
import app.theme.AppIcons.Type
import app.compat.clickableNoRipple as clickableArea
import app.compat.clickableNoRipple as noRippleClickable
import app.compat.hexColor
import app.compat.adaptiveColor as themedColor
import app.nav.LocalRootNavigator as LocalNavStack
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import app.compat.TextSizes
import app.service.ApiClient
import app.battle.SpeechRepository
import app.service.AppHelper
import app.service.AuthenticationRequiredException
import app.service.DialogueService
import app.service.SessionManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import app.compose.state.a1_2
import app.compat.AnimationUtils
import app.compat.ClickModifiers
import app.compat.ColorSchemesKt
import app.ui.textPrimaryColor
import app.ui.textSecondaryColor
import app.nav.NavDefaults
import app.nav.NavStack
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.style.TextDecoration
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.animation.AnimationSpecs
import app.animation.Easings
import kotlin.Unit
import app.util.Preconditions as Sanity
import app.draw.ClipModifiers
import app.compose.lambda.ChatMessageList
import app.runtime.ComposableLambdas
import app.compose.state.ComposeNodeSetter
import app.compose.state.Composer
import app.compose.state.ComposerEmpty
import app.compose.state.MutableIntState
import app.compose.state.MutableState2
import app.functions.Action
import app.fn.SuspendBlock
import app.graphics.Color2 as BasicShapes
import app.graphics.Color2
import app.graphics.SolidBrush
import app.icons.AlignLeftIconCache
import app.icons.ForumIconCache
import app.motion.AdaptiveScale
import app.motion.ColorStateHolder
import app.motion.VisibilityTransitions
import app.node.ComposeKeys
import app.graphics.PathBuilder as VectorPathBuilder
import app.ui.ScreenContentRenderer
import app.ui.ScreenContentLambda2
import app.ui.SettingsTask
import app.semantics.TextLocalizer
import app.shape.CornerShapes
import app.state.HashUtils
import app.tasks.OverscrollUtils
import app.tasks.Backgrounds as ReplaceableShape
import i3.k_2 as TextStyle
import app.theme.ContentColorLocal as DarkModeLocal
import app.theme.DialogTheme
import app.theme.SymbolIcons
import app.ui.compose.Alignments
import app.ui.compose.ModifierCompanion as EmptyModifier
import app.ui.compose.BoxKt as ModifierMaterializer
import app.ui.compose.Alignment as ArrangementHandle
import app.ui.compose.BoxAlignKt
import app.ui.compose.BoxScopeHolder
import app.ui.compose.LayoutModifiers
import app.ui.compose.u_2 as RowFactory
import app.ui.compose.BoxInsets as RowLayout
import app.ui.compose.SizeModifiers
import app.ui.compose.WeightElement
import app.ui.compose.WeightKt
import app.ui.core.Icon as IconComponent
import app.ui.core.TextComponent
import app.vector.VectorBuilder
import app.vector.VectorDefaults
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import app.vector.VectorPaths
import app.lambda.ScenarioActions
import app.share.RestartLambdas
import app.ui.ConversationLambdas
import app.compat.AppColors
import app.compat.IconSizes
import app.ui3.HeaderText
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.ui.iconSize as scaledIconSize
import app.compat.pressable as tappable
import app.theme.AppIcons.translateGlyph
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import app.lessons.IdGenerator
import app.nav.LocalRootNavigator as LocalNavState
import app.theme.AppIcons.back as BackArrowIcon
import la.LocalDarkTheme as LocalNetworkConnectivity
import android.os.Build
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.blur

/**
 * Cubic-bezier curve from (0.22, 1.0) to (0.36, 1.0). Both control points sit at full progress, so
 * motion eased by it covers most of its distance early and then settles slowly. accentColor holds
 * the same curve.
 */
private val easeOutQuint = CubicBezierEasing(0.22f, 1.0f, 0.36f, 1.0f)

/**
 * Symbols that can trail a word, in both ASCII and full-width CJK forms. splitLeadingChars and
 * splitFromIndex peel runs of these off a token so the word and its punctuation are kept apart,
 * e.g. "brutal." yields "brutal" and ".".
 */
val closingPunctuation = setOf('.', ',', '!', '?', ';', ':', '"', ')', ']', '}', '…', '”', '’', '。', '，', '、', '！', '？', '；', '：', '）', '】', '」', '』')

/**
 * Opening quotes, brackets and the Spanish inverted marks, in ASCII and full-width forms: the
 * symbols that can stand in front of a word, as closingPunctuation lists those that can follow
 * one.
 */
val mutedTags = setOf('"', '(', '[', '{', '“', '‘', '¿', '¡', '（', '【', '「', '『')

// Looping keyframes; the last entry repeats the first.
private val primaryFrames = listOf(
    PointFrame(Offset(30f, 61f), Offset(19f, 75f), Offset(9f, 78f)),
    PointFrame(Offset(36f, 64f), Offset(30f, 79f), Offset(19f, 82f)),
    PointFrame(Offset(46f, 66f), Offset(47f, 82f), Offset(36f, 86f)),
    PointFrame(Offset(58f, 63f), Offset(70f, 75f), Offset(82f, 76f)),
    PointFrame(Offset(62f, 59f), Offset(76f, 69f), Offset(87f, 70f)),
    PointFrame(Offset(55f, 56f), Offset(50f, 68f), Offset(41f, 72f)),
    PointFrame(Offset(43f, 58f), Offset(34f, 69f), Offset(25f, 74f)),
    PointFrame(Offset(35f, 60f), Offset(23f, 73f), Offset(13f, 76f)),
    PointFrame(Offset(30f, 61f), Offset(19f, 75f), Offset(9f, 78f)),
)

// Looping keyframes; the last entry repeats the first.
private val secondaryFrames = listOf(
    PointFrame(Offset(64f, 40f), Offset(76f, 42f)),
    PointFrame(Offset(58f, 47f), Offset(66f, 55f)),
    PointFrame(Offset(38f, 42f), Offset(27f, 37f)),
    PointFrame(Offset(42f, 49f), Offset(33f, 55f)),
    PointFrame(Offset(64f, 40f), Offset(76f, 42f)),
)

/**
 * English example sentences paired with their Chinese translations. ConversationContent splits
 * each sentence on single spaces into tappable words and shows the translation under it while the
 * translation toggle is on.
 */
val examplePairs = listOf(
    "I just started an intensive workout program, and honestly it's pretty brutal." to
        "我刚开始了一个高强度的健身计划，老实说真的挺折磨人的。",
    "Some mornings I'm completely exhausted, but I made a promise to commit and show up every day." to
        "有些早晨我筋疲力尽，但我答应自己要投入、每天按时到场。",
    "There are no more excuses now. I think, in the end, it'll be worth it." to
        "现在没有借口了。我觉得到最后，这一切都会是值得的。",
)

/**
 * Target phrases of the example article. SuggestionChip bolds and underlines a word whose
 * normalized form is listed here, and WordDefinitionCard adds the target tag for such words.
 * conversationBubble falls back to this list for the request's words when no session is found.
 */
val defaultItems = listOf("intensive", "brutal", "commit", "show up", "worth it")

/**
 * Draws a filled oval in the given colour, 18 by 11 dp, raised by 3 dp of bottom padding;
 * SentenceCard uses it as the mark at the foot of the user's own lines.
 */
@Composable
fun ColoredMark(color: Color, modifier: Modifier = Modifier) {
    // Padding comes before size in the chain, so the 3 dp sits outside the 18 by 11 dp drawing
    // area: the mark takes 14 dp of height and the oval fills only the upper 11 dp of it.
    Canvas(
        modifier = modifier
            .padding(bottom = 3.dp)
            .size(18.dp, 11.dp),
    ) {
        // With no topLeft or size given, drawOval fills the whole canvas, so the oval's
        // proportions follow the size modifier above.
        drawOval(color = color)
    }
}

/** One keyframe of a looping stroke animation: the stroke's points, in drawing order. */
class PointFrame(val points: List<Offset>) {
    /**
     * Two-point frame, the form used by every entry of secondaryFrames.
     */
    constructor(first: Offset, second: Offset) : this(listOf(first, second))
    /**
     * Three-point frame, the form used by every entry of primaryFrames.
     */
    constructor(first: Offset, second: Offset, third: Offset) : this(listOf(first, second, third))
}

@JvmField
val accentColor = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)

/**
 * Queue a vocabulary request for [word] when it isn't already cached and isn't
 * already pending.
 */
fun requestIfAbsent(
    cache: SnapshotStateMap<String, Translation>,
    requested: SnapshotStateList<String>,
    scope: CoroutineScope,
    targetCode: String,
    nativeCode: String,
    word: String
) {
    // A cache entry counts only when both its pronunciation and its meaning are non-empty. An
    // entry with a blank meaning is treated as missing, so the word is fetched again.
    val cached = cache[word]?.takeIf { it.pronunciation.isNotEmpty() && it.meaning.isNotEmpty() }
    // Returns early when the word is cached or already listed in requested. Repeated calls while a
    // lookup is running therefore start one fetch, not several. The membership test scans the
    // list.
    if (cached != null || word in requested) return
    // The word is added before the coroutine is launched, so a second call in the same frame
    // already sees it as pending. fetchWordLookup removes it when the lookup ends, whether the
    // lookup succeeded or not.
    requested.add(word)
    // The fetch runs in the caller's scope, so cancelling that scope cancels the lookup too.
    scope.launch {
        fetchWordLookup(word, targetCode, nativeCode, cache, requested)
    }
}

/**
 * Looks [word] up in the dictionary and stores its pronunciation and meanings in [cache] (AsyncAction
 * kind 1 is the body); the word leaves [requested] either way.
 */
suspend fun fetchWordLookup(
    word: String,
    targetCode: String,
    nativeCode: String,
    cache: SnapshotStateMap<String, Translation>,
    requested: SnapshotStateList<String>
) {
    // coroutineScope suspends until the AsyncAction body and any coroutine it starts in this scope
    // have finished. The launch in requestIfAbsent therefore completes only when the lookup has
    // ended.
    coroutineScope { app.share.AsyncAction(word, targetCode, nativeCode, cache, requested, 1).invoke(this) }
}

/**
 * Writes one Boolean state through its holder. It is used where a flag is set by reference, as in
 * resetState, applyFlag and the error paths of generateDialogue.
 */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Reset every piece of chat state for a fresh conversation. */
fun resetState(
    messages: SnapshotStateList<*>,
    bitmapCache: SnapshotStateMap<Int, ChatItem>,
    expandedWords: SnapshotStateList<String>,
    requestedWords: SnapshotStateList<String>,
    composerText: MutableState<String?>,
    editingImageId: MutableState<Boolean?>,
    rememberModel: MutableState<Boolean>,
    replyToId: MutableState<String?>,
    scrollTarget: MutableState<Boolean>,
    scrollAnim: MutableFloatState
) {
    messages.clear()
    composerText.value = null
    editingImageId.value = null
    // This flag is set to true, not cleared. generateDialogue and playDemoDialogue pass their
    // isBusy state in this position, so a reset marks the session busy until the stream or the
    // demo ends.
    setFlag(rememberModel, true)
    bitmapCache.clear()
    expandedWords.clear()
    // In the generators' calls this position carries errorMessage, so a new run starts without the
    // previous error.
    replyToId.value = null
    scrollTarget.value = false
    // Float.MAX_VALUE is also the starting value conversationContent gives its scroll measurement.
    // The float returns to the value it had before anything was measured.
    scrollAnim.floatValue = Float.MAX_VALUE
    requestedWords.clear()
    // Speech is stopped last, so that a line from the discarded conversation is not still read
    // aloud over the new one.
    TextToSpeechManager.stopSpeaking()
}

@Composable
fun ConversationBubble(
    sessionId: String?,
    seedWords: List<Word>,
    modifier: Modifier = Modifier
) {
    val navController = LocalNavController.current
    // Resolve the session from its id.
    val session = remember(sessionId) { sessionId?.let { PlanRegistry.sessions[it] } }
    // A study's after-study choice registers its dialogue (StudyViewAction kind 5).
    val dialogue = remember(sessionId) { sessionId?.let { PlanRegistry.dialogues[it] } }
    // Build the request from the session or, failing that, from the seed words.
    val request = remember(session, seedWords) {
        // The first matching case wins. A session gives a live request carrying its title,
        // subtitle and item texts. Otherwise a registered dialogue is replayed as loaded content
        // with no request. Otherwise non-empty seed words give a live request without scenario
        // fields. With none of these the screen gets NoLiveRequest.
        when {
            session != null -> LiveRequest(
                DialogueRequest(
                    learningLang = LanguageRepository.getTargetLanguageCode(),
                    nativeLang = LanguageRepository.getNativeLanguageCode(),
                    scenarioName = session.title,
                    scenarioDescription = session.subtitle,
                    words = session.items.map { it.text }
                )
            )
            dialogue != null -> LoadedChatSource(dialogue)
            // Only the words that WordPipeline.selectWords returns from the seed list go into the
            // request, by their text.
            seedWords.isNotEmpty() -> LiveRequest(
                DialogueRequest(
                    learningLang = LanguageRepository.getTargetLanguageCode(),
                    nativeLang = LanguageRepository.getNativeLanguageCode(),
                    words = WordPipeline.selectWords(seedWords).map { it.text }
                )
            )
            else -> NoLiveRequest
        }
    }
    // The theme id is read from preferences on every recomposition. With no stored id the
    // "classicBlue" theme is used.
    val chatTheme = ThemeCatalog.findTheme(
        UserPrefs.readString("conversation_bubble_theme") ?: "classicBlue"
    )
    // The callback is rebuilt only when the session or the nav controller changes, so
    // conversationContent receives the same lambda between recompositions.
    val onAction: () -> Unit = remember(session, navController) {
        {
            if (session != null) {
                // With a session, PlanRegistry.seedConversation receives it together with the nav
                // controller.
                PlanRegistry.seedConversation(session, navController)
            }
            // The study's dialogue is over: back to its completion (StudySession2.navigate put it below).
            if (dialogue != null) {
                // values.remove drops the first registry entry equal to this dialogue. A later
                // visit with the same id then no longer finds it and falls through to the other
                // cases of the request choice.
                PlanRegistry.dialogues.values.remove(dialogue)
                navController.pop()
            }
        }
    }
    // embedded is false here, so conversationContent draws its own header row with the back button
    // and the title.
    conversationContent(
        chatTheme,
        request,
        onAction,
        false,
        modifier
    )
}

@Composable
@JvmName("conversationStyleSettings")
fun ConversationStyleSettings(modifier: Modifier) {
    val navController = LocalNavController.current
    // Theme id is held in state so the picker can change it.
    val themeId = remember {
        mutableStateOf(
            UserPrefs.readString("conversation_bubble_theme") ?: "classicBlue"
        )
    }
    CollapsingHeader(
        title = LocalizedStrings.getString("conversationStyle.title"),
        onBack = { navController.pop() },
        modifier = modifier,
        testTag = "conversation_style_settings_root"
    ) {
        // The picker gets the state object itself, so choosing a row can write the new id straight
        // into it.
        ThemePicker(themes = ThemeCatalog.themes, selectedId = themeId)
    }
}

/**
 * The conversation style picker: the chosen theme's preview above the list of [themes], a tap on a
 * row choosing it ([app.ui.ScreenContent] kind 3 holds the two sections).
 */
@Composable
fun ThemePicker(themes: List<*>, selectedId: MutableState<String>) {
    // Remembered per state object: the sections are built once for as long as the same state is
    // passed in.
    val sections = remember(selectedId) { app.ui.ScreenContent(selectedId as y0.u0_2<*>, 3) }
    // The composable lambda is called directly with the current composer and change flags 0, which
    // leaves the change status of every argument unknown to it.
    sections.invoke(null, currentComposer, 0)
}

@Composable
fun BubblePreview(
    bubbleStyle: ItemKey,
    dark: Boolean,
    modifier: Modifier = Modifier
) {
    // ContentColorLocal's flag picks the pair's second palette when true and its first palette
    // otherwise. conversationContent picks sides of the same pair by its own theme flag.
    val system: BubblePalette = if (ContentColorLocal.local.current) {
        bubbleStyle.second
    } else {
        bubbleStyle.first
    }
    // Here dark selects the larger framed variant: a 14 dp rounded tinted panel with 12 dp
    // padding, 10 dp between rows and sample sentences. Otherwise the preview uses an 8 dp clip on
    // a transparent background, no padding, 5 dp between rows and empty placeholder bars.
    Column(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(if (dark) 14.dp else 8.dp))
            .background(
                if (dark) {
                    // themedColor picks between a light-theme and a dark-theme colour, white or
                    // near-black here.
                    themedColor(hexColor("FFFFFF"), hexColor("0A0A0B"))
                } else {
                    Color.Transparent
                }
            )
            .padding(all = if (dark) 12.dp else 0.dp),
        verticalArrangement = Arrangement.spacedBy(if (dark) 10.dp else 5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // First bubble on the left, second bubble on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Both sides of the chosen palette are bubble styles (HexColor).
            // The sample text is passed only in the dark variant and is null otherwise.
            renderMessage(
                system.incoming,
                if (dark) "Long day?" else null
            )
            // The weighted spacer takes the rest of the row, pushing the incoming bubble to the
            // start.
            Spacer(modifier = Modifier.weight(weight = 1f))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Here the spacer comes first, so the outgoing bubble sits at the end of the row.
            Spacer(modifier = Modifier.weight(weight = 1f))
            renderMessage(
                system.outgoing,
                if (dark) "It'll be worth it." else null
            )
        }
    }
}

@Composable
fun animatedFade(
    dark: Boolean,
    renderer: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Direction flips with theme: dark slides up into place, light slides down
    val offset = remember(density, dark) { with(density) { (if (dark) 16 else -16).dp.roundToPx() } }
    // The transition state starts hidden, and the effect below flips it to visible after the first
    // composition. The enter animation therefore plays when the row first appears, instead of the
    // row showing at once.
    val play = remember { MutableTransitionState(false) }
    LaunchedEffect(Unit) { play.targetState = true }
    // eightBit is the shared easing curve, applied with the same 440 ms duration to every part of
    // the transition.
    val eightBit = accentColor
    // Enter combines a fade, a slide and a scale from 97.5 %. The scale grows from the
    // bottom-right corner when dark is true and from the bottom-left otherwise. Exit only fades.
    AnimatedVisibility(
        visibleState = play,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 440, easing = eightBit)
        ) + slideInVertically(
            animationSpec = tween(durationMillis = 440, easing = eightBit)
        ) { offset } + scaleIn(
            animationSpec = tween(durationMillis = 440, easing = eightBit),
            initialScale = 0.975f,
            transformOrigin = TransformOrigin(if (dark) 1f else 0f, 1f)
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = 440, easing = eightBit)
        )
    ) {
        renderer()
    }
}

/** Pill badge marking a free gift. */
@Composable
fun freeGiftBadge(modifier: Modifier) {
    // badgeSurface is applied before padding, so the surface spans the 12 by 6 dp padding around
    // the icon and the text.
    Row(
        modifier = modifier
            .badgeSurface(CircleShape)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon size goes through iconSize with base 11. Both the icon and the label switch
        // between black and white with the theme.
        Icon(
            imageVector = AppIcons.Gift,
            contentDescription = null,
            tint = themedColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            modifier = Modifier.size(iconSize(11, AppIcons.Gift))
        )
        Text(
            text = LocalizedStrings.getString("generation.freeGiftBadge"),
            color = themedColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = 12.scaledSp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun ConsolidationContent(
    scriptPlanKey: String? = null,
    modifier: Modifier = Modifier,
    totalRounds: Int? = null,
    scriptName: String? = null,
    onRoundChosen: ((ContentType) -> Unit)? = null,
    onSkip: (() -> Unit)? = null
) {
    val s = LocalNavStack.current
    val isDark = LocalIsDark.current
    // The plan is looked up once per key; a null key skips the lookup.
    val co = remember(scriptPlanKey) {
        if (scriptPlanKey != null) PlanRegistry.plans[scriptPlanKey] else null
    }
    // The round count falls back from the argument to the plan's word count and then to 5. A plan
    // with 8 words and no argument gives 8, shown as "8/8" in the corner badge.
    val baseRounds = totalRounds ?: (co?.words?.size ?: 5)
    // The name falls back from the argument to the plan's title, skipping an empty title, and then
    // to a fixed default label.
    val baseName = scriptName ?: co?.title?.takeIf { it.isNotEmpty() } ?: "个人动态 / Vlog 脚本撰写"
    // Without an onSkip, the skip action is a remembered pop of the nav stack, rebuilt only when
    // the stack changes.
    val actualSkip = onSkip ?: remember(s) {
        {
            s.pop()
        }
    }
    // The default pushes the chosen screen for the same session: the conversation for dialogue,
    // the article otherwise.
    val actualChoose = onRoundChosen ?: remember(s, scriptPlanKey) {
        { rt: ContentType ->
            s.push(if (rt == ContentType.dialogue) app.nav.ConversationMock(scriptPlanKey) else app.nav.ArticleMock(scriptPlanKey))
        }
    }
    // Both content types start chosen, and each tab toggles its own type in and out of this set.
    val chosen = remember { mutableStateOf(setOf(ContentType.dialogue, ContentType.article)) }
    // Colours for the screen. Each themedColor call picks its light or dark value, while bodyGray
    // stays the same in both themes.
    val bgSoftC = themedColor(hexColor("F0F0F0"), hexColor("000000"))
    val azurePrimary = themedColor(hexColor("19191B"), Color.White)
    val bodyGray = hexColor("8A8A90")
    val cardBg = themedColor(hexColor("FEFEFE"), hexColor("141414"))
    val cardBdr = themedColor(hexColor("E8E8EA"), Color.White.copy(alpha = 0.07f))
    val headBg = themedColor(hexColor("F2F2F4"), Color.White.copy(alpha = 0.06f))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bgSoftC)
            .testTag("study_consolidation_choice_root")
    ) {
        // Header row: a circular back button, a title pill and the round counter. The two weighted
        // spacers keep the pill midway between the two 44 dp circles.
        Row(
            x.c_2.C(Modifier.fillMaxWidth())
                .padding(horizontal = 18.dp)
                .padding(top = 6.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(if (isDark) Color.White.copy(alpha = 0.1f) else hexColor("F0F0F2"))
                    .clickableArea(true) { actualSkip() },
                contentAlignment = Alignment.Center
            ) {
                Icon(ChevronLeft, null, tint = azurePrimary, modifier = Modifier.size(iconSize(15, ChevronLeft)))
            }
            Spacer(Modifier.weight(1f))
            // The title pill is capped at 220 dp and keeps to one line, ending with an ellipsis
            // when the name is longer.
            Row(
                Modifier
                    .widthIn(max = 220.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Type, null, tint = hexColor("19191B"), modifier = Modifier.size(iconSize(12, Type)))
                Text(
                    baseName,
                    color = hexColor("19191B"),
                    fontSize = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(Modifier.weight(1f))
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(if (isDark) Color.White.copy(alpha = 0.1f) else hexColor("F4F4F5")),
                contentAlignment = Alignment.Center
            ) {
                // Both sides of the fraction are baseRounds, so the badge always reads as
                // complete, e.g. "5/5".
                Text("$baseRounds/$baseRounds", color = bodyGray, fontSize = 13.sp, fontWeight = b3.k_2.l)
            }
        }

        Column(
            x.c_2.s(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 22.dp)
            )
        ) {
            // This spacer and the one below share the leftover height equally, which centres the
            // block vertically. Each keeps at least 24 dp when space runs short.
            Spacer(Modifier.heightIn(min = 24.dp).weight(1f))

            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    ConsolidationIcon,
                    null,
                    tint = azurePrimary,
                    modifier = Modifier.size(iconSize(56, ConsolidationIcon))
                )
                Text(
                    LocalizedStrings.getString("consolidation.title"),
                    modifier = Modifier.padding(top = 18.dp),
                    color = azurePrimary,
                    fontSize = 28.sp,
                    fontWeight = b3.k_2.m
                )
                Text(
                    LocalizedStrings.getString("consolidation.subtitle"),
                    modifier = Modifier.padding(top = 8.dp),
                    color = bodyGray,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }

            Column(
                Modifier.padding(top = 34.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The tab is called with the current composer and change flags 0. Each colour goes
                // in as a Long by reinterpreting the Color's packed ULong value, in the order of
                // the tab's colour parameters.
                ConsolidationTab(
                    ContentType.dialogue,
                    chosen.value.contains(ContentType.dialogue),
                    azurePrimary.value.toLong(),
                    bodyGray.value.toLong(),
                    cardBg.value.toLong(),
                    cardBdr.value.toLong(),
                    headBg.value.toLong(),
                    bgSoftC.value.toLong(),
                    {
                        // A new set is built with minus or plus instead of mutating the old one.
                        // The assignment therefore changes the state's value and recomposes the
                        // tabs and the continue button.
                        chosen.value = if (chosen.value.contains(ContentType.dialogue)) {
                            chosen.value - ContentType.dialogue
                        } else {
                            chosen.value + ContentType.dialogue
                        }
                    } as Action<Unit>,
                    currentComposer as Composer, 0,
                )
                ConsolidationTab(
                    ContentType.article,
                    chosen.value.contains(ContentType.article),
                    azurePrimary.value.toLong(),
                    bodyGray.value.toLong(),
                    cardBg.value.toLong(),
                    cardBdr.value.toLong(),
                    headBg.value.toLong(),
                    bgSoftC.value.toLong(),
                    {
                        chosen.value = if (chosen.value.contains(ContentType.article)) {
                            chosen.value - ContentType.article
                        } else {
                            chosen.value + ContentType.article
                        }
                    } as Action<Unit>,
                    currentComposer as Composer, 0,
                )
            }

            Spacer(Modifier.heightIn(min = 24.dp).weight(1f))

            // With dialogue chosen, the label names the dialogue; with only the article chosen,
            // the article. With nothing chosen, both labels are joined by " / " and shown on the
            // disabled button.
            val continueText = when {
                chosen.value.contains(ContentType.dialogue) -> LocalizedStrings.getString("consolidation.continue.dialogue")
                chosen.value.contains(ContentType.article) -> LocalizedStrings.getString("consolidation.continue.article")
                else -> LocalizedStrings.getString("consolidation.continue.dialogue") + " / " + LocalizedStrings.getString("consolidation.continue.article")
            }
            // Grey text and a muted background mark the button as disabled when the set is empty.
            // The enabled button uses the primary colour with contrasting text.
            val txtColor = if (chosen.value.isEmpty()) bodyGray else if (isDark) Color.Black else Color.White
            val btnBg = if (chosen.value.isEmpty()) {
                if (isDark) Color.White.copy(alpha = 0.12f) else hexColor("D8D8DC")
            } else azurePrimary

            Column(
                Modifier.padding(bottom = 18.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .background(btnBg)
                        .clickableArea(chosen.value.isNotEmpty()) {
                            // The article takes precedence: with both chosen the tap opens the
                            // article; with only one chosen, that one.
                            val picked = chosen.value.firstOrNull { it == ContentType.article }
                                ?: chosen.value.firstOrNull()
                            picked?.let { actualChoose(it) }
                        }
                        .padding(vertical = 19.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(continueText, color = txtColor, fontSize = 18.sp)
                }
                // The skip link below the button runs the same skip action as the back circle.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .clickableArea(true) { actualSkip() }
                        .padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(LocalizedStrings.getString("consolidation.skip"), color = bodyGray, fontSize = 14.sp)
                }
            }
        }
    }
}

/** Both the dialogue and the article were chosen (StudyViewAction kind 5). */
fun containsBoth(choices: Set<*>): Boolean = ContentType.dialogue in choices && ContentType.article in choices

/** A bubble style's fill (HexColor's first colour). */
val HexColor.background: Color get() = Color(startTime.toULong())

/** A bubble style's text colour (HexColor's second colour). */
val HexColor.contentColor: Color get() = Color(endTime.toULong())

/**
 * Draws one bubble in the item's colours: the text when there is any, else a small empty
 * placeholder.
 */
@Composable
fun renderMessage(item: HexColor, displayText: String?) {
    // A non-null text gives a padded bubble with 14 dp rounded corners in the item's fill and text
    // colours. Null gives a 30 by 13 dp filled bar in place of a line.
    if (displayText != null) {
        Box(
            Modifier.clip(RoundedCornerShape(14.dp))
                .background(item.background)
                .padding(horizontal = 14.dp, vertical = 9.dp)
        ) {
            Text(displayText, color = item.contentColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    } else {
        Box(Modifier.size(30.dp, 13.dp).clip(RoundedCornerShape(6.dp)).background(item.background))
    }
}

/**
 * The three little round dots that say "thinking". Each one pulses on a 1.05 cycle, 0.15
 * behind the one before it.
 */
@Composable
fun renderLoadingDots(color: Color, modifier: Modifier = Modifier) {
    // withFrameMillis returns the frame clock's time in milliseconds, so phase tracks that clock
    // in seconds rather than the time since this composable appeared. The loop runs until the
    // effect is cancelled, when the dots leave composition.
    val phase = remember { mutableDoubleStateOf(0.0) }
    // Advances the phase, in seconds, once per frame.
    LaunchedEffect(Unit) { while (true) phase.doubleValue = withFrameMillis { it / 1000.0 } }
    Row(
        modifier = modifier.height(8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The three dots share one phase and differ only by their 0.15 s offsets.
        for (i in 0..2) {
            // Kotlin's % keeps the sign of the dividend, so early in the clock the value can be
            // negative. The next line moves it into the range 0 until 1.05.
            var p = ((phase.doubleValue - i * 0.15) % 1.05)
            if (p < 0) p += 1.05
            // Raised cosine: alpha is 0 at p = 0, 1 at p = 0.525 and back to 0 at 1.05. At a phase
            // of 1.0 s the second dot has p = 0.85, an angle of about 5.09 rad, a cosine of about
            // 0.365 and an alpha of about 0.32.
            val quasi = 0.5 - 0.5 * kotlin.math.cos(p / 1.05 * 2 * kotlin.math.PI)
            // The alpha layer sits before clip and background, so the whole dot fades, not just
            // its fill.
            Box(
                Modifier.size(7.dp)
                    .graphicsLayer { alpha = quasi.toFloat() }
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

/**
 * Places [content] inside the incoming bounds at [horizontalBias] and [verticalBias]
 * (0 = start/top, 1 = end/bottom).
 */
@Composable
fun renderPanel(modifier: Modifier = Modifier, horizontalBias: Float, verticalBias: Float, content: @Composable () -> Unit) {
    // The words wrap into lines, horizontalBias dp apart in a line and verticalBias dp between lines.
    androidx.compose.foundation.layout.FlowRow(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalBias.dp),
        verticalArrangement = Arrangement.spacedBy(verticalBias.dp),
    ) { content() }
}

/** Maps the three-way choice onto [flag]; the default choice clears it and also turns [historyHeavyFlag] off. */
fun applyFlag(flag: MutableState<Boolean?>, historyHeavyFlag: MutableState<Boolean>, enabled: Speaker) {
    // me sets the flag to true and other sets it to false. end first switches historyHeavyFlag off
    // and then clears the flag to null.
    when (enabled) {
        Speaker.me -> { flag.value = true }
        Speaker.other -> { flag.value = false }
        Speaker.end -> { setFlag(historyHeavyFlag, false); flag.value = null }
    }
}

/**
 * Clears the session and streams a new dialogue for [request] into it. On success marks
 * [generationDone]; on failure shows the limit notice or an error message.
 */
suspend fun generateDialogue(
    glossary: SnapshotStateMap<String, Translation>,
    words: SnapshotStateList<String>,
    wordLevels: SnapshotStateMap<String, RecallLevel>,
    lines: SnapshotStateList<StatusItem>,
    translations: SnapshotStateMap<Int, ChatItem>,
    selectedWords: SnapshotStateList<String>,
    revealedWords: SnapshotStateList<String>,
    scenario: MutableState<String?>,
    typingLine: MutableState<Boolean?>,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    selectedWord: MutableState<Boolean>,
    progress: a1_2,
    isFirstFreeGeneration: MutableState<Boolean>,
    generationDone: MutableState<Boolean>,
    showLimitReached: MutableState<Boolean>,
    request: DialogueRequest,
) {
    // resetState's parameters are matched by position. lines, translations and both word lists are
    // cleared; scenario, typing and error are set to null; selectedWord becomes false and progress
    // Float.MAX_VALUE; isBusy is set to true until the stream ends.
    resetState(lines, translations, selectedWords, revealedWords, scenario, typingLine, isBusy, errorMessage, selectedWord, progress)
    // The glossary, word list and levels are emptied here because resetState does not touch them;
    // the stream's events fill them again.
    glossary.clear()
    words.clear()
    wordLevels.clear()
    // This flag is true only for a non-premium user whose first generation has not yet been
    // recorded under the current user key. A premium user always gets false.
    isFirstFreeGeneration.value = !SessionManager.isPremium() &&
            !UserPrefs.readBoolean("first_generation_used_" + AppHelper.getUserKey())
    // Set when any call to the event handler reports an abort; the success steps after the stream
    // are then skipped.
    var aborted = false
    try {
        // channelFlow gives the service a producer scope to send events into. The unlimited buffer
        // lets the producer keep sending while the collector applies earlier events, one at a time
        // and in arrival order.
        channelFlow { DialogueService.stream(request, this) }
            .buffer(Channel.UNLIMITED)
            .collect { event ->
                if (applyDialogueEvent(event, lines, scenario, typingLine, isBusy, words, wordLevels, glossary, errorMessage)) {
                    // Once set, the flag stays set; later events are still applied.
                    aborted = true
                }
            }
        if (!aborted) {
            // After a normal end, the busy and typing indicators are cleared only if they are
            // still set. The run is then marked done and the first generation is reported.
            if (isBusy.value) {
                isBusy.value = false
                typingLine.value = null
            }
            generationDone.value = true
            AppHelper.trackFirstGenerationUsed("dialogue")
        }
    } catch (e: CancellationException) {
        // Cancelled: the screen is left as it is.
    } catch (e: Throwable) {
        // On a subscription-required failure, the first-generation flag is stored under the
        // backend id, else under appleUserIdentifierFlow's value, else under "anonymous". The
        // indicators are then cleared and the limit notice is shown.
        if (e is app.service.SubscriptionRequiredException2) {
            val userKey = SessionManager.backendUserIdFlow.value
                ?: SessionManager.appleUserIdentifierFlow.value
                ?: "anonymous"
            UserPrefs.writeBoolean("first_generation_used_" + userKey, true)
            setFlag(isBusy, false)
            typingLine.value = null
            showLimitReached.value = true
        } else {
            // Any other failure clears the indicators and shows an error: the authentication
            // message for AuthenticationRequiredException, the generic message otherwise.
            setFlag(isBusy, false)
            typingLine.value = null
            errorMessage.value = if (e is AuthenticationRequiredException) LocalizedStrings.get("conversation.errorAuth")
            else LocalizedStrings.get("conversation.errorGeneric")
        }
    }
}

/** Fills the session with the built-in demo and plays its lines one by one while the coroutine stays active. */
suspend fun playDemoDialogue(
    glossary: SnapshotStateMap<String, Translation>,
    words: SnapshotStateList<String>,
    wordLevels: SnapshotStateMap<String, RecallLevel>,
    lines: SnapshotStateList<StatusItem>,
    translations: SnapshotStateMap<Int, ChatItem>,
    selectedWords: SnapshotStateList<String>,
    revealedWords: SnapshotStateList<String>,
    scenario: MutableState<String?>,
    typingLine: MutableState<Boolean?>,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    selectedWord: MutableState<Boolean>,
    progress: a1_2,
) {
    // The same positional reset as in generateDialogue, which leaves the session busy until every
    // demo line has been shown.
    resetState(lines, translations, selectedWords, revealedWords, scenario, typingLine, isBusy, errorMessage, selectedWord, progress)
    glossary.clear()
    // The demo's vocabulary replaces the glossary wholesale, so every demo word has a translation
    // without any lookup.
    @Suppress("UNCHECKED_CAST")
    glossary.putAll(VocabularyData.vocabulary as Map<String, Translation>)
    words.clear()
    // Every key phrase is listed as a session word and marked as known.
    val demoWords = VocabularyData.keyPhrases
    words.addAll(demoWords)
    wordLevels.clear()
    for (word in demoWords) {
        wordLevels[word] = RecallLevel.know
    }
    // The fixed scenario sentence is shown before the first line appears.
    scenario.value = "\u4e24\u4e2a\u4eba\u6b63\u5728\u804a\u65b0\u5f00\u59cb\u7684\u5065\u8eab\u8ba1\u5212\u3002"
    // A 380 ms pause comes before the first line. Each line then shows the typing indicator for
    // 760 ms and is followed by a 260 ms gap, so n lines take about 0.38 + 1.02 n seconds.
    delay(380L)
    for (line in VocabularyData.exercises) {
        // delay already throws when the coroutine is cancelled. These checks also return early,
        // without touching the state.
        if (!coroutineContext.isActive) return
        // The indicator takes the line's side, so it appears on the side the line is about to be
        // added to.
        typingLine.value = line.isActive
        delay(760L)
        if (!coroutineContext.isActive) return
        // The indicator is cleared before the line is added, so the two never show at once.
        typingLine.value = null
        lines.add(line)
        delay(260L)
    }
    // Busy is cleared only after the last line; an early return leaves it set.
    setFlag(isBusy, false)
}

/**
 * Looks a word up in the public dictionary (SpeechRepository.dictRepo, with the target and native
 * language codes); null when the lookup fails.
 */
suspend fun fetchSummary(article: String, translation: String, audioUrl: String): ConversationLookupResult? =
    SpeechRepository.dictRepo.lookupWord(article, translation, audioUrl)?.let {
        // The repository result's word, phonetic, part of speech and definitions are copied into
        // the screen's result type. A null result stays null through the safe call.
        ConversationLookupResult(it.word, it.phonetic, it.partOfSpeech, it.definitions)
    }

/**
 * Splits the trailing run of [closingPunctuation] symbols off the end of [leading]: returns
 * the rest and the symbols, in their original order.
 */
fun splitLeadingChars(leading: String): Pair<String, String> {
    // Examples: "worth it!”" gives ("worth it", "!”"); "hello" gives ("hello", ""); "..." gives
    // ("", "..."); an empty string gives two empty strings.
    var rest = leading
    var shown = ""
    while (rest.isNotEmpty() && rest.last() in closingPunctuation) {
        // Each symbol is prepended to the collected run, so the run keeps its original order.
        shown = rest.last() + shown
        rest = rest.dropLast(1)
    }
    return rest to shown
}

/** Collects the run of [closingPunctuation] symbols in [prefix] from [start]; returns it with the index just past it. */
fun splitFromIndex(start: Int, prefix: String): Pair<String, Int> {
    // Example: splitFromIndex(2, "Hi!? there") collects "!?" and returns index 4. A start at or
    // past the end returns "" together with the start unchanged.
    var end = start
    // end++ appends the current symbol and then advances. The loop stops at the first character
    // that is not in closingPunctuation.
    val shown = buildString { while (end < prefix.length && prefix[end] in closingPunctuation) append(prefix[end++]) }
    return shown to end
}

/**
 * The same test as containsBoth, typed for sets of ContentType.
 */
fun hasDialogueAndArticle(types: Set<ContentType>): Boolean =
    ContentType.dialogue in types && ContentType.article in types

/** True for Han ideographs (basic, extensions A and B, compatibility) and kana. */
fun isCjkCodePoint(code: Int): Boolean =
    code in 0x4E00..0x9FFF || code in 0x3400..0x4DBF ||
            code in 0x3040..0x30FF || code in 0x31F0..0x31FF ||
            code in 0xF900..0xFAFF || code in 0x20000..0x2A6DF

// Composables of the conversation screen: the conversation content, the
// summary entry, the word chips and the word definition card. Used here but
// declared with the rest of the file:
//   fun renderPanel(Modifier?, Float, Float, @Composable () -> Unit)
//   fun splitLeadingChars(String): Pair<String, String>
//   fun messageBubble(ImageVector, Boolean, () -> Unit)
//   val examplePairs: List<Pair<String, String>>
//   val defaultItems: List<String>

// Moves the buffered text into the list as a word token and clears the buffer.
fun flushSegment(buffer: Ref.ObjectRef<StringBuilder>, list: ArrayList<ChatToken>) {
    // An empty buffer adds no token, so a second call in a row adds nothing.
    if (buffer.element.length == 0) {
        return
    }
    val parts = splitLeadingChars(buffer.element.toString())
    val leading = parts.first
    val rest = parts.second
    // When the buffer holds only punctuation, the punctuation itself becomes the token text with
    // no suffix. "hello," gives text "hello" and suffix ","; "..." gives text "..." and suffix "".
    val text = if (leading.length == 0) rest else leading
    val suffix = if (leading.length == 0) "" else rest
    list.add(ChatToken(text, suffix, null, false))
    // The ref's element is replaced by a new builder rather than cleared, so a caller reading
    // buffer.element afterwards gets an empty builder.
    buffer.element = StringBuilder()
}

@Composable
fun ConversationContent(dark: Boolean, action: () -> Unit, modifier: Modifier = Modifier) {
    val navState: NavStack = NavDefaults.navState.current as NavStack
    val contentFlag: Boolean = ContentColorLocal.local.current
    // The finish action is wrapped together with the nav stack into ChainedAction kind 0. It is
    // rebuilt only when either of them changes.
    val onDone: () -> Unit = remember(action, navState) { ChainedAction(action, navState, 0) as () -> Unit }
    val showTranslation = remember { mutableStateOf(false) }
    val selectedWord = remember { mutableStateOf<String?>(null) }
    // In light theme the dark variant has a white background and the other variant a light grey
    // one; in dark theme both are black.
    val background: Color = if (dark) {
        themedColor(hexColor("FFFFFF"), hexColor("000000"))
    } else {
        themedColor(hexColor("F0F0F0"), hexColor("000000"))
    }
    val cardColor: Color = themedColor(Color.White, hexColor("141414"))
    Column(modifier = modifier.fillMaxSize().background(background).testTag("article_mock_root")) {
        // The header with back button, title and translation toggle is shown only in the non-dark
        // variant.
        if (!dark) {
            Row(
                modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // messageBubble draws the 38 dp circular button. contentFlag chooses between its
                // translucent fill and its light grey fill.
                messageBubble(DialogTheme.leadingIcon(), contentFlag, { onDone() } as ub.a_2<Any?>, currentComposer as y0.p_2, 0)
                Spacer(Modifier.weight(1f))
                Text(
                    text = LocalizedStrings.getString("conversation.title"),
                    color = themedColor(Color(0xFF000000), Color(0xFFFFFFFF)),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.weight(1f))
                // The toggle icon reflects the current state, using the shown icon while
                // translations are visible.
                val toggleIcon = if (showTranslation.value) DialogTheme.shownIcon() else DialogTheme.hiddenIcon()
                messageBubble(toggleIcon, contentFlag, { showTranslation.value = !showTranslation.value } as ub.a_2<Any?>, currentComposer as y0.p_2, 0)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // One block per example pair, with 22 dp between blocks.
            for ((sentence, translation) in examplePairs) {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The words wrap with 4 dp between them and 8 dp between lines.
                    renderPanel(Modifier, 4f, 8f) {
                        // Splitting on spaces leaves punctuation attached to a token, as in
                        // "brutal."; SuggestionChip strips it before comparing.
                        sentence.split(" ").forEach { token ->
                            SuggestionChip(token, selectedWord.value.orEmpty()) { selectedWord.value = it }
                        }
                    }
                    // Each translation fades in and out over 250 ms as the toggle changes.
                    AnimatedVisibility(
                        visible = showTranslation.value,
                        enter = fadeIn(animationSpec = tween(250)),
                        exit = fadeOut(animationSpec = tween(250))
                    ) {
                        Text(text = translation)
                    }
                }
            }
            // The definition comes only from the demo vocabulary, so a word missing there shows no
            // card.
            val value = selectedWord.value
            val definition: Translation? = if (value != null) {
                (VocabularyData.vocabulary as Map<*, *>)[value] as Translation?
            } else {
                null
            }
            AnimatedVisibility(
                visible = value != null && definition != null,
                enter = fadeIn(animationSpec = tween(250)),
                exit = fadeOut(animationSpec = tween(250))
            ) {
                // During the exit fade the content is still composed while the selection may
                // already be null. This check then renders nothing, instead of reading a missing
                // definition.
                if (value != null && definition != null) {
                    WordDefinitionCard(value, definition, cardColor)
                }
            }
        }
        Column(modifier = Modifier.background(background)) {
            // A 0.5 dp hairline above the finish button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(
                        themedColor(
                            Color(0xFF3C3C43).copy(alpha = 0.29f),
                            Color(0xFF545458).copy(alpha = 0.6f)
                        )
                    )
            )
            val buttonModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp)
                .padding(top = 12.dp, bottom = 20.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(hexColor("18181B"))
            // The clickable area is the clipped, coloured shape; the 16 dp vertical padding sits
            // inside it.
            Box(
                modifier = ClickModifiers.clickable(buttonModifier, true) { onDone() }.padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The dark variant's button settles the consolidation; the other variant's button
                // finishes the conversation.
                val label: String = LocalizedStrings.getString(if (dark) "consolidation.settle" else "conversation.finish")
                Text(text = label, color = Color.White, fontSize = 16.sp)
            }
        }
    }
}

@Composable
fun ConversationSummary(text: String, list: List<Any>, modifier: Modifier = Modifier) {
    val navState: NavStack = NavDefaults.navState.current as NavStack
    // Finishing pops the nav stack, and the example article is shown in its light variant.
    val onFinish: () -> Unit = { navState.pop() }
    ConversationContent(dark = false, action = onFinish, modifier = modifier)
}

@Composable
fun SuggestionChip(word: String, example: String, onClick: (String) -> Unit) {
    val locale = Locale.ROOT
    // Locale.ROOT keeps lowercasing independent of the device locale, so "I" always becomes "i".
    val lowered = word.lowercase(locale)
    // Only trailing . , ? and ! are stripped: "Honestly," becomes "honestly", while a word ending
    // in a quote mark keeps the mark.
    val normalized = lowered.trimEnd('.', ',', '?', '!')
    val contains = defaultItems.contains(normalized)
    // The chip is highlighted when its normalized form equals the selected word, which is passed
    // in as example.
    val selected = example == normalized
    val baseColor = themedColor(Color(0xFF000000), Color(0xFFFFFFFF))
    val fontSize = 18.sp
    // Target words are bold and underlined at full colour; all other words stay regular at 92 %
    // opacity.
    val weight: FontWeight = if (contains) FontWeight.Bold else FontWeight.Normal
    val textColor: Color = if (contains) baseColor else baseColor.copy(alpha = 0.92f)
    val decoration: TextDecoration? = if (contains) TextDecoration.Underline else null
    val shape = RoundedCornerShape(4.dp)
    val chipModifier = Modifier
        .clip(shape)
        .background(if (selected) baseColor.copy(alpha = 0.08f) else Color.Transparent)
    // A word is tappable only when the demo vocabulary has an entry for its normalized form. The
    // tap reports that form, which is also the key for the definition lookup.
    val hasDefinition = (VocabularyData.vocabulary as Map<*, *>)[normalized] != null
    Text(
        text = word,
        modifier = ClickModifiers.clickable(chipModifier, hasDefinition) { onClick(normalized) }
            .padding(horizontal = if (selected) 3.dp else 0.dp),
        color = textColor,
        fontSize = fontSize,
        fontWeight = weight,
        textDecoration = decoration
    )
}

@Composable
fun WordDefinitionCard(word: String, definition: Translation, color: Color) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = word,
                color = textPrimaryColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            val pronunciation: String = definition.pronunciation
            // The pronunciation is shown only when it is non-empty.
            if (pronunciation.length > 0) {
                Text(
                    text = definition.pronunciation,
                    color = textSecondaryColor(),
                    fontSize = 13.sp
                )
            }
            // The target tag appears only for words listed in defaultItems.
            if (defaultItems.contains(word)) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(textSecondaryColor().copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = LocalizedStrings.getString("conversation.targetTag"),
                        color = textSecondaryColor(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        val partOfSpeech: String = definition.partOfSpeech
        // A non-empty part of speech is followed by a space and then the meaning: "v." and "to
        // promise" give "v. to promise".
        val meaning = (if (partOfSpeech.length == 0) "" else partOfSpeech + " ") + definition.meaning
        Text(
            text = meaning,
            color = textPrimaryColor().copy(alpha = 0.85f),
            fontSize = 15.sp
        )
    }
}

fun ConsolidationTab(
    t: ContentType,
    selected: Boolean,
    selectedBg: Long,
    unselectedBg: Long,
    selectedBorder: Long,
    unselectedBorder: Long,
    textColor: Long,
    mutedColor: Long,
    onClick: Action<Unit>,
    composer: Composer,
    changed: Int,
) {
    // Opens the tab's restart group. endRestartGroup at the end closes it, whichever branch ran.
    composer.startRestartGroup(-2092579362)
    // Every parameter after t gets two flag bits: the higher value when composer.changed reports a
    // new value, the lower when it matches. For example, selected uses 32 or 16 and selectedBg
    // uses 256 or 128. t and onClick are not compared.
    val changed1 = changed or (if (composer.changed(selected)) 32 else 16) or (if (composer.changed(selectedBg)) 256 else 128) or (if (composer.changed(unselectedBg)) 2048 else 1024) or (if (composer.changed(selectedBorder)) 16384 else 8192) or (if (composer.changed(unselectedBorder)) 131072 else 65536) or (if (composer.changed(textColor)) 1048576 else 524288) or (if (composer.changed(mutedColor)) 8388608 else 4194304)
    // The body runs when shouldExecute allows it, given bit 0 and whether the masked flags differ
    // from the all-unchanged pattern 38347922. Otherwise the composer skips to the group end and
    // keeps the nodes emitted before.
    if (composer.shouldExecute(changed1 and 1, (changed1 and 0x2492493) != 38347922)) {
        val isArticle = t == ContentType.article
        val label =
            if (isArticle) LocalizedStrings.getString("consolidation.article.title") else LocalizedStrings.getString(
                "consolidation.dialogue.title"
            )
        val desc =
            if (isArticle) LocalizedStrings.getString("consolidation.article.desc") else LocalizedStrings.getString(
                "consolidation.dialogue.desc"
            )
        // The icon comes from the symbol registry by name, else from the cached fallback vector.
        // The vector is built only when neither exists and is then cached, so later compositions
        // reuse it.
        var icon: VectorIcon?
        if (isArticle) {
            val iconTheme = DialogTheme.iconSet
            icon = SymbolIcons.registry.value["text.alignleft"]
            if (icon == null) {
                icon = AlignLeftIconCache.cached
                if (icon == null) {
                    // Fallback vector, built once and cached
                    val builder = VectorBuilder("Filled.FormatAlignLeft", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidBrush(Color2.black)
                    val path = VectorPathBuilder(1)
                    path.moveTo(15f, 15f)
                    path.lineTo(3f, 15f)
                    path.verticalLineToRelative(2f)
                    path.horizontalLineToRelative(12f)
                    path.verticalLineToRelative(-2f)
                    path.close()
                    path.moveTo(15f, 7f)
                    path.lineTo(3f, 7f)
                    path.verticalLineToRelative(2f)
                    path.horizontalLineToRelative(12f)
                    path.lineTo(15f, 7f)
                    path.close()
                    path.moveTo(3f, 13f)
                    path.horizontalLineToRelative(18f)
                    path.verticalLineToRelative(-2f)
                    path.lineTo(3f, 11f)
                    path.verticalLineToRelative(2f)
                    path.close()
                    path.moveTo(3f, 21f)
                    path.horizontalLineToRelative(18f)
                    path.verticalLineToRelative(-2f)
                    path.lineTo(3f, 19f)
                    path.verticalLineToRelative(2f)
                    path.close()
                    path.moveTo(3f, 3f)
                    path.verticalLineToRelative(2f)
                    path.horizontalLineToRelative(18f)
                    VectorPaths.finishPath(path, 21f, 3f, 3f, 3f)
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, 1f, null, 1f, 0, 2, 1f, 14336)
                    icon = builder.build()
                    AlignLeftIconCache.cached = icon
                }
            }
        } else {
            val iconTheme = DialogTheme.iconSet
            // The same lookup order as above for the dialogue icon, with its own cache.
            icon = SymbolIcons.registry.value["bubble.left.and.bubble.right"]
            if (icon == null) {
                icon = ForumIconCache.cached
                if (icon == null) {
                    // Fallback vector, built once and cached
                    val builder = VectorBuilder("Filled.Forum", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidBrush(Color2.black)
                    val path = VectorPathBuilder(1)
                    path.moveTo(21f, 6f)
                    path.horizontalLineToRelative(-2f)
                    path.verticalLineToRelative(9f)
                    path.lineTo(6f, 15f)
                    path.verticalLineToRelative(2f)
                    path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                    path.horizontalLineToRelative(11f)
                    path.lineToRelative(4f, 4f)
                    path.lineTo(22f, 7f)
                    path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                    OverscrollUtils.closeMoveLine(path, 17f, 12f, 17f, 3f)
                    path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                    path.lineTo(3f, 2f)
                    path.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                    path.verticalLineToRelative(14f)
                    path.lineToRelative(4f, -4f)
                    path.horizontalLineToRelative(10f)
                    path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, 1f, null, 1f, 0, 2, 1f, 14336)
                    icon = builder.build()
                    ForumIconCache.cached = icon
                }
            }
        }
        // One 180 ms tween serves both colour animations.
        val animSpec = AnimationSpecs.tween(180, 0, Easings.colorEasing, 2)
        // The icon tint animates toward selectedBg when selected and toward unselectedBg
        // otherwise.
        val targetBg = if (selected) selectedBg else unselectedBg
        val animatedTint = ColorStateHolder.animate(targetBg, animSpec, "optionIconTint", composer, 384)
        // The border animates to selectedBg when selected and to unselectedBorder otherwise, and
        // its width grows from 1 to 2.
        val targetBorder = if (selected) selectedBg else unselectedBorder
        val animatedBorder = ColorStateHolder.animate(targetBorder, animSpec, "optionBorder", composer, 384)
        val actualBorderWidth = if (selected) 2f else 1f
        val base = EmptyModifier.instance
        val fullWidth = SizeModifiers.fillMaxWidth(base, 1f)
        val cornerRadius = 20f
        val clipped = ClipModifiers.clip(fullWidth, CornerShapes.rounded(cornerRadius))
        val rectangle = BasicShapes.rectangle
        // The chain runs clip to corners of 20, then background, the animated border and finally
        // clickable, so taps cover the whole card. Padding of 18 and 20 (cornerRadius's value)
        // sits inside.
        val m = ClickModifiers.clickable(BorderModifiers.border(ReplaceableShape.background(clipped, selectedBorder, rectangle), (animatedBorder.value as Color).value.toLong(), actualBorderWidth, cornerRadius), true, onClick)
        val m4 = LayoutModifiers.padding(m, 18f, cornerRadius)
        val rowSpacing = 16f
        // Row with 16 between the icon box, the text column, the spacer and the check box, all
        // centred vertically.
        val rowMeasurePolicy = BoxAlignKt.box(ArrangementHandle.spaced(rowSpacing), Alignments.centerVertically, composer, 54)
        val currentCompositeKeyHash4 = composer.compositionKey.hashCode()
        val localMap4 = composer.rememberedScope()
        val modifier4 = ModifierMaterializer.materialize(m4, composer)
        val nodeFactory = ComposeKeys.nodeFactory
        // Emits the row node: a new node when the composer is inserting, the existing node at this
        // position otherwise. The setters that follow write the measure policy, locals, key hash
        // and modifier onto it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val measurePolicySetter = ComposeKeys.measurePolicySetter
        ComposeNodeSetter.set(rowMeasurePolicy, measurePolicySetter, composer)
        val localsSetter = ComposeKeys.localsSetter
        ComposeNodeSetter.set(localMap4, localsSetter, composer)
        val keyHashSetter = ComposeKeys.keyHashSetter
        ComposeNodeSetter.setValue(composer, currentCompositeKeyHash4, keyHashSetter)
        val nodeApplier = ComposeKeys.nodeApplier
        ComposeNodeSetter.setState(composer, nodeApplier)
        val modifierSetter = ComposeKeys.modifierSetter
        ComposeNodeSetter.set(modifier4, modifierSetter, composer)
        val boxModifier8 = r.o_2.p(rowSpacing, SizeModifiers.size(base, 56f), textColor, rectangle)
        val center = Alignments.center
        val iconBoxMeasurePolicy = RowLayout.layout(center, false)
        val currentCompositeKeyHash = composer.compositionKey.hashCode()
        val localMap5 = composer.rememberedScope()
        val modifier5 = ModifierMaterializer.materialize(boxModifier8, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(iconBoxMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(localMap5, localsSetter, composer)
        OverscrollUtils.updateKeyHashAndApply(currentCompositeKeyHash, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(modifier5, modifierSetter, composer)
        val iconModifier = r.o_2.r(24f, base)
        // The icon is tinted with the animated colour.
        IconComponent.icon(48, (animatedTint.value as Color).value.toLong(), icon, null, iconModifier, composer)
        // Closes the icon box node.
        composer.end(true)
        if (!(1.0f > 0.0)) {
            Sanity.fail("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true: the text column takes all the width that the icon box, the
        // spacer and the check box leave.
        val we = WeightElement(1f, true)
        val columnMeasurePolicy2 = RowFactory.rowLayout(ArrangementHandle.spaced(4f), Alignments.start, composer, 6)
        val currentCompositeKeyHash2 = composer.compositionKey.hashCode()
        val localMap6 = composer.rememberedScope()
        val modifier6 = ModifierMaterializer.materialize(we, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(columnMeasurePolicy2, measurePolicySetter, composer)
        ComposeNodeSetter.set(localMap6, localsSetter, composer)
        OverscrollUtils.updateKeyHashAndApply(currentCompositeKeyHash2, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(modifier6, modifierSetter, composer)
        // Title at 18 sp. The flags forward selectedBg's bits (mask 0x380) into the text call's
        // colour slot, and 0x6000 marks the font size static, so the text can skip when neither
        // has changed.
        TextComponent.text(label, null, selectedBg, TextSizes.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed1 and 0x380 or 0x6000, 0, 262122)
        // Shifting right by 3 moves unselectedBg's bits from 0x1C00 down into the colour slot
        // 0x380.
        TextComponent.text(desc, null, unselectedBg, TextSizes.sp(13.5), null, null, 0L, null, TextStyle(5), 0L, 0, false, 0, 0, null, null, composer, changed1 shr 3 and 0x380 or 0x6000, 0, 261098)
        composer.end(true)
        // An 8-wide spacer before the 24-wide check box.
        val modifier7 = SizeModifiers.width(base, 8f)
        LayoutModifiers.spacer(modifier7, composer)
        val checkSize = 24f
        val modifier8 = SizeModifiers.size(base, checkSize)
        val checkBoxMeasurePolicy = RowLayout.layout(center, false)
        val currentCompositeKeyHash3 = composer.compositionKey.hashCode()
        val localMap7 = composer.rememberedScope()
        val modifier9 = ModifierMaterializer.materialize(modifier8, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(checkBoxMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(localMap7, localsSetter, composer)
        OverscrollUtils.updateKeyHashAndApply(currentCompositeKeyHash3, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(modifier9, modifierSetter, composer)
        // Each branch opens its own replaceable group key, so toggling replaces one branch's
        // content with the other's.
        if (selected) {
            composer.startReplaceableGroup(1848730597)
            val modifier10 = SizeModifiers.size(base, checkSize)
            // Selected: a filled box of 24 with corner 7 in selectedBg and a check icon of 12.
            // mutedColor's bits at 0x1C00000, shifted right by 12, become the icon's slot 0x1C00.
            val modifier11 = r.o_2.p(7f, modifier10, selectedBg, rectangle)
            RowLayout.boxed(modifier11, composer, 0)
            val iconModifier2 = r.o_2.r(12f, base)
            IconComponent.icon(changed1 shr 12 and 0x1c00 or 0x30, mutedColor, DialogTheme.checkIcon(), null, iconModifier2, composer)
            composer.end(false)
        } else {
            composer.startReplaceableGroup(1849203843)
            val modifier12 = SizeModifiers.size(base, checkSize)
            // Unselected: an empty box with a border of 2 in a fixed grey and corner 7.
            val modifier13 = BorderModifiers.border(modifier12, AnimationUtils.hex("D8D8DC"), 2f, 7f)
            RowLayout.boxed(modifier13, composer, 0)
            composer.end(false)
        }
        // Closes the check box node and then the row node.
        composer.end(true)
        composer.end(true)
    } else {
        // Skipped: nothing is emitted and the previous content stays.
        composer.skipToGroupEnd()
    }
    // When a state read inside the group changes, the runtime calls the stored
    // ConsolidationTabBlock. It calls this function again with the same arguments and flags.
    val restartScope = (composer as androidx.compose.runtime.Composer).endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ConsolidationTabBlock(t, selected, selectedBg, unselectedBg, selectedBorder, unselectedBorder, textColor, mutedColor, onClick, changed))
    }
}

fun ConsolidationPager(
    contentType: ItemKey,
    screens: DialogueRequest,
    scheduledBooks: ChatMessageList,
    backTapped: Action<Unit>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(213447770)
    var changed1: Int
    // For each parameter the caller's flag bits are used when set; only when they are 0 does the
    // pager compare the value itself. contentType is compared by equality through changed, the
    // others by identity through changedInstance.
    if ((changed and 6) == 0) {
        changed1 = (if (composer.changed(contentType)) 4 else 2) or changed
    } else {
        changed1 = changed
    }
    if ((changed and 0x30) == 0) {
        changed1 = changed1 or (if (composer.changedInstance(screens)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed1 = changed1 or (if (composer.changedInstance(scheduledBooks)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed1 = changed1 or (if (composer.changedInstance(backTapped)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed1 = changed1 or (if (composer.changed(modifier)) 16384 else 8192)
    }
    // The body runs unless shouldExecute finds that the flags, under mask 0x2493 with unchanged
    // pattern 9362, allow skipping.
    if (composer.shouldExecute(changed1 and 1, (changed1 and 0x2493) != 9362)) {
        val nav = composer.consume(NavDefaults.navState) as NavStack
        val darkMode = composer.consume(DarkModeLocal.local) as Boolean
        // The page starts at 0. When the remembered slot holds ComposerEmpty.empty,
        // HashUtils.createIntState supplies the state.
        val cachedPage = composer.rememberValue()
        val sentinel = ComposerEmpty.empty
        val pagerState = (if (cachedPage == sentinel) HashUtils.createIntState(0, composer) else cachedPage) as MutableIntState
        var selectedTypeValue = composer.rememberValue()
        // selectedType starts true and, together with page 0, keeps the bottom hint visible.
        // SettingsTask and ConsolidationTabsEffect both receive it.
        if (selectedTypeValue == sentinel) {
            selectedTypeValue = ComposeNodeSetter.stateOf(true)
            composer.updateRememberedValue(selectedTypeValue)
        }
        val selectedType = selectedTypeValue as MutableState2<Boolean>
        // scrollExhausted starts false and is shared with SettingsTask.
        var scrollExhaustedValue = composer.rememberValue()
        if (scrollExhaustedValue == sentinel) {
            scrollExhaustedValue = ComposeNodeSetter.stateOf(false)
            composer.updateRememberedValue(scrollExhaustedValue)
        }
        val scrollExhausted = scrollExhaustedValue as MutableState2<Boolean>
        // The back action is rebuilt when backTapped's bits read 2048 (changed) or when the nav
        // stack instance changed. ChainedAction kind 3 wraps both.
        val backAction = ((changed1 and 0x1c00) == 2048) or composer.changedInstance(nav)
        var onBackPressValue = composer.rememberValue()
        if (backAction || onBackPressValue == sentinel) {
            onBackPressValue = ChainedAction(backTapped, nav, 3)
            composer.updateRememberedValue(onBackPressValue)
        }
        val onBackPress = onBackPressValue as Action<Unit>
        val bg = AnimationUtils.lightOrDark(AnimationUtils.hex("FFFFFF"), AnimationUtils.hex("000000"), composer)
        val lightText = AnimationUtils.hex("19191B")
        val white = Color2.white
        val textColor = AnimationUtils.lightOrDark(lightText, white, composer)
        val mutedColor = AnimationUtils.hex("8A8A90")
        // SettingsTask kind 3 receives both flags.
        var dragToggleValue = composer.rememberValue()
        if (dragToggleValue == sentinel) {
            dragToggleValue = SettingsTask(3, scrollExhausted, selectedType)
            composer.updateRememberedValue(dragToggleValue)
        }
        // The block is remembered once and keyed on Unit, so it is launched when this call
        // enters composition and is not restarted by later recompositions.
        ComposeNodeSetter.launchEffect(Unit, dragToggleValue as SuspendBlock<*, *, *>, composer)
        // Reading the page here makes a page change recompose the pager. The effect below is keyed
        // on the page, so ConsolidationTabsEffect is relaunched for every new page while its
        // object stays the same.
        val currentPage = pagerState.intValue
        var pageEffectValue = composer.rememberValue()
        if (pageEffectValue == sentinel) {
            pageEffectValue = ConsolidationTabsEffect(pagerState, selectedType)
            composer.updateRememberedValue(pageEffectValue)
        }
        ComposeNodeSetter.launchEffect(currentPage, pageEffectValue as SuspendBlock<*, *, *>, composer)
        val fillMaxSize = SizeModifiers.fillMaxSize
        val sized = modifier.then(fillMaxSize)
        val rectangle = BasicShapes.rectangle
        // The root box fills the given modifier's bounds, is painted with bg and is tagged for
        // tests.
        val tagged = TextLocalizer.tag(ReplaceableShape.background(sized, bg, rectangle), "consolidation_pager_root")
        val rootMeasurePolicy = RowLayout.layout(Alignments.topStart, false)
        val currentCompositeKeyHash3 = composer.compositionKey.hashCode()
        val localMap3 = composer.rememberedScope()
        val modifier3 = ModifierMaterializer.materialize(tagged, composer)
        val nodeFactory = ComposeKeys.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val measurePolicySetter = ComposeKeys.measurePolicySetter
        ComposeNodeSetter.set(rootMeasurePolicy, measurePolicySetter, composer)
        val localsSetter = ComposeKeys.localsSetter
        ComposeNodeSetter.set(localMap3, localsSetter, composer)
        val keyHashSetter = ComposeKeys.keyHashSetter
        ComposeNodeSetter.setValue(composer, currentCompositeKeyHash3, keyHashSetter)
        val nodeApplier = ComposeKeys.nodeApplier
        ComposeNodeSetter.setState(composer, nodeApplier)
        val modifierSetter = ComposeKeys.modifierSetter
        ComposeNodeSetter.set(modifier3, modifierSetter, composer)
        // The column holding the tab bar and the page area.
        val columnMeasurePolicy = RowFactory.rowLayout(ArrangementHandle.top, Alignments.start, composer, 0)
        val columnKeyHash = composer.compositionKey.hashCode()
        val localMap = composer.rememberedScope()
        val columnModifier = ModifierMaterializer.materialize(fillMaxSize, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(columnMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(localMap, localsSetter, composer)
        OverscrollUtils.updateKeyHashAndApply(columnKeyHash, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(columnModifier, modifierSetter, composer)
        val root = EmptyModifier.instance
        val tabBarModifier = LayoutModifiers.paddingSides(LayoutModifiers.paddingDefault(LayoutModifiers.insetPadding(SizeModifiers.fillMaxWidth(root, 1f)), 12f, 0f, 2), 0f, 6f, 0f, 8f, 5)
        val tabRowMeasurePolicy = BoxAlignKt.box(ArrangementHandle.spaced(10f), Alignments.centerVertically, composer, 54)
        val tabRowKeyHash = composer.compositionKey.hashCode()
        val keysSource = composer.rememberedScope()
        val tabRowModifier = ModifierMaterializer.materialize(tabBarModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(tabRowMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(keysSource, localsSetter, composer)
        OverscrollUtils.updateKeyHashAndApply(tabRowKeyHash, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(tabRowModifier, modifierSetter, composer)
        // The spacers of 38 at both ends and the weighted spacers around the pill keep the tabs
        // centred. 38 equals the size of messageBubble's round buttons.
        val sideSpace = 38f
        LayoutModifiers.spacer(SizeModifiers.size(root, sideSpace), composer)
        LayoutModifiers.spacer(WeightKt.rowWeight(1f), composer)
        // The pill is clipped and filled with a faint white in dark mode or a light grey
        // otherwise, with 3 of inner padding around the tabs.
        val weightedModifier = LayoutModifiers.paddingAll(ReplaceableShape.background(ClipModifiers.clip(root, CornerShapes.baseShape), if (darkMode) Color2.withAlpha(0.08f, white) else AnimationUtils.hex("F0F0F2"), rectangle), 3f)
        val tabsMeasurePolicy = BoxAlignKt.box(ArrangementHandle.spaced(4f), Alignments.top, composer, 6)
        val tabKey = composer.compositionKey.hashCode()
        val tabKeySource = composer.rememberedScope()
        val tabMod = ModifierMaterializer.materialize(weightedModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(tabsMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(tabKeySource, localsSetter, composer)
        OverscrollUtils.updateKeyHashAndApply(tabKey, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(tabMod, modifierSetter, composer)
        // The dialogue tab is selected while the page is 0. Its click action is remembered once as
        // ToggleAction kind 1 over the page state.
        val arg0 = LocalizedStrings.getString("consolidation.tab.dialogue")
        val arg1 = pagerState.intValue == 0
        var arg7Value = composer.rememberValue()
        if (arg7Value == sentinel) {
            arg7Value = ToggleAction(pagerState, 1)
            composer.updateRememberedValue(arg7Value)
        }
        // 196608 sets both bits of the sixth slot, marking onClick, SampleLabel's sixth parameter,
        // as static.
        ChatBridge.sampleLabel(arg0, arg1, textColor, mutedColor, darkMode, arg7Value as Action<Unit>, composer, 196608)
        // The article tab is selected while the page is 1, with ToggleAction kind 0.
        val arg4 = LocalizedStrings.getString("consolidation.tab.article")
        val arg5 = pagerState.intValue == 1
        var arg7Value2 = composer.rememberValue()
        if (arg7Value2 == sentinel) {
            arg7Value2 = ToggleAction(pagerState, 0)
            composer.updateRememberedValue(arg7Value2)
        }
        ChatBridge.sampleLabel(arg4, arg5, textColor, mutedColor, darkMode, arg7Value2 as Action<Unit>, composer, 196608)
        composer.end(true)
        LayoutModifiers.spacer(WeightKt.rowWeight(1f), composer)
        LayoutModifiers.spacer(SizeModifiers.size(root, sideSpace), composer)
        composer.end(true)
        val pageArea = SizeModifiers.fillMaxWidth(root, 1f)
        if (!(1.0f > 0.0)) {
            Sanity.fail("invalid weight; must be greater than zero")
        }
        // The page area takes the column's remaining height, and clipBounds keeps page content
        // from drawing outside this area.
        val weighted = pageArea.then(WeightElement(1f, true))
        // ScreenContentLambda2 draws the pages from the page state, the selected flag, the theme,
        // the request, the back action and the content block.
        LayoutModifiers.box(ClipModifiers.clipBounds(weighted), null, false, (ComposableLambdas.remember(-1594520248, ScreenContentLambda2(pagerState, selectedType, contentType, screens, onBackPress, scheduledBooks), composer)).asFunction<(androidx.compose.foundation.layout.BoxWithConstraintsScope, androidx.compose.runtime.Composer, Int) -> Unit>(), composer, 3072, 6)
        composer.end(true)
        // The hint is visible only while selectedType is true and the first page is showing.
        val scrollHintVisible = (selectedType.value as Boolean) && pagerState.intValue == 0
        // Fades in over 250 ms; fades out over 300 ms with the exit easing.
        val hintEnter = VisibilityTransitions.enterFade(AnimationSpecs.tween(250, 0, null, 6), 2)
        val hintExit = VisibilityTransitions.exitFade(AnimationSpecs.tween(300, 0, Easings.exitEasing, 2), 2)
        val bottomCenter = Alignments.bottomCenter
        // The hint is aligned to the bottom centre of the root box.
        AdaptiveScale.boxFade(scrollHintVisible, LayoutModifiers.paddingSides(BoxScopeHolder.align(root, bottomCenter), 0f, 0f, 0f, 40f, 7), hintEnter, hintExit, null, (ComposableLambdas.remember(-958936132, ScreenContent2(0, darkMode), composer)).asFunction<(androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int) -> Unit>(), composer, 196992, 16)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = (composer as androidx.compose.runtime.Composer).endRestartGroup()
    if (restartScope != null) {
        // ScreenContentRenderer kind 1 calls the pager again with the arguments and flags it
        // received.
        restartScope.updateScope(ScreenContentRenderer(changed, 1, contentType, screens, scheduledBooks, backTapped, modifier) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

    /**
     * lateinit: reading itemSet before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemSet: Set<*>

    fun conversationBubble(changed: Int, scenarioId: String?, modifier: n1.r_2?, composer: y0.p_2) {
        composer.g0(-1474941740)
        // Slot 0 gets 4 or 2 from composer.g(scenarioId), and 0x30 is or'ed in for the modifier's
        // slot. The check below compares against 18 under mask 0x13.
        val dirty = (if (composer.g(scenarioId)) 4 else 2) or changed or 0x30
        val resultModifier: n1.r_2?
        if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
            val navStack = composer.k(NavDefaults.navState) as NavStack
            // idBits is 4 exactly when scenarioId's flag came out as 4 above. That value forces
            // the lookup and the counter to be recreated.
            val idBits = dirty and 0xe
            val empty = y0.l_2.a
            // The scenario is looked up again only when the id changes.
            var scenarioValue = composer.R()
            if (idBits == 4 || scenarioValue === empty) {
                scenarioValue = if (scenarioId != null) {
                    PlanRegistry.sessions[scenarioId]
                } else {
                    null
                }
                composer.o0(scenarioValue)
            }
            // composer.g(scenario) decides whether the request is rebuilt.
            val scenario = scenarioValue as StudySession?
            val scenarioChanged = composer.g(scenario)
            var requestValue = composer.R()
            if (scenarioChanged || requestValue === empty) {
                // The words come from the scenario's items, else from defaultItems. With no
                // scenario, the request carries the five target phrases with a null scenario name
                // and description.
                val turns = scenario?.items?.map { it.text } ?: defaultItems
                val request = DialogueRequest(
                    words = turns,
                    learningLang = LanguageRepository.getLearningLanguageCode(),
                    nativeLang = LanguageRepository.getNativeLanguageCode(),
                    scenarioName = scenario?.title,
                    scenarioDescription = scenario?.subtitle,
                )
                composer.o0(request)
                requestValue = request
            }
            val request = requestValue as DialogueRequest
            // The back action is rebuilt when composer.i reports the scenario or the nav stack, as
            // ScenarioActions kind 12.
            val instancesChanged = composer.i(scenario) or composer.i(navStack)
            var actionValue = composer.R()
            if (instancesChanged || actionValue === empty) {
                actionValue = ScenarioActions(12, scenario, navStack)
                composer.o0(actionValue)
            }
            val onBack = actionValue as ub.a_2<Any?>
            var counterValue = composer.R()
            if (idBits == 4 || counterValue === empty) {
                counterValue = y0.q_2.E(0)
                composer.o0(counterValue)
            }
            val counter = counterValue as y0.u0_2<Any?>
            // The theme is read from preferences each time the body runs, falling back to
            // "classicBlue".
            val themeId = UserPrefs.readString("conversation_bubble_theme")
            val theme = ThemeCatalog.findTheme(themeId ?: "classicBlue")
            // ConversationLambdas kind 3, holding the scenario, the counter and the back action,
            // is wrapped under key 784881837.
            val block = g1.k_2.d(784881837, ConversationLambdas(scenario, counter, onBack, 3), composer)
            val defaultModifier = n1.o_2.b
            // When the body runs it passes n1.o_2.b rather than the caller's modifier, and records
            // that choice for the stored restart lambda.
            resultModifier = defaultModifier
            // 24960 is 0x6180: both bits are set at 0x180 and at 0x6000. This marks the third and
            // fifth arguments, the content block and the modifier, as static for
            // ConsolidationPager.
            ConsolidationPager(theme, request, block, onBack as Action<Unit>, defaultModifier, composer as Composer, 24960)
        } else {
            composer.Z()
            // Skipped: the caller's modifier is kept for the restart lambda.
            resultModifier = modifier
        }
        val scope = composer.v()
        if (scope != null) {
            // ActionDispatcher2 carries the flags as received, the id and the modifier actually
            // used; it is stored on the scope from composer.v().
            scope.d = ActionDispatcher2(changed, 0, scenarioId, resultModifier)
        }
    }

    fun bubbleContent(
        bubbleContent: StatusItem,
        sentenceId: HexColor,
        maxHeight: Float,
        damage: ChatItem?,
        topicMap: Map<*, *>,
        topicStates: List<*>,
        phaseStates: Map<*, *>,
        phaseFilters: List<*>,
        activityIds: List<*>,
        onActivityClick: ub.l_2<Any?, Any?>,
        onSentenceClick: ub.a_2<Any?>,
        onActivityIndexClick: ub.l_2<Any?, Any?>,
        composer: y0.p_2,
        changed: Int,
        changed1: Int
    ) {
        composer.g0(-1260310636)
        var dirty: Int
        // The same flag scheme for twelve parameters in two words: dirty holds the first ten and
        // dirty1 the two later click callbacks. Each slot is compared here only when the caller
        // left it 0.
        if ((changed and 6) == 0) {
            dirty = (if (composer.i(bubbleContent)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(sentenceId)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.d(maxHeight)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(damage)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.i(topicMap)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.i(topicStates)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.i(phaseStates)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.i(phaseFilters)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.i(activityIds)) 67108864 else 33554432)
        }
        val dirtyFull = if ((changed and 0x30000000) == 0) {
            dirty or (if (composer.i(onActivityClick)) 536870912 else 268435456)
        } else {
            dirty
        }
        val dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composer.i(onSentenceClick)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val dirty1Full = if ((changed1 and 0x30) == 0) {
            dirty1 or (if (composer.i(onActivityIndexClick)) 32 else 16)
        } else {
            dirty1
        }
        // The body runs unless both words match their unchanged patterns: 306783378 under mask
        // 0x12492493, and 18 under mask 0x13.
        if (composer.W(dirtyFull and 1, (dirtyFull and 0x12492493) != 306783378 || (dirty1Full and 0x13) != 18)) {
            val shape = f0.f_2.b(20f)
            // The card's modifier chain takes a shape with corners of 20, sentenceId.startTime,
            // onSentenceClick as its tap, the values 16 and 12, and maxHeight - 32 as its last
            // bound. With maxHeight 400 that bound is 368.
            val columnModifier = x.u1_2.r(
                x.c_2.x(
                    ClickModifiers.clickable(
                        r.p_2.f(r1.h_2.c(n1.o_2.b, shape), sentenceId.startTime, u1.e0_2.b),
                        true,
                        onSentenceClick as () -> Unit
                    ),
                    16f,
                    12f
                ),
                0.0f,
                maxHeight - 32,
                1
            )
            val measurePolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = n1.a_2.c(columnModifier, composer)
            val factory = m2.f_2.b
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer)
            y0.q_2.M(localMap, m2.f_2.e, composer)
            y0.q_2.y(composer, hash, m2.f_2.g)
            y0.q_2.I(composer, m2.f_2.h)
            y0.q_2.M(materialized, m2.f_2.d, composer)
            // BubbleContentBody draws the sentence through ChatBridge.renderPanel with spacings 4
            // and 6. Its flags 3504 (0xDB0) mark the second to fourth arguments as static.
            ChatBridge.renderPanel(
                null,
                4f,
                6f,
                g1.k_2.d(
                    -79207108,
                    BubbleContentBody(bubbleContent, damage, sentenceId, onSentenceClick, topicMap, topicStates, onActivityClick),
                    composer
                ),
                composer,
                3504
            )
            // The message row appears only with a non-null damage item, and each branch opens its
            // own group key.
            if (damage != null) {
                composer.f0(480725467)
                val shifted = dirtyFull shr 9
                val left = dirtyFull shl 3
                // Each flag slot moves to its place in messageRow: damage's 0x1C00 shifted right 9
                // becomes 0xE, bubbleContent's 0xE shifted left 3 becomes 0x70, and sentenceId's
                // 0x70 becomes 0x380. phaseStates, phaseFilters and activityIds shift right 9 into
                // 0x1C00, 0xE000 and 0x70000, and onActivityIndexClick's 0x70 in dirty1, shifted
                // left 15, becomes 0x380000.
                ChatBridge.messageRow(
                    damage, bubbleContent, sentenceId, phaseStates, phaseFilters, activityIds, onActivityIndexClick, composer,
                    (shifted and 0x70000) or ((shifted and 0xe) or (left and 0x70) or (left and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted))
                        or ((dirty1Full shl 15) and 0x380000)
                )
                composer.r(false)
            } else {
                composer.f0(481030104)
                composer.r(false)
            }
            // Closes the card column node.
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            // ScaffoldContent calls this function again with the same arguments and both flag
            // words.
            scope.d = ScaffoldContent(
                bubbleContent, sentenceId, maxHeight, damage, topicMap, topicStates, phaseStates, phaseFilters,
                activityIds, onActivityClick as ub.Function1<Any?, Any?>, onSentenceClick as ub.Function0<Any?>, onActivityIndexClick as ub.Function1<Any?, Any?>, changed, changed1
            )
        }
    }

    fun chatContent(
        retain: Int,
        chatContent: StatusItem,
        req: Boolean,
        chatHistory: HexColor,
        space: Float,
        damage: ChatItem?,
        topicMap: Map<*, *>,
        mimeType: List<*>,
        anonymous: Map<*, *>,
        options: List<*>,
        registered: List<*>,
        cardColor: Long,
        currentItem: String?,
        descriptor: Long,
        index: ub.l_2<Any?, Any?>,
        bg: ub.a_2<Any?>,
        onActivityIndexClick: ub.l_2<Any?, Any?>,
        composer: y0.p_2,
        changed: Int
    ) {
        // The line's side, read before the group opens; true for the user's own line.
        val isActive = chatContent.isActive
        composer.g0(156755162)
        // retain takes no slot check. Every other argument's bits come from its own comparison,
        // whatever the caller passed.
        val dirtyBase = changed or (if (composer.i(chatContent)) 32 else 16) or (if (composer.h(req)) 256 else 128) or
            (if (composer.g(chatHistory)) 2048 else 1024)
        val dirtySpace = dirtyBase or (if (composer.d(space)) 16384 else 8192)
        val dirty = dirtySpace or (if (composer.g(damage)) 131072 else 65536)
        // dirtyExtra holds the second word. 0x186 presets its first slots, then cardColor,
        // descriptor, index, bg and onActivityIndexClick add their bits.
        val dirtyExtra = 0x186 or (if (composer.f(cardColor)) 32 else 16) or (if (composer.f(descriptor)) 2048 else 1024) or
            (if (composer.i(index)) 16384 else 8192) or (if (composer.i(bg)) 131072 else 65536) or
            (if (composer.i(onActivityIndexClick)) 1048576 else 524288)
        // The body runs unless both words match their unchanged patterns: 306783376 under
        // 0x12492491, and 599186 under 0x92493.
        if (composer.W(dirty and 1, (dirty and 0x12492491) != 306783376 || (0x92493 and dirtyExtra) != 599186)) {
            val base = n1.o_2.b
            // A row with 8 between children and n1.c_2.r as its alignment.
            val columnModifier = x.u1_2.e(base, 1.0f)
            val alignment = n1.c_2.r
            val measurePolicy = x.n1_2.a(x.i_2.g(8f), alignment, composer, 54)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = n1.a_2.c(columnModifier, composer)
            val factory = m2.f_2.b
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer)
            y0.q_2.M(localMap, m2.f_2.e, composer)
            y0.q_2.y(composer, hash, m2.f_2.g)
            y0.q_2.I(composer, m2.f_2.h)
            y0.q_2.M(materialized, m2.f_2.d, composer)
            // The leading slot depends on the side. The user's line begins with x.c_2.f over
            // x.q1_2.a(1f); a partner line with req set shows HeaderText with currentItem at 30,
            // tinted from descriptor; otherwise x.c_2.f gets a size of 30. The 30 matches the 30
            // dp gap that ChatHeader leaves before a partner's typing bubble.
            if (isActive) {
                composer.f0(-914827823)
                x.c_2.f(x.q1_2.a(1.0f), composer)
                composer.r(false)
            } else if (req) {
                composer.f0(-914745673)
                // descriptor's bits at 0x1C00 pass straight through, together with the fixed 0x36.
                HeaderText.render(currentItem, 30, null, u1.u_2(descriptor), composer, 0x36 or (dirtyExtra and 0x1c00), 4)
                composer.r(false)
            } else {
                composer.f0(-914602577)
                x.c_2.f(x.u1_2.p(base, 30f), composer)
                composer.r(false)
            }
            // Flags for bubbleContent: chatContent's 0x70 shifted right 3 lands in slot 0, and
            // chatHistory, space and damage shift right 6 into 0x70, 0x380 and 0x1C00. 0x6db6000
            // marks topicMap through activityIds as static, and index's 0xE000 shifted left 15
            // becomes 0x70000000. In the second word, shifting dirtyExtra right by 15 moves bg and
            // onActivityIndexClick into its first two slots.
            val shifted = dirty shr 6
            bubbleContent(
                chatContent, chatHistory, space, damage, topicMap, mimeType, anonymous, options, registered, index, bg,
                onActivityIndexClick, composer,
                ((dirty shr 3) and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or 0x6db6000 or
                    ((dirtyExtra shl 15) and 0x70000000),
                (dirtyExtra shr 15) and 0x7e
            )
            // After the bubble, the user's line gets ChatBridge.sentenceCard in cardColor; its
            // bits move from the 32/16 slot down into slot 0.
            if (isActive) {
                composer.f0(-29485725)
                ChatBridge.sentenceCard(cardColor, null, composer, (dirtyExtra shr 3) and 0xe)
            } else {
                composer.f0(-914021916)
            }
            composer.r(false)
            // A partner line ends with the same call the user's line began with, mirroring the
            // row's layout.
            if (!isActive) {
                composer.f0(-29483687)
                x.c_2.f(x.q1_2.a(1.0f), composer)
            } else {
                composer.f0(-913968348)
            }
            composer.r(false)
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            // ScreenContent calls this function again with the same arguments.
            scope.d = ScreenContent(
                retain, chatContent, req, chatHistory, space, damage, topicMap, mimeType, anonymous, options, registered,
                cardColor, currentItem, descriptor, index, bg, onActivityIndexClick, changed
            )
        }
    }

    fun messageBubble(icon: androidx.compose.ui.graphics.vector.ImageVector, isStatus: Boolean, customItem: ub.a_2<Any?>, composer: y0.p_2, changed: Int) {
        composer.g0(-836657726)
        // Slots: icon uses 4/2, isStatus 32/16 and customItem 256/128. customItem is compared only
        // when the caller left its bits 0.
        var dirty = (if (composer.g(icon)) 4 else 2) or changed or (if (composer.h(isStatus)) 32 else 16)
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(customItem)) 256 else 128)
        }
        if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
            val base = n1.o_2.b
            // A circle of 38 with a translucent fill when isStatus is true and a light grey F0F0F2
            // fill otherwise, calling customItem on tap.
            val boxModifier = ClickModifiers.clickable(
                r.p_2.f(
                    r1.h_2.c(x.u1_2.m(base, 38f), f0.f_2.a),
                    if (isStatus) u1.u_2.c(0.1f, u1.u_2.d) else AnimationUtils.hex("F0F0F2"),
                    u1.e0_2.b
                ),
                true,
                customItem as () -> Unit
            )
            val measurePolicy = x.o_2.d(n1.c_2.k, false)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = n1.a_2.c(boxModifier, composer)
            val factory = m2.f_2.b
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer)
            y0.q_2.M(localMap, m2.f_2.e, composer)
            y0.q_2.y(composer, hash, m2.f_2.g)
            y0.q_2.I(composer, m2.f_2.h)
            y0.q_2.M(materialized, m2.f_2.d, composer)
            // The icon is tinted by AnimationUtils.adaptiveColor between two fixed colours and
            // sized through r.o_2.q with base 15. Its own bits pass through with 0x30.
            v0.k_2.a(
                (dirty and 0xe) or 0x30,
                AnimationUtils.adaptiveColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                icon,
                null,
                r.o_2.q(15, icon, base),
                composer
            )
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            // MessageBubbleRestart calls it again with the same arguments.
            scope.d = MessageBubbleRestart(icon, isStatus, customItem, changed)
        }
    }

    fun messageFooter(label: String, isVisible: Boolean, onRetry: ub.a_2<Any?>, onEdit: ub.a_2<Any?>, composer: y0.p_2, changed: Int) {
        composer.g0(-1008780253)
        // All four arguments are compared on every call, whatever the caller's bits say.
        val dirty = changed or (if (composer.g(label)) 4 else 2) or (if (composer.h(isVisible)) 32 else 16) or
            (if (composer.i(onRetry)) 256 else 128) or (if (composer.i(onEdit)) 2048 else 1024)
        if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
            // Full-screen scrim behind the card
            val fillMaxSize = x.u1_2.c
            // The scrim is at 55 % opacity, with its base colour picked by isVisible.
            val scrimColor = u1.u_2.c(0.55f, if (isVisible) u1.u_2.b else u1.u_2.d)
            val rectangle = u1.e0_2.b
            val overlayModifier = r.p_2.f(fillMaxSize, scrimColor, rectangle)
            val overlayPolicy = x.o_2.d(n1.c_2.k, false)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = n1.a_2.c(overlayModifier, composer)
            val factory = m2.f_2.b
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = m2.f_2.f
            y0.q_2.M(overlayPolicy, setMeasurePolicy, composer)
            val setLocalMap = m2.f_2.e
            y0.q_2.M(localMap, setLocalMap, composer)
            val setHash = m2.f_2.g
            y0.q_2.y(composer, hash, setHash)
            val applyNode = m2.f_2.h
            y0.q_2.I(composer, applyNode)
            val setModifier = m2.f_2.d
            y0.q_2.M(materialized, setModifier, composer)
            val base = n1.o_2.b
            // The card has corners of 18 and a 1A1A1C fill when isVisible is true; the values 40
            // and 26 are passed to x.c_2.w.
            val cardModifier = x.c_2.w(
                r.p_2.f(
                    r1.h_2.c(x.c_2.w(base, 40f), f0.f_2.b(18f)),
                    if (isVisible) AnimationUtils.hex("1A1A1C") else u1.u_2.d,
                    rectangle
                ),
                26f
            )
            // Card contents are centred, with 14 between the icon, the label and the button row.
            val cardPolicy = x.u_2.a(x.i_2.g(14f), n1.c_2.t, composer, 54)
            val cardHash = composer.T.hashCode()
            val cardLocalMap = composer.m()
            val cardMaterialized = n1.a_2.c(cardModifier, composer)
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(cardPolicy, setMeasurePolicy, composer)
            y0.q_2.M(cardLocalMap, setLocalMap, composer)
            r.o_2.t(cardHash, composer, setHash, composer, applyNode)
            y0.q_2.M(cardMaterialized, setModifier, composer)
            val icon = AppIcons.errorIcon()
            // The error icon is sized by IconSizes with base 26, in the secondary text colour.
            v0.k_2.a(48, AppColors.textSecondary(composer), icon, null, x.u1_2.m(base, IconSizes.iconSize(26f, AppIcons.errorIcon())), composer)
            val labelSize = TextSizes.sp(14)
            // The label is 14 sp. Its bits (dirty and 0xE) go along with 0x6000, which marks the
            // size as static.
            v0.k1.a(
                label, null, AppColors.textPrimary(composer), labelSize, null, null, 0L, null, i3.k_2(3), 0L, 0, false, 0, 0, null, null,
                composer, (dirty and 0xe) or 0x6000, 0, 261098
            )
            // Row with the retry and preview buttons
            val rowPolicy = x.n1_2.a(x.i_2.g(12f), n1.c_2.p, composer, 6)
            val rowHash = composer.T.hashCode()
            val rowLocalMap = composer.m()
            val rowMaterialized = n1.a_2.c(base, composer)
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer)
            y0.q_2.M(rowLocalMap, setLocalMap, composer)
            r.o_2.t(rowHash, composer, setHash, composer, applyNode)
            y0.q_2.M(rowMaterialized, setModifier, composer)
            val circle = f0.f_2.a
            // Retry: a filled pill in the primary text colour that calls onRetry, padded by 20 and
            // 10.
            val retryClickable = ClickModifiers.clickable(r.p_2.f(r1.h_2.c(base, circle), AppColors.textPrimary(composer), rectangle), true, onRetry as () -> Unit)
            val verticalPadding = 10f
            val retryModifier = x.c_2.x(retryClickable, 20f, verticalPadding)
            val center = n1.c_2.g
            val retryPolicy = x.o_2.d(center, false)
            val retryHash = composer.T.hashCode()
            val retryLocalMap = composer.m()
            val retryMaterialized = n1.a_2.c(retryModifier, composer)
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(retryPolicy, setMeasurePolicy, composer)
            y0.q_2.M(retryLocalMap, setLocalMap, composer)
            r.o_2.t(retryHash, composer, setHash, composer, applyNode)
            y0.q_2.M(retryMaterialized, setModifier, composer)
            val retryText = LocalizedStrings.get("conversation.retry")
            val retrySize = TextSizes.sp(14)
            // The retry label's colour is picked by isVisible, to stand out against the filled
            // pill.
            v0.k1.a(
                retryText, null, if (isVisible) u1.u_2.b else u1.u_2.d, retrySize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24576, 0, 262122
            )
            // Closes the retry pill.
            composer.r(true)
            // The second pill is outlined with a border of 1 at 30 % of the primary text colour
            // and calls onEdit; its label is fixed.
            val previewModifier = x.c_2.x(
                ClickModifiers.clickable(r.p_2.h(r1.h_2.c(base, circle), 1f, u1.u_2.c(0.3f, AppColors.textPrimary(composer)), circle), true, onEdit as () -> Unit),
                16f,
                verticalPadding
            )
            val previewPolicy = x.o_2.d(center, false)
            val previewHash = composer.T.hashCode()
            val previewLocalMap = composer.m()
            val previewMaterialized = n1.a_2.c(previewModifier, composer)
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(previewPolicy, setMeasurePolicy, composer)
            y0.q_2.M(previewLocalMap, setLocalMap, composer)
            r.o_2.t(previewHash, composer, setHash, composer, applyNode)
            y0.q_2.M(previewMaterialized, setModifier, composer)
            val previewSize = TextSizes.sp(14)
            val previewWeight = b3.k_2.l
            v0.k1.a(
                "\u79bb\u7ebf\u9884\u89c8", null, AppColors.textPrimary(composer), previewSize, previewWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597446, 0, 262058
            )
            // Closes, in order, the second pill, the button row, the card and the scrim.
            composer.r(true)
            composer.r(true)
            composer.r(true)
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            // RestartLambdas kind 3 calls it again with the same arguments.
            scope.d = RestartLambdas(label, isVisible, onRetry, onEdit, changed, 3)
        }
    }

/** Vocab message label + tap to request its translation. */
@Composable
fun MessageRow(
    item: ChatItem,
    status: StatusItem,
    g: HexColor,
    translateCache: Map<String, Translation>,
    inflight: List<String>,
    translateFailed: List<String>,
    onTranslate: (WordKey) -> Unit,
) {
    // Divider colour follows the style's dimmed flag: a light line on dimmed styles, a dark one
    // otherwise.
    val dividerColor = if (g.dimmed) Color.White.copy(alpha = 0.22f) else Color.Black.copy(alpha = 0.12f)
    // The title colour is the style's text colour (endTime) at 72 %.
    val subtleWhite = Color(g.endTime.toULong()).copy(alpha = 0.72f)

    Column(modifier = Modifier.fillMaxWidth()) {
        // Thin divider line above each entry.
        Box(Modifier.fillMaxWidth().padding(vertical = 9.dp).height(1.dp).background(dividerColor))
        // An EmptyMarker shows the status title; a WordKey shows its word line with a translate
        // icon.
        when (item) {
            is EmptyMarker -> Text(status.title, color = subtleWhite, fontSize = 13.5.sp)
            is WordKey -> {
                val key = item.key
                val isWorking = key in inflight
                // State for the key: whether a lookup is in flight, the cached translation if
                // there is one, and whether the lookup failed.
                val translation = translateCache[key]
                val isFailed = key in translateFailed

                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Weight 1 lets the text wrap in the space left by the 4 dp gap and the icon.
                    MessageText(key, isWorking, g, translation, isFailed, Modifier.weight(1f))
                    Spacer(Modifier.width(4.dp))
                    // The translate icon is tinted with the style's text colour at 70 % and
                    // reports the whole WordKey on tap.
                    val translateIcon = Color(g.endTime.toULong()).copy(alpha = 0.7f)
                    // Translate icon sits in its own corner slot; never overlaps text.
                    Icon(
                        imageVector = translateGlyph,
                        contentDescription = null,
                        tint = translateIcon,
                        modifier = Modifier
                            .size(scaledIconSize(14, translateGlyph))
                            .tappable(true) { onTranslate(item) },
                    )
                }
            }
        }
    }
}

@Composable
fun MessageText(
    word: String,
    isTarget: Boolean,
    g: HexColor,
    translation: Translation?,
    translateFailed: Boolean,
    modifier: Modifier,
) {
    val wordColor = if (g.dimmed) Color.White.copy(alpha = 0.94f) else Color.Black.copy(alpha = 0.92f)
    val translationColor = Color(g.endTime.toULong()).copy(alpha = 0.72f)
    // Spans in order: the word in bold; then, with a translation, its pronunciation, the italic
    // part of speech, the bracketed target tag when isTarget is true, and the meaning, each
    // preceded by two spaces. An empty pronunciation or part of speech is left out. "commit" with
    // "v." and "to promise" gives "commit  v.  to promise".
    val annotated = buildAnnotatedString {
        withStyle(SpanStyle(color = wordColor, fontSize = 13.5.sp, fontWeight = FontWeight.Bold)) {
            append(word)
        }
        if (translation != null) {
            val it = translation
            if (it.pronunciation.isNotEmpty()) {
                withStyle(SpanStyle(color = translationColor, fontSize = 13.sp)) {
                    append("  ${it.pronunciation}")
                }
            }
            if (it.partOfSpeech.isNotEmpty()) {
                withStyle(SpanStyle(color = translationColor, fontSize = 13.sp, fontStyle = androidx.compose.ui.text.font.FontStyle.Italic)) {
                    append("  ${it.partOfSpeech}")
                }
            }
            if (isTarget) {
                withStyle(SpanStyle(color = translationColor, fontSize = 11.sp, fontWeight = FontWeight.Bold)) {
                    append("  [${LocalizedStrings.getString("conversation.targetTag")}]")
                }
            }
            withStyle(SpanStyle(color = translationColor, fontSize = 13.5.sp)) {
                append("  ${it.meaning}")
            }
        } else if (translateFailed) {
            withStyle(SpanStyle(color = translationColor, fontSize = 13.5.sp)) {
                append("  …")
            }
        }
    }
    Text(annotated, modifier = modifier)
}

/** Pill-shaped toggle label; filled when active, outlined otherwise. */
@Composable
fun renderTranslateMark(isExact: Boolean, g: HexColor, onClick: () -> Unit) {
    // Colours flip with the style's dimmed flag: dimmed styles get a light fill with dark text,
    // other styles a dark fill with light text.
    val outline = if (g.dimmed) Color.White.copy(alpha = 0.32f) else Color.Black.copy(alpha = 0.2f)
    val fill = Color(g.endTime.toULong()).copy(alpha = 0.7f)
    val bg = if (g.dimmed) hexColor("F4F4F5") else hexColor("202024")
    val activeText = if (g.dimmed) hexColor("202024") else hexColor("F4F4F5")
    // Exact mode draws a filled pill. Otherwise the pill is transparent with a 1 dp outline, and
    // the border is added through then only in that case.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (!isExact) Color.Transparent else bg)
            .then(if (!isExact) Modifier.border(1.dp, outline, CircleShape) else Modifier)
            .tappable(true, onClick)
            .padding(horizontal = 8.dp, vertical = 2.5.dp),
    ) {
        Text(
            LocalizedStrings.getString("conversation.translateMark"),
            color = if (!isExact) fill else activeText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

/**
 * The user's own line's mark at the foot of its bubble (ColoredMark; the partner's lines have its avatar there), in the
 * accent colour (QueryLambda restarts it); the colour is a packed Color value.
 */
@Composable
fun SentenceCard(color: Long, modifier: Modifier?) {
    // The packed Long is turned back into a Color through its ULong bits, and a null modifier
    // becomes the empty Modifier.
    ColoredMark(Color(color.toULong()), modifier ?: Modifier)
}

/** The conversation's spinner while its first line is awaited. */
@Composable
fun loadingIndicator(modifier: Modifier?) =
    renderLoadingDots(themedColor(hexColor("111827").copy(alpha = 0.42f), Color.White.copy(alpha = 0.78f)), modifier ?: Modifier)

/** A conversation line's key (its id) and side (true for the user's own line). */
val StatusItem.id: String get() = createdAt
/**
 * isActive marks the user's own line. conversationContent's fade direction, chatContent's layout
 * and playDemoDialogue's typing side all branch on it.
 */
val StatusItem.isMine: Boolean get() = isActive

/** The typing indicator in the colours of the side that types ([mine]: the user's). */
@Composable
fun typingBubble(palette: BubblePalette, mine: Boolean) = ChatHeader(if (mine) palette.outgoing else palette.incoming, mine)

@Composable
fun ChatHeader(g: HexColor, dimmed: Boolean) {
    // Dot colour follows the style's dimmed flag: light dots on dimmed styles, dark grey dots
    // otherwise.
    val dotColor = if (g.dimmed) Color.White.copy(alpha = 0.78f) else hexColor("111827").copy(alpha = 0.42f)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // dimmed pushes the bubble to the end with a weighted spacer. Otherwise a 30 dp gap comes
        // first and the weighted spacer after it, keeping the bubble at the start.
        if (dimmed) Spacer(Modifier.weight(1f)) else Spacer(Modifier.width(30.dp))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(g.background)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            renderLoadingDots(dotColor, Modifier)
        }
        if (!dimmed) Spacer(Modifier.weight(1f))
    }
}

// Conversation screen: optional header, scrolling message list with typing indicator,
// animated input bar, error prompt and the summary shown for a loaded conversation.
@Composable
@JvmName("ConversationItem")
fun conversationContent(
    topic: ItemKey,
    source: ChatSource,
    onBack: () -> Unit,
    embedded: Boolean,
    modifier: Modifier = Modifier
) {
    val ContentAlignTop = Alignment.TopCenter
    val navController = LocalNavState.current
    // network holds la.LocalDarkTheme's value under this import alias. It picks the palette side
    // and the style of the header button and the error card.
    val network = LocalNetworkConnectivity.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Coroutines for lookups, retries and restarts run in this scope and are cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    // A remembered wrapper around onBack, rebuilt when onBack or the nav state changes.
    val handleBack = remember(onBack, navController) { { onBack() } }
    // All conversation state lives in these remembered holders. runConversation, the retry handler
    // and restartConversation receive them by reference and change them, and the layout below
    // reads them.
    val messagesState = remember { mutableStateListOf<StatusItem>() }
    val typingMessage = remember { mutableStateOf<String?>(null) }
    val activeChatMessage = remember { mutableStateOf<Boolean?>(null) }
    // Starts true, so the loading dots show before the first line arrives.
    val waitingResponse = remember { mutableStateOf(true) }
    // A non-null value holds an error text and shows the error card over the screen.
    val loadTranslationTask = remember { mutableStateOf<String?>(null) }
    val messageRevealAnimationActive = remember { mutableStateOf(false) }
    val pendingCacheRefreshContext = remember { mutableStateOf(false) }
    val pendingCacheRefreshSuccess = remember { mutableStateOf(false) }
    // Float.MAX_VALUE until the first measurement arrives.
    val pendingCacheRefreshTimestamp = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    val translationFailed = remember { mutableStateOf(false) }
    val translations = remember { mutableStateMapOf<String, RecallLevel>() }
    val translatingIds = remember { mutableStateListOf<String>() }
    val hints = remember { mutableStateMapOf<String, Translation>() }
    val expandedIds = remember { mutableStateListOf<String>() }
    val playedIds = remember { mutableStateListOf<String>() }
    val audioStates = remember { mutableStateMapOf<Int, ChatItem>() }
    // Unique per screen instance, built from the current time and IdGenerator's next value. It is
    // remembered, so it stays the same across recompositions.
    val opponentId = remember {
        "conversation-opponent-${System.currentTimeMillis()}-${IdGenerator.next()}"
    }
    val session = remember { BattleUtils() }

    val linkColor = AnimationUtils.themed(AnimationUtils.hex("FFFFFF"), AnimationUtils.hex("000000"));
    // Bubbles may use up to 76 % of the screen width in dp; on a 390 dp wide screen that is 296.4
    // dp.
    val spannableTaskMaxWidth = configuration.screenWidthDp * 0.76f;
    // Picks the light or dark palette of the theme pair, by the same flag as the header.
    val conversationRuntimeProgress = if (network) topic.second else topic.first;
    val accentColor = AnimationUtils.themed(AnimationUtils.hex("5B8DEF"), AnimationUtils.hex("86A8FF"));
    // The topic language is the loaded dialogue's language when that is non-empty, else the target
    // language. It is recomputed only when the source changes.
    val conversationTopicTitle = remember(source) {
        val contentSource = source as? LoadedChatSource;
        contentSource?.data?.language.takeIf { !it.isNullOrEmpty() }
            ?: LanguageRepository.targetLanguage();
    };
    val initialTranslateError = LanguageRepository.nativeLanguage();

    // Started once when the screen enters composition and cancelled when it leaves. The rest of
    // the screen reacts to the state it writes.
    LaunchedEffect(Unit) {
        runConversation(
            session,
            scope,
            messageRevealAnimationActive,
            source,
            hints,
            expandedIds,
            translations,
            messagesState,
            audioStates,
            translatingIds,
            playedIds,
            typingMessage,
            activeChatMessage,
            waitingResponse,
            loadTranslationTask,
            pendingCacheRefreshSuccess,
            pendingCacheRefreshTimestamp,
            pendingCacheRefreshContext,
            translationFailed,
        );
    }

    // The session learns whether it is embedded each time the flag changes; nothing is undone on
    // dispose.
    DisposableEffect(embedded) {
        session.setEmbedded(embedded);
        onDispose { }
    }

    // Runs again whenever the scroll measurement, the waiting flag or the error text changes. Once
    // waiting has ended without an error, it allows the finish bar to appear. This effect only
    // ever sets the flag to true.
    LaunchedEffect(pendingCacheRefreshTimestamp.floatValue, waitingResponse.value, loadTranslationTask.value) {
        if (!waitingResponse.value && loadTranslationTask.value == null) {
            pendingCacheRefreshSuccess.value = true;
        }
    }

    // Height of the scrolling area and position of the bottom anchor, used to compute the scroll target.
    val contentHeight = remember { mutableFloatStateOf(0f) }
    val contentBottom = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Converts from pixels to dp the distance between the bottom anchor and the viewport height. A
    // 1600 px viewport, an anchor at 2000 px and density 2.5 give 160; a short conversation gives
    // a negative value.
    LaunchedEffect(contentHeight.floatValue, contentBottom.floatValue) {
        pendingCacheRefreshTimestamp.floatValue =
            (contentBottom.floatValue - contentHeight.floatValue) / density.density;
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(linkColor)
            .testTag("conversation_mock_root"),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The header is drawn only when the screen is not embedded.
            if (!embedded) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(horizontal = 16.dp)
                        .padding(top = 6.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Back button; network chooses its fill.
                    messageBubble(BackArrowIcon, network, { handleBack() } as ub.a_2<Any?>, currentComposer as y0.p_2, 0);
                    Spacer(Modifier.weight(1f));
                    Text(
                        LocalizedStrings.get("conversation.title"),
                        color = AnimationUtils.themed(Color(0xFF000000), Color(0xFFFFFFFF)),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    );
                    Spacer(Modifier.weight(1f));
                    // A 38 dp spacer balances the 38 dp back button, so the title sits in the
                    // centre of the row.
                    Spacer(Modifier.width(38.dp));
                }
            }
            // Records the viewport height in pixels for the scroll measurement.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onGloballyPositioned { contentHeight.floatValue = it.size.height.toFloat() },
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // When translationFailed is true, the free gift badge shows at the top of the
                    // list.
                    if (translationFailed.value) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                            contentAlignment = ContentAlignTop,
                        ) {
                            freeGiftBadge(Modifier);
                        }
                    }
                    // The loading dots show only while waiting, with no notice text and no error.
                    if (waitingResponse.value &&
                        typingMessage.value.isNullOrEmpty() &&
                        loadTranslationTask.value == null
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                            contentAlignment = ContentAlignTop,
                        ) {
                            loadingIndicator(null);
                        }
                    }
                    val notice = typingMessage.value;
                    if (!notice.isNullOrEmpty()) {
                        val baseTextSize = 13.sp;
                        Text(
                            notice,
                            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                            color = AnimationUtils.themed(
                                Color(0xFF3C3C43).copy(alpha = 0.6f),
                                Color(0xFFEBEBF5).copy(alpha = 0.6f),
                            ),
                            fontSize = baseTextSize,
                            textAlign = TextAlign.Center,
                        );
                    }
                    // key binds each row's composition, including its fade state, to the message
                    // id. Appending a line then animates only the new row, and existing rows keep
                    // their state.
                    messagesState.forEachIndexed { i, layout ->
                        key(layout.id) {
                            // The user's own lines slide up from below and grow from the
                            // bottom-right; the partner's lines slide down and grow from the
                            // bottom-left.
                            animatedFade(layout.isMine) {
                                conversationMessageRow(
                                    i,
                                    layout,
                                    messagesState,
                                    conversationRuntimeProgress,
                                    spannableTaskMaxWidth,
                                    audioStates,
                                    translations,
                                    translatingIds,
                                    hints,
                                    expandedIds,
                                    playedIds,
                                    accentColor,
                                    opponentId,
                                    linkColor,
                                    conversationTopicTitle,
                                    scope,
                                    initialTranslateError,
                                );
                            }
                        }
                    }
                    val isReplying = activeChatMessage.value;
                    if (isReplying != null) {
                        // Keyed by side, so a switch from one side to the other creates a fresh
                        // bubble with its own enter animation.
                        key("typing-$isReplying") {
                            animatedFade(isReplying) {
                                typingBubble(conversationRuntimeProgress, isReplying);
                            }
                        }
                    }
                    // An 8 dp anchor at the end of the list. Its y position within the column
                    // feeds the scroll measurement.
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .onGloballyPositioned { contentBottom.floatValue = it.positionInParent().y },
                    );
                }
            }
            // The finish bar slides up by its own height and fades in over 250 ms, once waiting
            // has ended and the effect above has allowed it.
            AnimatedVisibility(
                visible = !waitingResponse.value && pendingCacheRefreshSuccess.value,
                enter = slideInVertically(tween(250, easing = LinearOutSlowInEasing)) { it } +
                    fadeIn(tween(250)),
                exit = slideOutVertically(tween(250)) { it } + fadeOut(tween(250)),
            ) {
                conversationInput(linkColor, embedded, handleBack, messagesState);
            }
        }
        val s = loadTranslationTask.value;
        // An error text puts the error card over everything. Retry goes through
        // ConversationRetryHandler with the full state, and the second button through
        // restartConversation.
        if (s != null) {
            messageFooter(
                s,
                network,
                ConversationRetryHandler(
                    loadTranslationTask as y0.u0_2<*>,
                    session,
                    pendingCacheRefreshContext as y0.u0_2<*>,
                    scope as fc.y_2,
                    messageRevealAnimationActive as y0.u0_2<*>,
                    source,
                    hints as l1.v_2<*, *>,
                    expandedIds as SnapshotStateList<*>,
                    translations as l1.v_2<*, *>,
                    messagesState as SnapshotStateList<*>,
                    audioStates as l1.v_2<*, *>,
                    translatingIds as SnapshotStateList<*>,
                    playedIds as SnapshotStateList<*>,
                    typingMessage as y0.u0_2<*>,
                    activeChatMessage as y0.u0_2<*>,
                    waitingResponse as y0.u0_2<*>,
                    pendingCacheRefreshSuccess as y0.u0_2<*>,
                    pendingCacheRefreshTimestamp as y0.a1_2,
                    translationFailed as y0.u0_2<*>,
                ),
                {
                    restartConversation(
                        session,
                        scope,
                        loadTranslationTask,
                        hints,
                        expandedIds,
                        translations,
                        messagesState,
                        audioStates,
                        translatingIds,
                        playedIds,
                        typingMessage,
                        activeChatMessage,
                        waitingResponse,
                        pendingCacheRefreshSuccess,
                        pendingCacheRefreshTimestamp,
                    );
                } as ub.a_2<Any?>,
                currentComposer as y0.p_2, 0,
            );
        }
        val loadedSource = source as? LoadedChatSource;
        // For a loaded dialogue, once the reveal flag is set, the limit preview covers the screen
        // with its lines and description. A missing description shows as an empty string, and the
        // preview's actions run handleBack.
        if (messageRevealAnimationActive.value && loadedSource != null) {
            val onPinClick = loadedSource.data;
            val textProvider = onPinClick.lines;
            val translationProvider = onPinClick.description;
            val onClick = translationProvider ?: "";
            showGenerationSample(
                modifier = Modifier.fillMaxSize(),
                items = textProvider,
                subtitle = onClick,
                action = { handleBack() },
            );
        }
    }
}

/**
 * The conversation's bottom bar once its dialogue is done: FinishButtonContent draws a hairline and
 * the button that ends it (settling the session when a consolidation pager embeds the screen); its
 * tap reports the finish with the number of [lines] (ActionDispatcher kind 0).
 */
@Composable
fun AnimatedVisibilityScope.conversationInput(background: Color, embedded: Boolean, onFinish: () -> Unit, lines: List<StatusItem>) {
    // FinishButtonContent is invoked directly with this scope, the current composer and flags 0.
    // The background goes in as the Color's packed bits and the lines as the live snapshot list.
    FinishButtonContent(background.value.toLong(), embedded, onFinish as ub.a_2<*>, lines as SnapshotStateList<*>).invoke(this, currentComposer, 0)
}

/** The dialogue's limit view (GenerationSamplePreview) under the conversation screen's names for its arguments. */
@Composable
fun showGenerationSample(modifier: Modifier, items: List<String>, subtitle: String, action: () -> Unit) =
    GenerationSamplePreview(modifier = modifier, sampleChunks = items, generationModel = subtitle, onUpgrade = action)

@Composable
fun GenerationSamplePreview(
    userText: String = "dialogue",
    modifier: Modifier = Modifier,
    sampleChunks: List<String>,
    generationModel: String,
    onUpgrade: () -> Unit,
) {
    val isLightMode = !LocalDarkTheme.current
    // Controls the upgrade sheet: the main button opens it, and both of the sheet's callbacks
    // close it.
    var isEnabled by remember { mutableStateOf(false) }
    val upgradeAction: () -> Unit = { onUpgrade() }
    // The first three chunks are joined with the localized separator, plus the localized ellipsis
    // when there are more. Five chunks "a" to "e" give a, b and c joined, followed by the
    // ellipsis.
    val joinedChunks = sampleChunks.take(3).joinToString(stringResource("sample.wordSeparator"))
    val chunkEllipsis = if (sampleChunks.size > 3) stringResource("sample.wordEllipsis") else ""
    // The template receives the chunk count, the joined chunks and the model name; with five
    // chunks the count argument is 5.
    val templateText = formattedStringResource("sample.templateText %1\$lld %2\$@ %3\$@", sampleChunks.size, joinedChunks + chunkEllipsis, generationModel)

    // The impression is reported once, when the preview enters composition.
    LaunchedEffect(Unit) {
        SamplePreviewEvents.shown(generationModel, sampleChunks)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("generation_sample_preview_root"),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isLightMode) Color.White else Color.Black),
        ) {
            // A blurred, 60 % opaque backdrop of chat-like rows drawn behind the message.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
                    .padding(top = 90.dp)
                    // Modifier.blur only takes effect from Android 12 (API 31) on
                    .then(if (Build.VERSION.SDK_INT >= 31) Modifier.blur(6.dp) else Modifier)
                    .graphicsLayer { alpha = 0.6f },
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // placeholder rows, alternately indented from the left and from the right
                repeat(7) { index ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Odd rows are indented 60 dp from the start and even rows from the end.
                        // Heights cycle 52, 68, 84 dp by index modulo 3, so rows 0 to 6 measure
                        // 52, 68, 84, 52, 68, 84 and 52. Even rows use 8 % of the text colour and
                        // odd rows 16 %.
                        if (index % 2 == 1) {
                            Spacer(Modifier.width(60.dp))
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height((index % 3 * 16 + 52).dp)
                                .clip(RoundedCornerShape(18.dp))
                                .background(themedColor(Color(0xFF000000), Color(0xFFFFFFFF)).copy(alpha = if (index % 2 == 0) 0.08f else 0.16f)),
                        )
                        if (index % 2 == 0) {
                            Spacer(Modifier.width(60.dp))
                        }
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 8.dp),
            ) {
                Spacer(Modifier.weight(1f))
                // The 34 dp close circle runs upgradeAction, that is, onUpgrade.
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .surfaceBackground(CircleShape)
                        .noRippleClickable(enabled = true, onClick = { upgradeAction() }),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = AppIcons.Close,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize(14, AppIcons.Close)),
                        tint = textSecondaryColor(),
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = AppIcons.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize(34, AppIcons.Lock)),
                    tint = textPrimaryColor(),
                )
                Text(
                    text = templateText,
                    modifier = Modifier.padding(horizontal = 36.dp),
                    color = textPrimaryColor(),
                    fontSize = 17.scaledSp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.scaledSp,
                )
                Text(
                    text = stringResource("sample.subtitle"),
                    modifier = Modifier.padding(horizontal = 40.dp),
                    color = textSecondaryColor(),
                    fontSize = 13.5.scaledSp,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.weight(1f))
            // The main button reports the upgrade click and opens the sheet; it does not call
            // onUpgrade.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .heightIn(min = 54.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(textPrimaryColor())
                    .noRippleClickable(enabled = true, onClick = {
                        SamplePreviewEvents.upgradeClicked(generationModel, sampleChunks)
                        isEnabled = true
                    }),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = AppIcons.Upgrade,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize(14, AppIcons.Upgrade)),
                        tint = if (isLightMode) Color.White else Color.Black,
                    )
                    Text(
                        text = stringResource("sample.upgradeButton"),
                        color = if (isLightMode) Color.White else Color.Black,
                        fontSize = 16.5.scaledSp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // The link under the button also runs upgradeAction.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable(enabled = true, onClick = { upgradeAction() })
                    .padding(top = 14.dp, bottom = 26.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource("sample.skipToSettle"),
                    color = textSecondaryColor(),
                    fontSize = 14.scaledSp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        // The sheet shows while isEnabled is true; dismissing it or its close action clears the
        // flag.
        AppBottomSheet(
            visible = isEnabled,
            onDismiss = { isEnabled = false },
            style = SheetStyle.Large,
            centered = false,
        ) {
            UpgradeSheetContent(onClose = { isEnabled = false })
        }
    }
}

@Composable
@JvmName("SampleLabel")
fun SampleLabel(
    text: String,
    loading: Boolean,
    selectedChip: androidx.compose.ui.graphics.Color,
    idleChip: androidx.compose.ui.graphics.Color,
    isLightMode: Boolean,
    onClick: () -> Unit,
) {
    // loading selects the filled chip in selectedChip. While filled, the text is white when
    // isLightMode is true and black otherwise; when not filled, the text is idleChip.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (loading) selectedChip else Color.Transparent)
            .noRippleClickable(enabled = true, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 7.dp),
    ) {
        Text(
            text = text,
            color = if (loading) if (isLightMode) Color.White else Color.Black else idleChip,
            fontSize = 14.scaledSp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
