package app.battle

/** A badge's load state: the shared default (BadgeDefaults) or a failure with its message and kind (FailedOutcome). */
abstract class BadgeStyle
