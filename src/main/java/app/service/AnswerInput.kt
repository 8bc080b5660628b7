package app.service

data class AnswerInput(
    @JvmField val questionId: Int,
    val selectedIndex: Int? = null,
    val selectedIndices: List<Int>? = null,
    val freeText: String? = null
)
