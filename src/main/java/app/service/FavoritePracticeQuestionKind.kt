package app.service

/**
 * What a favourite practice question asks for: ComposeQuestion (order the word bank), Spell2
 * (fill in the missing part) or EmptyState (translate). Abstract rather than sealed, because the
 * Java kinds extend it.
 */
abstract class FavoritePracticeQuestionKind
