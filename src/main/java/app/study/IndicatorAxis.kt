package app.study

/** The axis the study screen's card-position indicator is laid out along. */
enum class IndicatorAxis { horizontal, vertical }
