package app.battle

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * BattleVoicePlayer's two channels in bot mode: the bot's voice (sfxPlayer) over a looping scene
 * ambience (musicPlayer), with the session callback that ends the mode once the voice is done.
 */
class DualChannelPlayer {
    var musicPlayer: MediaPlayer? = null
    var sfxPlayer: MediaPlayer? = null
    var isPlaying = false
    /** Length of the voice in seconds; the ambience plays under it. */
    var targetDuration = 0.0
    var speechSession: (() -> Unit)? = null
    var playbackJob: Job? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The voice on [channel] finished: the session ends (it stops both channels). */
    fun onSpeechDone(channel: String) {
        val session = speechSession
        speechSession = null
        if (session != null) session() else stopAll()
    }

    fun stopAll() {
        playbackJob?.cancel()
        playbackJob = null
        for (player in listOfNotNull(sfxPlayer, musicPlayer)) {
            runCatching { player.stop() }
            runCatching { player.release() }
        }
        sfxPlayer = null
        musicPlayer = null
        isPlaying = false
    }
}
