/*
 * Serializable payload of a share, keyed by short_code, carrying a name, optional description and
 * cover image, word snapshots, sharer info and availability data. The class-level SerialName sets
 * the descriptor's serial name, and the property SerialNames map the snake_case keys. Only
 * short_code and name are required. A payload lacking is_available decodes as available, and
 * word_count defaults to 0 independently of words.
 */
package app.service

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.evvetec.app.service.ShareFullResponse")
data class ShareFullResponse(
    @kotlinx.serialization.SerialName(value = "short_code")
    val shortCode: String,
    val name: String,
    val description: String? = null,
    @kotlinx.serialization.SerialName(value = "cover_image_url")
    val coverImageUrl: String? = null,
    @kotlinx.serialization.SerialName(value = "word_count")
    val wordCount: Int = 0,
    val words: List<WordSnapshotItem> = kotlin.collections.emptyList(),
    val sharer: SharerInfo = SharerInfo(),
    @kotlinx.serialization.SerialName(value = "created_at")
    val createdAt: String? = null,
    @kotlinx.serialization.SerialName(value = "is_available")
    val isAvailable: Boolean = true,
    @kotlinx.serialization.SerialName(value = "expires_at")
    val expiresAt: String? = null,
    @kotlinx.serialization.SerialName(value = "remaining_uses")
    val remainingUses: Int? = null
) {
    companion object
}
