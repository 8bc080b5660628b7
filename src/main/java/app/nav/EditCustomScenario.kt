package app.nav

import kotlinx.serialization.Serializable
import x4.i_2

/**
 * `scenarioId` has no default, so decoding fails when the key is absent.
 */
@Serializable
internal data class EditCustomScenario(val scenarioId: String) : i_2
