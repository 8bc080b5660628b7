package app.battle

import androidx.compose.foundation.background
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import app.share.ComposeLambda2
import app.share.ComposeLambda3
import app.compose.lambda.ThunkAction
import androidx.activity.compose.BackHandler
import androidx.compose.material3.TextButton
import androidx.compose.foundation.lazy.rememberLazyListState
import la.LocalDarkTheme
import app.shims.FoundationShims
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.PaywallScreen
import app.compat.PrimaryButton
import app.compat.adaptiveColor
import app.nav.BattleChallengeReview
import app.nav.BattlePrep
import app.nav.BattleResult
import app.nav.BattleSessionFlow
import app.nav.BattleSessionReplay
import app.nav.FreePractice
import app.nav.LocalRootNavigator
import app.service.AnalyticsEvent
import app.service.ApiClient
import app.service.AudioController
import app.service.LanguageRepository
import app.service.TextToSpeechManager
import app.service.AppHelper
import app.compose.state.MutableState2
import app.service.BattleChallengeDTO
import app.service.BattleChallengeSessionItemDTO
import app.service.BattleHistoryDTO
import app.service.BattleHistoryDayDTO
import app.service.BattlePrepDTO
import app.service.BattleSessionDTO
import app.service.BattleSessionDetailDTO
import app.service.ChallengeApi
import app.ui.WeekShareLoader
import app.study.EventLambda
import app.service.HttpMethod
import app.ui3.ScreenScaffold
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/*
 * The battle routes' pages (NavComposeBlockRenderer 16-18, 20-23): a challenge's prep, the session
 * (its conversation), the result, the history, a challenge's past sessions and one session's replay,
 * each loaded from the battle service (ChallengeApi and the paths beside it).
 */

private val primary: Color @Composable get() = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))
private val secondary = Color(0xFF8E8E93)

private suspend fun fetchPrep(challengeId: String): BattlePrepDTO =
    ApiClient.json.decodeFromString(BattlePrepDTO.serializer(), ApiClient.request("/api/v1/battle/challenges/$challengeId/prep", HttpMethod.GET, null, null, true))

private suspend fun createSession(challengeId: String, difficulty: String): BattleSessionDTO {
    val body = mapOf("challenge_id" to challengeId, "difficulty" to difficulty)
    return ApiClient.json.decodeFromString(BattleSessionDTO.serializer(), ApiClient.request("/api/v1/challenge-sessions", HttpMethod.POST, body, null, true))
}

private suspend fun fetchSession(sessionId: String): BattleSessionDetailDTO =
    ApiClient.json.decodeFromString(BattleSessionDetailDTO.serializer(), ApiClient.request("/api/v1/challenge-sessions/$sessionId", HttpMethod.GET, null, null, true))


/** The settled session: a finished one is settled first (the server grades it). */
private suspend fun settledSession(sessionId: String): BattleSessionDetailDTO {
    val session = fetchSession(sessionId)
    if (session.status == "settled" || session.status == "abandoned") return session
    return ApiClient.json.decodeFromString(BattleSessionDetailDTO.serializer(), ApiClient.request("/api/v1/challenge-sessions/$sessionId/settle", HttpMethod.POST, null, null, true))
}


/** Loads [load] once per [key] into a state: null while loading; a failure shows its message instead. */
@Composable
private fun <T> loaded(key: Any?, load: suspend () -> T): Pair<MutableState<T?>, MutableState<String?>> {
    val value = remember(key) { mutableStateOf<T?>(null) }
    val error = remember(key) { mutableStateOf<String?>(null) }
    LaunchedEffect(key) {
        try {
            value.value = load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = AppHelper.getErrorMessage(e)
        }
    }
    return value to error
}

@Composable
private fun BattlePage(title: String, tag: String, modifier: Modifier?, error: String?, ready: Boolean, scrolls: Boolean = true,
                       onBack: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    val navigator = LocalRootNavigator.current
    ScreenScaffold(title, modifier ?: Modifier, onBack ?: { navigator.pop() }, tag, scrolls = scrolls) {
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when {
                error != null -> Text(error, color = Color(0xFFE5484D), fontSize = 15.sp)
                !ready -> Box(Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = primary) }
                else -> content()
            }
        }
    }
}

/** A grade word as the app's texts name it (battle.grade.*), else as the server gave it. */
private fun gradeLabel(grade: String?): String? = SpeechRepository.findGrade(grade)?.let { SpeechRepository.toBand(it).localizedLabel() } ?: grade

/** A result dimension's name through the app's texts (BattleResultModel.DIMENSION_KEYS), else as the server gave it. */
private fun dimensionLabel(name: String): String =
    "battle.dim.$name".takeIf { it in BattleResultModel.DIMENSION_KEYS }?.let { LocalizedStrings.getString(it) } ?: name

@Composable
private fun Line(text: String, size: Int = 15, color: Color = secondary, bold: Boolean = false, onClick: (() -> Unit)? = null) {
    Text(text, if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp) else Modifier,
        color = color, fontSize = size.sp, fontWeight = if (bold) FontWeight.SemiBold else FontWeight.Normal)
}

/** A challenge before it starts: its title, stage, partner and best grade, and one start per difficulty. */
@Composable
fun BattlePrepScreen(challengeId: String?, modifier: Modifier?) {
    val navigator = LocalRootNavigator.current
    val scope = rememberCoroutineScope()
    val (prep, error) = loaded(challengeId) { if (challengeId == null) throw IllegalStateException(LocalizedStrings.getString("battle.noChallenge")) else fetchPrep(challengeId) }
    val starting = remember { mutableStateOf(false) }
    val shownAt = remember { System.currentTimeMillis() }
    // The start's states (BattleStartRunner): idle until the session is open, then the conversation; a 429 without a
    // subscription opens the paywall of the daily challenge limit.
    val sessionState = remember { mutableStateOf<SettleState>(IdleState.instance) }
    val paywall = remember { mutableStateOf(false) }
    val value = prep.value
    if (paywall.value) {
        PaywallScreen(AnalyticsEvent.challengeDailyLimit, { paywall.value = false })
        return
    }
    BattlePage(LocalizedStrings.getString("battle.prep.title"), "battle.prep", modifier, error.value, value != null) {
        value ?: return@BattlePage
        Line(value.title, 22, primary, true)
        value.sub?.let { Line(it) }
        Line(value.stage.name)
        Line(value.persona.name + " · " + value.persona.role)
        value.bestGrade?.let { Line(LocalizedStrings.formatString("battle.bestGrade %@", gradeLabel(it)!!)) }
        for ((difficulty, info) in value.difficulties) {
            PrimaryButton(listOf(difficulty, info.note).filter { it.isNotEmpty() }.joinToString(" · "), Modifier.testTag("battle.prep.$difficulty"), !starting.value) {
                // The tap is logged with the difficulty and the time the prep was shown (PrepStartAction), and starts.
                val level = DifficultyLevel.entries.firstOrNull { it.value == difficulty } ?: DifficultyLevel.standard
                PrepStartAction(value.id, shownAt, value, mutableStateOf(level) as y0.u0_2<Any?>, mutableStateOf(true) as y0.u0_2<Any?>, starting as y0.u0_2<Any?>).invoke()
                sessionState.value = IdleState.instance
                scope.launch {
                    BattleStartRunner({ createSession(value.id, difficulty) }, "challenge", sessionState, mutableStateOf(null), mutableStateOf(null),
                        mutableStateOf(null), paywall).invoke()
                    when (val started = sessionState.value) {
                        is ConversationState -> navigator.push(BattleSessionFlow(value.id, started.session.id))
                        is ConnectFailed -> error.value = started.message
                    }
                    starting.value = false
                }
            }
        }
        Line(LocalizedStrings.getString("battle.review.title"), 15, primary, onClick = { navigator.push(BattleChallengeReview(value.id)) })
    }
}

/** A session of a challenge: the given one, else a new one at the standard difficulty; then its conversation. */
@Composable
fun BattleSessionFlowScreen(challengeId: String?, sessionId: String?, modifier: Modifier?) {
    val (id, error) = loaded(challengeId to sessionId) {
        sessionId ?: createSession(challengeId ?: throw IllegalStateException(LocalizedStrings.getString("battle.noChallenge")), DifficultyLevel.standard.value).id
    }
    val resolved = id.value
    if (resolved == null) {
        BattlePage(LocalizedStrings.getString("battle.prep.title"), "battle.session", modifier, error.value, false) {}
    } else {
        BattleConversationScreen(resolved, modifier)
    }
}

/** A live session: the partner's and the user's turns, patience, rounds and objectives; a typed turn is sent. */
@Composable
fun BattleConversationScreen(sessionId: String, modifier: Modifier?) {
    val navigator = LocalRootNavigator.current
    val scope = rememberCoroutineScope()
    val (session, error) = loaded(sessionId) { fetchSession(sessionId) }
    val viewModel = remember(sessionId) { BattleViewModel(BattleSessionDTO(id = sessionId), scope) }
    val draft = viewModel.inputText
    val sending = remember { mutableStateOf(false) }
    // The spoken turn: hold the mic to record (VoiceInputSession), release to send it (VoiceClipSubmission).
    val context = LocalContext.current
    val recorder = remember { BattleVoiceRecorder(context) }
    val recording = recorder.uiState.isRecordingFlow.collectAsState()
    // The microphone permission is asked for when the screen opens without it; the answer enables the voice input or
    // shows why the mic is off (BattleStateCallback 0).
    val micPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { BattleStateCallback(viewModel, 0).invoke(it) }
    LaunchedEffect(Unit) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == 0) viewModel.voiceInputEnabled.value = true
        else micPermission.launch(Manifest.permission.RECORD_AUDIO)
    }
    LaunchedEffect(viewModel.turnsSent.intValue) {
        if (viewModel.turnsSent.intValue > 0) try {
            session.value = fetchSession(sessionId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = AppHelper.getErrorMessage(e)
        }
    }
    val value = session.value
    // The turns are the chat's items, which BadgeListItemRenderer draws: the session's messages (a spoken one as a voice
    // message, with its recording's length and scores when it was recorded here), the reply stream's and recalls'
    // notices and, once the session is over, the fail card (no patience left) or the settle card. The header's counters
    // are the view model's, which a recall sets back.
    LaunchedEffect(value) {
        value ?: return@LaunchedEffect
        val end = when {
            value.status == "live" -> null
            value.patience == 0 -> FailCard(sessionId)
            else -> SettleCard(sessionId, (value.round ?: 0) >= (value.roundMax ?: Int.MAX_VALUE))
        }
        val recorded = viewModel.items().mapNotNull { (it as? Message)?.voice }
        // A notice keeps its place: before the server's message that has as many messages above it as the notice had.
        val notices = viewModel.items().let { items -> items.filter { it is SystemNotice || it is RecallNotice }.map { notice -> items.takeWhile { it !== notice }.count { it is Message } to notice } }
        viewModel.itemsState.value = (notices + value.messages.mapIndexed { index, it -> index to Message("m${it.seq}", it.side == "user", it.text, it.translation,
            if (it.isVoice == true) recorded.firstOrNull { voice -> voice.seq == it.seq } ?: BattleVoiceMeta(seq = it.seq, remoteSessionId = sessionId) else null) })
            .sortedBy { it.first }.map { it.second } + listOfNotNull(end)
        viewModel.turnState.intValue = value.round ?: 0
        viewModel.turnLimitState.intValue = value.roundMax ?: 0
        viewModel.pointsState.intValue = value.patience ?: 0
        viewModel.status.value = value.status
        viewModel.objectivesState.value = value.objectives.orEmpty().map { BattleObjectiveItem(it.desc ?: it.t, it.done) }
    }
    val list = rememberLazyListState()
    LaunchedEffect(viewModel.items().size) { if (viewModel.items().isNotEmpty()) list.animateScrollToItem(viewModel.items().size - 1) }
    // The bubbles in the user's conversation theme.
    val dark = LocalDarkTheme.current
    val bubbles = remember(dark) { BubbleThemes.pickTheme(dark) }
    // The settle and fail cards' actions: the result, or back to where the session was started from.
    val seeResult = { navigator.pop(); navigator.push(BattleResult(sessionId)) }
    // Leaving a live session abandons it (ComposeLambda3 kind 16: the event with the time since the screen opened,
    // the server's abandon, then back); a finished one is just left.
    val openedAt = remember(sessionId) { mutableStateOf<Long?>(System.currentTimeMillis()) }
    val abandon = remember(sessionId) { ComposeLambda3(scope, navigator::pop, openedAt, 16) as (Any?, Any?) -> Any? }
    val leave: () -> Unit = { if (viewModel.status.value == "live") abandon(sessionId, viewModel.status.value) else navigator.pop() }
    BackHandler(viewModel.status.value == "live") { leave() }
    // The partner's newest turn is spoken (TTS) over the scene's ambience.
    val lastBot = value?.messages?.lastOrNull { it.side != "user" }
    LaunchedEffect(lastBot?.seq) {
        if (value == null || lastBot == null) return@LaunchedEffect
        val language = value.learningLanguage ?: LanguageRepository.getTargetLanguageCode()
        val audio = runCatching {
            AudioController.synthesize(lastBot.text, language, TextToSpeechManager.getSpeechRate(), null, TextToSpeechManager.getVoiceId(language), "battle")
        }.getOrNull() ?: return@LaunchedEffect
        val gender = ((value.personaRaw as? kotlinx.serialization.json.JsonObject)?.get("gender") as? kotlinx.serialization.json.JsonPrimitive)?.content
        BattleVoicePlayer.playBotVoice("$sessionId:${lastBot.seq}", audio,
            BattleAmbienceContext(sessionId, value.ambience ?: "generic", value.phone ?: false, gender, language), lastBot.seq)
    }
    BattlePage(value?.title ?: LocalizedStrings.getString("battle.prep.title"), "battle.conversation", modifier, error.value, value != null, false, leave) {
        value ?: return@BattlePage
        Line(LocalizedStrings.formatString("battle.status %lld %lld %lld %lld", viewModel.pointsState.intValue, value.patienceInit ?: 0,
            viewModel.turnState.intValue, viewModel.turnLimitState.intValue))
        for (objective in viewModel.objectivesState.value) Line((if (objective.done) "✓ " else "○ ") + objective.text)
        // The chat list as the first commit builds it (BattleLambda kind 5): keyed by each item's description; under it
        // the partner's reply as it streams in (ComposeLambda2 12).
        LazyColumn(Modifier.fillMaxWidth().weight(1f), list) {
            FoundationShims.items(this, viewModel.items().size, BattleStateCallback(viewModel, 3),
                composableLambdaInstance(-2010950610, true, BadgeListItemRenderer(viewModel, bubbles, viewModel.session, seeResult, navigator::pop)))
            item(content = ComposeLambda2(12, viewModel, bubbles) as @Composable LazyItemScope.() -> Unit)
        }
        viewModel.assessment.value?.let { Line(LocalizedStrings.formatString("battle.voice.assessment %lld %@", it.overall.toInt(), BattleCards.assessmentGrade(it.overall).localizedLabel()), 15, primary) }
        viewModel.errorState.value?.let { Text(it, color = Color(0xFFE5484D), fontSize = 14.sp) }
        // A passing notice (BattleViewModel.showMessage: it goes after a while).
        viewModel.message.value?.let { Text(it, color = secondary, fontSize = 14.sp) }
        if (viewModel.status.value == "live") {
            val label = when {
                viewModel.isSubmittingVoice.value -> "battle.voice.recognizing"
                recording.value && viewModel.isCancelArmed.value -> "battle.voice.cancel"
                recording.value -> "battle.voice.release"
                else -> "battle.voice.hold"
            }
            // The quote taken from a message (its menu's quote), which the next turn answers (ComposeLambda2 13).
            if (viewModel.quoteState.value != null) (ComposeLambda2(13, viewModel, viewModel.quoteState) as @Composable ColumnScope.() -> Unit)(this)
            // The input is spoken or typed; the switch beside it (ThunkAction kind 16) turns to speech once the microphone
            // and the recogniser may be used, and back to the keyboard.
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(ThunkAction(viewModel, context, micPermission, 16) as () -> Unit, Modifier.testTag("battle.inputMode")) {
                    Text(LocalizedStrings.getString(if (viewModel.voiceInputEnabled.value) "battle.input.keyboard" else "battle.input.voice"))
                }
                if (viewModel.voiceInputEnabled.value) Box(Modifier.weight(1f).height(56.dp).clip(RoundedCornerShape(28.dp))
                    .background(if (recording.value && viewModel.isCancelArmed.value) Color(0xFFE5484D) else if (recording.value) Color(0xFF5B8DEF) else secondary.copy(alpha = 0.2f))
                    .pointerInput(viewModel, PointerTapHandler(true, viewModel, recorder, with(LocalDensity.current) { 40.dp.toPx() }))
                    .testTag("battle.mic"), contentAlignment = Alignment.Center) {
                    Text(LocalizedStrings.getString(label), color = if (recording.value) Color.White else primary, fontSize = 16.sp)
                }
                // The typed turn is the view model's input text (EventLambda 5: written while the input is not locked).
                else OutlinedTextField(draft.value, EventLambda(viewModel, viewModel.isInputLocked(), 5) as (String) -> Unit, Modifier.weight(1f).testTag("battle.input"),
                    placeholder = { Text(LocalizedStrings.getString("battle.placeholder")) })
            }
            if (!viewModel.voiceInputEnabled.value) PrimaryButton(LocalizedStrings.getString("battle.send"), Modifier.testTag("battle.send"), !sending.value && draft.value.isNotBlank()) {
                val text = (viewModel.quoteState.value?.let { "\u201c$it\u201d " } ?: "") + draft.value.trim()
                sending.value = true
                scope.launch {
                    try {
                        viewModel.streamTurn(text, false, null)
                        draft.value = ""
                        viewModel.quoteState.value = null
                        session.value = fetchSession(sessionId)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        error.value = AppHelper.getErrorMessage(e)
                    }
                    sending.value = false
                }
            }
        }
    }
}

@Composable
private fun SessionSummary(session: BattleSessionDetailDTO) {
    // An abandoned session has no grade: it counts as failed, as the history names it.
    val grade = session.grade ?: "fail".takeIf { session.status == "abandoned" }
    // The grade's mood face (its label is the face's description).
    SpeechRepository.findGrade(grade)?.let { MoodIcons.MoodIcon(it, Modifier as n1.r_2, 96f, currentComposer as y0.p_2, 0) }
    Line(gradeLabel(grade) ?: session.status, 28, primary, true)
    // The partner the session was played against.
    (session.personaRaw as? kotlinx.serialization.json.JsonObject)?.let { persona ->
        Line(listOfNotNull(persona["name"], persona["role"]).joinToString(" · ") { (it as kotlinx.serialization.json.JsonPrimitive).content }, 15)
    }
    session.headline?.let { Line(it, 17, primary) }
    session.subline?.let { Line(it) }
    for (dim in session.dims.orEmpty()) Line("${dimensionLabel(dim.name)} ${dim.score}" + if (dim.note.isNotEmpty()) " · ${dim.note}" else "")
    val words = session.wordsUsed.orEmpty()
    if (words.isNotEmpty()) Line(words.joinToString(", "), 15, primary)
    for (review in session.review.orEmpty()) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Line(review.you)
            Line(review.better, 15, primary, true)
            Line(review.why, 13)
        }
    }
}

/** A finished session's result: it is settled (graded) first, then its grade, scores, review and words show. */
@Composable
fun BattleResultScreen(sessionId: String, modifier: Modifier?) {
    val navigator = LocalRootNavigator.current
    val (session, error) = loaded(sessionId) { settledSession(sessionId) }
    val value = session.value
    BattlePage(LocalizedStrings.getString("battle.result.title"), "battle.result", modifier, error.value, value != null) {
        value ?: return@BattlePage
        SessionSummary(value)
        PrimaryButton(LocalizedStrings.getString("common.done")) { navigator.pop() }
        value.challengeId?.let { challenge -> Line(LocalizedStrings.getString("battle.tryAgain"), 15, primary, onClick = { navigator.push(BattlePrep(challenge)) }) }
    }
}

/** The past sessions by day, under their totals; a session opens its replay. */
@Composable
fun BattleHistoryScreen(modifier: Modifier?) {
    val navigator = LocalRootNavigator.current
    // The stored history shows at once (loadHistory), the server's replaces it (WeekShareLoader, a refresh when one is
    // shown); an error shows only when nothing is shown.
    val state = remember { mutableStateOf<BattleUiState>(BattleUiState.Empty) }
    LaunchedEffect(Unit) {
        loadHistory(state) {}
        WeekShareLoader().loadHistory(state.value is HistoryLoaded, state)
    }
    val value = (state.value as? HistoryLoaded)?.history?.let { history ->
        history to history.days.map { ApiClient.json.decodeFromJsonElement(BattleHistoryDayDTO.serializer(), it) }
    }
    BattlePage(LocalizedStrings.getString("battle.history.title"), "battle.history", modifier, (state.value as? BattleUiState.Failed)?.message, value != null) {
        value ?: return@BattlePage
        // The totals: battles, the best grade's face and this week's battles (StatusLabel).
        BattleCards.StatsRow(value.first.stats)
        for (day in value.second) {
            Line(day.date, 13)
            for (session in day.sessions) {
                Line("${session.title ?: session.kind} · ${gradeLabel(session.grade)} · ${session.difficulty}", 16, primary, onClick = { navigator.push(BattleSessionReplay(session.id)) })
            }
        }
    }
}

/**
 * A challenge's finished sessions, newest first (BattleLoader: the stored list at once, then the server's; live and
 * abandoned ones left out by applySessionList); the selected one shows its result and turns, one opens its replay.
 */
@Composable
fun BattleChallengeReviewScreen(challengeId: String, modifier: Modifier?) {
    val navigator = LocalRootNavigator.current
    val finished = remember { mutableStateOf<List<BattleChallengeSessionItemDTO>>(emptyList()) }
    val selected = remember { mutableStateOf<String?>(null) }
    val item = remember { mutableStateOf<BattleChallengeSessionItemDTO?>(null) }
    val detail = remember { mutableStateOf<Any?>(IdleResult.INSTANCE) }
    val loadedOnce = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf<FailedResult?>(null) }
    LaunchedEffect(challengeId) {
        BattleLoader(challengeId, { sessions -> applySessionList(sessions as List<BattleChallengeSessionItemDTO>, finished, selected, detail) },
            loadedOnce as MutableState2<Boolean>, finished as MutableState2<List<Any?>>, failed as MutableState2<FailedResult?>).invoke()
    }
    LaunchedEffect(selected.value) { selected.value?.let { id -> runCatching { applySessionDetail(fetchSession(id), selected, item, detail) } } }
    BattlePage(LocalizedStrings.getString("battle.review.title"), "battle.challengeReview", modifier, failed.value?.message, loadedOnce.value) {
        for (session in finished.value) {
            Line("${gradeLabel(session.grade) ?: session.status} · ${session.difficulty} · ${session.createdAt.orEmpty().take(10)}", 16,
                if (session.id == selected.value) Color(0xFF5B8DEF) else primary, onClick = { selected.value = session.id })
        }
        (detail.value as? LoadedResult)?.let { result ->
            Line(result.model.grade.localizedLabel(), 22, primary, true)
            Line(result.model.headline, 15)
            for (entry in result.transcript.filterIsInstance<BattleTranscriptEntry>()) Line(entry.text, 15, if (entry.isMine) Color(0xFF5B8DEF) else primary)
            selected.value?.let { id -> Line(LocalizedStrings.getString("battle.replay.title"), 15, primary, onClick = { navigator.push(BattleSessionReplay(id)) }) }
        }
        PrimaryButton(LocalizedStrings.getString("battle.tryAgain")) { navigator.push(BattlePrep(challengeId)) }
    }
}

/** One past session: its result and its turns as they were. */
@Composable
fun BattleSessionReplayScreen(sessionId: String, modifier: Modifier?) {
    val (session, error) = loaded(sessionId) { fetchSession(sessionId) }
    val value = session.value
    BattlePage(value?.title ?: LocalizedStrings.getString("battle.replay.title"), "battle.replay", modifier, error.value, value != null) {
        value ?: return@BattlePage
        SessionSummary(value)
        for (message in value.messages) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = if (message.side == "user") Arrangement.End else Arrangement.Start) {
                Line(message.text, 15, if (message.side == "user") Color(0xFF5B8DEF) else primary)
            }
        }
    }
}

/** The plan tab's two parts (BattleRoute): the learning path and the battle map; BattleTabSwitch switches them. */
@Composable
fun BattleSubTabs(route: MutableState<BattleRoute>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (tab in BattleRoute.entries) {
            val selected = route.value == tab
            val select = BattleTabSwitch(route.value, { picked: Any? -> route.value = picked as BattleRoute }, tab.ordinal) as () -> Unit
            Text(LocalizedStrings.getString("battle.tab.${tab.name}"),
                Modifier.clip(RoundedCornerShape(16.dp)).background(if (selected) Color(0xFF5B8DEF) else secondary.copy(alpha = 0.15f))
                    .clickable(onClick = select).padding(horizontal = 14.dp, vertical = 6.dp).testTag("plan.subTab.${tab.name}"),
                color = if (selected) Color.White else primary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** One challenge of the map: a finished one opens its review, an open one its prep; a locked one tells the words still to learn. */
@Composable
private fun ChallengeRow(challenge: BattleChallengeDTO, navigator: app.nav.NavStack) {
    val note = when (challenge.state) {
        "done" -> gradeLabel(challenge.grade).orEmpty()
        "locked" -> LocalizedStrings.formatString("battle.challenge.locked %lld", challenge.leftWords)
        else -> LocalizedStrings.getString("battle.challenge.open")
    }
    // A locked slot with no words left to learn is locked by the subscription (LockedChallengeAction shows the paywall).
    val tap = LockedChallengeAction(challenge.state == "done", MessageRouter(app.plan.BattleEntryLambda(navigator, 1), navigator, { _: Any? -> }, 0),
        challenge, challenge.state == "locked" && challenge.leftWords == 0, challenge.state == "open",
        MessageRouter(app.plan.BattleEntryLambda(navigator, 0), navigator, { _: Any? -> }, 1)) as () -> Unit
    Line("${challenge.title.orEmpty()} · $note", 16, if (challenge.state == "locked") secondary else primary, onClick = tap)
}

/** The battle map of the plan tab: the plan's stages with their challenges, free practice with its quota, and the history. */
@Composable
fun BattleTab(modifier: Modifier) {
    val navigator = LocalRootNavigator.current
    val state = remember { mutableStateOf<LoadState2>(LoadingState.INSTANCE) }
    LaunchedEffect(Unit) { WeekShareLoader().loadPlan(false, state, mutableStateOf(false)) }
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp).testTag("battle.tab"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        when (val value = state.value) {
            is LoadingState -> Box(Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = primary) }
            is LoadFailed -> Text(value.message, color = Color(0xFFE5484D), fontSize = 15.sp)
            else -> {
                val plan = (value as? LoadedState2)?.plan
                if (plan == null) Line(LocalizedStrings.getString("battle.noPlan"))
                for (stage in plan?.stages.orEmpty()) {
                    Line(stage.name, 18, primary, true)
                    Line(LocalizedStrings.formatString("battle.stage.progress %lld %lld", stage.learned, stage.total), 13)
                    for (challenge in stage.challenges) ChallengeRow(challenge, navigator)
                }
                val quota = plan?.freeQuota ?: ChallengeApi.readFreeQuota()
                Line(LocalizedStrings.getString("battle.free.title"), 17, primary, true, onClick = {
                    navigator.push(FreePractice(quota?.used ?: 0, quota?.limit ?: 0, quota?.nextUnlockLeft ?: 0, quota?.memberFlag() ?: false))
                })
                Line(LocalizedStrings.getString("battle.history.title"), 17, primary, true, onClick = NavigationAction(navigator, 10) as () -> Unit)
            }
        }
    }
}
