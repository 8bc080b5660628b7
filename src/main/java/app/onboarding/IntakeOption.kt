/*
 * Describes one intake choice: its id, channel, label key, and optional detail, brand and icon.
 */
package app.onboarding

import androidx.compose.ui.graphics.vector.ImageVector

data class IntakeOption(
    val id: String, val channel: String, val detail: String?,
    val labelKey: String, val brand: String?, val symbol: ImageVector?,
)
