/*
 * Serializable scene record holding a name, a word count and a percentage, under a fixed serial
 * name.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.statistics.WRScene")
data class SceneSummary(
    val name: String,
    val words: Int,
    val pct: Double,
)
