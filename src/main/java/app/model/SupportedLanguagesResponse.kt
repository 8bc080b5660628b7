package app.model

import kotlinx.serialization.Serializable

// 支持的语言列表
@Serializable
data class SupportedLanguagesResponse(
    val nativeLanguages: List<String>,
    val learningLanguages: List<String>,
    val defaults: LanguageDefaults,
)
