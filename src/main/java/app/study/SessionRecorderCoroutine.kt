package app.study

import app.battle.BattleSession
import app.battle.SessionFile
import app.battle.SystemNotice
import app.compat.LocalizedStrings
import app.demo.appStore
import app.lessons.IdGenerator
import app.model.Word
import app.service.App
import app.service.AppHelper
import app.service.Envelope
import app.stats.LearningStats
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Shared collector: state 0 records word statistics, state 1 handles battle stream envelopes.
class SessionRecorderCoroutine : FlowCollector<Any?> {
    /**
     * This is 0 or 1, fixed by which constructor ran. It decides how emit reads the fields below,
     * whose runtime types differ between the two constructors.
     */
    val state: Int
    val filter: Serializable?
    val wordsState: Any?
    val sessionState: Any?
    val answerBuffer: Any?
    val flagState: Any?
    val finishedFlag: Any?
    val sessionOutput: Any?

    constructor(
        filter: String?,
        wordsState: y0.u0_2,
        sessionState: y0.b1_2,
        answerBuffer: y0.b1_2,
        flagState: y0.b1_2,
        finishedFlag: y0.b1_2,
        sessionOutput: y0.u0_2
    ) {
        this.state = 0
        this.filter = filter
        this.wordsState = wordsState
        this.sessionState = sessionState
        this.answerBuffer = answerBuffer
        this.flagState = flagState
        this.finishedFlag = finishedFlag
        this.sessionOutput = sessionOutput
    }

    constructor(
        filter: Ref.BooleanRef,
        wordsState: Ref.ObjectRef<Any?>,
        sessionOutput: BattleSession,
        sessionState: SessionFile?,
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

    /**
     * In state 0 the emitted value is ignored and statistics are rebuilt from the word store. In
     * state 1 every value must be an Envelope, or the cast throws.
     */
    override suspend fun emit(value: Any?) {
        when (this.state) {
            0 -> this.recordWords(this.filter as String?)
            else -> this.handleEnvelope(value as Envelope)
        }
    }

    private fun recordWords(filter: String?) {
        val targetLang = App.currentTargetLanguage()
        // An explicit filter wins. Otherwise a non-empty current target language selects by tag,
        // and only when neither applies are all active words taken.
        val items: ArrayList<Any> = if (filter != null) {
            val learnedIds = findTags(filter)
            appStore.wordsFlow.value.asSequence()
                .filter { it.id in learnedIds }
                .toCollection(ArrayList<Any>())
        } else if (targetLang.length > 0) {
            val targetIds = collectTags(targetLang)
            appStore.wordsFlow.value.asSequence()
                .filter { it.id in targetIds }
                .toCollection(ArrayList<Any>())
        } else {
            appStore.wordsFlow.value.asSequence()
                .filter { it.isActive }
                .toCollection(ArrayList<Any>())
        }

        items.isEmpty()
        val stats = LearningStats()
        val now = System.currentTimeMillis()
        // Only active words are counted, even when they were selected by tag.
        val activeItems = items.filterTo(ArrayList<Any>()) { (it as Word).isActive }
        // The four counts are published first, and sessionOutput is set to true only after all of
        // them.
        stats.compute(activeItems, now, AppHelper.clampToNextReviewTime(now))
        (this.wordsState as y0.u0_2).value = stats.result()
        (this.sessionState as y0.b1_2).h(stats.newCount)
        (this.answerBuffer as y0.b1_2).h(stats.learningCount)
        (this.flagState as y0.b1_2).h(stats.dueCount)
        (this.finishedFlag as y0.b1_2).h(stats.masteredCount)
        (this.sessionOutput as y0.u0_2).value = true
    }

    private fun handleEnvelope(envelope: Envelope) {
        // In state 1 the filter slot holds whether text deltas are buffered instead of shown.
        val buffering = this.filter as Ref.BooleanRef
        val session = this.sessionOutput as BattleSession
        val streamingText = session.streamingText
        when (envelope) {
            is Envelope.Meta -> {
                val index = envelope.index
                buffering.element = envelope.buffered
                (this.wordsState as Ref.ObjectRef<Any?>).element = index
                // maxIndex never decreases, so a Meta arriving with a lower index leaves it
                // unchanged.
                session.maxIndex = Math.max(session.maxIndex, index)
                val file = (this.sessionState as SessionFile?)?.file
                if (file != null) {
                    // The session file runs on the IO dispatcher in the session's scope, so this
                    // collector does not wait for it.
                    session.scope.launch(Dispatchers.IO) {
                        SessionFileCoroutine(session, index, file).run()
                    }
                }
            }
            is Envelope.TextDelta -> {
                // While buffering is on, deltas go to the answer buffer and the visible text is
                // untouched.
                if (buffering.element) {
                    val buffer = this.answerBuffer as Ref.ObjectRef<Any?>
                    buffer.element = buffer.element.toString() + envelope.text
                } else if (streamingText.value as String? == null) {
                    session.setLoading(false)
                    streamingText.value = envelope.text
                } else {
                    val current = streamingText.value as String?
                    streamingText.value = (current ?: "") + envelope.text
                }
            }
            is Envelope.Payload -> (this.flagState as Ref.ObjectRef<Any?>).element = envelope.data
            is Envelope.Status -> Unit
            is Envelope.Error -> {
                (this.finishedFlag as Ref.BooleanRef).element = true
                // On error, loading stops, any partial streamed text is dropped, and a notice with
                // the error message is appended to the messages.
                session.setLoading(false)
                streamingText.value = null
                val updated = session.currentMessages() + SystemNotice(
                    IdGenerator.newId(),
                    LocalizedStrings.format("battle.session.resend %@", envelope.message),
                    true
                )
                session.messages.value = updated
            }
        }
    }
}
