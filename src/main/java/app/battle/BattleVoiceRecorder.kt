/*
 * Records voice clips and exposes the recorder's state as StateFlows: recording, amplitude and a
 * list of doubles. recordJob is a Deferred transcript that awaitTranscript waits on with a
 * timeout, while deleteOutputFile stops the recorder and removes the file. Both end by cancelling
 * the job, clearing it and releasing SpeechState. writeWavHeader writes a 44-byte header for 16
 * kHz mono 16-bit PCM at the start of a file, given the PCM data size.
 */
package app.battle

import android.content.Context
import android.media.AudioRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import app.service.SpeechState
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

/**
 * Battle Voice-Only 录音器
 *
 * 用 AudioRecord 采集 16kHz PCM，写 WAV 文件。
 */
class BattleVoiceRecorder(val context: Context) {
    // ── State ──────────────────────────────────────────────────────────────────
    internal val recordingState = MutableStateFlow(false)
    val isRecordingFlow = recordingState.asStateFlow()

    internal val amplitudeState = MutableStateFlow(0.0)
    val amplitudeFlow = amplitudeState.asStateFlow()

    internal val statusState = MutableStateFlow<List<Double>>(emptyList())
    val statusFlow = statusState.asStateFlow()

    // ── Internal ───────────────────────────────────────────────────────────────
    var audioRecord: AudioRecord? = null
    var outputFile: File? = null
    /**
     * Yields the transcript, or null, when recording finishes; at most one is held at a time.
     */
    var recordJob: Deferred<String?>? = null
    var totalBytes: Long = 0L

    /** When the running recording started (System.currentTimeMillis), for the clip's length. */
    var recordingStartMillis: Long = 0L

    /** The recorder's state as the screen observes it (isRecordingFlow, amplitudeFlow, statusFlow). */
    val uiState: BattleVoiceRecorder get() = this

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** 写入 44 字节 WAV 头（16kHz、单声道、16 位 PCM） */
    @Throws(IOException::class)
    fun writeWavHeader(file: RandomAccessFile, dataSize: Long) {
        val header = ByteArray(44)
        writeAscii(header, 0, "RIFF")
        // The RIFF size is the data size plus the 36 header bytes after this field, e.g. 32000
        // data bytes give 32036.
        writeIntLE(header, 4, (36 + dataSize).toInt())
        writeAscii(header, 8, "WAVE")
        writeAscii(header, 12, "fmt ")
        // A format chunk of 16 bytes, format 1 (PCM), one channel.
        writeIntLE(header, 16, 16)
        writeShortLE(header, 20, 1)
        writeShortLE(header, 22, 1)
        writeIntLE(header, 24, 16000)
        // Byte rate is 16000 samples × 1 channel × 2 bytes = 32000 per second, and block align
        // (next line) is 2 bytes.
        writeIntLE(header, 28, 32000)
        writeShortLE(header, 32, 2)
        writeShortLE(header, 34, 16)
        writeAscii(header, 36, "data")
        writeIntLE(header, 40, dataSize.toInt())
        // The seek puts the header over the file's first 44 bytes whatever the current write
        // position is.
        file.seek(0L)
        file.write(header)
    }

    /** 等待 ASR 转写结果（最多 [timeoutMs]）。 */
    suspend fun awaitTranscript(timeoutMs: Long): String? {
        val job = recordJob ?: return null
        // A timeout gives null; the job is cancelled and SpeechState released on either outcome.
        val transcript = withTimeoutOrNull(timeoutMs) { job.await() }
        job.cancel()
        recordJob = null
        SpeechState.release()
        return transcript
    }

    /** 清理输出文件 */
    fun deleteOutputFile() {
        // The file reference is read first, so it can still be deleted after the recorder and job
        // are torn down.
        val file = outputFile
        stopAudioRecord()
        SpeechState.release()
        recordJob?.cancel()
        recordJob = null
        runCatching { file?.delete() }
    }

    // ── Private ───────────────────────────────────────────────────────────────

    internal fun stopAudioRecord() {
        recordingState.value = false
        val current = audioRecord
        // The field is cleared before stop and release, so other code never sees a recorder being
        // torn down; failures in either call are swallowed.
        audioRecord = null
        runCatching { current?.stop() }
        runCatching { current?.release() }
    }

    private companion object {
        fun writeAscii(bytes: ByteArray, offset: Int, text: String) {
            for (index in 0 until text.length) {
                // Each character's code is truncated to one byte, which holds for the ASCII tags
                // written here.
                bytes[offset + index] = text[index].code.toByte()
            }
        }

        fun writeIntLE(bytes: ByteArray, offset: Int, value: Int) {
            // Little-endian order: 16000 (0x3E80) is written as 0x80, 0x3E, 0x00, 0x00.
            bytes[offset] = (value and 0xff).toByte()
            bytes[offset + 1] = (value shr 8 and 0xff).toByte()
            bytes[offset + 2] = (value shr 16 and 0xff).toByte()
            bytes[offset + 3] = (value shr 24 and 0xff).toByte()
        }

        // All header values written here fit in one byte.
        fun writeShortLE(bytes: ByteArray, offset: Int, value: Int) {
            bytes[offset] = (value and 0xff).toByte()
            bytes[offset + 1] = 0
        }
    }
}
