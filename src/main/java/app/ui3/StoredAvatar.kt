package app.ui3

import app.elvitix.ElvitixManifestLoader
import app.elvitix.resolveElvitix
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.profile.StoredElvitixAvatar")
data class StoredAvatar(
    val seed: String,
    val selections: Map<String, String>,
    val colors: Map<String, String>,
) {
    fun buildAvatar(): ResolvedElvitix? {
        // Returns null when the manifest fails to load.
        val manifest = ElvitixManifestLoader.loadManifest() ?: return null
        // The background colour goes to resolveElvitix as its own argument and is kept out of the
        // other colours.
        val background = colors["background"]
        val otherColors = colors.filterKeys { it != "background" }
        val avatar = resolveElvitix(manifest, seed, selections, otherColors, background)

        return createStyle(seed, avatar)
    }

    override fun toString(): String =
        "StoredElvitixAvatar(seed=$seed, selections=$selections, colors=$colors)"
}
