package app.callbacks

import kotlinx.coroutines.CompletableDeferred

/**
 * R8 merged result callbacks bound to a job; kind 14: the speech recogniser's result (SpeechState.activeSession)
 * completes the recording's transcript job, which BattleVoiceRecorder.awaitTranscript waits on.
 */
class JobBoundCallback(@Suppress("unused") private val kind: Int, private val job: CompletableDeferred<String?>) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        job.complete(result as String?)
        return Unit
    }
}
