package app.service

data class AnswerInput(
    val questionId: Int,
    val selectedIndex: Int? = null,
    val selectedIndices: List<Int>? = null,
    val freeText: String? = null
)
