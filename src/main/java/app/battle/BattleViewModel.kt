package app.battle

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.service.BattleSessionDTO
import app.service.ChallengeApi
import app.study.SessionRecorderCoroutine
import app.tasks.SuspendTaskLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.UUID

/**
 * State of one battle screen: the session it plays, the header counters, the objectives and the
 * chat items (scenario, messages, notices). BackgroundTask2 kind 9 seeds it from the session and
 * ItemBlinker shows the opening messages one by one.
 */
class BattleViewModel(
    @JvmField val session: BattleSessionDTO,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val turnState = mutableIntStateOf(0)
    @JvmField val turnLimitState = mutableIntStateOf(0)
    @JvmField val pointsState = mutableIntStateOf(0)
    @JvmField val titleState = mutableStateOf<String?>(null)
    @JvmField val objectivesState = mutableStateOf<List<BattleObjectiveItem>>(emptyList())
    @JvmField val itemsState = mutableStateOf<List<BattleLabelSource>>(emptyList())

    /** The opening sequence's job, kept so that leaving the screen can cancel it. */
    @JvmField var blinkJob: Job? = null

    /** True while the opening messages are still being shown. */
    val animatingState = mutableStateOf(false)

    /** True while the partner "types" the next opening message. */
    val blinkingState = mutableStateOf(false)

    fun items(): List<BattleLabelSource> = itemsState.value

    /** The descriptions of the chat items shown so far: an item animates in only the first time (BadgeListItemRenderer). */
    @JvmField val seenLabels = HashSet<String>()

    fun setAnimating(animating: Boolean) {
        animatingState.value = animating
    }

    fun setBlinking(blinking: Boolean) {
        blinkingState.value = blinking
    }

    /** Whether the input bar takes speech (set once the microphone may be used). */
    @JvmField val voiceInputEnabled = mutableStateOf(false)

    /** Run when the input bar switches to the keyboard or to speech (ThunkAction kind 16), when the screen has handed them. */
    @JvmField var onSwitchToKeyboard: (() -> Unit)? = null
    @JvmField var onSwitchToVoice: (() -> Unit)? = null

    /** Whether the text field has the focus (its FocusState). */
    @JvmField val micEnabled = mutableStateOf(false)

    /** True while a recorded voice message is being recognized (AsyncAction mode 16). */
    @JvmField val isRecognizing = mutableStateOf(false)

    /** True while an own message is being recalled. */
    @JvmField var isRecalling = false

    /** The text being written in the input (a recalled turn's text comes back to it). */
    @JvmField val inputText = mutableStateOf("")

    /** The quoted part of a message the user chose to quote (MessageActionLambda mode 0). */
    @JvmField val quoteState = mutableStateOf<String?>(null)

    /** Runs after a quote is taken, when the screen has handed one (MessageActionLambda mode 0). */
    @JvmField var onDone: (() -> Unit)? = null

    /** The session's status; "failed" once it can no longer go on. */
    @JvmField val status = mutableStateOf("idle")

    /** The last error shown to the user (mic denied, recognition failed). */
    @JvmField val errorState = mutableStateOf<String?>(null)

    /** True from a released recording until its voice turn is sent (new presses wait for it). */
    @JvmField val isSubmittingVoice = mutableStateOf(false)

    /** True while the finger holding the mic has moved up past the cancel threshold. */
    @JvmField val isCancelArmed = mutableStateOf(false)

    /** The last voice turn's pronunciation assessment (null when assessment is off or failed). */
    @JvmField val assessment = mutableStateOf<PronunciationAssessment?>(null)

    /** Counts the turns sent from here, so the screen reloads the session after each. */
    @JvmField val turnsSent = mutableIntStateOf(0)

    /** No new turn while the opening plays or the session has ended or failed. */
    fun isInputLocked(): Boolean = animatingState.value || status.value == "failed" || status.value == "ended"

    /** Busy while the opening messages play or a voice message is recognized. */
    fun isBusy(): Boolean = animatingState.value || isRecognizing.value

    fun showError(message: String) {
        errorState.value = message
    }

    /** A passing notice (the microphone or the recogniser refused, a recording too short); showMessage sets it. */
    @JvmField val message = mutableStateOf<String?>(null)

    /** Shows [text] as the passing notice, which goes after 1.8 s unless another has replaced it (SuspendTaskLambda kind 4). */
    fun showMessage(text: String) {
        message.value = text
        fc.a0_2.u(scope as fc.y_2, null, SuspendTaskLambda(this, text, null, 4), 3)
    }

    /** The partner's reply as it streams in; null when no reply is streaming. */
    @JvmField val streamingText = mutableStateOf<String?>(null)

    /** The voice playing now (BattleVoicePlayer's id of it): a voice message's card shows its waveform played. */
    @JvmField val playbackState = BattleVoicePlayer.currentVoiceIdFlow

    /** The highest user message seq the stream has named. */
    @JvmField var maxIndex = 0

    /** True from a sent turn until its reply's first text (or the stream's end). */
    @JvmField val loadingState = mutableStateOf(false)

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    /**
     * Sends the user's turn and reads the reply's stream into the chat (SessionRecorderCoroutine); a spoken turn's
     * [clip] is uploaded under the seq the stream names. Answers that seq, or null when the stream named none.
     */
    suspend fun streamTurn(text: String, isVoice: Boolean, clip: RecordedClip?): Int? {
        val index = Ref.ObjectRef<Any?>()
        setLoading(true)
        try {
            ChallengeApi.messageStream(session.id, text, isVoice).collect(
                SessionRecorderCoroutine(Ref.BooleanRef(), index, this, clip, Ref.ObjectRef<Any?>().apply { element = "" }, Ref.ObjectRef(), Ref.BooleanRef()))
        } finally {
            setLoading(false)
            streamingText.value = null
        }
        return index.element as Int?
    }

    /** Adds the own voice message to the chat and returns its id. */
    fun sendVoiceMessage(text: String, voice: BattleVoiceMeta): String? {
        val id = UUID.randomUUID().toString()
        itemsState.value = items() + Message(id, true, text, null, voice)
        return id
    }
}
