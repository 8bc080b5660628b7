/*
 * Names a wordbook to import into; id is required, and name defaults to empty.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ImportTargetWordbook")
data class ImportTargetWordbook(val id: String, val name: String = "")
