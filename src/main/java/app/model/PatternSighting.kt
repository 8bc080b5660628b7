/*
 * Serializable record that a pattern was seen in a sentence at seenAt; an omitted id gets a
 * generated value.
 */
package app.model

import app.lessons.IdGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.PatternSighting")
data class PatternSighting @JvmOverloads constructor(
    var id: String = IdGenerator.generate(),
    var sentenceId: String,
    var patternId: String,
    var seenAt: Long
)
