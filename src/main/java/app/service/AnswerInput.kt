/*
 * One answer to a question: a chosen index, several indices, or free text.
 */
package app.service

data class AnswerInput(
    @JvmField val questionId: Int,
    @JvmField val selectedIndex: Int? = null,
    @JvmField val selectedIndices: List<Int>? = null,
    val freeText: String? = null
)
