package app.service

/** A backend reply that could not be decoded. */
class ApiParseException(cause: Throwable) : Exception("Parse error: ${cause.message ?: cause}", cause)
