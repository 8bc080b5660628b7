package app.service

/** The address, languages and token that the streamed AI calls (AiRequestCoroutine) send with. */
object ApiConfig {
    fun learningLanguage(): String = LanguageRepository.getLearningLanguageCode()

    fun nativeLanguage(): String = LanguageRepository.getNativeLanguageCode()

    fun authToken(): String? = LanguageUtils.getToken()

    fun url(path: String): String = server.baseUrl() + path

    object server {
        fun baseUrl(): String = AppHelper.getBaseUrl()
    }
}
