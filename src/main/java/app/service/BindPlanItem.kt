package app.service

import kotlinx.serialization.Serializable

/** Bind plan entry; status defaults to "active". */
@Serializable data class BindPlanItem(
    val id: String,
    val language: String,
    val targetLanguage: String? = null,
    val goalSummary: String? = null,
    val status: String = "active",
    val phaseCount: Int = 0,
    val wordCount: Int = 0,
    val updatedAt: String? = null
)
