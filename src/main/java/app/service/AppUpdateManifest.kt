/*
 * Holds two optional update entries, keyed web and play, each null when absent.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateManifest(
    val web: AppUpdateEntry? = null,
    val play: AppUpdateEntry? = null
)
