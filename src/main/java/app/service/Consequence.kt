package app.service

import kotlinx.serialization.Serializable

/**
 * text has no default, so input without it fails decoding.
 */
@Serializable data class Consequence(val icon: String? = null, val text: String)
