package app.share

import android.graphics.Bitmap

/**
 * Generated equals compares both Bitmap fields by reference. paintingId has no default, so
 * skipping the defaulted fields requires naming it.
 */
data class ShareCardModel(
    val sentence: String,
    val targetWord: String?,
    val translation: String?,
    val scenarioName: String?,
    val goalText: String?,
    val userName: String?,
    val userAvatarImage: Bitmap?, // 用户头像图片
    val userAvatarSeed: String?, // 用户头像seed
    val date: Long,
    val showGoal: Boolean = true,
    val todayWordCount: Int? = null,
    val totalStudyDays: Int? = null,
    val consecutiveWeeks: Int? = null,
    val todayStudyTimeSeconds: Int? = null,
    val coverImage: Bitmap? = null,
    val paintingId: String?,
    val practiceStatCells: List<app.share.practice.PracticeStatCell>? = null
)
