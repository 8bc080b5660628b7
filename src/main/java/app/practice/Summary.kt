package app.practice

/** The practice summary's state: IdleState, ReadyState or EmptyState. */
abstract class Summary
