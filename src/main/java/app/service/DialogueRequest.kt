/*
 * Holds the words, learning and native languages, and optional scenario details for a dialogue
 * request.
 */
package app.service

data class DialogueRequest(
    val words: List<String>,
    val learningLang: String?,
    val nativeLang: String?,
    val scenarioId: String? = null,
    val scenarioName: String? = null,
    val scenarioDescription: String? = null
)
