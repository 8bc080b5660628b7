/*
 * Dictionary id with a name that decodes to empty when absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DictionaryBrief")
data class DictionaryBrief(
    val id: String,
    val name: String = ""
)
