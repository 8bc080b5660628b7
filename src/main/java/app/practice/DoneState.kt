/*
 * Grade state carrying a finished grade; prints as Done(grade=...).
 */
package app.practice

import app.service.FavoriteTranslationGrade

internal data class DoneState(
    val grade: FavoriteTranslationGrade,
) : GradeState() {
    override fun toString(): String = "Done(grade=$grade)"
}
