package app.battle

import kotlinx.coroutines.delay

/**
 * Raises the SFX player volume to 0.53 in six steps over 0.15 seconds.
 */
private class VolumeFadeIn {
    suspend fun run() {
        val steps = 6
        val duration = 0.15
        val targetVolume = 0.53f
        for (step in 1..steps) {
            // Starts at 0.53 / 6 ≈ 0.088, never 0, and ends exactly at 0.53.
            val v = targetVolume * step / steps
            // Failures setting volume are swallowed so the fade continues.
            try {
                SoundPlayer.sfxPlayer?.setVolume(v, v)
            } catch (_: Throwable) {
            }
            delay((duration / steps * 1000).toLong())
        }
    }
}
