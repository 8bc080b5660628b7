package app.service

import kotlinx.serialization.Serializable

/**
 * phaseNumber is the only required field, and status falls back to "locked" when absent.
 */
@Serializable
data class PhaseResponse(
    val phaseNumber: Int,
    val title: String = "",
    val weeksLabel: String? = null,
    val estimatedCount: Int? = null,
    val actualCount: Int? = null,
    val outcome: String? = null,
    val outcomesList: List<String>? = null,
    val status: String = "locked",
    val wordbookId: String? = null,
    val sceneName: String? = null,
    val scenePrompt: String? = null,
    val scenarioId: String? = null
)
