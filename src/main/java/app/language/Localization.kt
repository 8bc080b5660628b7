package app.language

import kotlinx.serialization.json.Json

/** The string catalogue loaded at start-up: key -> language -> text. */
object Localization {
    @JvmField
    var strings: Map<String, Map<String, String>> = emptyMap()

    @JvmField
    var sourceLanguage: String? = null

    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
