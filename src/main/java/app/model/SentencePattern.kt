/*
 * Builds a kotlinx JsonObject from a sentence pattern by hand, writing spans as nested integer
 * arrays.
 */
package app.model

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class SentencePattern(
    val id: String,
    val frame: String,
    val function: String,
    val meaning: String,
    val spans: List<List<Int>>,
) {
    /**
     * Keys appear in mapOf insertion order; spans [[0,3],[5,7]] give [[0,3],[5,7]], and no spans
     * give [].
     */
    fun toJson(): JsonObject = JsonObject(
        mapOf(
            "id" to JsonPrimitive(id),
            "frame" to JsonPrimitive(frame),
            "function" to JsonPrimitive(function),
            "meaning" to JsonPrimitive(meaning),
            "spans" to JsonArray(
                spans.map { span -> JsonArray(span.map { JsonPrimitive(it) }) },
            ),
        ),
    )
}
