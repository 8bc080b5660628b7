/*
 * Serializable value naming a plan by its required id and a stage by integer index.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.MilestoneCompletion")
data class MilestoneCompletion(val planId: String, val stageIndex: Int) : i_2
