package app.study

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.compat.ThemeColors
import app.compat.badgeSurface
import app.compat.iconSize
import app.compat.scaledSp
import app.demo.UserPrefs
import app.demo.WordPipeline
import app.lambda.PageLayoutData
import app.nav.LocalNavController
import app.service.DialogueRequest
import app.service.LanguageRepository
import app.service.TextToSpeechManager
import app.theme.AppIcons
import app.theme.ContentColorLocal
import app.ui.CollapsingHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An easing curve, not a colour. animatedFade uses it for every fade, slide and scale tween, and
 * it starts fast and settles gently.
 */
val accentColor = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)

/**
 * Queue a vocabulary request for [word] when it isn't already cached and isn't
 * already pending.
 */
fun requestIfAbsent(
    cache: SnapshotStateMap<String, WordLookup>,
    requested: SnapshotStateList<String>,
    scope: CoroutineScope,
    targetCode: String,
    nativeCode: String,
    word: String
) {
    // A cached entry counts only when both translation and definition are non-empty, so a partial
    // entry is fetched again.
    val cached = cache[word]?.takeIf { it.translation.isNotEmpty() && it.definition.isNotEmpty() }
    // A word already in the pending list is skipped, so repeated taps never start a second fetch
    // for the same word.
    if (cached != null || word in requested) return
    // Marked pending before the coroutine is launched, so a call arriving before the fetch starts
    // already sees the word as requested.
    requested.add(word)
    scope.launch {
        fetchWordLookup(word, targetCode, nativeCode, cache, requested)
    }
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Reset every piece of chat state for a fresh conversation. */
fun resetState(
    messages: SnapshotStateList<*>,
    bitmapCache: SnapshotStateMap<String, WordLookup>,
    expandedWords: SnapshotStateList<String>,
    requestedWords: SnapshotStateList<String>,
    composerText: MutableState<String?>,
    editingImageId: MutableState<String?>,
    rememberModel: MutableState<Boolean>,
    replyToId: MutableState<String?>,
    scrollTarget: MutableState<Boolean>,
    scrollAnim: MutableFloatState
) {
    messages.clear()
    composerText.value = null
    editingImageId.value = null
    // Unlike the other flags, this one goes back to true, not false.
    setFlag(rememberModel, true)
    bitmapCache.clear()
    expandedWords.clear()
    replyToId.value = null
    scrollTarget.value = false
    scrollAnim.floatValue = Float.MAX_VALUE
    requestedWords.clear()
    // Stops any speech still playing from the previous conversation.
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
    // Build the request from the session or, failing that, from the seed words.
    val request = remember(session, seedWords) {
        // The session wins when both are present. Seed words are used only when no session
        // resolves, and with neither the result is NoLiveRequest.
        when {
            session != null -> LiveRequest(
                DialogueRequest(
                    targetLanguageCode = LanguageRepository.getTargetLanguageCode(),
                    nativeLanguageCode = LanguageRepository.getNativeLanguageCode(),
                    title = session.title,
                    subtitle = session.subtitle,
                    words = session.items
                )
            )
            seedWords.isNotEmpty() -> LiveRequest(
                DialogueRequest(
                    targetLanguageCode = LanguageRepository.getTargetLanguageCode(),
                    nativeLanguageCode = LanguageRepository.getNativeLanguageCode(),
                    words = WordPipeline.selectWords(seedWords).map { it.text }
                )
            )
            else -> NoLiveRequest
        }
    }
    // Same preference key and "classicBlue" fallback as ConversationStyleSettings. Keep the two in
    // step or the preview and the picker disagree.
    val chatTheme = ZeroArgInvoker.themeFor(
        UserPrefs.readString("conversation_bubble_theme") ?: "classicBlue"
    )
    // Remembered per session and navController so the lambda keeps its identity across
    // recompositions. With no session it does nothing.
    val onAction: () -> Unit = remember(session, navController) {
        {
            if (session != null) {
                PlanRegistry.seedConversation(session, navController)
            }
        }
    }
    conversationContent(
        chatTheme,
        request,
        onAction,
        false,
        modifier
    )
}

@Composable
fun ConversationStyleSettings(modifier: Modifier = Modifier) {
    val navController = LocalNavController.current
    // Theme id is held in state so the picker can change it.
    val themeId = remember {
        // Read once on first composition. Later writes to the preference are seen here only
        // through this state.
        mutableStateOf(
            UserPrefs.readString("conversation_bubble_theme") ?: "classicBlue"
        )
    }
    CollapsingHeader(
        title = LocalizedStrings.getString("conversationStyle.title"),
        onClose = { navController.popBackStack() },
        modifier = modifier,
        testTag = "conversation_style_settings_root"
    ) {
        ThemePicker(themes = ZeroArgInvoker.themes, selectedId = themeId)
    }
}

@Composable
fun BubblePreview(
    bubbleStyle: ThemeStyle,
    dark: Boolean,
    modifier: Modifier = Modifier
) {
    // The palette follows ContentColorLocal, not the dark parameter. dark only controls the card
    // framing and the sample text.
    val system: PageLayoutData = if (ContentColorLocal.current) {
        bubbleStyle.dark
    } else {
        bubbleStyle.light
    }
    // The dark variant is a framed card with 14 dp corners, 12 dp padding and 10 dp gaps. The
    // light variant has 8 dp corners, no padding and 5 dp gaps.
    Column(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(if (dark) 14.dp else 8.dp))
            .background(
                if (dark) {
                    ThemeColors.adaptive(ThemeColors.hex("FFFFFF"), ThemeColors.hex("0A0A0B"))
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
            // Both sides of the chosen palette must be ChatItem instances or these casts throw.
            // The sample text is passed only in the dark variant and is null otherwise.
            renderMessage(
                system.incoming as ChatItem,
                if (dark) "Long day?" else null
            )
            Spacer(modifier = Modifier.weight(weight = 1f))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.weight(weight = 1f))
            renderMessage(
                system.outgoing as ChatItem,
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
    // Starts hidden and is switched on from LaunchedEffect, so the enter animation runs once after
    // the first composition.
    val play = remember { MutableTransitionState(false) }
    LaunchedEffect(Unit) { play.targetState = true }
    val eightBit = accentColor
    // All parts share 440 ms and one easing. The scale starts at 97.5%, anchored bottom-right when
    // dark and bottom-left otherwise. At density 2.0 the 16 dp slide offset is 32 px.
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
fun freeGiftBadge(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .badgeSurface(CircleShape)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = AppIcons.Gift,
            contentDescription = null,
            tint = ThemeColors.adaptive(Color(0xFF000000), Color(0xFFFFFFFF)),
            modifier = Modifier.size(iconSize(11, AppIcons.Gift))
        )
        Text(
            text = LocalizedStrings.getString("generation.freeGiftBadge"),
            color = ThemeColors.adaptive(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = scaledSp(12),
            fontWeight = FontWeight.Bold
        )
    }
}
