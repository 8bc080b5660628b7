package app.model

import app.lessons.IdGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How often a sentence pattern was seen in one language, and when first and last. A missing id,
 * function, meaning or count decodes to a fresh id, "" or 0.
 */
@Serializable
@SerialName("com.evvetec.app.model.PatternExposure")
data class PatternExposure(
    var id: String = IdGenerator.newId(),
    var patternId: String,
    var language: String,
    var frame: String,
    var function: String = "",
    var meaning: String = "",
    var count: Long = 0L,
    var firstSeenAt: Long,
    var lastSeenAt: Long,
)
