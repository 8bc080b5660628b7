package app.dictionary

/**
 * 单词显示数据。
 */
data class WordDisplayData(
    @JvmField val id: String,
    val text: String,                // 显示文本
    val definition: String?,
    val definitionsText: String,
    val searchKey: String,
    val searchSortKey: String,
    val hasValidDefinition: Boolean,
    val isActivated: Boolean,
    val isNewWord: Boolean,
    val needsReview: Boolean,
    val isUrgentReview: Boolean,
    val isLearned: Boolean
)
