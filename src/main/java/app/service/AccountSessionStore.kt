package app.service

/** Session facts the repositories check before calling the backend. */
object AccountSessionStore {
    /** In demo mode the repositories answer from local state and make no network calls. */
    @Volatile
    var isDemoMode = false
}
