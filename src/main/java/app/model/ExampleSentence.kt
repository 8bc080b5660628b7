package app.model

import app.lessons.IdGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 例句模型，用于存储例句及其相关信息
 */
@Serializable
@SerialName("com.evvetec.app.model.ExampleSentence")
data class ExampleSentence(
    var id: String = IdGenerator.generateId(),
    var englishText: String,                // 英文例句
    var chineseTranslation: String,         // 中文翻译
    var wordUsageExplanation: String? = null,      // 单词用法解释
    var wordDefinition: String? = null,           // 单词定义
    var targetWord: String? = null,               // 目标单词
    var isUsed: Boolean = false,           // 是否已被使用
    var createdAt: Long = System.currentTimeMillis(), // 创建时间
    var scenarioIdentifier: String? = null,       // 场景标识符
    var learningLanguage: String? = null,         // 学习语言
    var nativeLanguage: String? = null,           // 母语
    var patternId: String? = null,         // 表达模式ID
    var patternFrame: String? = null,
    var patternFunction: String? = null,
    var patternMeaning: String? = null,
    var patternSpans: String? = null
)
