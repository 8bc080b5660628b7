package app.service

import kotlinx.serialization.json.JsonBuilder

/**
 * R8's merged Json { } configurations (kind 0 only): LessonAssets' json reads the bundled lesson
 * files and ignores keys its DTOs don't declare.
 */
class JsonConfigurer(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
