/*
 * Serializable snapshot holding a list of counts plus strong, fuzzy and weak totals; the secondary
 * constructor takes the totals first.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.statistics.ForecastSnapshot")
internal data class ForecastSnapshot(
    val counts: List<Int>,
    val strong: Int,
    val fuzzy: Int,
    val weak: Int,
) {
    constructor(strong: Int, fuzzy: Int, weak: Int, counts: List<Int>) : this(counts, strong, fuzzy, weak)

    companion object
}
