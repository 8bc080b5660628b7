package app.study

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compat.AnimationUtils
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.lessons.IdGenerator
import app.nav.LocalNavState
import app.service.LanguageRepository
import app.theme.BackArrowIcon
import app.theme.LocalNetworkConnectivity

// Conversation screen: optional header, scrolling message list with typing indicator,
// animated input bar, error prompt and the summary shown for a loaded conversation.
@Composable
fun conversationContent(
    topic: ItemKey,
    source: ChatSource,
    onBack: () -> Unit,
    embedded: Boolean,
    modifier: Modifier = Modifier
) {
    val ContentAlignTop = Alignment.TopCenter
    val navController = LocalNavState.current
    val network = LocalNetworkConnectivity.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val scope = rememberCoroutineScope()
    // Rebuilt only when onBack or the nav state changes, so the header button, input bar and
    // summary share one stable callback.
    val handleBack = remember(onBack, navController) { { navController.navigateBack(onBack) } }
    val messagesState = remember { mutableStateListOf<ConversationMessage>() }
    val typingMessage = remember { mutableStateOf<String?>(null) }
    val activeChatMessage = remember { mutableStateOf<Boolean?>(null) }
    val waitingResponse = remember { mutableStateOf(true) }
    val loadTranslationTask = remember { mutableStateOf<String?>(null) }
    val messageRevealAnimationActive = remember { mutableStateOf(false) }
    val pendingCacheRefreshContext = remember { mutableStateOf(false) }
    val pendingCacheRefreshSuccess = remember { mutableStateOf(false) }
    // Starts at Float.MAX_VALUE so it reads as far from the end until the layout effect below
    // writes a measured value.
    val pendingCacheRefreshTimestamp = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    val translationFailed = remember { mutableStateOf(false) }
    val translations = remember { mutableStateMapOf<String, String>() }
    val translatingIds = remember { mutableStateListOf<String>() }
    val hints = remember { mutableStateMapOf<String, String>() }
    val expandedIds = remember { mutableStateListOf<String>() }
    val playedIds = remember { mutableStateListOf<String>() }
    val audioStates = remember { mutableStateMapOf<String, String>() }
    // Remembered, so the id stays fixed for this screen's lifetime. The time plus the generator
    // value keeps separate instances apart.
    val opponentId = remember {
        "conversation-opponent-${System.currentTimeMillis()}-${IdGenerator.next()}"
    }
    val session = remember { BattleUtils() }

    val linkColor = AnimationUtils.themed(AnimationUtils.hex("FFFFFF"), AnimationUtils.hex("000000"));
    // Bubbles may use at most 76% of the screen width; a 400dp screen gives 304dp.
    val spannableTaskMaxWidth = configuration.screenWidthDp * 0.76f;
    // With network the second value of topic is used, offline the first.
    val conversationRuntimeProgress = if (network) topic.second else topic.first;
    val accentColor = AnimationUtils.themed(AnimationUtils.hex("5B8DEF"), AnimationUtils.hex("86A8FF"));
    // Recomputed only when source changes. It falls back to the target language when the source is
    // not loaded or its language is null or empty.
    val conversationTopicTitle = remember(source) {
        val contentSource = source as? LoadedChatSource;
        contentSource?.data?.language.takeIf { !it.isNullOrEmpty() }
            ?: LanguageRepository.targetLanguage();
    };
    val initialTranslateError = LanguageRepository.nativeLanguage();

    // Keyed on Unit, so it starts once when the screen enters composition. A later change of
    // source does not restart it. Every state holder is handed over so the runner drives the whole
    // screen.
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

    // Re-applied whenever embedded changes. Nothing is undone on dispose.
    DisposableEffect(embedded) {
        session.setEmbedded(embedded);
        onDispose { }
    }

    // Runs again on every scroll-target change, waiting change or error change, but only ever sets
    // the flag to true. Once the first reply has arrived and no error is shown, the input bar
    // stays allowed even if waiting resumes.
    LaunchedEffect(pendingCacheRefreshTimestamp.floatValue, waitingResponse.value, loadTranslationTask.value) {
        if (!waitingResponse.value && loadTranslationTask.value == null) {
            pendingCacheRefreshSuccess.value = true;
        }
    }

    // Height of the scrolling area and position of the bottom anchor, used to compute the scroll target.
    val contentHeight = remember { mutableFloatStateOf(0f) }
    // Float.MAX_VALUE until the bottom spacer reports its position, so the derived target cannot
    // look like zero before the first layout.
    val contentBottom = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Converts the gap between the bottom anchor and the visible height from pixels to dp. For
    // example, an anchor at 2400px in an 1800px area at density 3 gives 200. Until the anchor is
    // measured, the Float.MAX_VALUE start keeps the result very large.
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
            // The header is drawn only when not embedded; embedded hosts supply their own chrome.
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
                    messageBubble(BackArrowIcon, network, { handleBack() });
                    Spacer(Modifier.weight(1f));
                    Text(
                        LocalizedStrings.get("conversation.title"),
                        color = AnimationUtils.themed(Color(0xFF000000), Color(0xFFFFFFFF)),
                        fontSize = TextSizes.of(18),
                        fontWeight = FontWeight.SemiBold,
                    );
                    Spacer(Modifier.weight(1f));
                    // The two equal-weight spacers split the leftover width. This fixed width on
                    // the right offsets the leading button so the title sits nearer the centre.
                    Spacer(Modifier.width(38.dp));
                }
            }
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
                    if (translationFailed.value) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                            contentAlignment = ContentAlignTop,
                        ) {
                            freeGiftBadge(null);
                        }
                    }
                    // The spinner shows only while waiting with no notice text and no error.
                    // Otherwise the notice or the footer takes its place.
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
                        val baseTextSize = TextSizes.of(13);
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
                    // Keyed by message id so each row keeps its own state and animation when
                    // messages are inserted or removed.
                    messagesState.forEachIndexed { i, layout ->
                        key(layout.id) {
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
                        // The key includes the side, so switching between true and false creates a
                        // fresh bubble and replays its fade.
                        key("typing-$isReplying") {
                            animatedFade(isReplying) {
                                typingBubble(conversationRuntimeProgress, isReplying);
                            }
                        }
                    }
                    // Its y position within the scrolling column marks where the content ends, the
                    // other input to the scroll target.
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .onGloballyPositioned { contentBottom.floatValue = it.positionInParent().y },
                    );
                }
            }
            // Hidden while waiting even after the first success. The lambda slides by the bar's
            // full height, so it enters from below the screen edge.
            AnimatedVisibility(
                visible = !waitingResponse.value && pendingCacheRefreshSuccess.value,
                enter = slideInVertically(tween(250, easing = LinearOutSlowInEasing)) { it } +
                    fadeIn(tween(250)),
                exit = slideOutVertically(tween(250)) { it } + fadeOut(tween(250)),
            ) {
                conversationInput(linkColor, embedded, handleBack, messagesState);
            }
        }
        // A non-null value means an error; the footer overlays the column inside the outer Box.
        // Retry and restart receive different sets of state.
        val s = loadTranslationTask.value;
        if (s != null) {
            messageFooter(
                s,
                network,
                {
                    retryConversation(
                        loadTranslationTask,
                        session,
                        pendingCacheRefreshContext,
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
                        pendingCacheRefreshSuccess,
                        pendingCacheRefreshTimestamp,
                        translationFailed,
                    );
                },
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
                },
            );
        }
        // Drawn last, so it covers the whole screen. It needs both the flag and a loaded source; a
        // null description becomes an empty subtitle.
        val loadedSource = source as? LoadedChatSource;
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
