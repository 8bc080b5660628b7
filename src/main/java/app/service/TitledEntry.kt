package app.service

import kotlinx.serialization.Serializable

@Serializable
data class TitledEntry(
    val title: String? = null,
    val subtitle: String? = null,
) {
    override fun toString(): String = "Entry(title=$title, subtitle=$subtitle)"
}
