/*
 * Handles press-and-hold voice input for a battle. On a new press it starts an AudioRecord writing
 * a WAV file to the cache directory on an IO coroutine. When the microphone permission and
 * recognition are available, it also starts a SpeechRecognizer. It then follows that pointer until
 * release: an upward drag past threshold arms cancellation, which deletes the file; a plain
 * release stops recording and recognition and submits clips of at least 0.8 seconds. State is
 * shared through session's recorder fields, viewModel's cancel, submit and lock flags, and the
 * global SpeechState.
 */
package app.battle

import android.content.Intent
import android.media.AudioRecord
import android.os.Build
import android.os.VibrationEffect
import android.speech.SpeechRecognizer
import android.util.Log
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.gestures.awaitFirstDown
import app.callbacks.JobBoundCallback
import app.compat.LocalizedStrings
import app.compat.VibratorHolder
import app.vibration.VibrationFactory
import app.service.AnalyticsTracker
import app.service.LanguageRepository
import app.service.SpeechPermissionState
import app.service.SpeechRecognizerTask
import app.service.SpeechState
import app.service.TextToSpeechManager
import app.tasks.VoiceClipSubmission
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class VoiceInputSession(
    private val viewModel: BattleViewModel,
    private val session: BattleVoiceRecorder,
    private val threshold: Float,
) {
    /**
     * Suspends until the first press of a gesture and returns once that pointer lifts or leaves
     * the event changes.
     */
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Read before the press; the permission check below compares its result to this value to
        // decide whether recognition may start.
        val granted = SpeechPermissionState.granted
        val down = awaitFirstDown()
        // The press is still consumed by awaitFirstDown, but nothing is recorded while a clip is
        // being submitted or input is locked.
        if (viewModel.isSubmittingVoice.value || viewModel.isInputLocked()) return
        // If the UI already shows a recording, setup is skipped and the code goes straight to
        // tracking the drag and release.
        if (!session.uiState.isRecordingFlow.value) {
            val languageCode = LanguageRepository.getTargetLanguageCode()
            // True when a recording is already running or was started here.
            var started = true
            if (!session.recordingState.value) {
                started = false
                TextToSpeechManager.stopSpeaking()
                BattleVoicePlayer.stopAndReset()
                // getMinBufferSize returns a negative error code for unsupported settings, which
                // the check below filters out, leaving started false.
                val minimumSize = AudioRecord.getMinBufferSize(16000, 16, 2)
                if (minimumSize > 0) {
                    // The buffer is at least 4000 bytes; for example, a minimum of 1280 gives
                    // 4000, and the recorder is created with twice that, 8000.
                    val bufferSize = maxOf(minimumSize, 4000)
                    val audioRecord = try {
                        // Uses the same sample rate, channel and encoding arguments as
                        // getMinBufferSize; if the constructor throws, audioRecord is null and the
                        // mic-denied message follows.
                        AudioRecord(1, 16000, 16, 2, bufferSize * 2)
                    } catch (_: Throwable) {
                        null
                    }
                    if (audioRecord != null) {
                        // State 1 is AudioRecord's initialized state; any other state means the
                        // recorder is unusable and is released below.
                        if (audioRecord.state == 1) {
                            val outputFile = File(
                                session.context.cacheDir,
                                "battle-voice-${System.nanoTime()}.wav",
                            )
                            // The session fields are filled and recordingState is set before
                            // startRecording, so the recording task and stopAudioRecord find them
                            // in place.
                            val recordJob = CompletableDeferred<String?>()
                            session.recordJob = recordJob
                            session.audioRecord = audioRecord
                            session.outputFile = outputFile
                            session.recordingStartMillis = System.currentTimeMillis()
                            session.amplitudeState.value = 0.0
                            session.statusState.value = emptyList()
                            session.recordingState.value = true
                            try {
                                audioRecord.startRecording()
                                started = true
                            } catch (_: Throwable) {
                                // On a start failure started stays false, so the mic-denied
                                // message is shown.
                                session.stopAudioRecord()
                            }
                            if (started) {
                                session.scope.launch(Dispatchers.IO) {
                                    // Writes the audio to outputFile off the main thread, using
                                    // the same buffer size the recorder was built with.
                                    BattleRecordingTask(
                                        outputFile = outputFile,
                                        bufferSize = bufferSize,
                                        session = session,
                                        audioRecord = audioRecord,
                                    )(this)
                                }
                                // onResult is tied to recordJob and becomes SpeechState's active
                                // session when recognition starts.
                                val onResult = JobBoundCallback(14, recordJob)
                                val context = SpeechState.appContext
                                if (context != null) {
                                    val permissionContext = SpeechState.appContext
                                    // A missing RECORD_AUDIO grant (not 0) gives micDenied; an
                                    // unavailable or throwing recognition check gives
                                    // speechDenied; otherwise the result is granted.
                                    val permission = if (permissionContext == null ||
                                        permissionContext.checkSelfPermission("android.permission.RECORD_AUDIO") != 0
                                    ) {
                                        SpeechPermissionState.micDenied
                                    } else {
                                        val recognitionContext = SpeechState.appContext
                                        val recognitionAvailable = if (recognitionContext != null) {
                                            try {
                                                SpeechRecognizer.isRecognitionAvailable(recognitionContext)
                                            } catch (_: Throwable) {
                                                false
                                            }
                                        } else {
                                            false
                                        }
                                        if (!recognitionAvailable) SpeechPermissionState.speechDenied else granted
                                    }
                                    // Without permission or recognition, the audio recording keeps
                                    // running and only speech recognition is skipped.
                                    if (permission == granted) {
                                        // Releases any earlier recognizer before a new one
                                        // replaces it, and clears the transcript and error below
                                        // so none carry over from the last press.
                                        SpeechState.release()
                                        SpeechState.activeSession = onResult as n0.ListenerFactory<*, *>
                                        SpeechState.lastTranscript.value = ""
                                        SpeechState.lastError.value = null
                                        try {
                                            val recognizer = SpeechRecognizer.createSpeechRecognizer(context)
                                            recognizer.setRecognitionListener(SpeechState.scope)
                                            SpeechState.speechRecognizer = recognizer
                                            val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                                            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                                            intent.putExtra(
                                                "android.speech.extra.LANGUAGE",
                                                SpeechState.toLocale(languageCode).toLanguageTag(),
                                            )
                                            // Partial results are requested and the result count
                                            // is capped at one.
                                            intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true)
                                            intent.putExtra("android.speech.extra.MAX_RESULTS", 1)
                                            // Posted to the main handler, because Android's
                                            // SpeechRecognizer must be driven from the main
                                            // thread.
                                            SpeechState.mainHandler.post { recognizer.startListening(intent) }
                                        } catch (e: Throwable) {
                                            // A recognizer failure is logged and marks listening
                                            // off; the audio recording still goes on.
                                            Log.w("SpeechService", "createSpeechRecognizer failed", e)
                                            SpeechState.isListening.value = false
                                        }
                                    }
                                }
                            }
                        } else {
                            try {
                                // Release errors are ignored, and started stays false, so the
                                // mic-denied message is shown.
                                audioRecord.release()
                            } catch (_: Throwable) {
                            }
                        }
                    }
                }
                // Every path that did not start the recorder, whatever the cause, shows the same
                // mic-denied message.
                if (!started) {
                    viewModel.showMessage(LocalizedStrings.getString("battle.voice.micDenied"))
                }
            }
            // started is also true when a recording was already running, so the cancel flag is
            // reset and the haptic tick plays in that case too.
            if (started) {
                viewModel.isCancelArmed.value = false
                vibrateStart()
            }
        }
        // The press's y position is the reference for the cancel-drag distance.
        val startY = down.position.y
        var event = awaitPointerEvent(PointerEventPass.Main)
        while (true) {
            // Only the pointer that began the gesture is followed; if it is released or gone, the
            // gesture ends.
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change == null || !change.pressed) {
                if (!session.uiState.isRecordingFlow.value) return
                // A release while cancel is armed discards the recording: the file is deleted and
                // nothing is submitted.
                if (viewModel.isCancelArmed.value) {
                    AnalyticsTracker.track("battle_voice_record_cancelled", emptyMap<String, Any>())
                    session.deleteOutputFile()
                    viewModel.isCancelArmed.value = false
                    return
                }
                val clip = if (session.recordingState.value) {
                    val file = session.outputFile
                    // Measured before stopping; for example, 1500 ms of holding gives 1.5 seconds.
                    val durationSeconds = (System.currentTimeMillis() - session.recordingStartMillis) / 1000.0
                    session.stopAudioRecord()
                    // Recognition is stopped through the main handler, matching the way it was
                    // started.
                    SpeechState.speechRecognizer?.let { recognizer ->
                        SpeechState.mainHandler.post(SpeechRecognizerTask(recognizer, 1))
                    }
                    if (file != null) RecordedClip(file, durationSeconds) else null
                } else {
                    null
                }
                if (clip == null) return
                // Clips shorter than 0.8 seconds are dropped; for example, 700 ms gives 0.7, which
                // deletes the file and shows the too-short message.
                if (clip.durationSeconds < 0.8) {
                    session.deleteOutputFile()
                    viewModel.showMessage(LocalizedStrings.getString("battle.voice.tooShort"))
                    return
                }
                // Set before the launch, so a new press is ignored by the check at the top until
                // submission finishes.
                viewModel.isSubmittingVoice.value = true
                viewModel.scope.launch {
                    VoiceClipSubmission(session, viewModel, clip, 16)(this)
                }
                return
            }
            // Dragging upwards past the threshold arms cancellation of the recording.
            viewModel.isCancelArmed.value = change.position.y - startY < -threshold
            // The check is repeated on every event, so dragging back down disarms it; with
            // threshold 100 and startY 500, y 390 gives −110 and arms, while y 420 gives −80 and
            // does not.
            event = awaitPointerEvent(PointerEventPass.Main)
        }
    }

    /**
     * Plays a short start tick: a predefined effect on API 29+, a VibrationFactory effect on
     * 26–28, and a legacy 10 ms vibration below that. With no vibrator nothing happens, and
     * vibration exceptions are ignored.
     */
    private fun vibrateStart() {
        val sdk = Build.VERSION.SDK_INT
        val predefinedValue = if (sdk >= 29) VibrationEffect.EFFECT_TICK else 0
        VibratorHolder.vibrator?.let { vibrator ->
            try {
                if (sdk >= 29) {
                    vibrator.vibrate(VibrationEffect.createPredefined(predefinedValue))
                } else if (sdk >= 26) {
                    vibrator.vibrate(VibrationFactory.create(80, 10L))
                } else {
                    vibrator.vibrate(10L)
                }
            } catch (_: Exception) {
            }
        }
    }
}
