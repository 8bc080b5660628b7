package app.study

/** The inline review rating's state: idle until a star is tapped, then [Rated] with the stars. */
abstract class StudyResult

object StudyStateIdle : StudyResult()
