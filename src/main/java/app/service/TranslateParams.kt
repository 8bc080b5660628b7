/*
 * Holds a grade and user text on a ServiceBase, with equals, hashCode and toString built from just
 * those two values.
 */
package app.service

internal class TranslateParams(
	val grade: FavoriteTranslationGrade,
	val userText: String,
	) : ServiceBase() {
	override fun equals(other: Any?): Boolean =
		this === other || (other is TranslateParams &&
	                grade == other.grade && userText == other.userText)
		
	override fun hashCode(): Int = 31 * grade.hashCode() + userText.hashCode()
	override fun toString(): String = "Translate(grade=$grade, userText=$userText)"
	
}
