/*
 * Holds one saved sentence with its translation, plus optional word, scenario and pattern details,
 * for kotlinx.serialization. Every property is a mutable var, so callers can edit a copy in place.
 */
package app.model

import app.lessons.IdGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name independent of this package. Omitted id,
 * createdAt and pendingUpload get a new id, the current epoch milliseconds and true.
 */
@Serializable
@SerialName("com.evvetec.app.model.FavoriteSentence")
data class FavoriteSentence(
  var id: String = IdGenerator.newId(),
  var sentenceId: String? = null,
  var text: String,
  var translation: String,
  var targetWord: String? = null,
  var targetWordInSentence: String? = null,
  var phonetic: String? = null,
  var wordDefinition: String? = null,
  var wordUsageExplanation: String? = null,
  var scenarioName: String? = null,
  var scenarioIcon: String? = null,
  var learningLanguage: String,
  var nativeLanguage: String? = null,
  var createdAt: Long = System.currentTimeMillis(),
  @JvmField var pendingUpload: Boolean = true,
  var accountId: String? = null,
  var patternId: String? = null,
  var patternFrame: String? = null,
  var patternFunction: String? = null,
  var patternMeaning: String? = null
)
