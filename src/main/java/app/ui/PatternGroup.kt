package app.ui

import app.service.PatternSentenceRow as PatternSentence

/** 句式列表项：一个句式类型(function) -> 若干 PatternSentence */
internal data class PatternGroup(
    val function: String,
    val items: List<PatternSentence>,
)
