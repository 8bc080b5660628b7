package app.share

/**
 * unit is nullable; label and number are always provided.
 */
data class ShareCardStatCell(
    val label: String,
    val number: String,
    val unit: String?,
)
