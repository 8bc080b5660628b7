package app.onboarding

import a2.g_2

/**
 * detail, brand and symbol are nullable and must be checked before use.
 */
data class IntakeOption(
    val id: String, val channel: String, val detail: String?,
    val labelKey: String, val brand: String?, val symbol: g_2?,
)
