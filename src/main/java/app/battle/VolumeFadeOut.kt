package app.battle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Lowers the SFX player volume to 0 in six steps over 0.15 seconds, then calls
 * [SoundPlayer.stopAll] and [onComplete].
 */
class VolumeFadeOut(
    private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The form CompletionHandler launches: the trailing continuation is always null. */
    constructor(onComplete: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(onComplete)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val steps = 6
        val duration = 0.15
        val startVolume = 0.53f
        for (step in 1..steps) {
            // Steps 1 to 6 give 0.53 * 5/6 ≈ 0.44 down to exactly 0 at the last step.
            val v = startVolume * (steps - step) / steps
            // Volume errors are ignored so playback still stops.
            try {
                SoundPlayer.sfxPlayer?.setVolume(v, v)
            } catch (_: Throwable) {
            }
            // 0.15 / 6 * 1000 = 25 ms per step.
            delay((duration / steps * 1000).toLong())
        }
        SoundPlayer.stopAll()
        onComplete()
    }
}
