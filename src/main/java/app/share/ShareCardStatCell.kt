/*
 * Holds one stat cell's label, number text and optional unit.
 */
package app.share

data class ShareCardStatCell(
    @JvmField
    val label: String,
    @JvmField
    val number: String,
    @JvmField
    val unit: String?,
)
