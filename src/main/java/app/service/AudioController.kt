package app.service

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

/** Speech audio for TextToSpeechManager: synthesis on the backend, and playback with audio focus. */
object AudioController {
    /** The focus request held while a clip plays; the focus listeners give it back and clear it. */
    @JvmField
    var focusRequest: Any? = null

    /** The clip playing now: play runs on an IO thread, stopPlayback on the main thread. */
    @Volatile
    private var player: MediaPlayer? = null

    /**
     * POST /api/v1/tts/stream (the sentence endpoint AudioCache.fetchTtsStream names): the clip for
     * [text] in [language] at [rate], in [voiceId] when given; [style] and [scene] are sent only when given.
     */
    suspend fun synthesize(text: String, language: String, rate: Double, style: String?, voiceId: String?, scene: String?): ByteArray {
        val request = ApiClient3.buildRequestWithDefaults(
            "/api/v1/tts/stream",
            "POST",
            jsonObjectOf(*listOfNotNull(
                "text" to text, "language" to language, "rate" to rate,
                style?.let { "style" to it }, voiceId?.let { "voice_id" to it }, scene?.let { "scene" to it },
            ).toTypedArray()),
        )
        val (status, data) = ApiClient.executeRequest(request, readTimeoutSec = 30)
        // Failures are those of the other API calls: 401 asks for sign-in, 402 for a subscription.
        if (status != 200) throw with(ApiClient3) { ApiResponse(status, String(data, Charsets.UTF_8)).toApiError() }
        if (data.isEmpty()) throw IllegalStateException("Empty audio response")
        return data
    }

    /**
     * Plays [audio] under transient audio focus; [onDone] runs when the clip ends or fails.
     * @return false when the clip could not be started
     */
    fun play(audio: ByteArray, onDone: () -> Unit): Boolean {
        stopPlayback()
        val mediaPlayer = MediaPlayer()
        return try {
            requestFocus()
            val finished = { release(mediaPlayer); onDone() }
            mediaPlayer.setDataSource(ByteArrayMediaSource(audio))
            mediaPlayer.setOnCompletionListener(AudioFocusReleaseListener(finished as ub.a_2))
            mediaPlayer.setOnErrorListener(AudioFocusErrorListener(finished))
            mediaPlayer.prepare()
            player = mediaPlayer
            mediaPlayer.start()
            true
        } catch (e: Throwable) {
            stopPlayback()
            release(mediaPlayer)
            false
        }
    }

    /** Stops the clip that is playing, if any, and gives audio focus back. */
    fun stopPlayback() {
        val current = player
        if (current != null) {
            runCatching { current.stop() }
            release(current)
        }
        // A stopped clip gives focus back the way a finished one does, without its callback.
        AudioFocusReleaseListener({} as ub.a_2).onCompletion(current)
    }

    private fun release(mediaPlayer: MediaPlayer) {
        if (player === mediaPlayer) player = null
        runCatching { mediaPlayer.release() }
    }

    private fun requestFocus() {
        val audioManager = ApiClient2.audioManager ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .build()
            audioManager.requestAudioFocus(request)
            focusRequest = request
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
        }
    }
}
