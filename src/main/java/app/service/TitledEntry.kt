/*
 * Serializable pair of an optional title and subtitle, both null by default, with a compact
 * toString.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class TitledEntry(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
) {
    override fun toString(): String = "Entry(title=$title, subtitle=$subtitle)"
}
