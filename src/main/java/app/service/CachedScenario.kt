package app.service

import app.compat.LocalizedStrings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cached scenario. Name and description may be `scenario.*` locale keys;
 * call [localizedName] / [localizedDescription] to resolve them.
 */
@Serializable
@SerialName("com.evvetec.app.service.CachedScenario")
data class CachedScenario(
    val id: String,
    @JvmField val code: String? = null,
    val name: String,
    val description: String = "",
    val icon: String = "globe",
    val isSystem: Boolean = false,
    val sortOrder: Int = 999,
) {
    /** Resolve a `scenario.*` locale key to the localised text; falls back to raw value. */
    fun localizedDescription(): String {
        // A translation under the code-based key wins; getString returning the key unchanged
        // counts as no translation.
        code?.let { c ->
            val s = LocalizedStrings.getString("scenario.$c.description")
            if (s != "scenario.$c.description") return s
        }
        // Only descriptions shaped like a locale key are looked up; plain text is returned as is.
        if (description.startsWith("scenario.") && description.endsWith(".description")) {
            val s = LocalizedStrings.getString(description)
            if (s != description) return s
        }
        return description
    }

    fun localizedName(): String {
        code?.let { c ->
            val s = LocalizedStrings.getString("scenario.$c")
            if (s != "scenario.$c") return s
        }
        // A name containing ".description" is never resolved as a name, so a description key comes
        // back raw.
        if (name.startsWith("scenario.") && !name.contains(".description")) {
            val s = LocalizedStrings.getString(name)
            if (s != name) return s
        }
        return name
    }
}
