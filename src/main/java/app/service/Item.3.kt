package app.service

import kotlinx.serialization.Serializable

/**
 * Only key is required. definition is null when the input omits it.
 */
@Serializable
data class Item(
        val key: String,
        val definition: Definition? = null,
)
