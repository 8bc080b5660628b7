package app.service

/** Status code and body text of one HTTP exchange. */
data class ApiResponse(@JvmField val code: Int, @JvmField val body: String)
