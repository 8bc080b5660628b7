package app.practice

/** A translate drill's grading: DoneState holds the server's grade. */
abstract class GradeState
