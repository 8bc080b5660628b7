package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *주간 리포트 응답 DTO.
 *
 *모든 필드는 선택이며 기본값은 false 또는 null이다.
 */
@Serializable
@SerialName("com.evvetec.app.ui.statistics.WeeklyReportDTO")
data class WeeklyReport(
    @SerialName("has_data")
    val hasData: Boolean = false,

    // 이번 주 범위
    @SerialName("week_start")
    val weekStart: String? = null,
    @SerialName("week_end")
    val weekEnd: String? = null,
    @SerialName("iso_week_number")
    val isoWeekNumber: Int? = null,

    // 주간 학습 지표
    @SerialName("active_days")
    val activeDays: Int? = null,
    @SerialName("new_words")
    val newWords: Int? = null,
    @SerialName("words_reviewed")
    val wordsReviewed: Int? = null,
    @SerialName("scene_sentences")
    val sceneSentences: Int? = null,

    // 스트릭
    @SerialName("current_streak")
    val currentStreak: Int? = null,
    @SerialName("longest_streak")
    val longestStreak: Int? = null,
    @SerialName("prev_week_new_words")
    val prevWeekNewWords: Int? = null,

    // 일별 신규 단어 수, 학습 시간(초)
    @SerialName("daily_new_words")
    val dailyNewWords: List<Int>? = null,
    @SerialName("daily_study_time_seconds")
    val dailyStudyTimeSeconds: List<Int>? = null,

    // 시간·정확도
    @SerialName("total_study_time_seconds")
    val totalStudyTimeSeconds: Int? = null,
    @SerialName("study_time_delta_pct")
    val studyTimeDeltaPct: Int? = null,
    @SerialName("accuracy_pct")
    val accuracyPct: Int? = null,

    // 시간대별
    @SerialName("time_of_day")
    val timeOfDay: List<WeeklyReportTimeOfDayDTO>? = null,

    // 주간 장면 목록
    val scenes: List<WeeklyReportSceneDTO>? = null,
    @SerialName("scene_count")
    val sceneCount: Int? = null,

    // 주간 하이라이트
    val highlight: WeeklyReportHighlightDTO? = null,

    @SerialName("beat_percent")
    val beatPercent: Int? = null,
)
