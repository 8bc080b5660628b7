package app.plan

/**
 * value is kept as a String, and unit may be null.
 */
data class MilestoneStat(
    val label: String,
    val value: String,
    val unit: String?,
)
