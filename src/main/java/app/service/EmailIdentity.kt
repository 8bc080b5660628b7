package app.service

/** Result of verifying an email bind code: the address is bound, or it belongs to another account. */
sealed class EmailIdentity
