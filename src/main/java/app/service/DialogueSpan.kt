package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 对白中的词块。
 * - [s]:句中的表层文本。
 * - [l]:词根/原形。
 * - [d]:词级释义。
 * - [p]:音标(可空)。
 */
@Serializable
@SerialName("com.evvetec.app.service.DialogueSpan")
data class DialogueSpan(
    val s: String,
    val l: String,
    val d: String,
    val p: String? = null,
)
