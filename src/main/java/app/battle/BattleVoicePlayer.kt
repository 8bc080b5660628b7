/*
 * A single shared player plays one battle voice clip at a time in one of two modes, and publishes
 * the current clip id, a playing flag and a progress fraction as StateFlows. Plain mode
 * (playVoice, playWithPlayer) runs one MediaPlayer kept in mediaPlayer. Bot mode (playBotVoice)
 * runs the voice on ison.sfxPlayer over a looping ambience on ison.musicPlayer that fades in, and
 * falls back to plain mode whenever a setup step fails. Starting a new clip goes through
 * stopAndReset first, while a repeat call with the current clip id toggles pause and resume. One
 * progress loop on playerScope polls whichever player is active.
 */
package app.battle

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.service.ApiClient
import app.service.ApiClient3
import app.service.AppHelper
import app.service.TextToSpeechManager
import app.battle.SoundPlayer as ison
import java.io.File

/** 战斗 Bot 语音播放器（单例，同时只允许一条录音播放） */
object BattleVoicePlayer {
    /**
     * The plain-mode player; bot mode leaves this null and plays through ison.sfxPlayer instead.
     */
    private var mediaPlayer: MediaPlayer? = null
    @JvmField val currentVoiceId: ic.c0_2<String?> = MutableStateFlow<String?>(null) as ic.c0_2<String?>
    val currentVoiceIdFlow: StateFlow<String?> = currentVoiceId.asStateFlow()
    private val isPlayingState = MutableStateFlow(false)
    val isPlayingFlow: StateFlow<Boolean> = isPlayingState.asStateFlow()
    private val volumeState = MutableStateFlow(0f)
    val volumeFlow: StateFlow<Float> = volumeState.asStateFlow()
    private var playJob: Job? = null
    /**
     * Maps voice ids to durations in seconds.
     */
    private val durationCache = HashMap<String, Double>()

    /** Downloaded voice bytes by message or word id, so a replay needs no second fetch. */
    @JvmField val voiceCache = HashMap<String, ByteArray>()
    /**
     * Main.immediate keeps the progress loop and MediaPlayer calls on the main thread;
     * SupervisorJob stops one failed child from cancelling the others.
     */
    private val playerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // ── Battle AI ISON mode ────────────────────────────────────────────────────
    /** Battle AI mode: music and speech playing simultaneously on two channels. */
    @JvmField var isPlayingVoice = false
    /** The states under the names ObjectFactory kind 17 (stopAndReset, inlined) reads them by. */
    @JvmField val playingFlow: ic.c0_2<Boolean> = isPlayingState as ic.c0_2<Boolean>
    @JvmField val currentVoice: ic.c0_2<String?> = currentVoiceId
    @JvmField val progressFlow: ic.c0_2<Float> = volumeState as ic.c0_2<Float>

    /**
     * Writes the bytes to a per-voice temp file, prepares a throwaway MediaPlayer to read duration
     * in milliseconds, and divides by 1000, so 4500 ms gives 4.5; a missing context or any failure
     * gives 0.0.
     */
    fun getAudioDuration(voiceId: String, audio: ByteArray): Double {
        val context = AppHelper.appContext ?: return 0.0
        return runCatching {
            val cacheFile = File(context.cacheDir, "battle-voice-dur-$voiceId.tmp")
            cacheFile.writeBytes(audio)

            val tempPlayer = MediaPlayer()
            val durationSec = try {
                tempPlayer.setDataSource(cacheFile.absolutePath)
                tempPlayer.prepare()
                tempPlayer.duration / 1000.0
            } finally {
                tempPlayer.release()
                cacheFile.delete()
            }

            durationSec
        }.getOrElse { 0.0 }
    }

    /** The recording of message [seq] of the session [sessionId], as the server keeps it (AsyncAction mode 17), or null. */
    suspend fun download(sessionId: String, seq: Int?): ByteArray? = seq?.let {
        runCatching {
            val (status, bytes, _) = ApiClient.executeRequest(
                ApiClient3.buildRequestWithDefaults("/api/v1/challenge-sessions/$sessionId/messages/$it/audio", "GET"), 20L)
            // A status other than 200 or an empty body gives null; a thrown error also gives null
            // through runCatching, and a null seq skips the request.
            bytes.takeIf { status == 200 && it.isNotEmpty() }
        }.getOrNull()
    }

    @JvmStatic fun playVoice(voiceId: String, audio: ByteArray) {
        playWithPlayer(voiceId) {
            MediaPlayer().apply {
                try {
                    // 用临时文件方式播放（MediaPlayer 需要文件路径或 URI）
                    val tempFile = File(AppHelper.appContext?.cacheDir ?: return@apply, "battle-voice.mp3")
                    tempFile.writeBytes(audio)
                    setDataSource(tempFile.absolutePath)
                    prepare()
                } catch (e: Throwable) { release(); throw e }
            }
        }
    }

    @JvmStatic fun playBotVoice(voiceId: String, audio: ByteArray, battleContext: BattleAmbienceContext?, questionIndex: Int?) {
        // Fall back to plain playback when no battle context is given.
        if (battleContext == null) { playVoice(voiceId, audio); return }
        // Toggle: same voice already in bot mode → pause or resume
        if (currentVoiceId.value == voiceId && isPlayingVoice) {
            // Pausing halts both channels, and the progress timer stops so the published fraction
            // stays fixed.
            if (ison.isPlaying) {
                try {
                    ison.sfxPlayer?.pause()
                    ison.musicPlayer?.pause()
                } catch (_: Throwable) {}
                ison.isPlaying = false
                isPlayingState.value = false
                cancelProgressTimer()
            } else {
                // Resume restarts the channels only while a bot session is still registered.
                if (ison.speechSession != null) {
                    try {
                        ison.sfxPlayer?.start()
                        ison.musicPlayer?.start()
                        ison.isPlaying = true
                    } catch (_: Throwable) {}
                }
                isPlayingState.value = true
                startProgressTimer()
            }
            return
        }
        // Any plain or bot playback stops, and text-to-speech is silenced, before the new clip is
        // set up.
        stopAndReset()
        TextToSpeechManager.stopSpeaking()
        // Derive ambience seed from battleId + question index for deterministic atmosphere.
        val ambienceSeed = run {
            // A question index keys the seed to session and question, so replaying a question
            // lands on the same ambience offset; without it the voice id keys it.
            val key = if (questionIndex != null) "${battleContext.sessionId}:$questionIndex" else "${battleContext.sessionId}:${voiceId}"
            // Each byte is xor-ed in and then multiplied, so equal keys always give equal 64-bit
            // seeds.
            key.toByteArray().fold(-3750763034362895579L) { h, b -> (h xor (b.toLong() and 0xffL)) * 1099511628211L }
        }
        // Resets this player once the bot session ends
        val session: () -> Unit = { stopAndReset() }
        // Clear any previous bot session
        ison.speechSession = null
        // Clearing speechSession before stopAll keeps the old session's reset callback from
        // running.
        ison.stopAll()

        // 1. Write bot voice bytes to temp file
        val voiceFile = runCatching {
            val ctx = AppHelper.appContext ?: return@runCatching null
            File(ctx.cacheDir, "battle-bot-voice.mp3").also { it.writeBytes(audio) }
        }.getOrNull() ?: run { playVoice(voiceId, audio); return }

        // 2. Load scene ambience asset
        val sceneLabel = battleContext.type
        val ctx2 = AppHelper.appContext ?: run { playVoice(voiceId, audio); return }
        val fd = run {
            // Tried in order: the scene's ogg, then its m4a, then the generic pair unless the
            // scene is already generic.
            val candidates = buildList {
                add("ambience/${sceneLabel}_v1.ogg"); add("ambience/${sceneLabel}_v1.m4a")
                if (sceneLabel != "generic") { add("ambience/generic_v1.ogg"); add("ambience/generic_v1.m4a") }
            }
            // The first asset that opens wins; if none opens, playback falls back to plain mode.
            candidates.firstNotNullOfOrNull { asset -> runCatching { ctx2.assets.openFd(asset) }.getOrNull() }
        } ?: run { playVoice(voiceId, audio); return }

        // 3. Prepare voice player and read its duration
        val voicePlayer = runCatching {
            MediaPlayer().apply {
                try {
                    setDataSource(voiceFile.absolutePath)
                    prepare()
                } catch (e: Throwable) { release(); throw e }
            }
        }.getOrElse { runCatching { fd.close() }; playVoice(voiceId, audio); return }
        // Stored in seconds, e.g. 6200 ms gives 6.2.
        ison.targetDuration = voicePlayer.duration / 1000.0

        // A clip with no usable length releases what is open and plays in plain mode.
        if (ison.targetDuration <= 0.0) {
            runCatching { voicePlayer.release() }; runCatching { fd.close() }; playVoice(voiceId, audio); return
        }

        // 4. Prepare ambience player (looping, seeded seek offset, muted)
        val ambiencePlayer = runCatching {
            MediaPlayer().apply {
                try {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    isLooping = true
                    prepare()
                    // At least 1 ms, so the modulo below never divides by zero.
                    val totalMs = duration.coerceAtLeast(1).toLong()
                    // Unsigned math keeps a negative seed from giving a negative offset; with a
                    // 30000 ms track the seek lands in 0 to 29999 ms.
                    seekTo((ambienceSeed.toULong() % totalMs.toULong()).toInt())
                    // The ambience starts muted; the fade job below raises it.
                    setVolume(0f, 0f)
                } catch (e: Throwable) { release(); throw e }
            }
        }.getOrElse { runCatching { voicePlayer.release() }; runCatching { fd.close() }; playVoice(voiceId, audio); return }
        // Android lets the caller close the descriptor once setDataSource has returned, and the
        // prepared player keeps playing.
        runCatching { fd.close() }

        // 5. Wire and start
        ison.speechSession = session
        // The end of the voice is reported to ison.onSpeechDone; the ambience loops on until that
        // path or stopAndReset stops it.
        voicePlayer.setOnCompletionListener { ison.onSpeechDone("foreground") }
        ison.musicPlayer = ambiencePlayer
        ison.sfxPlayer = voicePlayer
        ambiencePlayer.start()
        voicePlayer.start()

        (ison.playbackJob as Job?)?.cancel()
        ison.playbackJob = (ison.scope as CoroutineScope).launch {
            // Fade the looping ambience in beneath the voice.
            val ambience = ison.musicPlayer ?: return@launch
            var level = 0f
            while (level < 1f) {
                delay(50L)
                // Ten steps of 0.1 at 50 ms each bring the ambience to full volume in about 500
                // ms.
                level = (level + 0.1f).coerceAtMost(1f)
                runCatching { ambience.setVolume(level, level) }
            }
        } as fc.t1_2

        ison.isPlaying = true
        // isPlayingVoice tells stopAndReset that the ison channels need stopping as well.
        isPlayingVoice = true
        currentVoiceId.value = voiceId
        // Progress restarts at zero for the new clip.
        volumeState.value = 0f
        isPlayingState.value = true
        startProgressTimer()
    }

    @JvmStatic fun playWithPlayer(voiceId: String, playerFactory: () -> MediaPlayer) {
        val player = mediaPlayer
        // Same id with a live player toggles pause and resume; MediaPlayer state errors are
        // swallowed and the flags stay as they were.
        if (currentVoiceId.value == voiceId && player != null) {
            try {
                if (player.isPlaying) {
                    player.pause()
                    isPlayingState.value = false
                    cancelProgressTimer()
                } else {
                    player.start()
                    isPlayingState.value = true
                    startProgressTimer()
                }
            } catch (_: Throwable) {}
            return
        }

        stopAndReset()
        TextToSpeechManager.stopSpeaking()
        // If the factory throws, the reset state from stopAndReset stays and nothing is published
        // as playing.
        try {
            val newPlayer = playerFactory().apply {
                setOnCompletionListener {
                    // Completion clears the player and the published state, so the next call with
                    // this id starts fresh.
                    stopAndReset()
                }
            }
            mediaPlayer = newPlayer
            currentVoiceId.value = voiceId
            volumeState.value = 0f
            newPlayer.start()
            isPlayingState.value = true
            startProgressTimer()
        } catch (_: Throwable) {
            // 播放失败
        }
    }

    private fun startProgressTimer() {
        // Cancelling first keeps a single progress loop running.
        cancelProgressTimer()
        playJob = playerScope.launch {
            // Publish playback progress while audio is running.
            while (true) {
                // The loop ends once neither the plain player nor the bot voice player exists.
                val player = mediaPlayer ?: ison.sfxPlayer ?: break
                val progress = runCatching {
                    val total = player.duration
                    // Position over duration, e.g. 1500 of 6000 ms gives 0.25; an unknown duration
                    // or an error publishes 0.
                    if (total > 0) player.currentPosition.toFloat() / total else 0f
                }.getOrDefault(0f)
                volumeState.value = progress
                delay(100L)
            }
        }
    }

    @JvmStatic fun cancelProgressTimer() {
        playJob?.cancel()
        playJob = null
    }

    /** The players' part of [stopAndReset]: both channels and the media player stop, the progress timer ends. */
    @JvmStatic fun stopPlayback() {
        ison.speechSession = null
        ison.stopAll()
        try { mediaPlayer?.stop() } catch (_: Throwable) {}
        try { mediaPlayer?.release() } catch (_: Throwable) {}
        mediaPlayer = null
        cancelProgressTimer()
    }

    @JvmStatic fun stopAndReset() {
        // The ison channels are stopped only when bot mode was active; the plain player is always
        // stopped and released.
        if (isPlayingVoice) {
            isPlayingVoice = false
            ison.speechSession = null
            ison.stopAll()
        }
        try { mediaPlayer?.stop() } catch (_: Throwable) {}
        try { mediaPlayer?.release() } catch (_: Throwable) {}
        mediaPlayer = null
        currentVoiceId.value = null
        isPlayingState.value = false
        volumeState.value = 0f
        cancelProgressTimer()
    }
}
