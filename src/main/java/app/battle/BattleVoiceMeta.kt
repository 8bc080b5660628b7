package app.battle

import java.io.File

/**
 * Metadata of a battle voice message: the local recording, its duration, samples,
 * pronunciation assessment, sequence number and remote session id.
 */
data class BattleVoiceMeta(
    @JvmField val localFile: File? = null,
    val duration: Double = 0.0,
    val samples: List<WordScore> = emptyList(),
    val assessment: PronunciationAssessment? = null,
    @JvmField val seq: Int? = null,
    @JvmField val remoteSessionId: String? = null,
)
