/*
 * Holds a chosen avatar style as selections keyed by StyleInput and colors keyed by StyleTarget,
 * plus a background. It can be turned into an ElvitixAvatarState by applying these values as
 * overrides on the loaded manifest.
 */
package app.ui3

import app.elvitix.ElvitixAvatarState
import app.elvitix.ElvitixManifestLoader
import app.elvitix.resolveElvitix

data class ResolvedElvitix(
    val seed:       String,
    val selections: Map<StyleInput, String>,
    val colors:     Map<StyleTarget, String>,
    val background: String,
) {
    /**
     * Returns null when no manifest loads. Keys become their id strings inside LinkedHashMaps,
     * which keep the same order as the source maps.
     */
    fun toElvitix(): ElvitixAvatarState? {
        val manifest = ElvitixManifestLoader.loadManifest() ?: return null
        val unifiedSelections = LinkedHashMap<String, String>(selections.mapKeys { it.key.id })
        val unifiedColors = LinkedHashMap<String, String>(colors.mapKeys { it.key.id })
        return resolveElvitix(manifest, selectionOverrides = unifiedSelections, colorOverrides = unifiedColors, backgroundOverride = background,)
    }

    /**
     * Returns a new copy with one selection added or replaced, leaving this instance's map
     * unchanged.
     */
    fun withSelection(input: StyleInput, value: String) =
        copy(selections = selections.toMutableMap().also { it[input] = value })
}
