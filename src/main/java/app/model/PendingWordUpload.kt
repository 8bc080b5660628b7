/*
 * Serializable word upload record with word and book ids, definitions, CEFR level, a retry count,
 * the last error text and a creation time.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class PendingWordUpload(
    @JvmField
    var id: String,
    @JvmField
    var wordId: String,
    @JvmField
    var wordBookId: String,
    var text: String,
    var definitions: List<String>,
    var phonetic: String?,
    var partOfSpeech: String?,
    var cefrLevel: String,
    var retryCount: Int,
    @JvmField var lastError: String?,
    var createdAt: Long,
)
