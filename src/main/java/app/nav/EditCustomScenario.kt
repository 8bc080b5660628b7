/*
 * Serializable route holding a required scenario ID, read from Java through a renamed getter.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.EditCustomScenario")
internal data class EditCustomScenario(@get:JvmName("getScenarioIdValue") val scenarioId: String) : i_2
