package app.service

/** Syncing of favourite sentences with the server; the pull runs once a session (SessionManager resets it at sign-out). */
object FavoritesSyncManager {
    @JvmField
    var hasSyncedThisSession: Boolean = false
}
