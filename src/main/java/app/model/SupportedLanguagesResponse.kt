package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 支持的语言列表
@Serializable
@SerialName("com.evvetec.app.model.SupportedLanguagesResponse")
data class SupportedLanguagesResponse(
    @SerialName("native_languages")
    val nativeLanguages: List<SupportedLanguage>,
    @SerialName("learning_languages")
    val learningLanguages: List<SupportedLanguage>,
    val defaults: LanguageDefaults,
)
