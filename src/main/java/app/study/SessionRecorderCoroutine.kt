/*
 * Folds each envelope of a challenge session's message stream into shared state: the Ref holders
 * passed in, and the BattleViewModel's streaming text, loading flag and item list. A Meta envelope
 * opens a reply by recording its user sequence and whether the reply is voice, and it starts a
 * background save of any recorded clip. DeltaText pieces then go to the voice buffer or to the
 * visible streaming text, depending on the flag the last Meta set. A judge is kept in its holder,
 * and an error marks the session finished and appends a resend notice.
 */
package app.study

import app.battle.BattleViewModel
import app.battle.FileSaver
import app.battle.RecordedClip
import app.battle.SystemNotice
import app.compat.LocalizedStrings
import app.lessons.IdGenerator
import app.service.DeltaText
import app.service.EmptyState2
import app.service.Envelope
import app.service.ErrorState
import app.service.JudgeWrapper
import app.service.Meta
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// The battle stream's collector (state 1): it handles the envelopes of a challenge session's message stream.
class SessionRecorderCoroutine : FlowCollector<Any?> {
    /** 1: the battle stream (the word statistics kind 0, which nothing built, had its lines dropped). */
    val state: Int
    /**
     * Fields are typed loosely and cast back to the constructor's exact types in handleEnvelope,
     * so a changed constructor type must be matched there.
     */
    val filter: Serializable?
    val wordsState: Any?
    val sessionState: Any?
    val answerBuffer: Any?
    val flagState: Any?
    val finishedFlag: Any?
    val sessionOutput: Any?

    constructor(
        filter: Ref.BooleanRef,
        wordsState: Ref.ObjectRef<Any?>,
        sessionOutput: BattleViewModel,
        sessionState: RecordedClip?,
        answerBuffer: Ref.ObjectRef<Any?>,
        flagState: Ref.ObjectRef<Any?>,
        finishedFlag: Ref.BooleanRef
    ) {
        this.state = 1
        this.filter = filter
        this.wordsState = wordsState
        this.sessionOutput = sessionOutput
        this.sessionState = sessionState
        this.answerBuffer = answerBuffer
        this.flagState = flagState
        this.finishedFlag = finishedFlag
    }

    /** In state 1 every value must be an Envelope, or the cast throws. */
    override suspend fun emit(value: Any?) {
        when (this.state) {
            else -> this.handleEnvelope(value as Envelope)
        }
    }

    private fun handleEnvelope(envelope: Envelope) {
        // When true, the reply is voice, so its text is gathered in answerBuffer instead of being
        // streamed on screen.
        val buffering = this.filter as Ref.BooleanRef
        val session = this.sessionOutput as BattleViewModel
        val streamingText = session.streamingText
        when (envelope) {
            is Meta -> {
                val index = envelope.userSeq
                buffering.element = envelope.replyIsVoice
                (this.wordsState as Ref.ObjectRef<Any?>).element = index
                // maxIndex only grows: Metas with userSeq 3 then 2 leave it at 3.
                session.maxIndex = Math.max(session.maxIndex, index)
                val file = (this.sessionState as RecordedClip?)?.file
                if (file != null) {
                    // The clip is saved under the reply's sequence number on the IO dispatcher in
                    // the view model's scope, so emit does not wait for the write.
                    session.scope.launch(Dispatchers.IO) {
                        FileSaver(session, file.name, index, file)(this)
                    }
                }
            }
            is DeltaText -> {
                if (buffering.element) {
                    val buffer = this.answerBuffer as Ref.ObjectRef<Any?>
                    buffer.element = buffer.element.toString() + envelope.text
                } else if (streamingText.value == null) {
                    session.setLoading(false)
                    streamingText.value = envelope.text
                } else {
                    val current = streamingText.value
                    streamingText.value = (current ?: "") + envelope.text
                }
            }
            is JudgeWrapper -> (this.flagState as Ref.ObjectRef<Any?>).element = envelope.judge
            is EmptyState2 -> Unit
            is ErrorState -> {
                (this.finishedFlag as Ref.BooleanRef).element = true
                // An error clears loading and any partial streamed text, then adds a system notice
                // carrying the error message to the items.
                session.setLoading(false)
                streamingText.value = null
                val updated = session.items() + SystemNotice(
                    IdGenerator.newId(),
                    LocalizedStrings.formatString("battle.session.resend %@", envelope.message),
                    true
                )
                session.itemsState.value = updated
            }
        }
    }
}
