/*
 * Holds the data for one share card: a required sentence and date, plus optional word,
 * translation, scenario, goal, user, avatar, cover image and study statistics.
 */
package app.share

import android.graphics.Bitmap

data class ShareCardModel(
    @JvmField
    val sentence: String,
    @JvmField
    val targetWord: String?,
    @JvmField
    val translation: String?,
    val scenarioName: String?,
    @JvmField
    val goalText: String?,
    @JvmField
    val userName: String?,
    @JvmField
    val userAvatarImage: Bitmap?, // 用户头像图片
    @JvmField
    val userAvatarSeed: String?, // 用户头像seed
    @JvmField
    val date: Long,
    @JvmField
    val showGoal: Boolean = true,
    @JvmField
    val todayWordCount: Int? = null,
    @JvmField
    val totalStudyDays: Int? = null,
    @JvmField
    val consecutiveWeeks: Int? = null,
    @JvmField
    val todayStudyTimeSeconds: Int? = null,
    val coverImage: Bitmap? = null,
    val paintingId: String?,
    @JvmField
    val practiceStatCells: List<ShareCardStatCell>? = null
)
