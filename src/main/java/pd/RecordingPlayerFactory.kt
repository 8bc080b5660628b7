package pd

import android.media.MediaPlayer
import java.io.File

/**
 * R8's merged lambdas; kind 6 (QuestionAnswerAction kind 0): the player of a voice bubble's own recording, [file]
 * prepared, for BattleVoicePlayer.playWithPlayer to start.
 */
class RecordingPlayerFactory(private val kind: Int, private val file: File) : () -> MediaPlayer {
    override fun invoke(): MediaPlayer = MediaPlayer().apply {
        try {
            setDataSource(file.absolutePath)
            prepare()
        } catch (e: Throwable) { release(); throw e }
    }
}
