package app.tasks

import app.battle.BattleCards
import app.battle.BattleViewModel
import app.battle.BattleVoiceMeta
import app.battle.BattleVoiceRecorder
import app.battle.RecordedClip
import app.battle.SpeechRepository
import app.compat.LocalizedStrings
import app.service.LanguageRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * R8 merged battle tasks; kind 16: a released recording becomes the user's voice turn. The recogniser's transcript is
 * awaited, the clip's pronunciation is assessed against it, the turn is sent (its reply streams in, and the clip is
 * uploaded for the replay under the seq the stream names) and shown as the user's voice message. With no transcript the clip is dropped with a message.
 */
class VoiceClipSubmission(
    private val session: BattleVoiceRecorder,
    private val viewModel: BattleViewModel,
    private val clip: RecordedClip,
    @Suppress("unused") private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isRecognizing.value = true
        try {
            val transcript = session.awaitTranscript(8_000L)?.trim()
            if (transcript.isNullOrEmpty()) {
                clip.file.delete()
                viewModel.showError(LocalizedStrings.getString("battle.voice.noSpeech"))
                return
            }
            val assessment = SpeechRepository.assessRepo.assessSpeech(clip.file, transcript, LanguageRepository.getTargetLanguageCode())
            viewModel.assessment.value = assessment
            val sessionId = viewModel.session.id
            val seq = viewModel.streamTurn(transcript, true, clip)
            viewModel.sendVoiceMessage(transcript, BattleVoiceMeta(clip.file, clip.durationSeconds, assessment?.words.orEmpty().filterIsInstance<app.battle.WordScore>(), assessment, seq, sessionId))
            viewModel.turnsSent.intValue += 1
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.showError(BattleCards.errorMessage(e) ?: LocalizedStrings.getString("battle.voice.sendFailed"))
        } finally {
            viewModel.isRecognizing.value = false
            viewModel.isSubmittingVoice.value = false
        }
    }
}
