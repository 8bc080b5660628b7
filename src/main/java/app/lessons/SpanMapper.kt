package app.lessons

import app.service.ApiClient
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * A pattern's spans as the server and [app.model.SentencePattern.toJson] write them: an array of
 * [start, end] pairs, e.g. [[0,3],[8,12]]. Anything else gives no spans.
 */
object SpanMapper {
    fun toSpans(spans: JsonElement?): List<List<Int>> =
        (spans as? JsonArray).orEmpty().mapNotNull { span ->
            (span as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }?.takeIf { it.size == 2 }
        }

    /** The same from the JSON text that an example sentence stores in patternSpans. */
    fun toSpans(spans: String?): List<List<Int>> =
        if (spans.isNullOrBlank()) emptyList()
        else toSpans(runCatching { ApiClient.json.parseToJsonElement(spans) }.getOrNull())
}
