package app.patterns

import app.lessons.SpanMapper
import app.model.SentencePattern
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The pattern a generated or history sentence carries, from the JSON object the server sends
 * ({id, frame, function, meaning, spans}); null when there is none or it lacks an id or frame.
 */
fun parseSentencePattern(json: JsonElement?): SentencePattern? {
    val obj = json as? JsonObject ?: return null
    fun text(key: String) = (obj[key] as? JsonPrimitive)?.contentOrNull
    val id = text("id") ?: return null
    val frame = text("frame") ?: return null
    return SentencePattern(id, frame, text("function").orEmpty(), text("meaning").orEmpty(), SpanMapper.toSpans(obj["spans"]))
}
