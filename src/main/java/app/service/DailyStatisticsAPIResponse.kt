package app.service

/**
 * Every property has a default, so the class can be constructed with no arguments.
 */
@qc.f_2
internal data class DailyStatisticsAPIResponse(
    val id: String = "",
    val userId: String = "",
    val date: String = "",
    val newWordsLearned: Int = 0,
    val wordsReviewed: Int = 0,
    val wordsAddedToVocabulary: Int = 0,
    val totalStudyTimeSeconds: Int = 0,
    val sessionsCompleted: Int = 0,
    val createdAt: String? = null,
    val updatedAt: String? = null,
) {
    companion object
}
