/*
 * Holds one example sentence and its translation as a serializable record whose mutable fields
 * default the id from IdGenerator and the creation time from the system clock. The fixed serial
 * name means encoded data carries that type name, independent of the Kotlin package. Optional
 * fields add the target word with its definition and usage, scenario and language fields, and
 * pattern details.
 */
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
    @JvmField var id: String = IdGenerator.generateId(),
    @JvmField var englishText: String,                // 英文例句
    @JvmField var chineseTranslation: String,         // 中文翻译
    var wordUsageExplanation: String? = null,      // 单词用法解释
    @JvmField var wordDefinition: String? = null,           // 单词定义
    @JvmField var targetWord: String? = null,               // 目标单词
    var isUsed: Boolean = false,           // 是否已被使用
    @JvmField var createdAt: Long = System.currentTimeMillis(), // 创建时间
    var scenarioIdentifier: String? = null,       // 场景标识符
    var learningLanguage: String? = null,         // 学习语言
    var nativeLanguage: String? = null,           // 母语
    var patternId: String? = null,         // 表达模式ID
    var patternFrame: String? = null,
    var patternFunction: String? = null,
    var patternMeaning: String? = null,
    @JvmField var patternSpans: String? = null
) {
    /**
     * For example, mask 0 gives a new instance with isUsed replaced, while mask 64 has bit 6 set,
     * so the same instance comes back unchanged.
     */
    companion object {
        /** R8's copy with only the flag it changes: mask bit 6 clear takes [isUsed]. */
        @JvmStatic
        fun copy(sentence: ExampleSentence, isUsed: Boolean, mask: Int): ExampleSentence =
            if (mask and (1 shl 6) == 0) sentence.copy(isUsed = isUsed) else sentence
    }
}
