package app.ui

/**
 *주간 리포트 응답 DTO.
 *
 *모든 필드는 선택이며 기본값은 false 또는 null이다.
 */
@qc.f_2
data class WeeklyReportDTO(
    val hasData: Boolean = false,

    // 이번 주 범위
    val weekStart: String? = null,
    val weekEnd: String? = null,
    val isoWeekNumber: Int? = null,

    // 주간 학습 지표
    val activeDays: Int? = null,
    val newWords: Int? = null,
    val wordsReviewed: Int? = null,
    val sceneSentences: Int? = null,

    // 스트릭
    val currentStreak: Int? = null,
    val longestStreak: Int? = null,
    val prevWeekNewWords: Int? = null,

    // 일별 신규 단어 수, 학습 시간(초)
    val dailyNewWords: List<Int>? = null,
    val dailyStudyTimeSeconds: List<Int>? = null,

    // 시간·정확도
    val totalStudyTimeSeconds: Int? = null,
    val studyTimeDeltaPct: Int? = null,
    val accuracyPct: Int? = null,

    // 시간대별
    val timeOfDay: List<String>? = null,

    // 주간 장면 목록
    val scenes: List<String>? = null,
    val sceneCount: Int? = null,

    // 주간 하이라이트
    val highlight: WeeklyReportHighlightDTO? = null,

    val beatPercent: Int? = null,
)
