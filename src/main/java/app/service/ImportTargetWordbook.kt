package app.service

import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing name decodes as an empty string.
 */
@Serializable
data class ImportTargetWordbook(val id: String, val name: String = "")
