/*
 * Serializable description of one share link for a wordbook, mapping each property to a snake_case
 * JSON key. Only shortCode and shareUrl lack defaults, so kotlinx.serialization requires those two
 * and fills in the rest when keys are absent: an empty name, zero counts, active and available
 * flags, and null limit and dates.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.MyShareItem")
public data class MyShareItem(
    @SerialName("short_code")
    public val shortCode: String,
    @SerialName("share_url")
    public val shareUrl: String,
    @SerialName("wordbook_name")
    public val wordbookName: String = "",
    @SerialName("word_count")
    public val wordCount: Int = 0,
    @SerialName("used_count")
    public val usedCount: Int = 0,
    @SerialName("max_uses")
    public val maxUses: Int? = null,
    @SerialName("expires_at")
    public val expiresAt: String? = null,
    @SerialName("is_active")
    public val isActive: Boolean = true,
    @SerialName("is_available")
    public val isAvailable: Boolean = true,
    @SerialName("created_at")
    public val createdAt: String? = null,
) {
    public companion object
}
