/*
 * Holds a text and an optional translation as public JVM fields; absent text decodes as "".
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleOpeningMessageDTO")
data class BattleOpeningMessageDTO(
    @JvmField val text: String = "",
    @JvmField val translation: String? = null,
)
