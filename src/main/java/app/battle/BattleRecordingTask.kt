package app.battle

import android.media.AudioRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.File
import java.io.RandomAccessFile
import kotlin.math.abs

/**
 * Reads the running [audioRecord] into [outputFile] as a 16 kHz mono 16-bit WAV: the header first, the PCM after it,
 * and the header written again with the final size once the recorder stops. Each read's peak level feeds the
 * recorder's amplitude and its waveform (the last 40 levels).
 */
class BattleRecordingTask(
    private val outputFile: File,
    private val bufferSize: Int,
    private val session: BattleVoiceRecorder,
    private val audioRecord: AudioRecord,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val samples = ShortArray(bufferSize / 2)
        val bytes = ByteArray(samples.size * 2)
        var total = 0L
        runCatching {
            RandomAccessFile(outputFile, "rw").use { file ->
                session.writeWavHeader(file, 0)
                while (scope.isActive && session.recordingState.value) {
                    val read = runCatching { audioRecord.read(samples, 0, samples.size) }.getOrDefault(-1)
                    if (read < 0) break
                    var peak = 0
                    for (i in 0 until read) {
                        val sample = samples[i].toInt()
                        bytes[2 * i] = (sample and 0xff).toByte()
                        bytes[2 * i + 1] = (sample shr 8 and 0xff).toByte()
                        peak = maxOf(peak, abs(sample))
                    }
                    file.write(bytes, 0, read * 2)
                    total += read * 2
                    val level = peak / 32768.0
                    session.amplitudeState.value = level
                    session.statusState.value = (session.statusState.value + level).takeLast(40)
                }
                session.writeWavHeader(file, total)
            }
        }.onFailure { total = 0L }
        session.totalBytes = total
    }
}
