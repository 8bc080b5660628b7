/*
 * Serializable summary holding a status, a bound email, four migrated counts and an entitlement
 * flag, read from snake_case JSON keys.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BindMergeSummary(
    val status: String = "",
    @SerialName("bound_email") val boundEmail: String = "",
    @SerialName("migrated_plans") val migratedPlans: Int = 0,
    @SerialName("migrated_wordbooks") val migratedWordbooks: Int = 0,
    @SerialName("migrated_words") val migratedWords: Int = 0,
    @SerialName("migrated_progress") val migratedProgress: Int = 0,
    @SerialName("entitlement_transferred") val entitlementTransferred: Boolean = false
)
