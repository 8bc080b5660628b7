package app.dictionary

/**
 * 单词显示数据。
 */
data class WordDisplayData(
    @JvmField val id: String,
    @JvmField val text: String,                // 显示文本
    @JvmField val definition: String?,
    val definitionsText: String,
    val searchKey: String,
    @JvmField val searchSortKey: String,
    @JvmField val hasValidDefinition: Boolean,
    val isActivated: Boolean,
    val isNewWord: Boolean,
    val needsReview: Boolean,
    val isUrgentReview: Boolean,
    val isLearned: Boolean
)
