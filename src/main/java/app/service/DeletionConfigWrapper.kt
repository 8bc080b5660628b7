package app.service

import kotlinx.serialization.Serializable

// ─── Deletion Flow config ────────────────────────────────────────────────────

@Serializable
internal data class DeletionConfigWrapper(
    val value: DeletionFlowConfig,
    val version: Int? = null,
)
