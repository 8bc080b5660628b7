package app.battle

import java.io.File

/**
 * Metadata of a battle voice message: the local recording, its duration, samples,
 * pronunciation assessment, sequence number and remote session id.
 */
data class BattleVoiceMeta(
    val localFile: File? = null,
    val duration: Double = 0.0,
    val samples: List<WordScore> = emptyList(),
    val assessment: PronunciationAssessment? = null,
    val seq: Int? = null,
    val remoteSessionId: String? = null,
)
