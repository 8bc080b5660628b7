package app.service

/** Why words are removed from a word book; sent as "reason" to /wordbooks/{id}/words/delete. */
enum class DeletionReason(val apiValue: String) { user("user") }
