package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * These defaults must match what the serializer skips on encode: null, an empty label and 0.0.
 */
@Serializable
@SerialName("com.evvetec.app.ui.statistics.WeeklyReportTimeOfDayDTO")
data class WeeklyReportTimeOfDayDTO(
    val key: String? = null,
    val label: String = "",
    val pct: Double = 0.0,
) {
    // Bits 1, 2 and 4 of seen mark key, label and pct as decoded; absent ones take their defaults
    constructor(seen: Int, key: String?, label: String?, pct: Double) : this(
        if ((seen and 1) == 0) null else key,
        if ((seen and 2) == 0) "" else label!!,
        if ((seen and 4) == 0) 0.0 else pct,
    )

    companion object
}
