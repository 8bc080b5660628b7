package app.network

import app.service.ApiClient
import app.service.HttpMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The dictionary lookup (`POST /api/v1/dictionary/lookup`) that fills a word's missing definitions. */
class DefinitionApi {
    @Serializable
    class Response(
        @SerialName("phonetic") val pronunciation: String? = null,
        @SerialName("part_of_speech") val partOfSpeech: String? = null,
        @SerialName("definitions") val definitions: List<String> = emptyList(),
    ) {
        /** The definitions, sent as plain strings (app.study.DictionaryResponse's shape). */
        val entries: List<Entry> get() = definitions.map(::Entry)
    }

    class Entry(val text: String = "")

    /** The definitions of [word] (in [sourceLanguage]) written in [targetLanguage]; null when the lookup fails. */
    suspend fun fetchDefinitions(word: String, sourceLanguage: String, targetLanguage: String): Response? = try {
        val body = ApiClient.request(
            "/api/v1/dictionary/lookup", HttpMethod.POST,
            mapOf("word" to word, "source_lang" to sourceLanguage, "target_lang" to targetLanguage), null, true
        )
        ApiClient.json.decodeFromString(Response.serializer(), body.ifBlank { "{}" })
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (_: Throwable) {
        null
    }

    companion object {
        val instance = DefinitionApi()
    }
}
